/*
 * Supplies the mailer's application-scoped application management service with the
 * database-initialisation hook declared by the inherited base service, handing each request to an
 * injected business component and returning its response unchanged.
 */
package ci.gouv.dgbf.system.mailer.server.impl.service;

import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;
import ci.gouv.dgbf.extension.server.service.impl.AbstractApplicationManagementServiceImpl;
import ci.gouv.dgbf.system.mailer.server.impl.business.ApplicationManagementBusiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

@ApplicationScoped
public class ApplicationManagementServiceImpl extends AbstractApplicationManagementServiceImpl {

    @Inject
    private ApplicationManagementBusiness business;

    @Override
    protected ApplicationManagementService.InitialiseDatabaseResponseDto processDatabaseInitialisation(ApplicationManagementService.InitialiseDatabaseRequestDto request) {
        // No checks or mapping happen here, so any handling of a null request, and any failure,
        // comes from the business layer.
        return business.initialiseDatabase(request);
    }
}
