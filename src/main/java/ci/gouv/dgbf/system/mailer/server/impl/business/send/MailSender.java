/*
 * Builds a plain-text Quarkus mail from a subject, a body, a set of recipients and a set of file
 * identifiers, then sends it through the injected Mailer. For each file identifier it asks the
 * file service first for the bytes and then for the file metadata, passing along the audit who and
 * session. The file is attached only when both lookups return non-null. A missing piece is logged
 * as a warning and skipped, so the mail still goes out without that attachment.
 */
package ci.gouv.dgbf.system.mailer.server.impl.business.send;

import ci.gouv.dgbf.extension.server.service.api.request.ProjectionDto;
import ci.gouv.dgbf.system.file.server.api.FileClient;
import ci.gouv.dgbf.system.file.server.api.FileDto;

import io.quarkus.mailer.Mail;
import io.quarkus.mailer.Mailer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@ApplicationScoped
public class MailSender {

	@Inject
	Mailer mailer;
	
	@Inject
	FileClient fileClient;
	
	void send(String subject,String body,Set<String> addresses,Set<String> filesIdentifiers,String auditWho,String auditSession) {
		Mail mail = map(subject,body, addresses, filesIdentifiers,auditWho,auditSession);
		mailer.send(mail);
	}
	
	Mail map(String subject,String body,Set<String> addresses,Set<String> filesIdentifiers,String auditWho,String auditSession) {
		Mail mail = Mail.withText(null, subject, body);
		// setTo replaces the recipient list with the given addresses; a null set gives an empty
		// list rather than an exception.
		mail.setTo(new ArrayList<>(Optional.ofNullable(addresses).orElse(Set.of())));
		Optional.ofNullable(filesIdentifiers).orElse(Set.of()).forEach(fileIdentifier -> {
			addAttachment(fileIdentifier, mail, auditWho, auditSession);
		});
		return mail;
	}
	
	void addAttachment(String fileIdentifier,Mail quarkusMail,String auditWho,String auditSession) {
		byte[] bytes = fileClient.getBytes(fileIdentifier,auditWho,auditSession);
		// Metadata is fetched only after bytes are found, so a file with no bytes costs a single
		// remote call.
		Optional.ofNullable(bytes).ifPresentOrElse(value -> addAttachment(fileIdentifier, bytes, quarkusMail, auditWho, auditSession)
				, () -> Logger.getLogger(getClass().getName()).log(Level.WARNING,"Octets de fichier joint non trouvés pour la référence {0}",fileIdentifier));
	}
	
	void addAttachment(String fileIdentifier,byte[] bytes,Mail quarkusMail,String auditWho,String auditSession) {
		FileDto file = fileClient.getByIdentifier(fileIdentifier,new ProjectionDto().addNames("nom","typeContenu"),auditWho,auditSession);
		Optional.ofNullable(file).ifPresentOrElse(f -> quarkusMail.addAttachment(f.getName(), bytes, f.getContentType()), () -> {
			Logger.getLogger(getClass().getName()).log(Level.WARNING,"Fichier joint non trouvé pour la référence {0}",fileIdentifier);
		});
	}
}
