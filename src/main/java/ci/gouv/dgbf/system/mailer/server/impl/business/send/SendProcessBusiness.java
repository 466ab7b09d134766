/*
 * Sends the mail attached to a Send and records each run as a SendProcessing row. The generic
 * update flow calls doTransact, which runs the inherited step and then process; process is also
 * public for direct callers. Recipients come from receiver persistence by mail identifier, and
 * file identifiers come from the file service by the mail's files group. The send's audit who and
 * session travel with each remote call.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.system.file.server.api.FileClient;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendPersistence;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendProcessing;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendProcessingPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import lombok.Getter;

@ApplicationScoped
public class SendProcessBusiness extends AbstractIdentifiableUpdateBusiness<Send, SendPersistence, SendValidator, ByIdentifierRequestDto> {

	@Inject
	@Getter
	SendPersistence persistence;

	@Inject
	@Getter
	SendValidator validator;
	
	@Inject
	ReceiverPersistence receiverPersistence;
	
	@Inject
	SendProcessingPersistence sendProcessingPersistence;
	
	@Inject
	ReceiverValidator receiverValidator;
	
	@Inject
	FileClient fileClient;
	
	@Inject
	MailSender sender;
	
	@Override
	protected void doTransact(Send send) {
		super.doTransact(send);
		process(send);
	}
	
	public void process(Send send) {
		Set<String> addresses = receiverPersistence.getAddressesByMailIdentifier(send.mail.identifier);
		
		// A null or empty recipient set aborts here, before files are looked up or anything is
		// sent.
		if(Optional.ofNullable(addresses).orElse(Set.of()).isEmpty())
			throw new IllegalStateException(String.format("Un destinataire est obligatoire pour l'envoi de mail %s",send.identifier));

		Set<String> filesIdentifiers = fileClient.getIdentifiersByGroupIdentifier(send.mail.filesGroupIdentifier,send.audit.who,send.audit.session);
		
		SendProcessing sendProcessing = new SendProcessing();
		// The processing row is saved only after sending returns, so a send that throws leaves no
		// record.
		sender.send(send.mail.subject, send.mail.body, addresses, filesIdentifiers,send.audit.who,send.audit.session);
		sendProcessing.generateIdentifier();
		sendProcessing.send = send;
		// A fresh random UUID on each run, so processing the same send twice gives two distinct
		// rows.
		sendProcessing.processingIdentifier = UUID.randomUUID().toString();
		sendProcessing.audit = send.audit;
		sendProcessingPersistence.create(sendProcessing);
	}

}
