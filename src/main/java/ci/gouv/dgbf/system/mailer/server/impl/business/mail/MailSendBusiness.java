/*
 * Creates a mail and sends it in one request. Validation covers the subject, the body and the
 * single receiver address. setFields copies these onto the mail along with the optional attachment
 * name and bytes. In the transaction, the inherited step runs first, then one Receiver is created
 * per address. When attachment bytes are present, a files group is created, recorded on the mail,
 * and linked to the stored file. Finally a Send record is created from the mail and processed at
 * once.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.system.file.server.api.FileClient;
import ci.gouv.dgbf.system.file.server.api.FileGroupClient;
import ci.gouv.dgbf.system.file.server.api.GroupClient;
import ci.gouv.dgbf.system.mailer.server.api.MailService;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverValidator;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendProcessBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Set;

import lombok.Getter;

@ApplicationScoped
public class MailSendBusiness extends AbstractIdentifiableCreateBusiness<Mail, MailPersistence,MailValidator, MailService.MailSendRequestDto> {
	
	@Inject @Getter MailPersistence persistence;
	@Inject @Getter MailValidator validator;
	@Inject ReceiverValidator receiverValidator;
	@Inject ReceiverPersistence receiverPersistence;
	@Inject SendCreateBusiness sendCreateBusiness;
	@Inject SendProcessBusiness sendProcessBusiness;
	@Inject GroupClient filesGroupClient;
	@Inject FileClient fileClient;
	@Inject FileGroupClient fileGroupClient;
	
	@Override
	protected Object[] validate(MailService.MailSendRequestDto request, StringList messages) {
		validator.validateSubject(request.getSubject(), messages);
		validator.validateBody(request.getBody(), messages);
		// The receiver address is checked by the receiver validator, since the address ends up on
		// Receiver entities rather than on the mail.
		receiverValidator.validateAddress(request.getReceiverAddress(), messages);
		return super.validate(request, messages);
	}

	@Override
	protected void setFields(Mail mail, Object[] arguments, MailService.MailSendRequestDto request) {
		super.setFields(mail, arguments, request);
		mail.subject = request.getSubject();
		mail.body = request.getBody();
		// Set.of rejects a null element with a NullPointerException, so the set always holds
		// exactly one non-null address.
		mail.receiversAddresses = Set.of(request.getReceiverAddress());	
		mail.fileName = request.getAttachmentName();
		mail.fileBytes = request.getAttachmentBytes();
	}
	
	@Override
	protected void doTransact(Mail mail) {
		super.doTransact(mail);
		mail.receiversAddresses.forEach(receiverAddress -> {
			final Receiver receiver = new Receiver();
			// The identifier is generated here, before create, so each receiver carries its own
			// identifier when it is stored.
			receiver.generateIdentifier();
			receiver.mail = mail;
			receiver.address = receiverAddress;
			// The receiver shares the mail's audit object, so both are recorded under the same
			// user and session.
			receiver.audit = mail.audit;
			receiverPersistence.create(receiver);		
		});
		// Without bytes no files group is created, and filesGroupIdentifier stays at whatever
		// setFields and the base left it.
		if(mail.fileBytes != null) {
			final CreateResponseDto filesGroupCreateResponseDto = filesGroupClient.create(mail.audit.who, mail.audit.session);
			mail.filesGroupIdentifier = filesGroupCreateResponseDto.getIdentifier();
			// The group identifier is set after the inherited step has run, so the mail is updated
			// again to store it.
			persistence.update(mail);
			final String fileIdentifier = fileClient.getIdentifierByBytesOrByCreate(mail.fileName, mail.fileBytes,mail.audit.who, mail.audit.session);
			// Links the attachment file to the mail's group on the file service, using the
			// identifier just returned.
			fileGroupClient.create(fileIdentifier, mail.filesGroupIdentifier, mail.audit.who, mail.audit.session);
		}
		// The send is created and processed only after the receivers and any attachment exist, and
		// within the same doTransact call.
		final Send send = sendCreateBusiness.create(mail);
		sendProcessBusiness.process(send);
	}
	
	/**
	 * Action label "Envoi" supplied to the inherited create flow in place of its default.
	 */
	protected String getActionName() {
		return "Envoi";
	}
	
	/**
	 * Past-tense label "envoyé" for the completed action, paired with getActionName.
	 */
	protected String getActionDone() {
		return "envoyé";
	}
	
}
