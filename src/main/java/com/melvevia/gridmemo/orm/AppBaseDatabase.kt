/*
 * Room database over the grid, grid model and grouping tables, exposing one DAO per table for the
 * instance RoomManager builds.
 */
package com.melvevia.gridmemo.orm

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melvevia.gridmemo.orm.dao.GridDAO
import com.melvevia.gridmemo.orm.dao.GridModelDAO
import com.melvevia.gridmemo.orm.dao.GroupingDAO
import com.melvevia.gridmemo.pojo.entity.GridEntity
import com.melvevia.gridmemo.pojo.entity.GridModelEntity
import com.melvevia.gridmemo.pojo.entity.GroupingEntity

/**
 * If the version is raised without a migration, RoomManager's destructive fallback drops and
 * recreates these tables, losing their rows.
 */
@Database(
        entities = [GridEntity::class,
            GridModelEntity::class,
            GroupingEntity::class],
        version = 1,
        exportSchema = false
)
abstract class AppBaseDatabase : RoomDatabase() {
    abstract val gridDAO : GridDAO
    abstract val gridModelDAO : GridModelDAO
    abstract val groupingDAO : GroupingDAO
}
