// Stand-in for the SDK's protocol-buffer runtime: thrown when a message is built before it is initialised.
package com.appbrain.c;

public final class q extends RuntimeException {
	public q() {
		super("message is not initialised");
	}

	/** The same problem as the checked parse error. */
	public final l a() {
		return new l(getMessage());
	}
}
