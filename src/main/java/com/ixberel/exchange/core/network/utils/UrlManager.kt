/*
 * Singleton that builds API and config URLs from an optional host set at runtime, falling back to
 * the DomainManager's URLs.
 */
package com.ixberel.exchange.core.network.utils

import javax.inject.Inject
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.common.appconfiginfo.DomainManager

import javax.inject.Singleton

@Singleton
class UrlManager @Inject constructor(
    val domain: DomainManager
) {
    private var host: String? = null
    val baseUrl get() = getBaseUrl()
    fun setBaseUrl(url: String?) { host = url }

    /** The API base with scheme and a trailing slash: the host set at start-up, else the app API URL. */
    @JvmName("apiBaseUrl")
    fun getBaseUrl(): String {
        val rawBase = host
        val baseUrlWithScheme = if (rawBase == null) {
            domain.appApiUrl
        } else if (rawBase.startsWith("https://", ignoreCase = true) || rawBase.startsWith("http://", ignoreCase = true)) {
            rawBase
        } else {
            "https://$rawBase"
        }
        return if (baseUrlWithScheme.endsWith("/")) baseUrlWithScheme else "$baseUrlWithScheme/"
    }

    fun buildApiUrl(path: String): String {
        val apiVersion = if (AppBuildConfig.environment == "stgPro") "v2" else "v1"
        // Path "order/list" gives base + "api/v1/order/list", or v2 in stgPro; a leading slash on
        // path would double the slash.
        return "${getBaseUrl()}api/$apiVersion/$path"
    }

    /** Static config files (JSON under /android/...). */
    fun getAppLocalBaseUrl() = domain.staticUrl
    /**
     * Ignores the host from setBaseUrl and strips every trailing slash.
     */
    fun getHostBaseUrl() = domain.apiUrl.trimEnd('/')
    fun getStatusUrl() = domain.statusUrl
}
