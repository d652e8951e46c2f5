// Stand-in for the product's org.corebounce.io library.
package org.corebounce.io;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;

public class WorkspaceResources {
	/** Creates the folder, and its missing parent folders, where absent. */
	public static IFolder createFolder(IFolder folder) throws CoreException {
		if (!folder.exists()) {
			if (folder.getParent() instanceof IFolder)
				createFolder((IFolder) folder.getParent());
			folder.create(true, true, null);
		}
		return folder;
	}
}
