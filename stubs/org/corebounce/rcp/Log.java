// Stand-in for the product's org.corebounce.rcp library.
package org.corebounce.rcp;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Log {
	private final Logger logger;

	private Log(Object owner) {
		logger = Logger.getLogger(owner.getClass().getName());
	}

	public static Log get(Object owner) {
		return new Log(owner);
	}

	public void severe(String message, Throwable t) {
		logger.log(Level.SEVERE, message, t);
	}
}
