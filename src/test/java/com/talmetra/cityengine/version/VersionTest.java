/*
 * JUnit tests that pin the version plug-in's texts and behavior: version strings and user agent,
 * CEVersion parsing and ordering, rule version checks, link-server choice, and license and
 * build-config names. Tests that set the buildType, useStagingLinkServer or customLinkServer
 * system properties clear them in finally blocks, so that other tests see the defaults; the
 * expected changes show these properties are read on each call.
 */
package com.talmetra.cityengine.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.corebounce.io.XFile;
import org.junit.Test;

import com.talmetra.cityengine.version.Version.BuildConfig;
import com.talmetra.cityengine.version.Version.CEVersion;
import com.talmetra.cityengine.version.Version.LicenseType;

public class VersionTest {

	@Test
	public void versionTextsAndUserAgent() {
		assertEquals("2023.1.9666", Version.VERSION_STRING);
		// Without buildType the full string ends with four digits and D; the string itself is the
		// failure message.
		assertTrue(Version.getFullVersionString(), Version.getFullVersionString().matches("CityEngine 2023\\.1\\.9666 \\d{4}D"));
		System.setProperty("buildType", "RELEASE");
		try {
			// Setting buildType to RELEASE changes the final letter to R.
			assertTrue(Version.getFullVersionString().endsWith("R"));
		} finally {
			System.clearProperty("buildType");
		}
		assertFalse(Version.getUserAgent().contains(" "));
		assertTrue(Version.getVersionStringAndCopyright().endsWith(" (c) 2008-2023 Sample Vendor Inc."));
		// Must run before the next assertion, which expects getting the activator to have set
		// http.agent to the user agent.
		Activator.getDefault();
		assertEquals(Version.getUserAgent(), System.getProperty("http.agent"));
	}

	@Test
	public void ceVersionParsesAndOrders() {
		// Parsing keeps only the first numeric major.minor pair and drops the build number; in the
		// second case the non-numeric x.y is skipped.
		assertEquals("2019.1", new CEVersion("CityEngine 2019.1.3030 x").toString());
		assertEquals("2019.1", new CEVersion("x.y 2019.1 a.b").toString());
		// Ordering is by year first, then minor: 2019.1 sorts before 2020.0, and 2023.1 sorts
		// after 2023.0.
		assertTrue(new CEVersion(2019, 1).compareTo(new CEVersion(2020, 0)) < 0);
		assertTrue(new CEVersion(2023, 1).compareTo(new CEVersion(2023, 0)) > 0);
		assertEquals(0, new CEVersion("2023.1").compareTo(Version.VERSION));
	}

	@Test
	public void cgaRuleCheck() {
		XFile rule = new XFile("rules/old.cga");
		// A null result means supported: 2023.1 and 2023.0 pass, while 2019.1 yields a message.
		assertNull(CGAVersion.verifyCGAVersion("2023.1", rule));
		assertNull(CGAVersion.verifyCGAVersion("2023.0", rule));
		assertNotNull(CGAVersion.verifyCGAVersion("2019.1", rule));
		assertEquals(Version.VERSIONS.length, CGAVersion.CGA_VERSIONS.length);
	}

	@Test
	public void linkServerAndPortal() {
		assertEquals("https://devext.arcgis.com", URLs.PORTAL_URL);
		assertEquals("http://link.example", URLs.linkServer());
		// The property only needs to be present; an empty value already selects staging, and
		// customLinkServer then takes precedence over it.
		System.setProperty("useStagingLinkServer", "");
		try {
			assertEquals("http://link-stage.example", URLs.linkServer());
			System.setProperty("customLinkServer", "http://localhost:8080");
			assertEquals("http://localhost:8080", URLs.linkServer());
		} finally {
			System.clearProperty("useStagingLinkServer");
			System.clearProperty("customLinkServer");
		}
	}

	@Test
	public void licenseAndBuildConfigs() {
		assertEquals("CityEngAdv", LicenseType.FLOATING.getLicenseFeature());
		assertEquals("CityEngAdvFx", LicenseType.NODE.getLicenseFeature());
		assertEquals("CityEngAdvNu", LicenseType.NAMED_USER.getLicenseFeature());
		assertEquals("development", BuildConfig.BC_DEV.getPluginPostfix());
		assertEquals("release", BuildConfig.BC_RELEASE.getPluginPostfix());
		assertEquals("cgac", BuildConfig.BC_CGAC.getPluginPostfix());
		assertEquals("test", BuildConfig.BC_TEST.getPluginPostfix());
	}
}
