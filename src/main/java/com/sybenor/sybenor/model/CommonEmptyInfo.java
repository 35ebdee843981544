package com.sybenor.sybenor.model;

/**
 * Model holding one int type, meant to match a TYPE constant; the no-argument constructor leaves
 * it at 0.
 */
public class CommonEmptyInfo extends BaseModel {
    public static final int TYPE_SCHOOL_LIST_MORE = 1;
    public static final int TYPE_OUTLINE_MATERIAL = 2;
    public static final int TYPE_LESSON_MATERIAL_TITLE = 3;

    public int type;

    public CommonEmptyInfo(){}

    public CommonEmptyInfo(int type){
        this.type = type;
    }
}
