/*
 * Links a send to a processing identifier in table TA_TRAITEMENT_ENVOI, one row per pair. The
 * unique constraint on ENVOI and TRAITEMENT rejects recording the same processing twice for one
 * send, while a send can still have several processings and one processing can cover several
 * sends.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Entity(name = SendProcessing.ENTITY_NAME)
@Table(name = SendProcessing.TABLE_NAME,uniqueConstraints = {@UniqueConstraint(columnNames = {"ENVOI","TRAITEMENT"})})
@Getter @Setter
public class SendProcessing extends AbstractIdentifiableAuditable {

	@NotNull
	@ManyToOne
	@JoinColumn(name = COLUMN_SEND,nullable = false)
	public Send send;
	
	// Stored as plain text rather than as a foreign key, so this mapping checks it against no
	// other table.
	@Column(name = COLUMN_PROCESSING_IDENTIFIER,nullable = false)
	@NotNull
	public String processingIdentifier;

	public static final String ENTITY_NAME = "SendProcessing";
	
	public static final String TABLE_NAME = "TA_TRAITEMENT_ENVOI";
	
	public static final String COLUMN_SEND = "ENVOI";
	public static final String COLUMN_PROCESSING_IDENTIFIER = "TRAITEMENT";
	
	public static final String FIELD_SEND = "send";
	public static final String FIELD_PROCESSING_IDENTIFIER = "processingIdentifier";
	
}
