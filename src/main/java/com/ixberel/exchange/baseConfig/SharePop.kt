package com.ixberel.exchange.baseConfig

/** What a share dialog shares: the app, the invite-code list or the new invite code. */
enum class SharePop { ShareApp, ShareCodeList, InviteCodeNew }
