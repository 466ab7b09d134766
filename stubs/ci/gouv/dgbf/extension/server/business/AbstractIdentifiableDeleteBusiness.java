// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: finds the entity of a request
// and deletes it in one transaction, along the same steps as an update.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;

public abstract class AbstractIdentifiableDeleteBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>, V extends AbstractIdentifiableValidator<T>, R extends DeleteOneRequestDto> extends AbstractIdentifiableUpdateBusiness<T, P, V, R> {

	public ResponseDto delete(R request) {
		return update(request);
	}

	@Override
	protected void doTransact(T instance) {
		getPersistence().delete(instance);
	}

	@Override
	protected String getActionName() {
		return "Suppression";
	}

	@Override
	protected String getActionDone() {
		return "supprimé";
	}

}
