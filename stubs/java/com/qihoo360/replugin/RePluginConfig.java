// Stand-in for RePlugin's RePluginConfig.
package com.qihoo360.replugin;

public class RePluginConfig {
    private RePluginCallbacks callbacks;
    private RePluginEventCallbacks eventCallbacks;
    private boolean verifySign;
    private boolean useHostClassIfNotFound;
    private boolean printDetailLog;

    /**
     * Every setter here stores its value whenever called, unlike RePlugin, whose setters change
     * nothing once the framework is attached.
     */
    public RePluginConfig setCallbacks(RePluginCallbacks callbacks) {
        this.callbacks = callbacks;
        return this;
    }

    public RePluginCallbacks getCallbacks() {
        return callbacks;
    }

    public RePluginConfig setEventCallbacks(RePluginEventCallbacks eventCallbacks) {
        this.eventCallbacks = eventCallbacks;
        return this;
    }

    public RePluginEventCallbacks getEventCallbacks() {
        return eventCallbacks;
    }

    /** When set, install() only takes files signed with a certificate given to addCertSignature. */
    public RePluginConfig setVerifySign(boolean verifySign) {
        this.verifySign = verifySign;
        return this;
    }

    public boolean getVerifySign() {
        return verifySign;
    }

    public RePluginConfig setUseHostClassIfNotFound(boolean useHostClassIfNotFound) {
        this.useHostClassIfNotFound = useHostClassIfNotFound;
        return this;
    }

    public RePluginConfig setPrintDetailLog(boolean printDetailLog) {
        this.printDetailLog = printDetailLog;
        return this;
    }
}
