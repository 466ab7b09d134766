// Stand-in for the client of the file service (ci.gouv.dgbf.system.file), written from this service's calls and served by InMemoryFileService: the links between files and groups.
package ci.gouv.dgbf.system.file.server.api;

public interface FileGroupClient {

	void create(String fileIdentifier, String groupIdentifier, String auditWho, String auditSession);

}
