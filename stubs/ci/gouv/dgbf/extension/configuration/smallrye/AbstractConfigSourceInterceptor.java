// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the environment variable named after a
// property (upper case, other characters as "_") gives its value when the property is in one of the namespaces.
package ci.gouv.dgbf.extension.configuration.smallrye;

import io.smallrye.config.ConfigSourceInterceptor;
import io.smallrye.config.ConfigSourceInterceptorContext;
import io.smallrye.config.ConfigValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lombok.AllArgsConstructor;

public abstract class AbstractConfigSourceInterceptor implements ConfigSourceInterceptor {

	private static final long serialVersionUID = 1L;

	private final List<EnvironmentNamespace> environmentsNamespaces = new ArrayList<>();

	protected void addEnvironmentsNamespaces(EnvironmentNamespace... namespaces) {
		environmentsNamespaces.addAll(List.of(namespaces));
	}

	@Override
	public ConfigValue getValue(ConfigSourceInterceptorContext context, String name) {
		if(environmentsNamespaces.stream().anyMatch(namespace -> name.startsWith(namespace.prefix))) {
			String value = System.getenv(name.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "_"));
			if(value != null)
				return ConfigValue.builder().withName(name).withValue(value).build();
		}
		return context.proceed(name);
	}

	@AllArgsConstructor
	public static class EnvironmentNamespace {
		private final String prefix;
	}

}
