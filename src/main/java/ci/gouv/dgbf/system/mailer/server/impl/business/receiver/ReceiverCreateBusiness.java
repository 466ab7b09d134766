/*
 * Creates a receiver. validate checks the request's address format and looks up the mail by its
 * identifier, collecting any problems in messages. setFields then fills the new entity from the
 * request and from the mail that was found.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverService;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class ReceiverCreateBusiness extends AbstractIdentifiableCreateBusiness<Receiver, ReceiverPersistence, ReceiverValidator, ReceiverService.ReceiverCreateRequestDto> {

    @Inject @Getter ReceiverPersistence persistence;
    @Inject @Getter ReceiverValidator validator;

    @Inject MailValidator mailValidator;

    @Override
    protected Object[] validate(ReceiverService.ReceiverCreateRequestDto request, StringList messages) {

        validator.validateAddress(request.getAddress(), messages);

        // The Mail found here travels to setFields inside the returned array, so it does not have
        // to be looked up a second time.
        Mail mail = mailValidator.validateInstanceByIdentifier(request.getMailIdentifier(), messages);

        return new Object[]{mail};
    }

    @Override
    protected void setFields(Receiver receiver, Object[] array, ReceiverService.ReceiverCreateRequestDto request) {

        super.setFields(receiver, array, request);

        // Index 0 must match the position validate used. If more values are added to that array,
        // both methods must change together.
        receiver.mail = (Mail) array[0];
        receiver.address = request.getAddress();
    }
}
