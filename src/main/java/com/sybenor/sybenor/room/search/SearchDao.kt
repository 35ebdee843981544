/*
 * Room queries over the search table of stored keywords: substring and exact lookups, deletion,
 * and the five rows with the highest id.
 */
package com.sybenor.sybenor.room.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.sybenor.sybenor.search.model.data.SearchKeyData

@Dao
interface SearchDao {
    /**
     * LIKE with % on both sides matches the keyword anywhere, and any % or _ inside keyWord also
     * act as wildcards. Results are sorted by keyword text in descending order, not by id.
     */
    @Query("select * from search where keyWord like '%' || :keyWord || '%' order by keyWord desc")
    fun queryByWord(keyWord: String): List<SearchKeyData>

    @Query("select * from search where keyWord = :keyWord limit 1")
    fun findByWord(keyWord: String): SearchKeyData?

    @Query("delete from search where id = :id")
    fun deleteById(id: Int)

    @Insert
    fun insert(keyData: SearchKeyData)

    @Insert
    fun insertAll(keyList: MutableList<SearchKeyData>)

    @Update
    fun update(keyData: SearchKeyData)

    @Query("delete from search")
    fun deleteAll()

    /**
     * Returns at most five rows, with the highest id first.
     */
    @Query("select * from search order by id desc limit 5")
    fun getAll(): List<SearchKeyData>
}
