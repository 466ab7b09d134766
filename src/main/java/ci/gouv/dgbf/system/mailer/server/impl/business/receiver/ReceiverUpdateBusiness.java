/*
 * Updates an existing receiver. validate first runs the inherited checks, then resolves the mail
 * from its identifier and checks the address format. prepare copies the new address onto the
 * entity.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverService;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class ReceiverUpdateBusiness extends AbstractIdentifiableUpdateBusiness<Receiver, ReceiverPersistence, ReceiverValidator, ReceiverService.ReceiverUpdateRequestDto> {

    @Inject @Getter ReceiverPersistence persistence;
    @Inject @Getter ReceiverValidator validator;
    
    @Inject MailValidator mailValidator;

    @Override
    protected void validate(ReceiverService.ReceiverUpdateRequestDto request, StringList messages, Receiver receiver) {
        
        super.validate(request, messages, receiver);

        // The mail found here is set on the receiver during validation itself. The entity has
        // therefore already changed before the address check runs, and prepare only has the
        // address left to copy.
        receiver.setMail(mailValidator.validateInstanceByIdentifier(request.getMailIdentifier(), messages));

        validator.validateAddress(request.getAddress(), messages);
    }

    @Override
    protected void prepare(Receiver receiver, ReceiverService.ReceiverUpdateRequestDto request) {
        super.prepare(receiver, request);
        receiver.address = request.getAddress();
    }

}
