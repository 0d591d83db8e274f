package com.melvevia.gridmemo.admin

/**
 * 配置键保存、读取（有默认值）
 */
object SettingConstant {
    /**
     * The first argument is the key, so save(token, "x") stores "x" under "access_token". Keys and
     * values are both plain Strings, so callers encode flags and numbers themselves.
     */
    fun save(key: String, value: String = "") {
        ManagerRegedit.settingManager.save(key, value)
    }

    /**
     * Values already saved live under these key strings. Renaming a constant's value means earlier
     * data is no longer found under the new key.
     */
    fun getSetting(key: String, default: String = "") =
        ManagerRegedit.settingManager.get(key, default)

    // ｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜
    // ↓                             开启应用所需配置                            ↓
    //
    //服务器访问凭证
    const val token = "access_token"

    //用户登录
    const val userLogin = "user_login"

    //用户登陆返回数据
    const val userLoginInfo = "user_login_info"

    //用户协议
    const val userAgreement = "user_agreement"

    const val modelSort = "model_sort"

    //网格第一次创建
    const val firstCreateGrid = "first_create_grid"
    const val firstOverAnimation = "first_over_animation"
    const val firstMoveAnimation = "first_move_animation"
    const val firstReviewAnimation = "first_review_animation"
    const val firstPreviewAnimation = "first_preview_animation"
    //用户使用时长
    const val useTime = "user_time"
    // ↑                              开启应用所需配置                            ↑
    // ｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜



    // ｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜
    // ↓                              敏感信息配置                              ↓
    //
    //用户昵称
    const val nickname = "nickname"

    //用户微信openId
    const val openId = "open_id"

    //用户微信unionId
    const val unionId = "union_id"

    //用户头像URL
    const val headImgUrl = "head_img_url"

    //是否开启默认将预览识图录入图库
    const val isDefaultAddReview = "is_default_add_review"

    //创建分组
    const val createGroupings = "create_groupings"

    //创建网格
    const val createGrids = "create_grids"

    //参与复习
    const val reviewGrids = "review_grids"

    //是否第一次使用，引导操作
    const val isShowOperatingGuideHandle = "is_show_operating_guideHandle"
    // ↑                              敏感信息配置                              ↑
    // ｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜


    // ｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜
    // ↓                              首页隐私设置                              ↓
    //
    const val groupingSort = "grouping_sort"
    // ↑                              首页隐私设置                              ↑
    // ｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜｜
}
