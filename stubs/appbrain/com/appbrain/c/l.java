// Stand-in for the SDK's protocol-buffer runtime: the checked parse error.
package com.appbrain.c;

import java.io.IOException;

public class l extends IOException {
	l(final String message) {
		super(message);
	}
}
