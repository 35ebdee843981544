package com.sybenor.sybenor.flutter.body;

import com.sybenor.sybenor.model.BaseObject;

import java.util.Map;

/**
 * Carries a Flutter page's parameters through an Intent extra. The map must hold Serializable
 * values, as FlutterContainerActivity.start puts it (a HashMap by default).
 */
public class BoostIntentParams extends BaseObject {
    public Map<String, Object> params;
}
