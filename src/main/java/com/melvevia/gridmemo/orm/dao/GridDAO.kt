/*
 * Reads and writes the grid table. Listings treat is_deleted as a soft-delete flag, while delete
 * and deleteAll remove rows outright.
 */
package com.melvevia.gridmemo.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvevia.gridmemo.pojo.entity.GridEntity

@Dao
interface GridDAO {

    @Query("SELECT * FROM grid WHERE  is_deleted = 0 ORDER BY createdAt DESC")
    fun getGrids() : MutableList<GridEntity>

    @Query("SELECT * FROM grid WHERE is_deleted = 1")
    fun getGridsDelete() : MutableList<GridEntity>

    /**
     * This lookup and the ones below return null when nothing matches; LIMIT 1 picks an
     * unspecified row if titles or network ids repeat.
     */
    @Query("SELECT * FROM grid WHERE id = :id LIMIT 1")
    fun getEntity(id : Int) : GridEntity?

    @Query("SELECT * FROM grid WHERE title = :name LIMIT 1")
    fun getEntityByName(name: String) : GridEntity?

    @Query("SELECT * FROM grid WHERE network_id = :networkId LIMIT 1")
    fun getEntityByNetworkId(networkId : Int) : GridEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity : GridEntity) : Long

    /**
     * Matches on primary key and returns the number of rows changed, 0 if none match; insert above
     * returns -1 when IGNORE skips a conflicting row.
     */
    @Update
    fun update(entity : GridEntity) : Int

    @Query("DELETE FROM grid")
    fun deleteAll()

    @Delete
    fun delete(entity : GridEntity) : Int
}
