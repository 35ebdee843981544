/*
 * Callback passed to setVadEnable; its one method signals VAD stop.
 */
package com.sybelio.library.engine;

public interface IVadListener {
	void onVadStop();
}
