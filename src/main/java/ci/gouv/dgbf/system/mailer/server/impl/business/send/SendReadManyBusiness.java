/*
 * Reads many Send entities through the generic base class and returns them wrapped in the
 * service's many-response DTO. It uses the injected persistence, dynamic query and mapper exposed
 * through getters.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.mailer.server.api.SendDto;
import ci.gouv.dgbf.system.mailer.server.api.SendService;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendDynamicQuery;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class SendReadManyBusiness extends AbstractIdentifiableReadManyBusiness<Send, SendPersistence, SendDynamicQuery, SendDto, SendMapper, SendService.GetManyResponseDto> {

	@Inject
	SendPersistence persistence;

	@Inject
	SendDynamicQuery dynamicQuery;

	@Inject
	SendMapper mapper;
	
	protected SendReadManyBusiness() {
		// The base class is given the response wrapper type here, not SendDto.
		super(SendService.GetManyResponseDto.class);
	}
}
