/*
 * Registers the "quarkus.mailer." property prefix as an environment namespace with the inherited
 * config source interceptor.
 */
package ci.gouv.dgbf.system.mailer.server.impl;

import ci.gouv.dgbf.extension.configuration.smallrye.AbstractConfigSourceInterceptor;

public class ConfigSourceInterceptor extends AbstractConfigSourceInterceptor {

	public ConfigSourceInterceptor() {
		addEnvironmentsNamespaces(
				new EnvironmentNamespace("quarkus.mailer.")
				);
	}

}
