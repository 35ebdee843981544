package com.sybelio.download.update.manager.version;

/**
 * Receives the boolean result of the dialog step.
 */
public interface UpdateVersionControllerDialog {

    /**
     * @param style true or false
     */
    void marketDialog(boolean style);
}
