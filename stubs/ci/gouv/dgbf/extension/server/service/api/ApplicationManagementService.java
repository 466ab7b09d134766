// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the REST interface that manages the application.
package ci.gouv.dgbf.extension.server.service.api;

import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/application")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface ApplicationManagementService {

	@POST
	@Path("/base-de-donnees")
	InitialiseDatabaseResponseDto initialiseDatabase(InitialiseDatabaseRequestDto request);

	class InitialiseDatabaseRequestDto extends RequestDto {}

	class InitialiseDatabaseResponseDto extends ResponseDto {}

}
