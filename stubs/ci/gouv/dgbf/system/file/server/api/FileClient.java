// Stand-in for the client of the file service (ci.gouv.dgbf.system.file), written from this service's calls and served by InMemoryFileService: files and their bytes.
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;

import java.util.Set;

public interface FileClient {

	String getIdentifierByBytesOrByCreate(String name, byte[] bytes, String auditWho, String auditSession);

	byte[] getBytes(String identifier, String auditWho, String auditSession);

	FileDto getByIdentifier(String identifier, ProjectionDto projection, String auditWho, String auditSession);

	Set<String> getIdentifiersByGroupIdentifier(String groupIdentifier, String auditWho, String auditSession);

}
