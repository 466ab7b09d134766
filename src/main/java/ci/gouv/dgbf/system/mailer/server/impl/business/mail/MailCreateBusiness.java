/*
 * Creates a mail from a request. It checks the subject and body before the inherited validation,
 * then copies both fields onto the entity. It also asks the file service for a new files group and
 * stores that group's identifier on the mail, so a later attachment has a group to join.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.system.file.server.api.GroupClient;
import ci.gouv.dgbf.system.mailer.server.api.MailService;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class MailCreateBusiness extends AbstractIdentifiableCreateBusiness<Mail, MailPersistence,MailValidator, MailService.MailCreateRequestDto> {
	
	@Inject @Getter MailPersistence persistence;
	@Inject @Getter MailValidator validator;
	@Inject GroupClient filesGroupClient;
	
	@Override
	protected Object[] validate(MailService.MailCreateRequestDto request, StringList messages) {
		// Both checks always run, because their boolean results are ignored, so a request with a
		// bad subject and a bad body can report both problems in one messages list.
		validator.validateSubject(request.getSubject(), messages);
		validator.validateBody(request.getBody(), messages);
		return super.validate(request, messages);
	}
	
	@Override
	protected void setFields(Mail mail, Object[] arguments, MailService.MailCreateRequestDto request) {
		super.setFields(mail, arguments, request);
		mail.subject = request.getSubject();
		mail.body = request.getBody();
		// mail.audit must already hold who and session here, since the remote group is created on
		// behalf of that user and session.
		CreateResponseDto filesGroupCreateResponseDto = filesGroupClient.create(mail.audit.who, mail.audit.session);
		mail.filesGroupIdentifier = filesGroupCreateResponseDto.getIdentifier();
	}
		
	
}
