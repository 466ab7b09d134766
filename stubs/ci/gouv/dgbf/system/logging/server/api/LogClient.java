// Stand-in for the client of the logging service (ci.gouv.dgbf.system.logging), written from this service's calls:
// it writes the entry to this service's log.
package ci.gouv.dgbf.system.logging.server.api;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.logging.Logger;

@ApplicationScoped
public class LogClient {

	private static final Logger LOGGER = Logger.getLogger(LogClient.class.getName());

	public void create(String message, String auditWho, String auditSession) {
		LOGGER.info(String.format("Journal : %s (acteur %s, session %s)", message, auditWho, auditSession));
	}

}
