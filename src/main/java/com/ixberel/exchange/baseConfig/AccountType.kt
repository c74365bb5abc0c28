package com.ixberel.exchange.baseConfig

/** Kind of user account; value is the user info's type. */
enum class AccountType(val value: String) {
    MainAccount("main"),
    SubAccount("subaccount"),
    MainLoginSubAccount("main_subaccount")
}
