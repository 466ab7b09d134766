/*
 * Holds the idMail query parameter as mailIdentifier, the criterion for narrowing receivers to one
 * mail.
 */
package ci.gouv.dgbf.system.mailer.server.api;

import jakarta.ws.rs.QueryParam;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ReceiverFilter {

	@QueryParam("idMail")
	private String mailIdentifier;

}
