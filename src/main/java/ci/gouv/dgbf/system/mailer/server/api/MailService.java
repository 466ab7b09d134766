/*
 * Declares the JSON REST contract for mail resources under /mails: creation, update, deletion,
 * paged and single reads, sending, and files-group creation, plus the request bodies these take.
 * Request classes map their Java fields to the JSON keys given in @JsonProperty. The send body
 * reuses the creation body's subject and body by inheritance and adds its own fields.
 */
package ci.gouv.dgbf.system.mailer.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;

import com.fasterxml.jackson.annotation.JsonProperty;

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

@Path("/mails")
@Consumes(MediaType.APPLICATION_JSON)
@Produces(MediaType.APPLICATION_JSON)
public interface MailService {

	@POST
	Response create(MailCreateRequestDto request);

	@PUT
	ResponseDto update(MailUpdateRequestDto request);

	@DELETE
	ResponseDto delete(DeleteOneRequestDto request);

	/**
	 * The premier query key falls back to 0 when absent, but nombre has no default, so count
	 * arrives as null when the caller omits it.
	 */
	@GET
	GetManyResponseDto getMany(@QueryParam("projection") List<String> projections, @QueryParam("premier") @DefaultValue("0") Integer first, @QueryParam("nombre") Integer count);

	/**
	 * JAX-RS matches literal path segments ahead of templates, so GET /mails/un reaches this
	 * method rather than getByIdentifier with identifier un.
	 */
	@GET
	@Path("/un")
	MailDto getOne(@QueryParam("projection") List<String> projections);

	@GET
	@Path("/{identifiant}")
	MailDto getByIdentifier(@PathParam("identifiant") String identifier, @QueryParam("projection") List<String> projections);

	@POST
	@Path("/envoi")
	Response send(MailSendRequestDto request);

	@POST
	@Path("/groupe-fichiers")
	ResponseDto createFilesGroup(ByIdentifierRequestDto request);

	@Getter @Setter
	class MailCreateRequestDto extends RequestDto {
		@JsonProperty("sujet")
		private String subject;
		@JsonProperty("corps")
		private String body;
	}

	@Getter @Setter
	class MailUpdateRequestDto extends ByIdentifierRequestDto {
		@JsonProperty("sujet")
		private String subject;
		@JsonProperty("corps")
		private String body;
	}

	/**
	 * Inherits subject and body from the creation body and adds a single receiver address and one
	 * attachment, given as a name plus its bytes.
	 */
	@Getter @Setter
	class MailSendRequestDto extends MailCreateRequestDto {
		@JsonProperty("adresseDestinataire")
		private String receiverAddress;
		@JsonProperty("nomFichierJoint")
		private String attachmentName;
		/**
		 * Jackson reads and writes byte arrays as Base64 text, so the attachment travels as a JSON
		 * string.
		 */
		@JsonProperty("octetsFichierJoint")
		private byte[] attachmentBytes;
	}

	class GetManyResponseDto extends AbstractGetManyResponseDto<MailDto> {}

}
