/*
 * Registers the ways mails can be queried dynamically: four named projections map French output
 * names onto entity fields, and results are ordered by subject.
 */
package ci.gouv.dgbf.system.mailer.server.impl.persistence;

import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import lombok.Getter;

@ApplicationScoped
public class MailDynamicQuery extends AbstractDynamicQuery<Mail> {
	
	@Getter @Inject EntityManager entityManager;
	
	public MailDynamicQuery() {
		super(Mail.class);
		entityName = Mail.ENTITY_NAME;
	}
	
	/**
	 * Runs once after injection, so the projections are defined before the bean is used; the field
	 * names come from Mail's FIELD_ constants and so follow any rename there.
	 */
	@PostConstruct
    void postConstruct() {
    	projectionBuilder().name("identifiant").fieldName("identifier").build();
    	projectionBuilder().name("sujet").fieldName(Mail.FIELD_SUBJECT).build();
    	projectionBuilder().name("corps").fieldName(Mail.FIELD_BODY).build();
    	projectionBuilder().name("idGroupeFichiers").fieldName(Mail.FIELD_FILES_GROUP_IDENTIFIER).build();
    	orderBuilder().fieldName(Mail.FIELD_SUBJECT).build();
    }
	
}
