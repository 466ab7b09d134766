/*
 * Deletes a receiver from a single-item delete request. The whole flow is inherited; this class
 * only supplies the receiver persistence and validator through the injected fields and their
 * generated getters.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.ReceiverPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
public class ReceiverDeleteBusiness extends AbstractIdentifiableDeleteBusiness<Receiver, ReceiverPersistence, ReceiverValidator, DeleteOneRequestDto> {

    @Inject @Getter ReceiverPersistence persistence;
    @Inject @Getter ReceiverValidator validator;

}
