package com.ixberel.exchange.baseConfig

/** Account identifier used to sign up or log in. */
enum class RegisterType {
    email, phone
}
