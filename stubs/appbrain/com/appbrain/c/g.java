// Stand-in for the SDK's protocol-buffer runtime: the extension registry, always empty here.
package com.appbrain.c;

public final class g {
	static final g a = new g();

	private g() {
	}
}
