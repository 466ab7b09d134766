// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the audit of a DTO.
package ci.gouv.dgbf.extension.server.service.api.entity;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class AuditDto {

	private String identifier;
	private String functionality;
	private String who;
	private String session;

}
