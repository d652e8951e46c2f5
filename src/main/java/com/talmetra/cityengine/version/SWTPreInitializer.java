/*
 * Sets the early-startup application name to APP_NAME, then a dot, then the major.minor version,
 * so with the shown values it ends in .2023.1.
 */
package com.talmetra.cityengine.version;

import org.corebounce.rcp.EarlyStartup;
import org.corebounce.rcp.ISWTPreInitializer;

public class SWTPreInitializer implements ISWTPreInitializer {
	public void initialize() {
		EarlyStartup.setAppName(AppName.APP_NAME + "." + Version.getMajorMinorVersionString());
	}
}
