/*
 * Dynamic query setup for sends, exposing only the identifier projection and ordering results by
 * the nested audit.when field inherited from the auditable base.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class SendDynamicQuery extends AbstractDynamicQuery<Send> {
	
	@Getter @Inject EntityManager entityManager;
	
	public SendDynamicQuery() {
		super(Send.class);
		entityName = Send.ENTITY_NAME;
	}
	
	@PostConstruct
    void postConstruct() {
    	projectionBuilder().name("identifiant").fieldName("identifier").build();
    	// fieldName builds the nested path from the parts audit and when, and ordering uses that
    	// path.
    	orderBuilder().fieldName(fieldName("audit","when")).build();
    }
	
}
