/*
 * Response body holding a version string and a list of per-tab icon entries, each giving a tab
 * name, a jump directType and storage paths for plain and Lottie icon JSON, including a pad
 * variant.
 */
package com.sybenor.sybenor.model.tab;

import com.sybenor.sybenor.base.bean.BaseResponseBody;
import com.sybenor.sybenor.model.BaseObject;

import java.util.List;

public class TabIconResponse extends BaseResponseBody {

    public List<TabIconItem> configs;
    public String version;

    public static class TabIconItem extends BaseObject {

        public String tabName;    // tab名称
        public String path;      // 图标json存储地址
        public String directType; // 跳转协议directType
        public String lottiePath; // lottie图标数据json存储地址
        public String padLottiePath; // pad端lottie图标数据json存储地址

    }
}
