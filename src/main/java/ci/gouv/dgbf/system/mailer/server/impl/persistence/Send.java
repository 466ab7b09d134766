/*
 * Records one sending of a mail in table TA_ENVOI, and each row must reference a mail, so one mail
 * can have several sends.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Entity(name = Send.ENTITY_NAME)
@Table(name = Send.TABLE_NAME)
@Getter @Setter
public class Send extends AbstractIdentifiableAuditable {

	@NotNull
	@ManyToOne
	@JoinColumn(name = COLUMN_MAIL,nullable = false)
	public Mail mail;
	
	@Transient
	public String mailIdentifier;

	public static final String ENTITY_NAME = "Send";
	
	public static final String TABLE_NAME = "TA_ENVOI";
	
	public static final String COLUMN_MAIL = "mail";
		
	public static final String FIELD_MAIL = "mail";
	public static final String FIELD_MAIL_IDENTIFIER = "mailIdentifier";
	
}
