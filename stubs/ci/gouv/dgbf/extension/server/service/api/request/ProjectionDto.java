// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the names of the values to read.
package ci.gouv.dgbf.extension.server.service.api.request;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

@Getter
public class ProjectionDto {

	private final List<String> names = new ArrayList<>();

	public ProjectionDto addNames(String... names) {
		this.names.addAll(List.of(names));
		return this;
	}

}
