// Stand-in for the product's org.corebounce.script library.
package org.corebounce.script;

import org.eclipse.core.resources.IProject;

public class ScriptTypesRegistry {
	private static IProject currentProject;

	public static void setCurrentProject(IProject project) {
		currentProject = project;
	}

	public static IProject getCurrentProject() {
		return currentProject;
	}
}
