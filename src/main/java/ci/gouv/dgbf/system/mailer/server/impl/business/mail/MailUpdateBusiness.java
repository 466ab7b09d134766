package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.server.business.AbstractIdentifiableUpdateBusiness;
import ci.gouv.dgbf.system.mailer.server.api.MailService;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.MailPersistence;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import lombok.Getter;

@ApplicationScoped
@Getter
public class MailUpdateBusiness extends AbstractIdentifiableUpdateBusiness<Mail, MailPersistence,MailValidator, MailService.MailUpdateRequestDto> {
	
	@Inject MailPersistence persistence;
	@Inject MailValidator validator;
	
}
