/*
 * Holds log entries only in an unbounded in-memory list, with no file behind it, so check is
 * always true. toLiveLogPackage hands the list over in a package marked isMemory and starts an
 * empty list, so each entry goes into one package only.
 */
package com.sybelio.library.liveroom.log.adapter;

import com.sybelio.library.liveroom.entity.log.LiveLogPackage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MemoryLoggerAdapter extends LoggerAdapter {

    private List<JSONObject> jsonArray = new ArrayList<>();

    public MemoryLoggerAdapter(String module, String clientIp, String sdkVersion, String userId, String productLine) {
        super(module, clientIp, sdkVersion, userId, productLine);
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    public int count() {
        return jsonArray.size();
    }

    @Override
    public void add(JSONObject json) {
        jsonArray.add(json);
    }

    @Override
    public void add(List<JSONObject> json) {
        // No size cap here, unlike the 2001-entry cap in the file-and-memory adapter; entries pile
        // up until toLiveLogPackage is called.
        jsonArray.addAll(json);
    }

    @Override
    public LiveLogPackage toLiveLogPackage() {
        LiveLogPackage liveLogPackage = new LiveLogPackage(module, clientIp,
                sdkVersion, userId, appName,
                versionName, productLine);
        liveLogPackage.jsonArray = new ArrayList<>(jsonArray);
        jsonArray = new ArrayList<>();
        // Marks the package as coming from memory, so code that receives it can tell no file backs
        // it.
        liveLogPackage.isMemory = true;
        return liveLogPackage;
    }

}
