/*
 * Converts receivers between entity and DTO form by copying field by field. Each direction builds
 * a new object and maps the embedded audit through its own helper. Only the mail identifier is
 * copied across, never a Mail object.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.server.persistence.entity.embeddable.Audit;
import ci.gouv.dgbf.extension.server.service.api.entity.AuditDto;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;

import jakarta.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class ReceiverMapperImpl implements ReceiverMapper {

    @Override
    public ReceiverDto mapToDto(Receiver receiver) {
        // A null input gives a null result rather than an empty DTO, so callers must handle null.
        if ( receiver == null ) {
            return null;
        }

        ReceiverDto receiverDto = new ReceiverDto();

        receiverDto.setIdentifier( receiver.getIdentifier() );
        receiverDto.setAudit( auditToAuditDto( receiver.getAudit() ) );
        // The linked mail appears in the DTO only as its identifier; none of the mail's own fields
        // are copied.
        receiverDto.setMailIdentifier( receiver.getMailIdentifier() );
        receiverDto.setAddress( receiver.getAddress() );

        return receiverDto;
    }

    @Override
    public Receiver mapFromDto(ReceiverDto receiverDto) {
        if ( receiverDto == null ) {
            return null;
        }

        Receiver receiver = new Receiver();

        receiver.setIdentifier( receiverDto.getIdentifier() );
        receiver.setAudit( auditDtoToAudit( receiverDto.getAudit() ) );
        receiver.setAddress( receiverDto.getAddress() );
        // Only the identifier is set here, and this method does no lookup of the matching Mail.
        receiver.setMailIdentifier( receiverDto.getMailIdentifier() );

        return receiver;
    }

    protected AuditDto auditToAuditDto(Audit audit) {
        if ( audit == null ) {
            return null;
        }

        // The helper copies identifier, functionality, who and session into a fresh AuditDto. A
        // null audit maps to null, and the reverse helper below does the same.
        AuditDto auditDto = new AuditDto();

        auditDto.setIdentifier( audit.getIdentifier() );
        auditDto.setFunctionality( audit.getFunctionality() );
        auditDto.setWho( audit.getWho() );
        auditDto.setSession( audit.getSession() );

        return auditDto;
    }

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
