// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a request to delete one identifier.
package ci.gouv.dgbf.extension.server.service.api.request;

public class DeleteOneRequestDto extends ByIdentifierRequestDto {

}
