/*
 * Checks that a POST to /application/base-de-donnees, whose body holds only the audit fields,
 * answers 200.
 */
package ci.gouv.dgbf.system.mailer.server;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ApplicationManagementServiceTest extends ServiceTest {

	@Test
	void initialiseDatabase() {
		call("POST", "/application/base-de-donnees").statusCode(200);
	}

}
