/*
 * Database initialisation hook for the mailer service. It first registers this service as an owner
 * with the file service, then writes a fixed message both to the local logger and to the remote
 * logging service. Every remote call is attributed to the audit's who and session.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business;

import ci.gouv.dgbf.extension.server.business.AbstractApplicationManagementBusiness;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.ApplicationManagementService;
import ci.gouv.dgbf.system.file.server.api.OwnerClient;
import ci.gouv.dgbf.system.logging.server.api.LogClient;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.logging.Level;
import java.util.logging.Logger;

@ApplicationScoped
public class ApplicationManagementBusiness extends AbstractApplicationManagementBusiness {
	
	private static final Logger LOGGER = Logger.getLogger(ApplicationManagementBusiness.class.getName());
	
	@Inject private OwnerClient fileOwnerClient;
	@Inject private LogClient logClient;
	
	protected void initialiseDatabase(Audit audit,ApplicationManagementService.InitialiseDatabaseResponseDto initialiseDatabaseResponseDto) {
		// The owner registration runs first, so if it throws, neither log entry below is written.
		fileOwnerClient.initialise("Envoyeur de mail", audit.who, audit.session);
		final String message = "Base de données initialisée";
		LOGGER.log(Level.INFO, message);
		logClient.create(message, audit.who, audit.session);
	}
	
}
