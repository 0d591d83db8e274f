/*
 * Holds one instance of each business-logic interface, created together in init and shared by
 * every caller through paired getters. The fields are lateinit, so any getter used before init
 * runs throws UninitializedPropertyAccessException. Calling init again swaps in fresh instances
 * for all later lookups, while earlier references keep the old ones.
 */
package com.melvevia.gridmemo.admin

import android.app.Application
import com.melvevia.gridmemo.biz.EnumBiz
import com.melvevia.gridmemo.biz.GridBiz
import com.melvevia.gridmemo.biz.GridModelBiz
import com.melvevia.gridmemo.biz.GroupingBiz
import com.melvevia.gridmemo.biz.PopWindowBiz
import com.melvevia.gridmemo.biz.UserBiz
import com.melvevia.gridmemo.biz.impl.EnumBizImpl
import com.melvevia.gridmemo.biz.impl.GridBizImpl2
import com.melvevia.gridmemo.biz.impl.GridModelBizImpl
import com.melvevia.gridmemo.biz.impl.GroupingBizImpl2
import com.melvevia.gridmemo.biz.impl.PopWindowBizImpl
import com.melvevia.gridmemo.biz.impl.UserBizImpl
import com.melvevia.gridmemo.helper.InitHelper

object BizRegedit : InitHelper() {
    private lateinit var mGridModelBiz: GridModelBiz
    private lateinit var mGroupingBiz: GroupingBiz
    private lateinit var mGridBiz: GridBiz
    private lateinit var mUserBiz: UserBiz
    private lateinit var mPopWindowBiz: PopWindowBiz
    private lateinit var mEnumBiz: EnumBiz

    override fun init(context: Application) {
        // Picks the implementations for the whole app; GroupingBizImpl2 and GridBizImpl2 are the
        // grouping and grid versions every caller receives.
        mGridModelBiz = GridModelBizImpl()
        mGroupingBiz = GroupingBizImpl2()
        mGridBiz = GridBizImpl2()
        mUserBiz = UserBizImpl()
        mPopWindowBiz = PopWindowBizImpl()
        mEnumBiz = EnumBizImpl()
    }

    fun getGridModelBiz(): GridModelBiz {
        return mGridModelBiz
    }

    val gridModelBiz: GridModelBiz
        @JvmName("gridModelBiz") get() = mGridModelBiz

    fun getGroupingBiz(): GroupingBiz {
        return mGroupingBiz
    }

    val groupingBiz: GroupingBiz
        @JvmName("groupingBiz") get() = mGroupingBiz

    fun getGridBiz(): GridBiz {
        return mGridBiz
    }

    val gridBiz: GridBiz
        @JvmName("gridBiz") get() = mGridBiz

    fun getUserBiz(): UserBiz {
        return mUserBiz
    }

    val userBiz: UserBiz
        @JvmName("userBiz") get() = mUserBiz

    fun getPopWindowBiz(): PopWindowBiz {
        return mPopWindowBiz
    }

    val popWindowBiz: PopWindowBiz
        @JvmName("popWindowBiz") get() = mPopWindowBiz

    fun getEnumBiz(): EnumBiz {
        return mEnumBiz
    }

    val enumBiz: EnumBiz
        @JvmName("enumBiz") get() = mEnumBiz
}
