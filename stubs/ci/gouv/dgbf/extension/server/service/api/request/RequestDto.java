// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a request with its audit; the functionality
// is set by the service, not by the client.
package ci.gouv.dgbf.extension.server.service.api.request;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class RequestDto {

	@JsonProperty("auditActeur")
	private String auditWho;
	@JsonProperty("auditSession")
	private String auditSession;
	@JsonIgnore
	private String auditFunctionality;

}
