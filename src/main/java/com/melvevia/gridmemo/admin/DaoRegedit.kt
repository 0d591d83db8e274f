package com.melvevia.gridmemo.admin

import com.melvevia.gridmemo.orm.RoomManager
import com.melvevia.gridmemo.orm.dao.GridDAO
import com.melvevia.gridmemo.orm.dao.GridModelDAO
import com.melvevia.gridmemo.orm.dao.GroupingDAO

object DaoRegedit {
    /**
     * Read from ManagerRegedit on each DAO request, so ManagerRegedit must be initialised before
     * then, and a new init is followed.
     */
    private val roomManager: RoomManager get() = ManagerRegedit.getRoomManager()

    /**
     * Each getter returns null whenever getDataBase() returns null.
     */
    fun getGroupingDAO(): GroupingDAO? {
        return roomManager.getDataBase()?.groupingDAO
    }

    fun getGridDAO(): GridDAO? {
        return roomManager.getDataBase()?.gridDAO
    }

    fun getGridModelsDAO(): GridModelDAO? {
        return roomManager.getDataBase()?.gridModelDAO
    }
}
