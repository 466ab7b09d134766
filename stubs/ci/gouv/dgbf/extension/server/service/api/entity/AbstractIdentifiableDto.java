// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a DTO with an identifier and an audit.
package ci.gouv.dgbf.extension.server.service.api.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractIdentifiableDto {

	@JsonProperty("identifiant")
	private String identifier;
	private AuditDto audit;

}
