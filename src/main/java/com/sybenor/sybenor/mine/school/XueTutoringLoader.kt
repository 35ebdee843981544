package com.sybenor.sybenor.mine.school

import com.sybenor.sybenor.address_manage.api.AddressRequest
import com.sybenor.sybenor.model.AddressModel

/**
 * Loads the regions of the school screen's region picker: the provinces, level 1 of the region
 * list. Blocks, so it runs off the main thread; a failed request gives an empty list.
 */
object XueTutoringLoader {

    @JvmStatic
    fun getLocationRegionAsync(): List<AddressModel.Region> =
        AddressRequest.getRegions(0, 1)?.result?.regions ?: emptyList()
}
