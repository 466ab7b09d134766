/*
 * Creates Send records in one of two ways. The generic request flow validates the referenced mail
 * by identifier and links it. The create method builds a record directly from an already loaded
 * Mail.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.api.SendService;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class SendCreateBusiness extends AbstractIdentifiableCreateBusiness<Send, SendPersistence, SendValidator, SendService.SendCreateRequestDto> {

	@Inject
	@Getter
	SendPersistence persistence;

	@Inject
	@Getter
	SendValidator validator;
	
	@Inject
	MailValidator mailValidator;
	
	@Override
	protected Object[] validate(SendService.SendCreateRequestDto request, StringList messages) {
		Mail mail = mailValidator.validateInstanceByIdentifier(request.getMailIdentifier(), messages);
		// setFields reads the mail from index 0, so the order of this array is a contract between
		// the two overrides.
		return new Object[] {mail};
	}
	
	@Override
	protected void setFields(Send send, Object[] array, SendService.SendCreateRequestDto request) {
		super.setFields(send, array, request);
		send.mail = (Mail) array[0];
	}
	
	public Send create(Mail mail) {
		Send send = new Send();
		// Skips validation, so the mail must be non-null because its audit is read below; the new
		// send takes that audit before being persisted.
		send.generateIdentifier();
		send.mail = mail;
		send.audit = mail.audit;
		persistence.create(send);
		return send;
	}
}
