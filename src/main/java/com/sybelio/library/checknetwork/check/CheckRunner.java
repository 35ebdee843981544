/*
 * Runs one diagnostic for a single domain and hands the finished service, tagged with its index,
 * to the callback; check starts the run and OnNetDiagnoFinished closes it.
 */
package com.sybelio.library.checknetwork.check;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.Utils;
import com.yqnet.LDNetDiagnoService.NetDiagnoListener;
import com.yqnet.LDNetDiagnoService.NetDiagnoService;

public class CheckRunner implements NetDiagnoListener {
    private int index;
    private NetDiagnoService _netDiagnoService;
    private Callback callback;

    interface Callback {
        void onCheckFinished(NetDiagnoService service, int index);
    }

    public CheckRunner(int index, Callback callback) {
        this.index = index;
        this.callback = callback;
    }

    public void check(String domain) {
        this._netDiagnoService = new NetDiagnoService(ContextProvider.getApplicationContext(), "", Utils.getVersionName(ContextProvider.getApplicationContext()), DeviceInfoManager.getDeviceInfo().getDeviceId(), domain, "", "", "", "", this);
        this._netDiagnoService.execute(true);
        this._netDiagnoService.setServers(new String[0]);
    }

    @Override
    public void OnNetDiagnoFinished(String result) {
        this.callback.onCheckFinished(this._netDiagnoService, this.index);
        // The callback is dropped after its one report, releasing the reference to the caller.
        this.callback = null;
    }

    @Override
    public void OnNetDiagnoUpdated(CharSequence sequence) {
    }
}
