/*
 * Holds profile fields, a service phone number, pending and available counts, and grouped grid
 * entries built on BaseObject.
 */
package com.sybenor.sybenor.mine.model

import com.sybenor.sybenor.model.BaseObject

class MineInfoData : BaseObject() {

    /**
     * Each string getter falls back to an empty string if the field holds null despite its
     * non-null type, for example when set by reflection.
     */
    var avatar: String = ""
        get() = field ?: ""
    var realName: String = ""
        get() = field ?: ""
    var grade: Int = 0// 年级

    var shortName: String = ""
        get() = field ?: ""
    var serviceTel: String = ""
        get() = field ?: ""//客服电话

    /**
     * Each element maps a key to a list of grid entries.
     */
    var functions: ArrayList<Map<String, ArrayList<GridModel>>> = ArrayList()// 功能
        get() = field ?: ArrayList()

    var unPayCount: Long = 0 // 未支付 付款订单个数（待付款）

    var couponCount: Long = 0 //优惠券可用个数（优惠券）
    var seaStarCount: Long = 0 //可用海星个数（海星）
    var avatarPendant: String = ""
        get() = field ?: ""

    /**
     * A single grid entry with its position, icon, label and link.
     */
    class GridModel : BaseObject() {
        var index: Int = 0
        var icon: String = ""
            get() = field ?: ""
        var name: String = ""
            get() = field ?: ""
        var url: String = ""
            get() = field ?: ""
        var urlType: String = ""
            get() = field ?: ""
    }
}
