/*
 * Collects the server base address and the relative endpoint paths as compile-time constants,
 * which the compiler inlines into each caller. Every path begins with a slash. Most also end with
 * one, but LOGIN, GET_GROUPINGS2, WEI_XIN_LOGIN, WECHAT_APP, AI_COUNT and AI_GRID do not, so
 * editing a value, even its trailing slash, changes the exact path.
 */
package com.melvevia.gridmemo.admin

object HttpConstant {

    /**
     * Ends without a slash while every path starts with one, so joining them by plain
     * concatenation yields a single slash.
     */
    const val BASE_URL = "https://gridmemo-api.example"

    /**
     * 登录
     */
    const val LOGIN = "/login/login"

    /**
     * 添加网格模板
     */
    const val ADD_GRID_MODEL = "/grid_template_router/create_templates/"

    /**
     * 删除网格模板
     */
    const val DELETE_GRID_MODEL = "/grid_template_router/delete_template/"

    /**
     * 获取网格列表
     */
    const val GET_GRIDS = "/my_grid/list_grid_data/"

    /**
     * 添加网格cell
     */
    const val ADD_GRID = "/my_grid/create_grid_data/"

    /**
     * 修改模板
     */
    const val UPDATE_GRID_MODEL = "/grid_template_router/update_template/"

    /**
     * 获取网格模版列表
     */
    const val GET_GRID_MODEL = "/grid_template_router/get_template/"

    /**
     * 保存所有分组网格模板
     */
    const val SAVE_GRID_MODEL = "/grid_template_router/update_user_template_sort/"

    /**
     * 更新网格类别排序
     */
    const val UPDATE_GROUPING_SORT = "/category_router/update_user_category_sort/"

    /**
     * 添加分组类别
     */
    const val ADD_GROUPING = "/category_router/create_category/"

    /**
     * 删除网格类别
     */
    const val DELETE_GROUPING = "/category_router/delete_category/"

    /**
     * 删除网格cell
     */
    const val DELETE_GRID = "/my_grid/delete_grid_data/"

    /**
     * 更新网格cell
     */
    const val UPDATE_GRID = "/my_grid/update_grid_data/"

    /**
     * 更新网格分组
     */
    const val UPDATE_GROUPING = "/category_router/update_category/"

    /**
     * 获取数据分组
     */
    const val GET_GROUPINGS2 = "/category_router/get_categories_grids_count"

    /**
     * 设置上下架
     */
    const val IS_REVIEW = "/settings/create_or_update_settings/"

    /**
     * 获取用户信息
     */
    const val GET_USER_INFO = "/settings/get_user_info/"

    /**
     * 获取复习内容
     */
    const val GET_REVIEW_GROUPING = "/review_grid/get_review_history_summary/"

    /**
     * 修改复习信息
     */
    const val UPDATE_REVIEW_GRID = "/review_grid/update_review_history/"

    /**
     * WEI_XIN_LOGIN and LOGIN_WEI_XIN are distinct paths despite the similar names.
     */
    const val WEI_XIN_LOGIN = "/login/wechat_login_common"
    /**
     * MyApplication posts GetLoginAppIDReqDTO here at start-up to get the WeChat app id and login
     * state, retrying every 10 seconds until both come back.
     */
    const val WECHAT_APP = "/login/wechat_app"

    /**
     * 微信APP登陆
     */
    const val LOGIN_WEI_XIN = "/login/wechat_login/"

    /**
     * 删除用户
     */
    const val USER_DELETE = "/user/users_delete/"

    /**
     * 获取AI次数
     */
    const val AI_COUNT = "/ai_grid/remaining_uses"

    /**
     * 根据复习类别获取复习项目
     */
    const val GET_REVIEW_ITEM = "/review_grid/get_review_history_by_category/"

    /**
     * AI制作网格模版
     */
    const val AI_GRID = "/ai_grid/create_grid"

}
