/*
 * Application-scoped persistence access for send processing records, tying the generic
 * identifiable persistence base to SendProcessing through the injected entity manager.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class SendProcessingPersistence extends AbstractIdentifiablePersistence<SendProcessing> {

	@Inject @Getter private EntityManager entityManager;
	
	public SendProcessingPersistence() {
		super(SendProcessing.class);
		// French labels passed to the base class through its inherited name fields.
		name = "traitement d'envoi de mail";
		pluralName = "traitements d'envois de mail";
	}
}
