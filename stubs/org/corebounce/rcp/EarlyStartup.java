// Stand-in for the product's org.corebounce.rcp library.
package org.corebounce.rcp;

/** Keeps the name that SWT's Display is given at start. */
public class EarlyStartup {
	private static String appName;

	public static void setAppName(String name) {
		appName = name;
	}

	public static String getAppName() {
		return appName;
	}
}
