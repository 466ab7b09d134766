/*
 * Deletes a Send through the generic delete flow, with the injected persistence and validator
 * exposed by the class-level getter.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableDeleteBusiness;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class SendDeleteBusiness extends AbstractIdentifiableDeleteBusiness<Send, SendPersistence, SendValidator, DeleteOneRequestDto> {

	@Inject
	SendPersistence persistence;

	@Inject
	SendValidator validator;
	
}
