// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: checks the values of one kind of entity.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;

public abstract class AbstractIdentifiableValidator<T> {

	protected final ValidationHelper validationHelper = new ValidationHelper();

	public abstract AbstractIdentifiablePersistence<T> getPersistence();

	public T validateInstanceByIdentifier(String identifier, StringList messages) {
		if(ValidationHelper.isBlank(identifier)) {
			messages.add("L'identifiant (" + getPersistence().getName() + ") est obligatoire");
			return null;
		}
		T instance = getPersistence().readByIdentifier(identifier);
		if(instance == null)
			messages.add("L'identifiant (" + getPersistence().getName() + ") " + identifier + " est inconnu");
		return instance;
	}

}
