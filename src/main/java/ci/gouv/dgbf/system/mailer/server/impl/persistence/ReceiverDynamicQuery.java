/*
 * Defines the dynamic query shape for receivers: projections for the identifier, the address and
 * the owning mail's identifier, a filter on that mail identifier, and ordering by address.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverFilter;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class ReceiverDynamicQuery extends AbstractDynamicQuery<Receiver> {
	
	@Getter @Inject EntityManager entityManager;
	
	public ReceiverDynamicQuery() {
		super(Receiver.class);
		entityName = Receiver.ENTITY_NAME;
	}
	
	@PostConstruct
    void postConstruct() {
    	projectionBuilder().name("identifiant").fieldName("identifier").build();
    	projectionBuilder().name("adresse").fieldName(Receiver.FIELD_ADDRESS).build();
    	// Reads the nested path mail.identifier, exposes it under the name idMail and targets the
    	// transient mailIdentifier field.
    	projectionBuilder().name("idMail").nameFieldName(Receiver.FIELD_MAIL_IDENTIFIER).fieldName(fieldName(Receiver.FIELD_MAIL,"identifier")).build();
    	// Restricts results to the mail identifier supplied by the filter's getMailIdentifier.
    	predicateBuilder().name("idMail").fieldName(fieldName(Receiver.FIELD_MAIL,"identifier")).valueFunction(ReceiverFilter::getMailIdentifier).build();
    	orderBuilder().fieldName(Receiver.FIELD_ADDRESS).build();
    }
	
}
