package com.ixberel.exchange.baseConfig

/** Activation step of a new account; value is kept as the view model's activeStep. */
enum class RegistType(val value: String) {
    email("email"),
    phone("phone")
}
