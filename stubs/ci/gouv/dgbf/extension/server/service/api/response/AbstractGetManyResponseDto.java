// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a page of DTOs and the total count.
package ci.gouv.dgbf.extension.server.service.api.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public abstract class AbstractGetManyResponseDto<D> {

	@JsonProperty("donnees")
	private List<D> data;
	@JsonProperty("nombre")
	private Long count;

}
