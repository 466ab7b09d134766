// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: small helpers.
package ci.gouv.dgbf.extension.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public interface Core {

	static <T> Set<T> getSet(Collection<T> collection) {
		return new LinkedHashSet<>(collection);
	}

	static <T> T instantiate(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException exception) {
			throw new IllegalArgumentException(exception);
		}
	}

}
