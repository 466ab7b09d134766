// Stand-in for the file service (ci.gouv.dgbf.system.file): it runs in this process and keeps owners, groups,
// files with their bytes and the links between them in memory, for as long as the service runs.
package ci.gouv.dgbf.system.file.server.api;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

import jakarta.enterprise.context.ApplicationScoped;

import java.net.URLConnection;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

@ApplicationScoped
public class InMemoryFileService implements FileClient, GroupClient, FileGroupClient, OwnerClient {

	private static final Logger LOGGER = Logger.getLogger(InMemoryFileService.class.getName());

	private record File(String name, String contentType, byte[] bytes) {}

	private final Set<String> owners = ConcurrentHashMap.newKeySet();
	private final Map<String, File> files = new ConcurrentHashMap<>();
	private final Map<String, Set<String>> groups = new ConcurrentHashMap<>();

	@Override
	public void initialise(String name, String auditWho, String auditSession) {
		owners.add(name);
		LOGGER.info(String.format("Propriétaire de fichiers enregistré : %s (acteur %s, session %s)", name, auditWho, auditSession));
	}

	@Override
	public CreateResponseDto create(String auditWho, String auditSession) {
		String identifier = UUID.randomUUID().toString();
		groups.put(identifier, ConcurrentHashMap.newKeySet());
		return new CreateResponseDto(identifier, "Le groupe de fichiers a été créé");
	}

	@Override
	public void deleteByIdentifier(String identifier, String auditWho, String auditSession) {
		groups.remove(identifier);
	}

	@Override
	public void create(String fileIdentifier, String groupIdentifier, String auditWho, String auditSession) {
		if(!files.containsKey(fileIdentifier) || !groups.containsKey(groupIdentifier))
			throw new IllegalArgumentException("Fichier ou groupe de fichiers inconnu");
		groups.get(groupIdentifier).add(fileIdentifier);
	}

	@Override
	public String getIdentifierByBytesOrByCreate(String name, byte[] bytes, String auditWho, String auditSession) {
		return files.entrySet().stream().filter(entry -> Arrays.equals(entry.getValue().bytes(), bytes)).map(Map.Entry::getKey).findFirst().orElseGet(() -> {
			String identifier = UUID.randomUUID().toString();
			String contentType = Optional.ofNullable(URLConnection.guessContentTypeFromName(name)).orElse("application/octet-stream");
			files.put(identifier, new File(name, contentType, bytes.clone()));
			return identifier;
		});
	}

	@Override
	public byte[] getBytes(String identifier, String auditWho, String auditSession) {
		return Optional.ofNullable(files.get(identifier)).map(File::bytes).orElse(null);
	}

	@Override
	public FileDto getByIdentifier(String identifier, ProjectionDto projection, String auditWho, String auditSession) {
		return Optional.ofNullable(files.get(identifier)).map(file -> new FileDto(projection.getNames().contains("nom") ? file.name() : null
				, projection.getNames().contains("typeContenu") ? file.contentType() : null)).orElse(null);
	}

	@Override
	public Set<String> getIdentifiersByGroupIdentifier(String groupIdentifier, String auditWho, String auditSession) {
		return groupIdentifier == null ? Set.of() : Set.copyOf(groups.getOrDefault(groupIdentifier, Set.of()));
	}

}
