/*
 * Holds the fixed string that marks a WeChat login.
 */
package com.melvevia.gridmemo.admin

object Constant {

    /**
     * 微信登录标识
     */
    const val WEI_XIN_LOGIN_FLAG = "a12312123212342132a"
}
