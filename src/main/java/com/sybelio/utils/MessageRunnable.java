/*
 * Fixes AbstractMessageRunnable's type parameter to Bundle, passing the bundle to its constructor;
 * subclasses stay abstract.
 */
package com.sybelio.utils;

import android.os.Bundle;

public abstract class MessageRunnable extends AbstractMessageRunnable<Bundle> {

	public MessageRunnable(Bundle bundle) {
		super(bundle);
	}

}
