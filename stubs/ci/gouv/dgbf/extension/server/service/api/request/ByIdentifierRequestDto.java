// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a request about one identifier.
package ci.gouv.dgbf.extension.server.service.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ByIdentifierRequestDto extends RequestDto {

	@JsonProperty("identifiant")
	private String identifier;

}
