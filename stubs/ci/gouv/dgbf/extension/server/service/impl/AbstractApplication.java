// Stand-in for the maker's framework ci.gouv.dgbf.extension, written from this service's calls: the JAX-RS application.
package ci.gouv.dgbf.extension.server.service.impl;

import jakarta.ws.rs.core.Application;

public abstract class AbstractApplication extends Application {

}
