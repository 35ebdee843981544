/*
 * Course extension data with no fields of its own; copyOf and fromJSON only pass through to
 * LiveCourseExtendData, which takes this class as its type parameter.
 */
package com.sybelio.library.liveroom.entity;

import org.json.JSONObject;

/**
 * 一般课程拓展数据实体类
 */
public class CommonExtendData extends LiveCourseExtendData<CommonExtendData> {

    @Override
    public void copyOf(CommonExtendData commonExtendData) {
        super.copyOf(commonExtendData);
    }

    @Override
    public void fromJSON(JSONObject jo) {
        super.fromJSON(jo);
    }
}
