/*
 * Sends each message at FINE level to the java.util.logging logger that is looked up once by the
 * given name.
 */
package core.util;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaUtilLogger extends LoggerFactory {
	Logger logger;
	public JavaUtilLogger(String name) {
		super();
		logger = Logger.getLogger(name);
	}

	@Override
	public void log(String message) {
		logger.log(Level.FINE, message);
	}

}
