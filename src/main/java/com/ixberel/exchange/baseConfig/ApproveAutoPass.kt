package com.ixberel.exchange.baseConfig

/** Whether copy requests are approved automatically; value is the approve flag. */
enum class ApproveAutoPass(val value: Int) {
    NO(0),
    YES(1)
}
