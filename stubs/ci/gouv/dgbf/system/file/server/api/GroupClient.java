// Stand-in for the client of the file service (ci.gouv.dgbf.system.file), written from this service's calls and served by InMemoryFileService: groups of files.
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

public interface GroupClient {

	CreateResponseDto create(String auditWho, String auditSession);

	void deleteByIdentifier(String identifier, String auditWho, String auditSession);

}
