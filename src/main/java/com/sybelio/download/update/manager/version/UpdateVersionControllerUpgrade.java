package com.sybelio.download.update.manager.version;

/**
 * Receives the boolean result of the upgrade step.
 */
public interface UpdateVersionControllerUpgrade {

    /**
     * @param style true or false
     */
    void marketUpgrade(boolean style);
}
