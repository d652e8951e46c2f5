/*
 * Build-wide naming constants; Version implements this interface to inherit them unqualified.
 */
package com.talmetra.cityengine.version;

public interface AppName {
	
		public static final String APP_NAME = "CityEngine";
		public static final String VERSION_BUILD = "9666";
		public static final String APP_NAME_PREFIX = "ArcGIS";

}
