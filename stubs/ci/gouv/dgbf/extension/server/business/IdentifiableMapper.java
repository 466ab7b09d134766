// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: maps an entity to its DTO and back.
package ci.gouv.dgbf.extension.server.business;

public interface IdentifiableMapper<T, D> {

	D mapToDto(T instance);

	T mapFromDto(D dto);

}
