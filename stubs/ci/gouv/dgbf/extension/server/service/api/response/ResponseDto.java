// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: an answer with a message.
package ci.gouv.dgbf.extension.server.service.api.response;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class ResponseDto {

	private String message;

}
