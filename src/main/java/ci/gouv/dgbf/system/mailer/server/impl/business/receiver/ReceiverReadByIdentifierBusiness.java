/*
 * Reads one receiver by its identifier and returns it as a ReceiverDto. The read flow is
 * inherited; the injected persistence, dynamic query and mapper supply the receiver-specific
 * parts.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadByIdentifierBusiness;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverDynamicQuery;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class ReceiverReadByIdentifierBusiness extends AbstractIdentifiableReadByIdentifierBusiness<Receiver, ReceiverPersistence, ReceiverDynamicQuery, ReceiverDto, ReceiverMapper> {

    @Inject @Getter ReceiverPersistence persistence;
    @Inject @Getter ReceiverDynamicQuery dynamicQuery;
    @Inject @Getter ReceiverMapper mapper;

    protected ReceiverReadByIdentifierBusiness() {
        // Passes the DTO class to the base class so it knows which result type to build.
        super(ReceiverDto.class);
    }
}
