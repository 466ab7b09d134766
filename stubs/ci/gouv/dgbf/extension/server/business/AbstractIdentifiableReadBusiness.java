// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: what the read businesses share: the
// dynamic query's entities mapped to DTOs.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.BusinessException;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;

import jakarta.ws.rs.core.Response;

import java.util.List;

public abstract class AbstractIdentifiableReadBusiness<T, P extends AbstractIdentifiablePersistence<T>, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>> {

	public abstract P getPersistence();

	public abstract Q getDynamicQuery();

	public abstract M getMapper();

	protected List<D> read(List<String> projections, Object filter, String identifier, Integer first, Integer count) {
		return getDynamicQuery().read(projections, filter, identifier, first, count).stream().map(getMapper()::mapToDto).toList();
	}

	protected D readFirst(List<String> projections, Object filter, String identifier) {
		List<D> dtos = read(projections, filter, identifier, 0, 1);
		if(dtos.isEmpty())
			throw new BusinessException(Response.Status.NOT_FOUND, "Introuvable (" + getPersistence().getName() + ")" + (identifier == null ? "" : " : " + identifier));
		return dtos.get(0);
	}

}
