package com.melvevia.gridmemo.biz

import com.melvevia.gridmemo.pojo.vo.LoginVo
import com.melvevia.gridmemo.pojo.vo.UserInfoVo

/**
 * 用户相关的业务
 */
interface UserBiz {

    /**
     * 登录业务
     */
    suspend fun login(username: String, password: String)

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): UserInfoVo?

    /**
     * 微信登录业务
     */
    suspend fun weiXinLogin(): LoginVo?

}
