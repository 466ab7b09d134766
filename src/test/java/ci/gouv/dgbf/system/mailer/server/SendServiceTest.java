/*
 * Exercises /envois over HTTP, and for processing also checks the database through the injected
 * EntityManager and SendProcessingPersistence. A send needs a known mail. Processing a send sends
 * one message to all of its mail's receivers, with the mail's attachment, and records one
 * SendProcessing row each time, so processing twice sends twice. A mail without receivers cannot
 * be processed, and listing keeps creation order.
 */
package ci.gouv.dgbf.system.mailer.server;

import static io.restassured.RestAssured.get;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ci.gouv.dgbf.system.mailer.server.impl.persistence.Send;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendProcessing;
import ci.gouv.dgbf.system.mailer.server.impl.persistence.SendProcessingPersistence;

import io.quarkus.mailer.MockMailbox;
import io.quarkus.narayana.jta.QuarkusTransaction;
import io.quarkus.test.junit.QuarkusTest;
import io.vertx.ext.mail.MailMessage;

import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class SendServiceTest extends ServiceTest {

	@Inject MockMailbox mailbox;
	@Inject EntityManager entityManager;
	@Inject SendProcessingPersistence sendProcessingPersistence;

	@Test
	void create() {
		String mail = create("/mails", "sujet", "Envoi", "corps", "Corps");
		call("POST", "/envois", "idMail", mail).statusCode(201).body("message", equalTo("L'envoi de mail a été créé"));
		// An unknown mail identifier is refused with 400, and the message quotes it.
		call("POST", "/envois", "idMail", "inconnu").statusCode(400).body(containsString("inconnu"));
	}

	@Test
	void process() {
		String mail = call("POST", "/mails/envoi", "sujet", "Traitement", "corps", "Corps", "adresseDestinataire", "un@example.org"
				, "nomFichierJoint", "b.txt", "octetsFichierJoint", Base64.getEncoder().encodeToString("fichier".getBytes())).extract().path("identifiant");
		create("/destinataires", "idMail", mail, "adresse", "deux@example.org");
		String identifier = create("/envois", "idMail", mail);
		// Drops the messages from earlier calls, so only those from the two processings below are
		// counted.
		mailbox.clear();
		call("POST", "/envois/traitement", "identifiant", identifier).statusCode(200).body("message", equalTo("L'envoi de mail a été traité"));
		// Processing the same send a second time is accepted and not refused.
		call("POST", "/envois/traitement", "identifiant", identifier).statusCode(200);
		List<MailMessage> messages = mailbox.getMailMessagesSentTo("deux@example.org");
		// Two messages reach deux, one from each processing.
		assertEquals(2, messages.size());
		MailMessage message = messages.get(0);
		// One message goes to both receivers together, not one message per receiver.
		assertTrue(message.getTo().containsAll(List.of("un@example.org", "deux@example.org")));
		assertEquals("b.txt", message.getAttachment().get(0).getName());
		List<SendProcessing> processings = entityManager.createQuery("SELECT t FROM SendProcessing t WHERE t.send.identifier = :identifier", SendProcessing.class)
				.setParameter("identifier", identifier).getResultList();
		// Each processing left one SendProcessing row for the send.
		assertEquals(2, processings.size());
		String other = create("/envois", "idMail", mail);
		// Persists, in a new transaction, a processing of another send that reuses the first
		// processing's processingIdentifier and audit. Any exception fails the test, so the same
		// processing identifier must be accepted on two sends.
		QuarkusTransaction.requiringNew().run(() -> {
			SendProcessing processing = processings.get(0);
			SendProcessing same = new SendProcessing();
			same.generateIdentifier();
			same.send = entityManager.find(Send.class, other);
			same.processingIdentifier = processing.processingIdentifier;
			same.audit = processing.audit;
			sendProcessingPersistence.create(same);
		});

		String empty = create("/envois", "idMail", create("/mails", "sujet", "Sans destinataire", "corps", "Corps"));
		// The mail of this send has no receiver, so processing it is refused with 400.
		call("POST", "/envois/traitement", "identifiant", empty).statusCode(400).body(containsString("Un destinataire est obligatoire"));
	}

	@Test
	void deleteAndRead() {
		String mail = create("/mails", "sujet", "Lecture", "corps", "Corps");
		String first = create("/envois", "idMail", mail);
		String second = create("/envois", "idMail", mail);
		List<String> identifiers = get("/envois").then().extract().path("donnees.identifiant");
		// Listing keeps creation order, so the earlier send comes first.
		assertTrue(identifiers.indexOf(first) < identifiers.indexOf(second));
		get("/envois/" + first).then().body("identifiant", equalTo(first));
		// After deletion, reading the send answers 404.
		call("DELETE", "/envois", "identifiant", first).statusCode(200);
		get("/envois/" + first).then().statusCode(404);
	}

}
