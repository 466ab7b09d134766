/*
 * Implements the receiver REST contract by delegating each call to an injected business bean for
 * that operation and returning its result. Unlike the mail and send implementations, it sets no
 * audit functionality or message itself. Creation only wraps the business result in a 201 Created
 * response, and the many and one reads forward the ReceiverFilter built from the query.
 */
package ci.gouv.dgbf.system.mailer.server.impl.service;

import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverDto;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverFilter;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverService;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverDeleteBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverReadByIdentifierBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverReadManyBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverReadOneBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.receiver.ReceiverUpdateBusiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.List;

@ApplicationScoped
public class ReceiverServiceImpl implements ReceiverService {

	@Inject ReceiverCreateBusiness createBusiness;
	@Inject ReceiverUpdateBusiness updateBusiness;
	@Inject ReceiverDeleteBusiness deleteBusiness;
	@Inject ReceiverReadManyBusiness readManyBusiness;
	@Inject ReceiverReadOneBusiness readOneBusiness;
	@Inject ReceiverReadByIdentifierBusiness readByIdentifierBusiness;

	@Override
	public Response create(ReceiverCreateRequestDto request) {
		// The business result becomes the response entity unchanged; nothing here adds a message
		// to it.
		return Response.status(Response.Status.CREATED).entity(createBusiness.create(request)).build();
	}

	@Override
	public ResponseDto update(ReceiverUpdateRequestDto request) {
		return updateBusiness.update(request);
	}

	@Override
	public ResponseDto delete(DeleteOneRequestDto request) {
		return deleteBusiness.delete(request);
	}

	@Override
	public GetManyResponseDto getMany(List<String> projections, Integer first, Integer count, ReceiverFilter filter) {
		// The argument order differs from the endpoint signature: the business read takes
		// projections, then filter, then first and count.
		return readManyBusiness.read(projections, filter, first, count);
	}

	@Override
	public ReceiverDto getOne(List<String> projections, ReceiverFilter filter) {
		return readOneBusiness.read(projections, filter);
	}

	@Override
	public ReceiverDto getByIdentifier(String identifier, List<String> projections) {
		// Lookup by path identifier takes no filter; projections pass through unchanged.
		return readByIdentifierBusiness.read(identifier, projections);
	}

}
