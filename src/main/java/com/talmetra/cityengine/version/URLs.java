/*
 * Resolves server endpoints from system properties, with built-in defaults. customLinkServer takes
 * precedence over useStagingLinkServer, which takes precedence over the production default.
 * PROPERTIES, UPDATE_CHECK and PORTAL_URL are computed once at class load, so the properties must
 * be set before URLs is first used.
 */
package com.talmetra.cityengine.version;

public class URLs {
	private static final String ZRH_CE_LINK_SERVER_PROD = "http://link.example";
	private static final String ZRH_CE_LINK_SERVER_STAGING = "http://link-stage.example";
	
	/**
	 * Overrides both the staging and prod servers
	 */
	public static String customLinkServer() {
		return System.getProperty("customLinkServer");
	}

	/**
	 * Overrides the prod server
	 */
	public static boolean useStagingLinkServer() {
		return System.getProperty("useStagingLinkServer") != null;
	}
	
	public static String linkServer() {
		String custom = customLinkServer();
		if (custom != null)
			return custom;
		return useStagingLinkServer() ? ZRH_CE_LINK_SERVER_STAGING : ZRH_CE_LINK_SERVER_PROD;
	}
	
	private static String cePrjProps() {
		String override = System.getProperty("cePrjProps");
		return override != null ? override : linkServer() + "/ce_projects/projects.properties.php";
	}
	
	/**
	 * cePrjProps replaces the whole projects URL, whichever link server is chosen.
	 */
	public static final String PROPERTIES = cePrjProps();
	public static final String UPDATE_CHECK = linkServer() + "/fileadmin/data/updateCheck.php?";
	/**
	 * portal() reads ARCGIS, DEVEXT and AGOL_PREF, which are declared below; as constant strings
	 * they are already set at this point.
	 */
	public static final String PORTAL_URL = portal();
	public static final String ARCGIS = "www.arcgis.com";
	public static final String DEVEXT = "devext.arcgis.com";
	public static final String AGOL_PREF = "agol";
	
	private static String portal() {
		String portal = System.getProperty(AGOL_PREF);
		if (portal == null) {
			org.corebounce.util.Version.Type versionType = org.corebounce.util.Version.getType();
			portal = "https://" + (versionType == org.corebounce.util.Version.Type.DEVELOPMENT ? DEVEXT : ARCGIS);
		}
		if (!(portal.startsWith("http://") || portal.startsWith("https://")))
			portal = "http://" + portal;
		if (portal.endsWith("/"))
			portal = portal.substring(0, portal.length() - 1);
		return portal;
	}
}
