/*
 * Holds a response of ad slots as a list of BeList entries, each with an id, a slot count and the
 * AdInfo items returned for it. Each AdInfo carries display and jump data plus a BuriedPointData
 * tracking object. Most members are read-only from outside; isOld, localPath and setBeList are the
 * public writers. PositionAdHolder sends an AdInfo's BuriedPointData as exposure tracking.
 */
package com.sybenor.sybenor.course.positionad

import com.sybenor.sybenor.base.bean.BaseResponseBody
import com.sybenor.sybenor.model.BaseObject

class AdvertData : BaseObject() {
    class BeList : BaseObject() {

        fun getId(): String = id ?: ""
        private val id: String = ""

        fun getMaxSpaceNum(): Int = maxSpaceNum
        private var maxSpaceNum: Int = 0

        /**
         * Returns the held list itself, not a copy, so changes made through it alter this BeList.
         */
        fun getRecallResp(): ArrayList<AdInfo> = recallResp ?: ArrayList()
        private val recallResp: ArrayList<AdInfo> = ArrayList()

        var isOld = false


        // 实际对应广告bean
        class AdInfo : BaseResponseBody() {

            val adName: String = ""
                get() = field ?: ""

            val materialUrl: String = ""
                get() = field ?: ""

            val jumpMode: String = ""
                get() = field ?: ""

            val jumpUrl: String = ""
                get() = field ?: ""

            /**
             * PositionAdHolder turns this object into JSON with Gson for its exposure event, so
             * renaming fields here can change the keys that event sends.
             */
            val buriedPointData: BuriedPointData = BuriedPointData()
                get() = field ?: BuriedPointData()


            // 埋点类
            class BuriedPointData : BaseResponseBody() {

                val adType: String = ""
                    get() = field ?: ""

                val adRanking: String = ""
                    get() = field ?: ""

                val yqdna: String = ""
                    get() = field ?: ""

                val adProperty: String = ""
                    get() = field ?: ""

                val audienceProfileId: String = ""
                    get() = field ?: ""

                val grade: String = ""
                    get() = field ?: ""

                val adTestIndex: String = ""
                    get() = field ?: ""

                val goalCompletion: String = ""
                    get() = field ?: ""

                // 付费金额
                val transformAmount: String = ""
                    get() = field ?: ""

                val jumpUrl: String = ""
                    get() = field ?: ""

                val priority: String = ""
                    get() = field ?: ""

                // Numeric ids are readable anywhere but assignable only inside this class, while
                // the other tracking values are strings.
                var adGroupId: Int = 0
                    private set

                var adId: Int = 0
                    private set

                val materialId: String = ""
                    get() = field ?: ""

                val frequencyId: String = ""
                    get() = field ?: ""

                val adSpaceId: String = ""
                    get() = field ?: ""

                val randomStr: String = ""
                    get() = field ?: ""

                val quality: String = ""
                    get() = field ?: ""
            }

            val createUserAccount: String = ""
                get() = field ?: ""

            fun getId(): String = id ?: ""
            private val id: String = ""

            var index: Int = 0
                private set

            var localPath: String = ""
                get() = field ?: ""
        }
    }

    /**
     * When beList is null, this returns a new empty list on every call, so after setBeList(null)
     * any items added to the result are lost; otherwise the stored list itself is returned.
     */
    fun getBeList(): ArrayList<BeList> = beList ?: ArrayList()

    fun setBeList(beList: ArrayList<BeList>?) {
        this.beList = beList
    }

    private var beList: ArrayList<BeList>? = ArrayList()
}
