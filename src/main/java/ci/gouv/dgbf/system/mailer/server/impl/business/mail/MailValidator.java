/*
 * Field checks for mails, each delegating to the inherited validation helper with a French label.
 * The checks are package-private, so only the mail business classes in this package call them.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class MailValidator extends AbstractIdentifiableValidator<Mail> {
    
	@Inject private MailPersistence persistence;
	
	/**
	 * Returns the helper's result, but every caller shown here ignores it and relies on the
	 * messages list.
	 */
	boolean validateSubject(String subject,StringList messages) {
		return validationHelper.validateBlankByName(this, subject, "sujet", messages);
	}
	
	boolean validateBody(String body,StringList messages) {
		return validationHelper.validateBlankByName(this, body, "corps", messages);
	}
	
	/**
	 * Uses the not-blank check, unlike the blank check used for subject and body.
	 */
	boolean validateFilesGroupIdentifier(String filesGroupIdentifier,StringList messages) {
		return validationHelper.validateNotBlankByName(this, filesGroupIdentifier, "identifiant de groupe de fichiers", messages);
	}
	
}
