/*
 * Single-method callback that triggers the install dialog step.
 */
package com.sybelio.download.update.manager.version;

public interface SetupUpdateVersionController {

    /**
     * 安装对话框
     */
    void setup();
}
