// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the answer to a creation.
package ci.gouv.dgbf.extension.server.service.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class CreateResponseDto extends ResponseDto {

	@JsonProperty("identifiant")
	private String identifier;

	public CreateResponseDto(String identifier, String message) {
		super(message);
		this.identifier = identifier;
	}

}
