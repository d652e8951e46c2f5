// Stand-in for the product's org.corebounce.io library.
package org.corebounce.io;

import java.io.File;

/** A file such as a rule file; getName is the last path segment. */
public class XFile extends File {
	public XFile(String path) {
		super(path);
	}
}
