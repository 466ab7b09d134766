// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: adds a message for each value that fails
// its check and answers whether it passed; the name is the label in the message.
package ci.gouv.dgbf.extension.server.business;

import ci.gouv.dgbf.extension.core.StringList;

import java.util.regex.Pattern;

public class ValidationHelper {

	private static final Pattern EMAIL_ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

	public boolean validateBlankByName(Object validator, String value, String name, StringList messages) {
		return check(!isBlank(value), "Le champ " + name + " est obligatoire", messages);
	}

	public boolean validateNotBlankByName(Object validator, String value, String name, StringList messages) {
		return check(isBlank(value), "Le champ " + name + " est déjà renseigné", messages);
	}

	public boolean validateEmailAddressFormatByName(Object validator, String value, String name, StringList messages) {
		return check(!isBlank(value) && EMAIL_ADDRESS.matcher(value).matches(), "Le champ " + name + " doit être une adresse e-mail valide", messages);
	}

	static boolean isBlank(String value) {
		return value == null || value.isBlank();
	}

	private static boolean check(boolean valid, String message, StringList messages) {
		if(!valid)
			messages.add(message);
		return valid;
	}

}
