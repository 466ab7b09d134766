// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a failure that reaches the client with its status and its message as text.
package ci.gouv.dgbf.extension.server;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

public class BusinessException extends WebApplicationException {

	private static final long serialVersionUID = 1L;

	public BusinessException(Response.Status status, String message) {
		super(message, Response.status(status).entity(message).type(MediaType.TEXT_PLAIN_TYPE.withCharset("UTF-8")).build());
	}

}
