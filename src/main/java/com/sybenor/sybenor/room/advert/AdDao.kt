/*
 * Room access to the xueAd table, keyed by adId, which stores each ad position's show limit, show
 * count and last show time.
 */
package com.sybenor.sybenor.room.advert

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AdDao {

    @Query("select * from xueAd where adId=:adId")
    fun findById(adId: Long): AdRoomData?

    @Query("select * from xueAd order by adId desc")
    fun getAll(): List<AdRoomData>

    @Insert
    fun insertAll(adList: List<AdRoomData>)

    /**
     * With the default conflict strategy, inserting an adId that already exists aborts with an
     * exception, so callers look the row up first and update it instead.
     */
    @Insert
    fun insert(adData: AdRoomData)

    @Update
    fun update(adData: AdRoomData)

    @Query("delete from xueAd")
    fun deleteAll()
}
