// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a page of DTOs and the total count.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.server.persistence.AbstractIdentifiablePersistence;
import ci.gouv.dgbf.extension.server.persistence.query.AbstractDynamicQuery;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetManyResponseDto;

import java.util.List;

public abstract class AbstractIdentifiableReadManyBusiness<T, P extends AbstractIdentifiablePersistence<T>, Q extends AbstractDynamicQuery<T>, D, M extends IdentifiableMapper<T, D>, R extends AbstractGetManyResponseDto<D>> extends AbstractIdentifiableReadBusiness<T, P, Q, D, M> {

	private final Class<R> responseClass;

	protected AbstractIdentifiableReadManyBusiness(Class<R> responseClass) {
		this.responseClass = responseClass;
	}

	public R read(List<String> projections, Object filter, Integer first, Integer count) {
		R response = Core.instantiate(responseClass);
		response.setData(read(projections, filter, null, first, count));
		response.setCount(getDynamicQuery().count(filter));
		return response;
	}

}
