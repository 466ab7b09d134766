// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: finds the entity of a request and deletes it
// in one transaction.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;

public abstract class AbstractIdentifiableDeleteBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>, V extends AbstractIdentifiableValidator<T>, R extends DeleteOneRequestDto> extends AbstractIdentifiableBusiness<T, P, V> {

	public ResponseDto delete(R request) {
		T instance = transact(() -> {
			T deleted = getInstance(request.getIdentifier());
			deleted.audit = audit(request);
			doTransact(deleted);
			return deleted;
		});
		listenAfterTransaction(instance, request);
		return new ResponseDto(getMessage());
	}

	protected void doTransact(T instance) {
		getPersistence().delete(instance);
	}

	protected void listenAfterTransaction(T instance, R request) {}

	protected String getActionName() {
		return "Suppression";
	}

	protected String getActionDone() {
		return "supprimé";
	}

}
