/*
 * Mailer application class; it adds nothing to its inherited base behaviour.
 */
package ci.gouv.dgbf.system.mailer.server.impl;

import ci.gouv.dgbf.extension.server.service.impl.AbstractApplication;

public class MailerApplication extends AbstractApplication {

}
