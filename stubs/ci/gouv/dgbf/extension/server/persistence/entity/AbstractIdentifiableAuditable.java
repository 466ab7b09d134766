// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: an entity with an identifier and an audit.
package ci.gouv.dgbf.extension.server.persistence.entity;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;

import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Id;
import jakarta.persistence.MappedSuperclass;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;

@MappedSuperclass
@Getter @Setter
public abstract class AbstractIdentifiableAuditable {

	@Id
	@Column(name = "IDENTIFIANT")
	public String identifier;

	@Embedded
	public Audit audit;

	public void generateIdentifier() {
		identifier = UUID.randomUUID().toString();
	}

}
