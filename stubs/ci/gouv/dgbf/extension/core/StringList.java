// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: a list of messages.
package ci.gouv.dgbf.extension.core;

import java.util.ArrayList;

public class StringList extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

}
