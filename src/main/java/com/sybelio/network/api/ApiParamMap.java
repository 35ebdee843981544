package com.sybelio.network.api;

import java.util.LinkedHashMap;

/**
 * Request parameters by name; each value says whether it is form-encoded when sent.
 */
public class ApiParamMap extends LinkedHashMap<String, ApiParamMap.ParamData> {

    public static class ParamData {
        public String value;
        public boolean needEncode;

        public ParamData(String value) {
            this(value, true);
        }

        public ParamData(String value, boolean needEncode) {
            this.value = value;
            this.needEncode = needEncode;
        }

        @Override
        public String toString() {
            return value;
        }
    }
}
