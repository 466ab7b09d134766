/*
 * Typed SmallRye configuration mapping under the prefix "dgbf.system.mailer" that gives an
 * identifier and a human-readable message for each mail or send event. With SmallRye's default
 * kebab-case naming, attachmentAdd().identifier() reads
 * "dgbf.system.mailer.mail.attachment-add.identifier" and falls back to "AJOUT_FICHIER_JOINT" when
 * unset. Quarkus's StaticInitSafe marks the mapping as readable during static initialisation.
 */
package ci.gouv.dgbf.system.mailer.server.impl;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;

@StaticInitSafe
@ConfigMapping(prefix = "dgbf.system.mailer")
public interface Configuration {
	
	Mail mail();
	
	Send send();
	
	public static interface Mail {
		
		Creation creation();
		
		AttachmentAdd attachmentAdd();
		
		/**
		 * Configuration.Mail.Send and the outer Configuration.Send are separate types, so
		 * mail().send() reads keys under "mail.send" while send() reads keys under "send".
		 */
		Send send();
		
		public static interface Creation {
			
			@WithDefault("CREATION_MAIL")
			String identifier();
			
			@WithDefault("Le mail a été créé")
			String message();
		}
		
		public static interface AttachmentAdd {
			
			@WithDefault("AJOUT_FICHIER_JOINT")
			String identifier();
			
			@WithDefault("Le fichier joint a été ajouté")
			String message();
		}
		
		public static interface Send {
			
			@WithDefault("ENVOI_MAIL")
			String identifier();
			
			@WithDefault("La mail est en cours d'envoi")
			String message();
		}
		
	}
	
	public static interface Send {
		
		Creation creation();
		
		Processing processing();
		
		public static interface Creation {
			
			@WithDefault("CREATION_ENVOI_MAIL")
			String identifier();
			
			@WithDefault("L'envoi de mail a été créé")
			String message();
		}
		
		public static interface Processing {
			
			@WithDefault("TRAITEMENT_ENVOI_MAIL")
			String identifier();
			
			@WithDefault("L'envoi de mail a été traité")
			String message();
		}
		
	}
	
}
