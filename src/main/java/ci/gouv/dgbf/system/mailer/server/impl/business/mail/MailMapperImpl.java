/*
 * Hand-written form of the MailMapper conversion that copies fields one by one between Mail and
 * MailDto. It also converts the embedded audit through the two protected helpers. At every level a
 * null input gives null, so a mail whose audit is null maps to a DTO with a null audit. Only
 * identifier, audit, subject, body and filesGroupIdentifier are carried across; fields such as
 * receiversAddresses, fileName and fileBytes are not.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.mail;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.mailer.server.api.MailDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Mail;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Application scope makes this class the injectable bean behind the MailMapper injection points.
 */
@ApplicationScoped
public class MailMapperImpl implements MailMapper {

    @Override
    public MailDto mapToDto(Mail mail) {
        if ( mail == null ) {
            return null;
        }

        MailDto mailDto = new MailDto();

        mailDto.setIdentifier( mail.getIdentifier() );
        mailDto.setAudit( auditToAuditDto( mail.getAudit() ) );
        mailDto.setSubject( mail.getSubject() );
        mailDto.setBody( mail.getBody() );
        mailDto.setFilesGroupIdentifier( mail.getFilesGroupIdentifier() );

        return mailDto;
    }

    @Override
    public Mail mapFromDto(MailDto dto) {
        if ( dto == null ) {
            return null;
        }

        Mail mail = new Mail();

        mail.setIdentifier( dto.getIdentifier() );
        mail.setAudit( auditDtoToAudit( dto.getAudit() ) );
        mail.setSubject( dto.getSubject() );
        mail.setBody( dto.getBody() );
        mail.setFilesGroupIdentifier( dto.getFilesGroupIdentifier() );

        return mail;
    }

    /**
     * Copies the four audit fields: identifier, functionality, who and session.
     */
    protected AuditDto auditToAuditDto(Audit audit) {
        if ( audit == null ) {
            return null;
        }

        AuditDto auditDto = new AuditDto();

        auditDto.setIdentifier( audit.getIdentifier() );
        auditDto.setFunctionality( audit.getFunctionality() );
        auditDto.setWho( audit.getWho() );
        auditDto.setSession( audit.getSession() );

        return auditDto;
    }

    /**
     * Mirror of auditToAuditDto; a round trip keeps the same four audit values.
     */
    protected Audit auditDtoToAudit(AuditDto auditDto) {
        if ( auditDto == null ) {
            return null;
        }

        Audit audit = new Audit();

        audit.setIdentifier( auditDto.getIdentifier() );
        audit.setFunctionality( auditDto.getFunctionality() );
        audit.setWho( auditDto.getWho() );
        audit.setSession( auditDto.getSession() );

        return audit;
    }
}
