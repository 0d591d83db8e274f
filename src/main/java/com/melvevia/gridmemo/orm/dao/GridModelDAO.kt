/*
 * Reads and writes the grid_model table, filtering listings on the is_deleted flag while delete
 * and deleteAll physically remove rows.
 */
package com.melvevia.gridmemo.orm.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melvevia.gridmemo.pojo.entity.GridModelEntity

@Dao
interface GridModelDAO {
    /**
     * Live models come newest first by createdAt; the deleted list below has no ORDER BY, so its
     * order is unspecified.
     */
    @Query("SELECT * FROM grid_model WHERE is_deleted = 0 ORDER BY createdAt DESC")
    fun getGridModels() : MutableList<GridModelEntity>

    @Query("SELECT * FROM grid_model WHERE is_deleted = 1")
    fun getGridModelsDelete() : MutableList<GridModelEntity>

    @Query("SELECT * FROM grid_model WHERE id = :id LIMIT 1")
    fun getEntity(id : Int) : GridModelEntity?

    @Query("SELECT * FROM grid_model WHERE title = :name LIMIT 1")
    fun getEntityByName(name: String) : GridModelEntity?

    @Query("SELECT * FROM grid_model WHERE network_id = :networkId LIMIT 1")
    fun getEntityByNetworkId(networkId : Int) : GridModelEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity : GridModelEntity) : Long

    /**
     * Rows are matched by primary key; the returned count is 0 when the entity's id is absent.
     */
    @Update
    fun update(entity : GridModelEntity) : Int

    /**
     * Removes every row, including those only flagged as deleted.
     */
    @Query("DELETE FROM grid_model")
    fun deleteAll()

    @Delete
    fun delete(entity : GridModelEntity) : Int
}
