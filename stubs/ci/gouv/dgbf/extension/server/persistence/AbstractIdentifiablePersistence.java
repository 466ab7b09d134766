// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: writes and reads one kind of entity.
package ci.gouv.dgbf.extension.server.persistence;

import jakarta.persistence.EntityManager;

import java.util.Collection;

import lombok.Getter;

@Getter
public abstract class AbstractIdentifiablePersistence<T> {

	protected final Class<T> entityClass;
	protected String name;
	protected String pluralName;

	protected AbstractIdentifiablePersistence(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	public abstract EntityManager getEntityManager();

	public void create(T instance) {
		getEntityManager().persist(instance);
	}

	public void update(T instance) {
		getEntityManager().merge(instance);
	}

	public void delete(T instance) {
		EntityManager entityManager = getEntityManager();
		entityManager.remove(entityManager.contains(instance) ? instance : entityManager.merge(instance));
	}

	public void delete(Collection<T> instances) {
		instances.forEach(this::delete);
	}

	public T readByIdentifier(String identifier) {
		return getEntityManager().find(entityClass, identifier);
	}

}
