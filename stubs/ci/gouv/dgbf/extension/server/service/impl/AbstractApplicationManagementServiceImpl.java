// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the resource that manages the application.
package ci.gouv.dgbf.extension.server.service.impl;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;

public abstract class AbstractApplicationManagementServiceImpl implements ApplicationManagementService {

	@Override
	public InitialiseDatabaseResponseDto initialiseDatabase(InitialiseDatabaseRequestDto request) {
		return processDatabaseInitialisation(request);
	}

	protected abstract InitialiseDatabaseResponseDto processDatabaseInitialisation(InitialiseDatabaseRequestDto request);

}
