/*
 * Holds process-wide settings in one singleton: the Application instance, version, channel, device
 * id, flavor, build type and language. Reading versionName checks initialized first, so that flag
 * must be true before the read; isInitialized reads and writes the same volatile field.
 */
package com.ixberel.exchange.base

import com.ixberel.exchange.OrangeXApplication

// 全局配置
object App {

    lateinit var application: OrangeXApplication  // 全局唯一 Application 实例
    lateinit var _versionName: String     // 应用版本号（内部存储）

    var versionName: String
        get() {
            check(initialized) { "App has not been initialized. Call App.init() first." }
            return _versionName
        }
        set(value) { _versionName = value }

    lateinit var channelName: String

    var initTimeMillis = 0L

    lateinit var deviceId: String

    @Volatile
    var initialized = false
    /**
     * The JvmName gives the setter the name setIsInitialized on the JVM side, while it still
     * writes the same flag that versionName checks.
     */
    @set:JvmName("setIsInitialized") var isInitialized by this::initialized

    var isHideRiskDialog = false
    val baseDomain get() = com.ixberel.exchange.common.appconfiginfo.AppBuildConfig.getWebsiteUrl()

    var appFlavor: String = ""
    var language: String = java.util.Locale.getDefault().language
    var appBuildType: String = ""

}
