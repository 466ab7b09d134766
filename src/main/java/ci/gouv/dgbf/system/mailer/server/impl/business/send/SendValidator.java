/*
 * Validates Send entities with the generic identifiable validator; its only addition is the
 * injected Send persistence, exposed by the class-level getter.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableValidator;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class SendValidator extends AbstractIdentifiableValidator<Send> {
	
	@Inject
	private SendPersistence persistence;	
}
