/*
 * MapStruct mapper contract that converts between the Mail entity and MailDto; MailMapperImpl
 * implements it.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.mailer.server.api.MailDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;

import org.mapstruct.Mapper;

@Mapper
public interface MailMapper extends IdentifiableMapper<Mail, MailDto> {
	
	@Override
	MailDto mapToDto(Mail mail);
	
	@Override
	Mail mapFromDto(MailDto dto);
	
}
