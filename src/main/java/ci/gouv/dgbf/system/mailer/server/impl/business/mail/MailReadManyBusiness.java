/*
 * Reads many mails at once. It supplies the persistence, dynamic query and mapper beans to the
 * generic base, and sets the response class to MailService.GetManyResponseDto.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableReadManyBusiness;
import ci.gouv.dgbf.system.mailer.server.api.MailDto;
import ci.gouv.dgbf.system.mailer.server.api.MailService;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailDynamicQuery;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class MailReadManyBusiness extends AbstractIdentifiableReadManyBusiness<Mail, MailPersistence, MailDynamicQuery, MailDto, MailMapper, MailService.GetManyResponseDto> {
	
	@Inject MailPersistence persistence;
	@Inject MailDynamicQuery dynamicQuery;
	@Inject MailMapper mapper;
	
	/**
	 * Passes the response class rather than MailDto, because this read returns a list-carrying
	 * response object.
	 */
	protected MailReadManyBusiness() {
		super(MailService.GetManyResponseDto.class);
	}
	
}
