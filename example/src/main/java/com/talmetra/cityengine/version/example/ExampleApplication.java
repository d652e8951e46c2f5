/*
 * Runs as an Eclipse application that prints the version plug-in's names, version texts, link
 * server and URLs to standard output, then checks rule files given as arguments. It
 * pre-initializes SWT, then opens or creates a workspace project named "example". It creates in
 * that project each folder that CEFolder.valuesro returns and makes the project current before the
 * rule checks. Each argument path is read whole, and its version text is compared with
 * Version.VERSION and passed to CGAVersion.verifyCGAVersion. The workspace is saved last.
 */
package com.talmetra.cityengine.version.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.corebounce.io.XFile;
import org.corebounce.rcp.EarlyStartup;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;

import com.talmetra.cityengine.version.Activator;
import com.talmetra.cityengine.version.CEFolder;
import com.talmetra.cityengine.version.CGAVersion;
import com.talmetra.cityengine.version.SWTPreInitializer;
import com.talmetra.cityengine.version.URLs;
import com.talmetra.cityengine.version.Version;

/**
 * Does the product's part for this plug-in: the product itself is not rebuilt.
 */
public class ExampleApplication implements IApplication {

	/**
	 * Captures the quoted text after the word version and any whitespace, so a rule containing
	 * version "2019.1" yields 2019.1, and version "" yields an empty group.
	 */
	private static final Pattern CGA_VERSION = Pattern.compile("version\\s+\"([^\"]*)\"");

	public Object start(IApplicationContext context) throws Exception {
		new SWTPreInitializer().initialize();
		print("app name", EarlyStartup.getAppName());
		print("plug-in", Activator.ID);
		print("http.agent", System.getProperty("http.agent"));
		print("version", Version.getVersionStringAndCopyright());
		print("version string", Version.getVersionString());
		print("prefix", Version.getPrefix());
		print("ArcGIS product", Version.isArcGISProduct());
		print("link server", URLs.linkServer());
		print("project properties", URLs.PROPERTIES);
		print("update check", URLs.UPDATE_CHECK);
		print("portal", URLs.PORTAL_URL);

		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("example");
		// A newly created project is closed, so the open call below is needed both for a fresh
		// project and for an existing one that was left closed.
		if (!project.exists())
			project.create(null);
		project.open(null);
		for (CEFolder folder : CEFolder.valuesro())
			print("folder " + folder, folder.createFolder(project).getLocation());
		// Set after the folders exist, so the current project already holds them.
		CEFolder.setCurrentProject(project);
		print("current project", CEFolder.getCurrentProject().getName());

		for (String path : (String[]) context.getArguments().get(IApplicationContext.APPLICATION_ARGS)) {
			Matcher matcher = CGA_VERSION.matcher(Files.readString(Path.of(path)));
			// A file with no version declaration gives the empty string, which is still parsed and
			// checked like any other version.
			String version = matcher.find() ? matcher.group(1) : "";
			int order = new Version.CEVersion(version).compareTo(Version.VERSION);
			String message = CGAVersion.verifyCGAVersion(version, new XFile(path));
			// For example, a rule declaring 2019.1 against a 2023.1 VERSION gives a negative order
			// and prints "older"; a null message from verifyCGAVersion prints "supported".
			print("rule " + path, version + " (" + (order < 0 ? "older" : order == 0 ? "same" : "newer") + "): " + (message == null ? "supported" : message));
		}
		// Saving persists the created project and folders in the workspace before exit.
		ResourcesPlugin.getWorkspace().save(true, null);
		return EXIT_OK;
	}

	private static void print(String what, Object value) {
		// String concatenation prints an unset value, such as a missing http.agent, as "null".
		System.out.println(what + ": " + value);
	}

	public void stop() {
	}
}
