/*
 * Application-scoped persistence access for mails, binding the generic identifiable persistence
 * base to Mail and the injected entity manager.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class MailPersistence extends AbstractIdentifiablePersistence<Mail> {

	@Inject @Getter private EntityManager entityManager;
	
	public MailPersistence() {
		super(Mail.class);
		// Singular and plural labels passed to the base class through its inherited fields.
		name = "mail";
		pluralName = "mails";
	}
}
