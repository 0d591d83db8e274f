/*
 * Builds and holds a single Room database; getDataBase returns null until init has been called.
 */
package com.melvevia.gridmemo.orm

import android.content.Context
import androidx.room.Room

class RoomManager {
    private  var appBaseDatabase: AppBaseDatabase? = null

    /**
     * Each call builds a new instance and replaces any earlier one.
     */
    fun init(context : Context) : RoomManager {
        appBaseDatabase = Room.databaseBuilder(context, AppBaseDatabase::class.java, "review_grid")
                .fallbackToDestructiveMigration()
                .build()

        return this
    }

    fun getDataBase() : AppBaseDatabase? {
        return appBaseDatabase
    }


}
