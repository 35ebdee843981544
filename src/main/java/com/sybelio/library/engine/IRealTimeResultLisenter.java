/*
 * Callback for real-time result strings, registered through setRealTimeResultLisenter.
 */
package com.sybelio.library.engine;

public interface IRealTimeResultLisenter {

	void onRealTimeResult(String result);
}
