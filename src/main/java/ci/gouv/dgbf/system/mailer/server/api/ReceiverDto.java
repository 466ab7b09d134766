/*
 * Carries one receiver: an address and the identifier of the mail it belongs to, under the JSON
 * keys adresse and idMail.
 */
package ci.gouv.dgbf.system.mailer.server.api;

import ci.gouv.dgbf.extension.server.service.api.entity.AbstractIdentifiableDto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class ReceiverDto extends AbstractIdentifiableDto {

	@JsonProperty("adresse")
	private String address;
	@JsonProperty("idMail")
	private String mailIdentifier;

}
