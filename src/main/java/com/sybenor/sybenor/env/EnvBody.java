/*
 * Holds one environment row for the switch list: its type number, its display name and a selection
 * flag that stays false until set.
 */
package com.sybenor.sybenor.env;

import com.sybenor.sybenor.model.BaseObject;

public class EnvBody extends BaseObject {

    // 环境类型
    public int type;
    // 环境名称
    public String name;
    // 是否选择
    public boolean selected;

    public EnvBody(int type, String name) {
        this.type = type;
        this.name = name;
    }

}
