// Stand-in for the product's org.corebounce.rcp library.
package org.corebounce.rcp;

public interface ISWTPreInitializer {
	void initialize();
}
