/*
 * Updates an existing mail's subject and body. Validation runs the inherited checks first, then
 * checks the new subject and body from the request. Preparation copies both values onto the loaded
 * mail, so every update overwrites the two fields together, even when only one of them changed.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;
import ci.gouv.dgbf.system.mailer.server.api.MailService;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class MailUpdateBusiness extends AbstractIdentifiableUpdateBusiness<Mail, MailPersistence,MailValidator, MailService.MailUpdateRequestDto> {
	
	@Inject MailPersistence persistence;
	@Inject MailValidator validator;
	
	@Override
	protected void validate(MailService.MailUpdateRequestDto request, StringList messages, Mail mail) {
		super.validate(request, messages, mail);
		// These checks run after the inherited ones, so any base messages appear before the
		// subject and body messages.
		validator.validateSubject(request.getSubject(), messages);
		validator.validateBody(request.getBody(), messages);
	}
	
	@Override
	protected void prepare(Mail mail, MailService.MailUpdateRequestDto request) {
		super.prepare(mail, request);
		mail.subject = request.getSubject();
		mail.body = request.getBody();
	}
	
}
