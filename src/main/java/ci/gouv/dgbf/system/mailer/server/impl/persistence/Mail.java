/*
 * Maps a mail to table TA_MAIL, persisting its subject, body and files group identifier, while the
 * receiver addresses and one attached file are held only in memory. Each FIELD_ constant must
 * match its Java field name, because the dynamic queries look fields up by these strings.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * Represents a mail.
 * 
 */

@Entity(name = Mail.ENTITY_NAME)
@Table(name = Mail.TABLE_NAME)
@Getter @Setter
public class Mail extends AbstractIdentifiableAuditable {

	@Column(name = COLUMN_SUBJECT)
	public String subject;

	@Column(name = COLUMN_BODY)
	public String body;
	
	@Column(name = COLUMN_FILES_GROUP_IDENTIFIER)
	public String filesGroupIdentifier;
	
	/**
	 * Not persisted with the mail; the Receiver entity stores addresses one per row, each
	 * referencing this mail.
	 */
	@Transient
	public Set<String> receiversAddresses;
	
	@Transient
	public String fileName;
	
	@Transient
	public byte[] fileBytes;
	
	public static final String ENTITY_NAME = "Mail";
	
	public static final String TABLE_NAME = "TA_MAIL";
	
	public static final String COLUMN_SUBJECT = "SUJET";
	public static final String COLUMN_BODY = "CORPS";
	public static final String COLUMN_FILES_GROUP_IDENTIFIER = "GROUPE_FICHIERS";
	
	public static final String FIELD_SUBJECT = "subject";
	public static final String FIELD_BODY = "body";
	public static final String FIELD_FILES_GROUP_IDENTIFIER = "filesGroupIdentifier";
	
}
