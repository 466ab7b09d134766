/*
 * Declares the mapping between Send entities and SendDto through the shared identifiable mapper
 * contract.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.business.IdentifiableMapper;
import ci.gouv.dgbf.system.mailer.server.api.SendDto;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;

import org.mapstruct.Mapper;

@Mapper
public interface SendMapper extends IdentifiableMapper<Send, SendDto> {

}
