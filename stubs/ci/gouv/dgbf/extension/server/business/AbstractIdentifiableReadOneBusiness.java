// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the first DTO in the query's order for a filter.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;

import java.util.List;

public abstract class AbstractIdentifiableReadOneBusiness<T, P extends AbstractIdentifiablePersistence<T>, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>> extends AbstractIdentifiableReadBusiness<T, P, Q, D, M> {

	protected AbstractIdentifiableReadOneBusiness(Class<D> dtoClass) {}

	public D read(List<String> projections, Object filter) {
		return readFirst(projections, filter, null);
	}

}
