// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the DTO of an identifier.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;

import java.util.List;

public abstract class AbstractIdentifiableReadByIdentifierBusiness<T, P extends AbstractIdentifiablePersistence<T>, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>> extends AbstractIdentifiableReadBusiness<T, P, Q, D, M> {

	protected AbstractIdentifiableReadByIdentifierBusiness(Class<D> dtoClass) {}

	public D read(String identifier, List<String> projections) {
		return readFirst(projections, null, identifier);
	}

}
