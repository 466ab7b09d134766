/*
 * Carries a mail's subject, body and files group identifier, with the identity inherited from
 * AbstractIdentifiableDto, under the French JSON keys sujet, corps and idGroupeFichiers.
 */
package ci.gouv.dgbf.system.mailer.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MailDto extends AbstractIdentifiableDto {

	@JsonProperty("sujet")
	private String subject;
	@JsonProperty("corps")
	private String body;
	@JsonProperty("idGroupeFichiers")
	private String filesGroupIdentifier;

}
