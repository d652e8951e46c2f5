/*
 * Maps each workspace folder constant to its lowercase directory name and resolves it inside the
 * project of a given resource, optionally creating it. The current project is kept in
 * ScriptTypesRegistry, not here.
 */
package com.talmetra.cityengine.version;

import org.corebounce.io.WorkspaceResources;
import org.corebounce.rcp.Log;
import org.corebounce.script.ScriptTypesRegistry;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;

/**
 * Folders used in the workspace.
 */	
public enum CEFolder {
	
	DATA("data"),
	IMAGES("images"),
	MAPS("maps"),
	MODELS("models"),
	ASSETS("assets"),
	RULES("rules"),
	SCENES("scenes"),
	SCRIPTS("scripts"),
	BIN("bin");

	static final Log log = Activator.getDefault().log;
	/**
	 * Caches values() once and returns that same array on every call, so callers must not change
	 * it.
	 */
	public static final CEFolder[] valuesro() {
		if (valuesro == null)
			valuesro = values();
		return valuesro;
	}	
	private String name; 
	private CEFolder(String name) {
		this.name = name;
	}
	private static CEFolder[] valuesro;
	/**
	 * Null for a null resource, or for an absent folder when requireExistence is set.
	 */
	public IFolder getFolder(IResource resource, boolean requireExistence) {
		if (resource == null)
			return null;
		IFolder folder = resource.getProject().getFolder(name);
		if (requireExistence && !folder.exists())
			return null;
		return folder;
	}
	public String toString() {
		return name;
	}
	public IFolder createFolder(IProject project) {
		try {
			return WorkspaceResources.createFolder(getFolder(project, false));
		} catch (Exception e) {
			// Logs the constant name, such as DATA, rather than the directory name, then returns
			// null.
			log.severe("Could not create folder \"" + name() + "\"", e);
		}
		return null;				
	}
	
	public static void setCurrentProject(IProject project) {
		ScriptTypesRegistry.setCurrentProject(project);
	}
	
	public static void setCurrentProject(IResource resource) {
		ScriptTypesRegistry.setCurrentProject(resource == null ? null : resource.getProject());
	}
	
	public static IProject getCurrentProject() {
		return ScriptTypesRegistry.getCurrentProject();
	}
}
