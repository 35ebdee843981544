/*
 * Finds the first advert in a possibly null or empty list whose id equals the given position id,
 * otherwise returning null.
 */
package com.sybenor.sybenor.splashad

import com.sybenor.sybenor.course.positionad.AdvertData
import com.sybenor.sybenor.ext.nullIfEmpty

object AdvertSelector {
    fun reset(){

    }

    fun findAdvert(list: List<AdvertData.BeList>?, adPositionId: String): AdvertData.BeList? {
        list?.nullIfEmpty()?.forEach {
            if (it.getId() == adPositionId) return it
        }
        return null
    }

}
