/*
 * Persistence access for receivers, with two lookups that run Receiver's named queries: one
 * returns a mail's addresses given the mail identifier, the other returns the receiver entities of
 * a given mail object.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Set;

import lombok.Getter;

@ApplicationScoped
public class ReceiverPersistence extends AbstractIdentifiablePersistence<Receiver> {

	@Inject @Getter private EntityManager entityManager;
	
	public ReceiverPersistence() {
		super(Receiver.class);
		name = "destinataire";
		pluralName = "destinataires";
	}
	
	/**
	 * When no receiver matches, the query yields an empty list, which Core.getSet then turns into
	 * a set.
	 */
	public Set<String> getAddressesByMailIdentifier(String identifier) {
		return Core.getSet(entityManager.createNamedQuery(Receiver.QUERY_READ_ADDRESS_BY_MAIL_IDENTIFIER_IDENTIFIER,String.class)
				.setParameter(Receiver.QUERY_PARAMETER_IDENTIFIER, identifier).getResultList());
	}
	
	public List<Receiver> getByMail(Mail mail) {
		return entityManager.createNamedQuery(Receiver.QUERY_READ_BY_MAIL_IDENTIFIER,Receiver.class)
				.setParameter(Receiver.QUERY_PARAMETER_MAIL, mail).getResultList();
	}
}
