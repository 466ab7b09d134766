/*
 * Records one destination address of a mail in TA_DESTINATAIRE, with a required link to that mail.
 * The unique constraint on MAIL and ADRESSE rejects a second row with the same address for the
 * same mail, so callers must remove duplicate addresses before inserting. ReceiverPersistence uses
 * two named JPQL queries to read a mail's addresses by its identifier, or to read a mail's full
 * receiver rows by the mail entity.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.NamedQueries;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.UniqueConstraint;
import jakarta.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * Represents a mail receiver.
 * 
 */

@Entity(name = Receiver.ENTITY_NAME)
@Table(name = Receiver.TABLE_NAME,uniqueConstraints = {@UniqueConstraint(columnNames = {"MAIL","ADRESSE"})})
@NamedQueries(value = {
		@NamedQuery(name = Receiver.QUERY_READ_ADDRESS_BY_MAIL_IDENTIFIER_IDENTIFIER, query = Receiver.QUERY_READ_ADDRESS_BY_MAIL_IDENTIFIER_VALUE)
		,@NamedQuery(name = Receiver.QUERY_READ_BY_MAIL_IDENTIFIER, query = Receiver.QUERY_READ_BY_MAIL_VALUE)
		})
@Getter @Setter
public class Receiver extends AbstractIdentifiableAuditable {

	@NotNull
	@ManyToOne
	@JoinColumn(name = COLUMN_MAIL,nullable = false)
	public Mail mail;
	
	@Column(name = COLUMN_ADDRESS,nullable = false)
	@NotNull
	public String address;
	
	// Not a column; the idMail projection in ReceiverDynamicQuery names this field as its target
	// for the mail identifier.
	@Transient
	public String mailIdentifier;

	public static final String ENTITY_NAME = "MailReceiver";
	
	public static final String TABLE_NAME = "TA_DESTINATAIRE";
	
	public static final String COLUMN_MAIL = "MAIL";
	public static final String COLUMN_ADDRESS = "ADRESSE";
		
	public static final String FIELD_MAIL = "mail";
	public static final String FIELD_MAIL_IDENTIFIER = "mailIdentifier";
	public static final String FIELD_ADDRESS = "address";
	
	public static final String QUERY_PARAMETER_IDENTIFIER = "identifier";
	public static final String QUERY_PARAMETER_MAIL = Receiver.FIELD_MAIL;
	
	public static final String QUERY_READ_ADDRESS_BY_MAIL_IDENTIFIER_IDENTIFIER = Mail.ENTITY_NAME+'.'+"readAddressByMailIdentifier";
	// The JPQL uses the entity name MailReceiver, which matches ENTITY_NAME, and binds the mail
	// identifier through the :identifier parameter.
	public static final String QUERY_READ_ADDRESS_BY_MAIL_IDENTIFIER_VALUE = "SELECT t.address FROM MailReceiver t WHERE t.mail.identifier = :"+QUERY_PARAMETER_IDENTIFIER;
	
	public static final String QUERY_READ_BY_MAIL_IDENTIFIER = Mail.ENTITY_NAME+'.'+"readByMail";
	// Compares the whole mail entity, so the bound Mail must carry its identifier for the match to
	// work.
	public static final String QUERY_READ_BY_MAIL_VALUE = "SELECT t FROM MailReceiver t WHERE t.mail = :"+QUERY_PARAMETER_MAIL;
	
}
