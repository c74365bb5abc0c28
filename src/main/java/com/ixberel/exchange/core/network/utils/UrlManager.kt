package com.ixberel.exchange.core.network.utils

import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.appconfiginfo.DomainManager

import javax.inject.Singleton

@Singleton
class UrlManager
constructor(
    val domain: DomainManager
) {
    var baseUrl: String? = null

    fun buildApiUrl(path: String): String {
        val rawBase = baseUrl
        val baseUrlWithScheme = if (rawBase == null) {
            domain.appApiUrl
        } else if (rawBase.startsWith("https://", ignoreCase = true)) {
            rawBase
        } else {
            "https://$rawBase"
        }
        val apiVersion = if (AppBuildConfig.environment == "stgPro") "v2" else "v1"
        // Ensures exactly one slash sits before "api".
        val normalizedBase = if (baseUrlWithScheme.endsWith("/")) baseUrlWithScheme else "$baseUrlWithScheme/"
        return "${normalizedBase}api/$apiVersion/$path"
    }
}
