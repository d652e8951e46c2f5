// Stand-in for the product's org.corebounce.caf library.
package org.corebounce.caf;

public class I18Ncaf {
	/** Marks a text that has no translation. */
	public static String flagText(String key) {
		return "!" + key + "!";
	}
}
