/*
 * Declares the conversion contract between the Receiver entity and ReceiverDto by extending the
 * generic identifiable mapper.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.receiver;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.mailer.server.api.ReceiverDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Receiver;

import org.mapstruct.Mapper;

@Mapper
public interface ReceiverMapper extends IdentifiableMapper<Receiver, ReceiverDto> {

}
