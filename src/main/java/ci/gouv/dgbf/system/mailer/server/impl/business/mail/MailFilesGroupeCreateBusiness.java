/*
 * Update operation that attaches a new files group to an existing mail. Validation adds a check on
 * the mail's current filesGroupIdentifier to the inherited checks. Preparation asks the file
 * service to create a group under the mail's audit user and session, then stores the returned
 * identifier on the mail, replacing whatever value the field held.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.system.file.server.api.GroupClient;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class MailFilesGroupeCreateBusiness extends AbstractIdentifiableUpdateBusiness<Mail, MailPersistence,MailValidator, ByIdentifierRequestDto> {
	
	@Inject @Getter MailPersistence persistence;
	@Inject @Getter MailValidator validator;
	@Inject GroupClient filesGroupClient;
	
	@Override
	protected void validate(ByIdentifierRequestDto request, StringList messages, Mail mail) {
		super.validate(request, messages, mail);
		// The check runs on the stored mail's field, not on the request, since the request only
		// carries the identifier of the mail.
		validator.validateFilesGroupIdentifier(mail.filesGroupIdentifier, messages);
	}
	
	@Override
	protected void prepare(Mail mail, ByIdentifierRequestDto request) {
		super.prepare(mail, request);
		CreateResponseDto filesGroupCreateResponseDto = filesGroupClient.create(mail.audit.who, mail.audit.session);
		mail.filesGroupIdentifier = filesGroupCreateResponseDto.getIdentifier();
	}
		
}
