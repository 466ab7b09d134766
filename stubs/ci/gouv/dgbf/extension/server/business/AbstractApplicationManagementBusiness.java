// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: initialises the database through a hook.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;

public abstract class AbstractApplicationManagementBusiness {

	public ApplicationManagementService.InitialiseDatabaseResponseDto initialiseDatabase(ApplicationManagementService.InitialiseDatabaseRequestDto request) {
		ApplicationManagementService.InitialiseDatabaseResponseDto response = new ApplicationManagementService.InitialiseDatabaseResponseDto();
		initialiseDatabase(AbstractIdentifiableBusiness.audit(request), response);
		return response;
	}

	protected abstract void initialiseDatabase(Audit audit, ApplicationManagementService.InitialiseDatabaseResponseDto response);

}
