/*
 * Reads many receivers through the inherited read-many flow. The injected dynamic query selects
 * the rows, and the injected mapper converts them to ReceiverDto.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverDto;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverService;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverDynamicQuery;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class ReceiverReadManyBusiness extends AbstractIdentifiableReadManyBusiness<Receiver, ReceiverPersistence, ReceiverDynamicQuery, ReceiverDto, ReceiverMapper, ReceiverService.GetManyResponseDto> {

    @Inject @Getter ReceiverPersistence persistence;
    @Inject @Getter ReceiverDynamicQuery dynamicQuery;
    @Inject @Getter ReceiverMapper mapper;

    protected ReceiverReadManyBusiness() {
        // The class given here is the response type for a many-read, GetManyResponseDto. The
        // single reads give ReceiverDto instead, so the two must not be swapped.
        super(ReceiverService.GetManyResponseDto.class);
    }
}
