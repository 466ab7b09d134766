/*
 * Converts between Send and SendDto in both directions, copying the identifier, the mail
 * identifier and the audit. The audit is rebuilt as a new object field by field rather than
 * shared. Every method returns null for a null input, so a send without an audit maps to a DTO
 * whose audit is null.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.mailer.server.api.SendDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class SendMapperImpl implements SendMapper {

    @Override
    public SendDto mapToDto(Send send) {
        if ( send == null ) {
            return null;
        }

        SendDto sendDto = new SendDto();

        sendDto.setIdentifier( send.getIdentifier() );
        sendDto.setAudit( auditToAuditDto( send.getAudit() ) );
        sendDto.setMailIdentifier( send.getMailIdentifier() );

        return sendDto;
    }

    @Override
    public Send mapFromDto(SendDto sendDto) {
        if ( sendDto == null ) {
            return null;
        }

        Send send = new Send();

        send.setIdentifier( sendDto.getIdentifier() );
        send.setAudit( auditDtoToAudit( sendDto.getAudit() ) );
        send.setMailIdentifier( sendDto.getMailIdentifier() );

        return send;
    }

    /**
     * Copies four fields: identifier, functionality, who and session; any other audit field is not
     * carried into the DTO.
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
     * Mirror of auditToAuditDto, copying the same four fields into a new Audit.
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
