/*
 * Exercises the /mails resource end to end over HTTP. It covers creation with its subject and body
 * checks, update, and deletion that also removes the mail's receivers. It also covers projected
 * and paged reads, and POST /mails/envoi, which stores a mail with one receiver and an optional
 * attachment and sends it into the injected MockMailbox. Last, it checks that POST
 * /mails/groupe-fichiers gives a mail without a files group one, and refuses a second time.
 */
package ci.gouv.dgbf.system.mailer.server;

import static io.restassured.RestAssured.get;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.mailer.MockMailbox;
import io.quarkus.test.junit.QuarkusTest;
import io.vertx.ext.mail.MailAttachment;
import io.vertx.ext.mail.MailMessage;

import jakarta.inject.Inject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class MailServiceTest extends ServiceTest {

	/**
	 * Quarkus' mock mailbox records sent messages instead of delivering them, so the test can read
	 * them back by recipient.
	 */
	@Inject MockMailbox mailbox;

	@Test
	void create() {
		call("POST", "/mails", "sujet", "Création", "corps", "Corps").statusCode(201).body("message", equalTo("Le mail a été créé"));
		// A subject made of a single space counts as blank and is refused with 400, and the
		// message names the sujet field.
		call("POST", "/mails", "sujet", " ", "corps", "Corps").statusCode(400).body(containsString("sujet"));
	}

	@Test
	void update() {
		String identifier = create("/mails", "sujet", "Avant", "corps", "Corps");
		// After the update the mail has a files group identifier, although neither request sent
		// one.
		call("PUT", "/mails", "identifiant", identifier, "sujet", "Après", "corps", "Nouveau").statusCode(200);
		get("/mails/" + identifier).then().body("sujet", equalTo("Après")).body("corps", equalTo("Nouveau")).body("idGroupeFichiers", notNullValue());
		// An empty body is refused with 400 naming corps, and an unknown identifier is refused
		// with 400 quoting it, not with 404.
		call("PUT", "/mails", "identifiant", identifier, "sujet", "Après", "corps", "").statusCode(400).body(containsString("corps"));
		call("PUT", "/mails", "identifiant", "inconnu", "sujet", "Après", "corps", "Nouveau").statusCode(400).body(containsString("inconnu"));
	}

	@Test
	void delete() {
		String identifier = create("/mails", "sujet", "À supprimer", "corps", "Corps");
		String receiver = create("/destinataires", "idMail", identifier, "adresse", "supprime@example.org");
		// Deleting the mail also removes its receiver, so both reads answer 404 afterwards.
		call("DELETE", "/mails", "identifiant", identifier).statusCode(200);
		get("/mails/" + identifier).then().statusCode(404);
		get("/destinataires/" + receiver).then().statusCode(404);
	}

	@Test
	void read() {
		create("/mails", "sujet", "Lecture B", "corps", "Corps");
		create("/mails", "sujet", "Lecture A", "corps", "Corps");
		// With projection=sujet only the subject is filled, so corps comes back null. The list
		// covers every mail in the database, including those of other tests.
		List<String> subjects = get("/mails?projection=sujet").then().statusCode(200).body("donnees[0].corps", nullValue()).extract().path("donnees.sujet");
		// Results are ordered by subject, so sorting the list must leave it unchanged, although
		// "Lecture B" was created before "Lecture A". The next checks rely on that order:
		// premier=1&nombre=1 gives one item, the second subject, while nombre in the answer is the
		// total count and not the page size. They also check that /mails/un gives the first
		// subject, that an unknown projection gives 400, and that an unknown identifier gives 404.
		assertEquals(subjects.stream().sorted().toList(), subjects);
		get("/mails?premier=1&nombre=1").then().body("donnees", hasSize(1)).body("donnees[0].sujet", equalTo(subjects.get(1))).body("nombre", equalTo(subjects.size()));
		get("/mails/un").then().body("sujet", equalTo(subjects.get(0)));
		get("/mails?projection=inconnue").then().statusCode(400).body(containsString("inconnue"));
		get("/mails/inconnu").then().statusCode(404);
	}

	@Test
	void send() {
		// The attachment travels as Base64 text in octetsFichierJoint.
		String bytes = Base64.getEncoder().encodeToString("contenu".getBytes(StandardCharsets.UTF_8));
		// This is the total before the refused call, so the next check can prove that a refused
		// send stores no mail.
		int mails = get("/mails").then().extract().path("nombre");
		// The address envoi@ is refused with 400.
		call("POST", "/mails/envoi", "sujet", "Envoi", "corps", "Corps", "adresseDestinataire", "envoi@", "nomFichierJoint", "a.txt", "octetsFichierJoint", bytes).statusCode(400);
		get("/mails").then().body("nombre", equalTo(mails));

		// A valid send answers 201 with the new mail's identifier. The message says sending is
		// under way, yet the mailbox must already hold the message when the next line reads it, or
		// get(0) throws.
		String identifier = call("POST", "/mails/envoi", "sujet", "Envoi", "corps", "Corps", "adresseDestinataire", "envoi@example.org", "nomFichierJoint", "a.txt", "octetsFichierJoint", bytes)
				.statusCode(201).body("message", equalTo("La mail est en cours d'envoi")).extract().path("identifiant");
		MailMessage message = mailbox.getMailMessagesSentTo("envoi@example.org").get(0);
		assertEquals(List.of("Envoi", "Corps"), List.of(message.getSubject(), message.getText()));
		MailAttachment attachment = message.getAttachment().get(0);
		// The attachment keeps its name, has content type text/plain and decodes back to contenu.
		// The stored mail has exactly one receiver, the given address, and a files group.
		assertEquals(List.of("a.txt", "text/plain", "contenu"), List.of(attachment.getName(), attachment.getContentType(), attachment.getData().toString()));
		get("/destinataires?idMail=" + identifier).then().body("donnees.adresse", equalTo(List.of("envoi@example.org")));
		get("/mails/" + identifier).then().body("idGroupeFichiers", notNullValue());
	}

	@Test
	void createFilesGroup() {
		// A mail sent without an attachment has no files group at first.
		String identifier = call("POST", "/mails/envoi", "sujet", "Sans fichier", "corps", "Corps", "adresseDestinataire", "groupe@example.org").statusCode(201).extract().path("identifiant");
		get("/mails/" + identifier).then().body("idGroupeFichiers", nullValue());
		// The first call gives the mail a group. The second call is refused with 400 because the
		// group already exists.
		call("POST", "/mails/groupe-fichiers", "identifiant", identifier).statusCode(200);
		get("/mails/" + identifier).then().body("idGroupeFichiers", notNullValue());
		call("POST", "/mails/groupe-fichiers", "identifiant", identifier).statusCode(400).body(containsString("groupe de fichiers"));
	}

}
