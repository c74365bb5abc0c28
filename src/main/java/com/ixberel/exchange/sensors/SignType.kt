/*
 * Maps sign-in methods to Chinese labels in signType; the enum itself is named sign_type.
 */
package com.ixberel.exchange.sensors

enum class sign_type(val signType: String) {
    login_email("邮箱登陆"),
    login_google("谷歌第三方登陆"),
    login_app_scancode("扫码登陆"),
    phone("手机登陆"),
}
