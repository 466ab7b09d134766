/*
 * Deletes a mail together with what hangs off it. Inside the transaction, the receivers linked to
 * the mail are removed before the inherited deletion step runs. After the transaction, the mail's
 * files group on the file service is deleted, but only when the mail references one.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.file.server.api.GroupClient;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.List;
import java.util.Optional;

import lombok.Getter;

@ApplicationScoped
public class MailDeleteBusiness extends AbstractIdentifiableDeleteBusiness<Mail, MailPersistence,MailValidator, DeleteOneRequestDto> {
	
	@Inject @Getter MailPersistence persistence;
	@Inject @Getter MailValidator validator;
	@Inject ReceiverPersistence receiverPersistence;
	@Inject GroupClient filesGroupClient;
	
	@Override
	protected void doTransact(Mail mail) {
		// Receivers hold a reference to their mail, so they are removed before the inherited step;
		// a null list is simply skipped.
		final List<Receiver> receivers = receiverPersistence.getByMail(mail);
		Optional.ofNullable(receivers).ifPresent(_receivers -> {
			receiverPersistence.delete(_receivers);
		});
		super.doTransact(mail);
	}
	
	@Override
	protected void listenAfterTransaction(Mail mail,DeleteOneRequestDto deleteOneRequestDto) {
		super.listenAfterTransaction(mail, deleteOneRequestDto);
		// The remote group deletion runs in the after-transaction hook rather than in doTransact,
		// and a mail with no filesGroupIdentifier makes no remote call.
		Optional.ofNullable(mail.filesGroupIdentifier).ifPresent(filesGroupIdentifier -> {
			filesGroupClient.deleteByIdentifier(filesGroupIdentifier, mail.audit.who, mail.audit.session);
		});	
	}
	
}
