// Stand-in for the client of the file service (ci.gouv.dgbf.system.file), written from this service's calls and served by InMemoryFileService: the owners of files.
package ci.gouv.dgbf.system.file.server.api;

public interface OwnerClient {

	void initialise(String name, String auditWho, String auditSession);

}
