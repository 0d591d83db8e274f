package com.melvevia.gridmemo.admin

import com.melvevia.gridmemo.orm.RoomManager
import com.melvevia.gridmemo.orm.dao.GridDAO
import com.melvevia.gridmemo.orm.dao.GridModelDAO
import com.melvevia.gridmemo.orm.dao.GroupingDAO

object DaoRegedit {
    /**
     * Resolved on the first DAO request, so ManagerRegedit must be initialised before then.
     */
    private val roomManager: RoomManager by lazy { ManagerRegedit.getRoomManager() }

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
