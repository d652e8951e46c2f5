// Stand-in for the product's org.corebounce.util library.
package org.corebounce.util;

import java.io.File;
import java.util.Date;

public class Version {
	public enum Type {
		DEVELOPMENT, RELEASE
	}

	/** From the system property buildType, DEVELOPMENT where unset. */
	public static Type getType() {
		return Type.valueOf(System.getProperty("buildType", Type.DEVELOPMENT.name()));
	}

	/** When the jar or class folder that this class was loaded from was last modified. */
	public static Date getBuildDate() {
		try {
			return new Date(new File(Version.class.getProtectionDomain().getCodeSource().getLocation().toURI()).lastModified());
		} catch (Exception e) {
			return new Date();
		}
	}
}
