/*
 * Application-scoped persistence access for sends, binding the generic identifiable persistence
 * base to Send and the injected entity manager, with French singular and plural labels.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class SendPersistence extends AbstractIdentifiablePersistence<Send> {

	@Inject @Getter private EntityManager entityManager;
	
	public SendPersistence() {
		super(Send.class);
		name = "envoi de mail";
		pluralName = "envois de mail";
	}
}
