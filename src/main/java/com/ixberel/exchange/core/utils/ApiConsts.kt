package com.ixberel.exchange.core.utils

/** Names a request whose errors get their own handling. */
enum class ApiConsts { API_IF_NEED_VIDEO_CHECK }
