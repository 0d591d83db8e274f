/*
 * Implements the user business calls on the HTTP and log managers taken from ManagerRegedit.
 * Password login posts form params and only logs the reply. WeChat login reads four stored
 * settings, posts them as JSON, and turns a reply with code 200 and non-empty access token and
 * token type into a LoginVo, logging and returning null otherwise. User info is fetched by GET and
 * converted to UserInfoVo, or null when the reply or its data is missing.
 */
package com.melvevia.gridmemo.biz.impl

import com.melvevia.gridmemo.admin.ManagerRegedit
import com.melvevia.gridmemo.admin.SettingConstant
import com.melvevia.gridmemo.biz.UserBiz
import com.melvevia.gridmemo.manager.HttpManager
import com.melvevia.gridmemo.manager.LogManager
import com.melvevia.gridmemo.pojo.dto.Respond
import com.melvevia.gridmemo.pojo.dto.req.GetUserInfoReqDTO
import com.melvevia.gridmemo.pojo.dto.req.Login2ReqDTO
import com.melvevia.gridmemo.pojo.dto.req.LoginReqDTO
import com.melvevia.gridmemo.pojo.dto.res.GetUserInfoResDTO
import com.melvevia.gridmemo.pojo.dto.res.LoginResDTO
import com.melvevia.gridmemo.pojo.vo.LoginVo
import com.melvevia.gridmemo.pojo.vo.UserInfoVo
import com.melvevia.gridmemo.utils.ConvertUtils

class UserBizImpl: UserBiz {

    private val log: LogManager = ManagerRegedit.getLog()
    private val httpManager: HttpManager = ManagerRegedit.getHttpManager()

    override suspend fun login(username:String, password:String) {

        val params = LoginReqDTO(username, password)

        val dto = httpManager.postParams(params,"/login/login", LoginResDTO::class.java)

        log.d("UserBizImpl","登录信息=$dto")
    }

    override suspend fun weiXinLogin(): LoginVo? {

        var openId = SettingConstant.getSetting("open_id")
        var nickname = SettingConstant.getSetting("nickname")
        var headImgUrl = SettingConstant.getSetting("head_img_url")
        var unionId = SettingConstant.getSetting("union_id")

        // Both open id and union id are required; nickname and avatar URL may be empty and are
        // still sent.
        if (openId.isEmpty() || unionId.isEmpty()) {
            log.d("UserBizImpl", "登录id为空 openId$openId - unionId=$unionId")
            return null
        }

        val reqDto = Login2ReqDTO(openId, nickname, headImgUrl, unionId)

        // anonymous subclass keeps the generic type for deserialization
        val respondDTO = object : Respond<LoginResDTO>() {}
        val res = httpManager.postJson(reqDto, "/login/wechat_login/", respondDTO.javaClass)

        // The also block only logs; the elvis then returns null from the function when the call
        // produced no response.
        val result = res
            ?: return null.also {
                log.d("UserBizImpl", "登录失败,网络请求空异常！")
            }

        // Any code but 200, such as 401, ends the login with null even when data is present.
        if (result.code != 200) {
            log.d("UserBizImpl", "登录失败,code异常=${result.code}")
            return null
        }

        val data = result.data
            ?: return null.also {
                log.d("UserBizImpl", "登录失败,没有获取到token数据！")
            }

        // A token is accepted only when access_token and token_type are both non-empty; otherwise
        // control reaches the final null.
        try {
            if (data.access_token.isNotEmpty() && data.token_type.isNotEmpty()){
                return LoginVo(data.access_token, data.token_type)
            } else {
                log.d("UserBizImpl", "登录获取的token是空的！")
            }
        } catch (e: Exception) {
            log.d("UserBizImpl", "登录数据解析异常：$data")
        }

        return null
    }

    override suspend fun getUserInfo(): UserInfoVo? {

        val reqDto = GetUserInfoReqDTO()
        // anonymous subclass keeps the generic type for deserialization
        val respond = object : Respond<GetUserInfoResDTO>() {}
        val result = httpManager.get(reqDto, "/settings/get_user_info/", respond.javaClass)
        // The return inside also exits getUserInfo with the converted data; a null respond or null
        // data skips it.
        result?.data?.also {
            return ConvertUtils.convert(it, UserInfoVo::class.java)
        }
        return null
    }

}
