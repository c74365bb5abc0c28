package com.ixberel.exchange.baseConfig

/** Second login factor; value is the vtype the login request carries. */
enum class LoginTwoType(val value: String) {
    Tfa("tfa"),
    EmaileCode("email"),
    Phone("phone"),
    PasskeyJson("passkey")
}
