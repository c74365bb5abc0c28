package com.ixberel.exchange.baseConfig

/** Kind of reward activity. */
enum class ActivityType {
    LimitActivity
}
