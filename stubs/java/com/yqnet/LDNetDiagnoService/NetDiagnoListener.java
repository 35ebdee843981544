// Stand-in for the maker's network diagnosis com.yqnet.LDNetDiagnoService.NetDiagnoListener.
package com.yqnet.LDNetDiagnoService;

public interface NetDiagnoListener {
    /** Called once with the whole log when the diagnosis ends. */
    void OnNetDiagnoFinished(String log);

    /** Called with each new line of the log. */
    void OnNetDiagnoUpdated(CharSequence log);
}
