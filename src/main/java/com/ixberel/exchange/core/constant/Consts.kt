/*
 * Holds the full class names of the login and register activities, which ClassConsts resolves into
 * classes to launch.
 */
package com.ixberel.exchange.core.constant

import androidx.annotation.Keep

@Keep
class Consts {
    @Keep
    companion object {
        /**
         * 登录
         */
        const val LOGIN_ACTIVITY = "com.ixberel.exchange.future.login.ui.activity.LoginAct"

        /**
         * 注册
         */
        const val REGISTER_ACTIVITY = "com.ixberel.exchange.future.login.ui.activity.RegisterAct"

    }
}
