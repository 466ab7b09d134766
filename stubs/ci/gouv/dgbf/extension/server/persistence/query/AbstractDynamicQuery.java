// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: reads the requested projections of an entity
// through JPQL, with the predicates that apply to a filter, the orders and paging.
package ci.gouv.dgbf.extension.server.persistence.query;

import ci.gouv.dgbf.extension.core.Core;
import ci.gouv.dgbf.extension.server.BusinessException;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;
import jakarta.ws.rs.core.Response;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Setter;
import lombok.experimental.Accessors;

public abstract class AbstractDynamicQuery<T> {

	protected final Class<T> entityClass;
	protected String entityName;
	private final Map<String, ProjectionBuilder> projections = new LinkedHashMap<>();
	private final List<PredicateBuilder> predicates = new ArrayList<>();
	private final List<String> orders = new ArrayList<>();

	protected AbstractDynamicQuery(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	public abstract EntityManager getEntityManager();

	protected String fieldName(String... names) {
		return String.join(".", names);
	}

	protected ProjectionBuilder projectionBuilder() {
		return new ProjectionBuilder();
	}

	protected PredicateBuilder predicateBuilder() {
		return new PredicateBuilder();
	}

	protected OrderBuilder orderBuilder() {
		return new OrderBuilder();
	}

	public List<T> read(Collection<String> names, Object filter, String identifier, Integer first, Integer count) {
		List<ProjectionBuilder> selected = new ArrayList<>();
		for(String name : names == null || names.isEmpty() ? projections.keySet() : names) {
			if(!projections.containsKey(name))
				throw new BusinessException(Response.Status.BAD_REQUEST, "Projection inconnue : " + name);
			selected.add(projections.get(name));
		}
		Map<String, Object> parameters = new HashMap<>();
		String jpql = "SELECT " + selected.stream().map(projection -> "t." + projection.fieldName).collect(Collectors.joining(","))
				+ from(filter, identifier, parameters)
				+ (orders.isEmpty() ? "" : orders.stream().map(order -> "t." + order).collect(Collectors.joining(",", " ORDER BY ", "")));
		TypedQuery<Object[]> query = getEntityManager().createQuery(jpql, Object[].class);
		parameters.forEach(query::setParameter);
		if(first != null)
			query.setFirstResult(first);
		if(count != null)
			query.setMaxResults(count);
		List<T> instances = new ArrayList<>();
		for(Object[] row : query.getResultList()) {
			T instance = Core.instantiate(entityClass);
			for(int index = 0; index < selected.size(); index++)
				set(instance, selected.get(index).nameFieldName(), row[index]);
			instances.add(instance);
		}
		return instances;
	}

	public Long count(Object filter) {
		Map<String, Object> parameters = new HashMap<>();
		TypedQuery<Long> query = getEntityManager().createQuery("SELECT COUNT(t)" + from(filter, null, parameters), Long.class);
		parameters.forEach(query::setParameter);
		return query.getSingleResult();
	}

	private String from(Object filter, String identifier, Map<String, Object> parameters) {
		if(identifier != null)
			parameters.put("identifier", identifier);
		List<String> conditions = new ArrayList<>(identifier == null ? List.of() : List.of("t.identifier = :identifier"));
		for(PredicateBuilder predicate : predicates) {
			Object value = filter == null ? null : predicate.valueFunction.apply(filter);
			if(value != null) {
				parameters.put(predicate.name, value);
				conditions.add("t." + predicate.fieldName + " = :" + predicate.name);
			}
		}
		return " FROM " + entityName + " t" + (conditions.isEmpty() ? "" : " WHERE " + String.join(" AND ", conditions));
	}

	private void set(T instance, String fieldName, Object value) {
		for(Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(fieldName);
				field.setAccessible(true);
				field.set(instance, value);
				return;
			} catch (NoSuchFieldException exception) {
				// looked up in the super class
			} catch (IllegalAccessException exception) {
				throw new IllegalArgumentException(exception);
			}
		}
		throw new IllegalArgumentException("Champ inconnu : " + fieldName);
	}

	@Setter @Accessors(fluent = true)
	public class ProjectionBuilder {
		private String name;
		private String fieldName;
		private String nameFieldName;

		String nameFieldName() {
			return nameFieldName == null ? fieldName : nameFieldName;
		}

		public void build() {
			projections.put(name, this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class PredicateBuilder {
		private String name;
		private String fieldName;
		private Function<Object, ?> valueFunction;

		@SuppressWarnings("unchecked")
		public <F> PredicateBuilder valueFunction(Function<F, ?> valueFunction) {
			this.valueFunction = (Function<Object, ?>) valueFunction;
			return this;
		}

		public void build() {
			predicates.add(this);
		}
	}

	@Setter @Accessors(fluent = true)
	public class OrderBuilder {
		private String fieldName;

		public void build() {
			orders.add(fieldName);
		}
	}

}
