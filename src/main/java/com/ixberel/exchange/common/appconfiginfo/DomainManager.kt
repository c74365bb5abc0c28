/*
 * Holds the base addresses for the API, the app API, the socket stream, static files and status.
 * Each starts as a fixed host, and all of them are replaced at construction when
 * AppBuildConfig.server is set.
 */
package com.ixberel.exchange.common.appconfiginfo

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 静态地址类
 */
@Singleton
open class DomainManager @Inject constructor() {
    open var apiUrl = "https://api.exchange.example/"
    open var appApiUrl = "https://api.exchange.example/app/"
    open var socketUrl = "wss://api.exchange.example/data/stream"
    open var staticUrl = "https://static.exchange.example"
    open var statusUrl = "https://storage.googleapis.com/exchange-status-prod"

    /** A run pointed at a server (AppBuildConfig.server) takes every address from there. */
    init {
        AppBuildConfig.server?.let { s ->
            apiUrl = "$s/"; appApiUrl = "$s/app/"; staticUrl = s; statusUrl = s
            socketUrl = s.replaceFirst("http", "ws") + "/data/stream"
        }
    }
}
