// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: finds the entity of a request, validates and
// prepares it, then updates it in one transaction.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;

public abstract class AbstractIdentifiableUpdateBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>, V extends AbstractIdentifiableValidator<T>, R extends ByIdentifierRequestDto> extends AbstractIdentifiableBusiness<T, P, V> {

	public ResponseDto update(R request) {
		T instance = transact(() -> {
			StringList messages = new StringList();
			T updated = getValidator().validateInstanceByIdentifier(request.getIdentifier(), messages);
			throwIfAny(messages);
			validate(request, messages, updated);
			throwIfAny(messages);
			prepare(updated, request);
			doTransact(updated);
			return updated;
		});
		listenAfterTransaction(instance, request);
		return new ResponseDto(getMessage());
	}

	protected void validate(R request, StringList messages, T instance) {}

	protected void prepare(T instance, R request) {
		instance.audit = audit(request);
	}

	protected void doTransact(T instance) {
		getPersistence().update(instance);
	}

	protected void listenAfterTransaction(T instance, R request) {}

	protected String getActionName() {
		return "Modification";
	}

	protected String getActionDone() {
		return "modifié";
	}

}
