package com.ixberel.exchange.baseConfig

/** What a share card shows. */
enum class ShareKind {
    SharePosition, ShareClosePostion, ShareTradeClose
}
