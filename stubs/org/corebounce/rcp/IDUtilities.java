// Stand-in for the product's org.corebounce.rcp library.
package org.corebounce.rcp;

public class IDUtilities {
	/** The plug-in id of a class: its package name. */
	public static String id(Class<?> cls) {
		return cls.getPackageName();
	}
}
