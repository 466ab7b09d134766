// Stand-in for the client of the file service (ci.gouv.dgbf.system.file), written from this service's calls and served by InMemoryFileService: a file.
package ci.gouv.dgbf.system.file.server.api;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter @AllArgsConstructor
public class FileDto {

	private final String name;
	private final String contentType;

}
