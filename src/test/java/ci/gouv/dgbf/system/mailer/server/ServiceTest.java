/*
 * Builds the JSON requests for the REST tests. Each body starts with auditActeur and auditSession,
 * then takes the given key and value pairs. Create also requires 201 and returns the new
 * identifiant.
 */
package ci.gouv.dgbf.system.mailer.server;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.util.HashMap;
import java.util.Map;

/** What the tests of the REST resources share: a JSON request with its audit. */
abstract class ServiceTest {

	static ValidatableResponse call(String method, String path, Object... keysAndValues) {
		// Map.of is immutable, so it is copied into a HashMap that can take the pairs. A pair
		// keyed auditActeur or auditSession replaces the default value.
		Map<String, Object> body = new HashMap<>(Map.of("auditActeur", "testeur", "auditSession", "session"));
		// Arguments alternate key and value. An odd count throws ArrayIndexOutOfBoundsException at
		// the last key.
		for(int index = 0; index < keysAndValues.length; index += 2)
			body.put((String) keysAndValues[index], keysAndValues[index + 1]);
		return given().contentType(ContentType.JSON).body(body).request(method, path).then();
	}

	static String create(String path, Object... keysAndValues) {
		return call("POST", path, keysAndValues).statusCode(201).extract().path("identifiant");
	}

}
