/*
 * Lists two registration methods; type lacks val, so the label cannot be read afterwards.
 */
package com.ixberel.exchange.sensors

enum class RegisterType(type: String) {
    general("普通注册"),
    login_google("谷歌账号登陆"),
}
