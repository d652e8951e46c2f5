/*
 * Plug-in activator that keeps one shared static instance; each construction first sets the
 * JVM-wide http.agent property from Version.getUserAgent() and then registers itself as that
 * instance.
 */
package com.talmetra.cityengine.version;

import org.corebounce.rcp.IDUtilities;
import org.corebounce.rcp.Log;
import org.eclipse.core.runtime.Plugin;

public class Activator extends Plugin {

	public static final String ID = IDUtilities.id(Activator.class);

	private static Activator plugin;

	private static void setPlugin(Activator activator) {
		plugin = activator;
	}

	public Log log = Log.get(this);

	public Activator() {
		System.setProperty("http.agent", Version.getUserAgent());
		setPlugin(this);
	}

	public static Activator getDefault() {
		// A call that comes before the platform creates the activator builds one on the spot.
		if (plugin == null) {
			System.err.println(Activator.class.getName() + ".getDefault called before plugin initialization.");
			setPlugin(new Activator());
		}
		return plugin;
	}
}
