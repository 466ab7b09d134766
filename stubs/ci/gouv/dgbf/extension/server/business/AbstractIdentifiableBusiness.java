// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: what the create, update and delete
// businesses share: the audit from the request, the transaction and the wording of the answer.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;
import ci.gouv.dgbf.extension.server.BusinessException;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.entity.AbstractIdentifiableAuditable;
import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.request.RequestDto;

import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.ws.rs.core.Response;

import java.time.LocalDateTime;
import java.util.UUID;
import java.util.concurrent.Callable;

public abstract class AbstractIdentifiableBusiness<T extends AbstractIdentifiableAuditable, P extends AbstractIdentifiablePersistence<T>, V extends AbstractIdentifiableValidator<T>> {

	public abstract P getPersistence();

	public abstract V getValidator();

	protected abstract String getActionName();

	protected abstract String getActionDone();

	public static Audit audit(RequestDto request) {
		Audit audit = new Audit();
		audit.identifier = UUID.randomUUID().toString();
		audit.functionality = request.getAuditFunctionality();
		audit.who = request.getAuditWho();
		audit.session = request.getAuditSession();
		audit.when = LocalDateTime.now();
		return audit;
	}

	protected void throwIfAny(StringList messages) {
		if(!messages.isEmpty())
			throw new BusinessException(Response.Status.BAD_REQUEST, getActionName() + " impossible : " + String.join(" ; ", messages));
	}

	protected T transact(Callable<T> work) {
		try {
			return QuarkusTransaction.joiningExisting().call(work);
		} catch (IllegalStateException exception) {
			throw new BusinessException(Response.Status.BAD_REQUEST, exception.getMessage());
		}
	}

	protected String getMessage() {
		String name = getPersistence().getName();
		return Character.toUpperCase(name.charAt(0)) + name.substring(1) + " " + getActionDone();
	}

}
