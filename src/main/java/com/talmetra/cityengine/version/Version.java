package com.talmetra.cityengine.version;

import com.talmetra.cejournal.CEJournal;
import com.talmetra.cejournal.annotation.CEContainer;
import com.talmetra.cejournal.annotation.CEMember;

import org.corebounce.script.ScriptField;
import org.corebounce.script.ScriptMethod;
import org.corebounce.util.TextUtilities;
import org.eclipse.core.runtime.Platform;

public class Version implements AppName {
	
	public static final String VENDOR_NAME = "Sample Vendor Inc."; 

	/**
	 * version numbers in descending order 
	 */
	public static final int[][] VERSIONS = {
			{2023, 1}, 
			{2023, 0},
			{2022, 1}, 
			{2022, 0},
			{2021, 1}, 
			{2021, 0},
			{2020, 1},
			{2020, 0},
			{2019, 1},
			{2019, 0},
			{2018, 1},
			{2018, 0},
			{2017, 1},
			{2017, 0},
			{2016, 1},
			{2016, 0},
			{2015, 2},
			{2015, 1},
			{2015, 0},
			{2014, 1},
			{2014, 0},
			{2013, 1},
			{2012, 1},
			{2011, 2},
			{2011, 1},
			{2010, 3},
			{2010, 2},
			{2010, 1},
			{2009, 3},
			{2009, 2},
			{2009, 1},
			{2008, 3},
			{2008, 2},
			{2008, 1},
	};
	
	
	/**
	 * version prefix and warning message pairs, lowest versions first 
	 */
	public static final String[] CEJ_WARNINGS = {
		"2008.",
		"Due to internal changes to the CEJ file format, the location of some objects or layers may have changed.",
		"2009.1",
		"Due to internal changes to the CEJ file format, the location of some objects or layers may have changed."
	};
		
	/**
	 * With the current table this is 2023, and VERSION_MINOR below is 1; scripts see both under
	 * the annotated names.
	 */
	@ScriptField(name="versionMajor", description="CityEngine major number")	
	public static final int VERSION_MAJOR = VERSIONS[0][0];
	@ScriptField(name="versionMinor", description="CityEngine minor number")	
	public static final int VERSION_MINOR = VERSIONS[0][1];
	/**
	 * Parses the AppName build text, 9666 here, into an int; unparsable text gives -1.
	 */
	@ScriptField(name="versionBuild", description="CityEngine build number")	
	public static final int VERSION_BUILD = getBuildNumber(AppName.VERSION_BUILD);

	/**
	 * Joins the raw build text, not VERSION_BUILD, so the shown values give 2023.1.9666.
	 */
	@ScriptField(name="version", description="CityEngine version number")
	public static final String VERSION_STRING = VERSION_MAJOR + "." + VERSION_MINOR + "." + AppName.VERSION_BUILD;
	
	@ScriptMethod(name="getVersionString", description="CityEngine version string")
	public static String getVersionStringAndCopyright() {
		return getFullVersionString() + " " + COPYRIGHT;
	}

	public static String getMajorMinorVersionString() {
		return VERSION_MAJOR + "." + VERSION_MINOR;
	}
	
	/**
	 * Drops the first four characters of the compact build date and keeps the rest.
	 */
	public static String getVersionString() {
		return VERSION_STRING + " " + TextUtilities.toCompactDateString(org.corebounce.util.Version.getBuildDate()).substring(4);
	}
	
	public static String getFullVersionString() {
		// 20071113 --> 1113[D/R]; D - development build, R - release build
		return "CityEngine " + VERSION_STRING + " " + TextUtilities.toCompactDateString(org.corebounce.util.Version.getBuildDate()).substring(4, 8) + org.corebounce.util.Version.getType().name().charAt(0);
	}

	/**
	 * Spaces become underscores, so the result has none; Activator puts this value into
	 * http.agent.
	 */
	public static String getUserAgent() {
		return getFullVersionString().replace(' ', '_');
	}
	
	/**
	 * The year range ends at VERSION_MAJOR, so it follows the top row of VERSIONS.
	 */
	public static final String COPYRIGHT = "(c) 2008-" + VERSION_MAJOR + " " + VENDOR_NAME;

	public static final int VERSION_ORDINAL = VERSIONS.length;
	public static final CEVersion VERSION = new CEVersion(VERSION_MAJOR, VERSION_MINOR);

	/**
	 * Support product prefix versions
	 */
	public static String getPrefix() {
		// Reads productPrefix from the running product and falls back to APP_NAME_PREFIX when it
		// is unset.
		String productPrefix = Platform.getProduct().getProperty("productPrefix");
		if (productPrefix == null) {
			productPrefix = APP_NAME_PREFIX;
		}
		return productPrefix;
	}

	public static boolean isArcGISProduct() {
		return APP_NAME_PREFIX.equals(getPrefix());
	}

	/**
	 * Catching Throwable means null or non-numeric text yields -1 rather than failing class
	 * loading.
	 */
	private static int getBuildNumber(String versionBuildString) {
		try {
			return Integer.parseInt(versionBuildString);
		} catch (Throwable t) {
			return -1;
		}
	}

	/**
	 * Major/minor pair, ordered by major first; its fields are marked for the journal annotations.
	 */
	@CEContainer
	public static class CEVersion implements Comparable<CEVersion> {
		
		@CEMember
		private int versionMajor, versionMinor;

		public CEVersion(int versionMajor, int versionMinor) {
			this.versionMajor = versionMajor;
			this.versionMinor = versionMinor;
		}
		
		/**
		 * Scans space-separated parts for digits, a dot, then digits. For 2023.1.9666 the dot is
		 * at index 4 and the digits after it end at 6, giving 2023 and 1. A later matching part
		 * overwrites an earlier one, and a part whose major parses but whose minor does not still
		 * sets the major.
		 */
		public CEVersion(String otherVer) {
			String[] allVals = TextUtilities.split(otherVer, ' ');
			for (String onepart: allVals) {
				int dotIdx = onepart.indexOf('.');
				if (dotIdx > 0) {
					int endNumberIdx = dotIdx + 1;
					while (endNumberIdx < onepart.length() && Character.isDigit(onepart.charAt(endNumberIdx)))
						endNumberIdx++;
					try {
						versionMajor = Integer.parseInt(onepart.substring(0, dotIdx));
						versionMinor = Integer.parseInt(onepart.substring(dotIdx + 1, endNumberIdx));
					} catch (Throwable t) {
						// ignore parts that are not version numbers
					}
				}
			}
		}
		
		public CEVersion(CEJournal jnl) {
		}
		
		/**
		 * Returns the major difference, or the minor difference when the majors are equal: 2023.0
		 * against 2022.1 gives 1, and 2023.0 against 2023.1 gives -1.
		 */
		public int compareTo(CEVersion rhs) {
			int diff = versionMajor - rhs.versionMajor;
			if (diff == 0)
				diff = versionMinor - rhs.versionMinor;
			return diff;
		}
		
		public String toString() {
			return versionMajor + "." + versionMinor;
		}
	}

	public enum LicenseType {
		FLOATING("Floating License"),
		NAMED_USER("Named user"),
		NODE("Node-Locked License");
		private String desc;
		private LicenseType(String desc) {
			this.desc = desc;
		}
		public String getDescription() {
			return desc;
		}
		/**
		 * Appends a type-specific suffix to a common feature name; FLOATING gets no suffix.
		 */
		public String getLicenseFeature() {
			String suffix = (this == NODE) ? "Fx" : (this == NAMED_USER) ? "Nu" : "";
			return "CityEngAdv" + suffix;
		}
	};
	
	/**
	 * Only CC_OPT builds without debug symbols.
	 */
	public enum CompileConfig {
		CC_OPT(false),
		CC_DEB_SYM(true),
		CC_OPT_SYM(true);
		
		private boolean withSymbols;
		
		private CompileConfig(boolean withSymbols) {
			this.withSymbols = withSymbols;
		}
		public boolean withSymbols() {
			return withSymbols;
		}
		
	};
	
	/**
	 * Each constant describes one product build through these arguments, in order: app name,
	 * application plug-in id, short type letter, optional feature plug-in, product plug-in path,
	 * product file, version, prefix and optional i18n feature. App builds use major.minor as their
	 * version, and the compiler build uses CGAC_VERSION plus .qualifier.
	 */
	public enum BuildConfig {
		BC_DEV ("CityEngine", "com.talmetra.cityengine.development", 
				 "D", null, "products/com.esri.cityengine.product", "cityengine-dev.product", 
				 Version.VERSION_MAJOR + "." + Version.VERSION_MINOR, 
				 APP_NAME_PREFIX, null),
		BC_RELEASE ("CityEngine", "com.talmetra.cityengine.release", 
				 "R", null, "products/com.esri.cityengine.product", "cityengine.product", 
				 Version.VERSION_MAJOR + "." + Version.VERSION_MINOR, 
				 APP_NAME_PREFIX, "com.esri.cityengine.i18n"),
		BC_CGAC ("CGA Compiler", "com.esri.cgac", 
				 "R", null, "products/com.esri.cgac.product", "cgac.product", 
				 CGAVersion.CGAC_VERSION + ".qualifier", 
				 APP_NAME_PREFIX, null),
		BC_TEST ("CityEngine JUnit Test Standalone Application", "com.talmetra.cityengine.test", 
				 "D", "com.esri.test.junit.feature", "products/com.esri.test.junit.product", "junit.product", 
				 "1.0.0.qualifier", 
				 APP_NAME_PREFIX, null),
		BC_GS_RELEASE ("CityEngine", "com.geoscene.cityengine.release", 
				"R", null, "products/com.geoscene.cityengine.product", "cityengine.product", 
				Version.VERSION_MAJOR + "." + Version.VERSION_MINOR, 
				"GeoScene", "com.geoscene.cityengine.i18n");

		private final String appName;
		private final String pluginPostfix;
		private final String plugin;
		private final String shortType;
		private final String featurePlugin;
		private final String productPlugin;
		private final String i18nFeature;
		private final String productFile;
		private final String productVersion;
		private final String productPrefix;
		
		/**
		 * The i18n feature is the last argument. plugin must be set before pluginPostfix reads it.
		 * The postfix is the text after the last dot, such as development for the first constant,
		 * or the whole id when it has no dot.
		 */
		private BuildConfig(String appName, String plugin, String shortType, String featurePlugin,
							String productPlugin, String productFile, String productVersion, String productPrefix, String i18nFeature) {
			this.appName = appName;
			this.plugin = plugin;
			this.pluginPostfix = this.plugin.substring(this.plugin.lastIndexOf('.') + 1, this.plugin.length());
			this.shortType = shortType;
			this.featurePlugin = featurePlugin;
			this.productPlugin = productPlugin;
			this.productFile = productFile;
			this.productVersion = productVersion;
			this.productPrefix = productPrefix;
			this.i18nFeature = i18nFeature;
		}
		public String getPluginPostfix() {
			return pluginPostfix;
		}
		public String getApplicationPlugin() {
			return plugin;
		}
		public String getShortType() {
			return shortType;
		}
		public String getAppName() {
			return appName;
		}
		public String getFeaturePlugin() {
			return featurePlugin;
		}
		public String getProductPlugin() {
			return productPlugin;
		}
		public String getProductFile() {
			return productFile;
		}
		public String getProductVersion() {
			return productVersion;
		}
		public String getProductPrefix() {
			return productPrefix;
		}
		
		public String getI18nFeature() {
			return i18nFeature;
		}
	};


}
