/*
 * Implements the send REST contract through injected business beans, one per operation. Creation
 * and processing each stamp the request with an audit functionality identifier from the send
 * section of Configuration, run the business step, and then replace the result's message with the
 * configured text. Creation answers 201 Created, while processing returns the DTO directly.
 * Deletion and reads delegate with no extra steps, and the many and one reads pass null where the
 * business layer takes a filter.
 */
package ci.gouv.dgbf.system.mailer.server.impl.service;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;
import ci.gouv.dgbf.system.mailer.server.api.SendDto;
import ci.gouv.dgbf.system.mailer.server.api.SendService;
import ci.gouv.dgbf.system.mailer.server.impl.Configuration;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendDeleteBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendProcessBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendReadByIdentifierBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendReadManyBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.send.SendReadOneBusiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.List;

@ApplicationScoped
public class SendServiceImpl implements SendService {

	@Inject Configuration configuration;
	@Inject SendCreateBusiness createBusiness;
	@Inject SendProcessBusiness processBusiness;
	@Inject SendDeleteBusiness deleteBusiness;
	@Inject SendReadManyBusiness readManyBusiness;
	@Inject SendReadOneBusiness readOneBusiness;
	@Inject SendReadByIdentifierBusiness readByIdentifierBusiness;

	@Override
	public Response create(SendCreateRequestDto request) {
		request.setAuditFunctionality(configuration.send().creation().identifier());
		CreateResponseDto response = createBusiness.create(request);
		response.setMessage(configuration.send().creation().message());
		return Response.status(Response.Status.CREATED).entity(response).build();
	}

	@Override
	public ResponseDto process(ByIdentifierRequestDto request) {
		// Processing uses the processing entries of the configuration, not the creation ones, and
		// runs through the business object's update method.
		request.setAuditFunctionality(configuration.send().processing().identifier());
		ResponseDto response = processBusiness.update(request);
		response.setMessage(configuration.send().processing().message());
		// Returned without a Response wrapper, so JAX-RS uses its default success status rather
		// than 201.
		return response;
	}

	@Override
	public ResponseDto delete(DeleteOneRequestDto request) {
		return deleteBusiness.delete(request);
	}

	@Override
	public GetManyResponseDto getMany(List<String> projections, Integer first, Integer count) {
		// This endpoint takes no filter, so null fills the filter slot of the business read.
		return readManyBusiness.read(projections, null, first, count);
	}

	@Override
	public SendDto getOne(List<String> projections) {
		return readOneBusiness.read(projections, null);
	}

	@Override
	public SendDto getByIdentifier(String identifier, List<String> projections) {
		return readByIdentifierBusiness.read(identifier, projections);
	}

}
