package com.sybelio.download;

/**
 * Caps the speed of a download.
 */
public interface ILimitDownloadSpeedInterface {
    /**
     * Bytes per second the download may use; 0 or less for no cap.
     */
    long getLimitSpeed();
}
