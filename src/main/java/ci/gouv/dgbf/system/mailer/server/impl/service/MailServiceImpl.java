/*
 * Implements the mail REST contract as one application-scoped bean that hands each call to an
 * injected business object, one per operation. Creation and sending follow the same three steps.
 * First the request is stamped with an audit functionality identifier from Configuration, then the
 * business step runs, then the configured message is put on the returned CreateResponseDto, which
 * is wrapped in a 201 Created response. The other operations return the business result unchanged,
 * which JAX-RS sends with its default success status.
 */
package ci.gouv.dgbf.system.mailer.server.impl.service;

import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.ResponseDto;
import ci.gouv.dgbf.system.mailer.server.api.MailDto;
import ci.gouv.dgbf.system.mailer.server.api.MailService;
import ci.gouv.dgbf.system.mailer.server.impl.Configuration;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailDeleteBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailFilesGroupeCreateBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailReadByIdentifierBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailReadManyBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailReadOneBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailSendBusiness;
import ci.gouv.dgbf.system.mailer.server.impl.business.mail.MailUpdateBusiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.ws.rs.core.Response;

import java.util.List;

@ApplicationScoped
public class MailServiceImpl implements MailService {

	@Inject Configuration configuration;
	@Inject MailCreateBusiness createBusiness;
	@Inject MailUpdateBusiness updateBusiness;
	@Inject MailDeleteBusiness deleteBusiness;
	@Inject MailReadManyBusiness readManyBusiness;
	@Inject MailReadOneBusiness readOneBusiness;
	@Inject MailReadByIdentifierBusiness readByIdentifierBusiness;
	@Inject MailSendBusiness sendBusiness;
	@Inject MailFilesGroupeCreateBusiness filesGroupeCreateBusiness;

	@Override
	public Response create(MailCreateRequestDto request) {
		// Set before the business call so the audit identifier travels with the request into
		// creation.
		request.setAuditFunctionality(configuration.mail().creation().identifier());
		CreateResponseDto response = createBusiness.create(request);
		// Overwrites any message on the business result with the configured creation text.
		response.setMessage(configuration.mail().creation().message());
		return Response.status(Response.Status.CREATED).entity(response).build();
	}

	@Override
	public ResponseDto update(MailUpdateRequestDto request) {
		return updateBusiness.update(request);
	}

	@Override
	public ResponseDto delete(DeleteOneRequestDto request) {
		return deleteBusiness.delete(request);
	}

	@Override
	public GetManyResponseDto getMany(List<String> projections, Integer first, Integer count) {
		// The mail contract has no filter, so null fills the filter slot; first and count pass
		// through as received, and count may be null.
		return readManyBusiness.read(projections, null, first, count);
	}

	@Override
	public MailDto getOne(List<String> projections) {
		return readOneBusiness.read(projections, null);
	}

	@Override
	public MailDto getByIdentifier(String identifier, List<String> projections) {
		return readByIdentifierBusiness.read(identifier, projections);
	}

	@Override
	public Response send(MailSendRequestDto request) {
		// Sending takes both its audit identifier and its message from the send entries of the
		// configuration, not the creation ones.
		request.setAuditFunctionality(configuration.mail().send().identifier());
		CreateResponseDto response = sendBusiness.create(request);
		response.setMessage(configuration.mail().send().message());
		return Response.status(Response.Status.CREATED).entity(response).build();
	}

	@Override
	public ResponseDto createFilesGroup(ByIdentifierRequestDto request) {
		// The files-group operation runs through the business object's update method, and its
		// result is returned as is.
		return filesGroupeCreateBusiness.update(request);
	}

}
