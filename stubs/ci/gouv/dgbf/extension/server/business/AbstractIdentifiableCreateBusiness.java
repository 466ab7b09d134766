// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: validates a request, then creates the entity
// in one transaction.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;

public abstract class AbstractIdentifiableCreateBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>, V extends AbstractIdentifiableValidator<T>, R extends RequestDto> extends AbstractIdentifiableBusiness<T, P, V> {

	public CreateResponseDto create(R request) {
		StringList messages = new StringList();
		Object[] arguments = validate(request, messages);
		throwIfAny(messages);
		T instance = transact(() -> {
			T created = Core.instantiate(getPersistence().getEntityClass());
			setFields(created, arguments, request);
			doTransact(created);
			return created;
		});
		return new CreateResponseDto(instance.identifier, getMessage());
	}

	protected Object[] validate(R request, StringList messages) {
		return null;
	}

	protected void setFields(T instance, Object[] arguments, R request) {
		instance.generateIdentifier();
		instance.audit = audit(request);
	}

	protected void doTransact(T instance) {
		getPersistence().create(instance);
	}

	protected String getActionName() {
		return "Création";
	}

	protected String getActionDone() {
		return "créé";
	}

}
