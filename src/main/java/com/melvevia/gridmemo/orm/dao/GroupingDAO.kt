/*
 * Reads and writes the grid_group table, using is_deleted for the two listings and physical
 * removal for delete and deleteAll.
 */
package com.melvevia.gridmemo.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvevia.gridmemo.pojo.entity.GroupingEntity

@Dao
interface GroupingDAO {
    /**
     * Live groupings come newest first by createdAt; the deleted list below is unordered.
     */
    @Query("SELECT * FROM grid_group WHERE is_deleted = 0 ORDER BY createdAt DESC")
    fun getGroupings() : MutableList<GroupingEntity>

    @Query("SELECT * FROM grid_group WHERE is_deleted = 1")
    fun getGroupingsDelete() : MutableList<GroupingEntity>

    @Query("SELECT * FROM grid_group WHERE id = :id LIMIT 1")
    fun getEntity(id : Int) : GroupingEntity?

    @Query("SELECT * FROM grid_group WHERE title = :name LIMIT 1")
    fun getEntityByName(name: String) : GroupingEntity?

    @Query("SELECT * FROM grid_group WHERE network_id = :networkId LIMIT 1")
    fun getEntityByNetworkId(networkId : Int) : GroupingEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity : GroupingEntity) : Long

    @Update
    fun update(entity : GroupingEntity) : Int

    /**
     * Clears the whole table, soft-deleted rows included.
     */
    @Query("DELETE FROM grid_group")
    fun deleteAll()

    /**
     * Deletes by primary key and returns how many rows went, 0 if the id is absent.
     */
    @Delete
    fun delete(entity : GroupingEntity) : Int
}
