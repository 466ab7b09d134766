/*
 * Exercises /destinataires over HTTP. A receiver needs a known mail and a well-formed address, can
 * be moved to another mail, and can be deleted. Lists filtered by idMail come sorted by address,
 * with a count of the matches only.
 */
package ci.gouv.dgbf.system.mailer.server;

import static io.restassured.RestAssured.get;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import io.quarkus.test.junit.QuarkusTest;

import java.util.List;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ReceiverServiceTest extends ServiceTest {

	@Test
	void create() {
		String mail = create("/mails", "sujet", "Destinataires", "corps", "Corps");
		String identifier = create("/destinataires", "idMail", mail, "adresse", "cree@example.org");
		get("/destinataires/" + identifier).then().body("adresse", equalTo("cree@example.org")).body("idMail", equalTo(mail));
		// An unknown mail identifier is refused with 400, and the message quotes it.
		call("POST", "/destinataires", "idMail", "inconnu", "adresse", "cree@example.org").statusCode(400).body(containsString("inconnu"));
		// A malformed address is refused with 400, and the message names the adresse field.
		call("POST", "/destinataires", "idMail", mail, "adresse", "pas une adresse").statusCode(400).body(containsString("adresse"));
	}

	@Test
	void update() {
		String mail = create("/mails", "sujet", "Avant", "corps", "Corps");
		String other = create("/mails", "sujet", "Après", "corps", "Corps");
		String identifier = create("/destinataires", "idMail", mail, "adresse", "avant@example.org");
		// One update can change both the address and the mail the receiver belongs to.
		call("PUT", "/destinataires", "identifiant", identifier, "idMail", other, "adresse", "apres@example.org").statusCode(200);
		get("/destinataires/" + identifier).then().body("adresse", equalTo("apres@example.org")).body("idMail", equalTo(other));
	}

	@Test
	void delete() {
		String mail = create("/mails", "sujet", "Suppression", "corps", "Corps");
		String identifier = create("/destinataires", "idMail", mail, "adresse", "supprime@example.org");
		call("DELETE", "/destinataires", "identifiant", identifier).statusCode(200);
		get("/destinataires/" + identifier).then().statusCode(404);
	}

	@Test
	void read() {
		String mail = create("/mails", "sujet", "Filtre", "corps", "Corps");
		String other = create("/mails", "sujet", "Autre", "corps", "Corps");
		create("/destinataires", "idMail", mail, "adresse", "b@example.org");
		create("/destinataires", "idMail", mail, "adresse", "a@example.org");
		// The receiver b is created before a, and the receiver on the other mail must stay out of
		// the filtered list. So the expected a, b order shows sorting by address, nombre counts
		// only the filtered receivers, and /un returns the first in that order.
		create("/destinataires", "idMail", other, "adresse", "0@example.org");
		get("/destinataires?idMail=" + mail).then().body("donnees.adresse", equalTo(List.of("a@example.org", "b@example.org")))
				.body("donnees.idMail", equalTo(List.of(mail, mail))).body("nombre", equalTo(2));
		get("/destinataires/un?idMail=" + mail).then().body("adresse", equalTo("a@example.org"));
	}

}
