// Stand-in for the Sensors Analytics fork's RawDataAppendInterface (data appended to every event), served by SDK 4.3.6's dynamic super properties.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

/**
 * SDK 4.3.6 asks a SensorsDataDynamicSuperProperties for extra properties each time it tracks an
 * event; this interface answers that with appendSAData(). Register an implementation with
 * SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(...).
 */
public interface RawDataAppendInterface extends SensorsDataDynamicSuperProperties {
    JSONObject appendSAData();

    @Override
    default JSONObject getDynamicSuperProperties() {
        return appendSAData();
    }
}
