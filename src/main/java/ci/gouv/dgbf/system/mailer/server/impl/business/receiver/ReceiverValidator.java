/*
 * Validates receiver fields. On top of the identifiable base validator, it adds an email-format
 * check on the receiver address.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class ReceiverValidator extends AbstractIdentifiableValidator<Receiver> {

    @Inject @Getter private ReceiverPersistence persistence;

    public boolean validateAddress(String address, StringList messages) {
        // Create and update ignore the boolean result. They pass in messages and read the outcome
        // from that list instead.
        return validationHelper.validateEmailAddressFormatByName(this,address, "addresse destinataire", messages );
    }

}
