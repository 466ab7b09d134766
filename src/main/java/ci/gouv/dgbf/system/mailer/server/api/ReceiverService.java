/*
 * Declares the JSON REST contract for mail receivers under /destinataires. It has the same create,
 * update, delete and read operations as the mail contract but no sending, and its many and one
 * reads narrow their results through a ReceiverFilter bound from the request by @BeanParam. Create
 * and update bodies carry a mail identifier and an address under the JSON keys named in
 * @JsonProperty.
 */
package ci.gouv.dgbf.system.mailer.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.ws.rs.BeanParam;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Path("/destinataires")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface ReceiverService {

	@POST
	Response create(ReceiverCreateRequestDto request);

	@PUT
	ResponseDto update(ReceiverUpdateRequestDto request);

	@DELETE
	ResponseDto delete(DeleteOneRequestDto request);

	/**
	 * As for mails, premier defaults to 0 while nombre stays null when omitted. The filter's
	 * fields are filled from whichever request parameters its own annotations name.
	 */
	@GET
	GetManyResponseDto getMany(@QueryParam("projection") List<String> projections, @QueryParam("premier") @DefaultValue("0") Integer first, @QueryParam("nombre") Integer count, @BeanParam ReceiverFilter filter);

	/**
	 * The literal path /un takes precedence over the /{identifiant} template below, so un is never
	 * read as an identifier by getByIdentifier.
	 */
	@GET
	@Path("/un")
	ReceiverDto getOne(@QueryParam("projection") List<String> projections, @BeanParam ReceiverFilter filter);

	@GET
	@Path("/{identifiant}")
	ReceiverDto getByIdentifier(@PathParam("identifiant") String identifier, @QueryParam("projection") List<String> projections);

	@Getter @Setter
	class ReceiverCreateRequestDto extends RequestDto {
		@JsonProperty("idMail")
		private String mailIdentifier;
		@JsonProperty("adresse")
		private String address;
	}

	@Getter @Setter
	class ReceiverUpdateRequestDto extends ByIdentifierRequestDto {
		@JsonProperty("idMail")
		private String mailIdentifier;
		@JsonProperty("adresse")
		private String address;
	}

	class GetManyResponseDto extends AbstractGetManyResponseDto<ReceiverDto> {}

}
