package com.ixberel.exchange.common.appconfiginfo

object AppBuildConfig {
    var environment: String = "dev"
    var buildSuffix: String = ""
    /** Build-time addresses DomainManager.initDomain copies; the website ones follow [environment]. */
    val webviewBaseUrl: String get() = getWebsiteUrl()
    val reCaptchaBaseUrl: String get() = getWebsiteUrl()
    val domainNameUrl: String get() = getWebsiteUrl()
    var WSBASEURL: String = "wss://api.exchange.example/app/ws/api/v1"
    var marketWSBASEURL: String = "wss://api.exchange.example/data/stream"
    var localHttpBaseUrl: String = "https://static.exchange.example"
    var httpBaseUrl: String = "https://api.exchange.example/app/"
    var partnerBaseUrl: String = "https://api.exchange.example/"
    var hostUrl: String = "https://api.exchange.example/app/"
    val FILEURL: String get() = getUploadUrl()
    var FILEURLPublic: String = "https://api.exchange.example/app/api/v1/public_upload_file"
    var clientID: String = "main_android"
    var clientSecret: String = "YOUR_CLIENT_SECRET"
    var sensorUrl: String = "https://api.exchange-dev.example/sa?project=default"
    var statusUrl: String = "https://storage.googleapis.com/exchange-status-prod"
    /** The server a run is pointed at (-Dexchange.server=http://host:port, as the start command and the tests do); null otherwise. */
    val server: String? get() = System.getProperty("exchange.server")?.trimEnd('/')
    /** That server's public key (-Dexchange.serverKey, Base64 of the X.509 key) that CryptoUtil encrypts under; null otherwise. */
    val serverKey: String? get() = System.getProperty("exchange.serverKey")
    
    /**
     * "pro" and "stgPro" each get their own upload host; any other value, including the default
     * "dev", uses the dev host.
     */
    fun getUploadUrl(): String {
        AppBuildConfig.server?.let { return "$it/app/api/v1/upload_file" } // a run pointed at a server uploads there
        return when(environment){
            "pro" -> "https://api.exchange.example/app/api/v1/upload_file"
            "stgPro" -> "https://stageapi.exchange.example/api/v2/upload_file"
            else -> "https://api.exchange-dev.example/api/v1/upload_file"
        }
    }
    /**
     * Staging shares the production website; every other environment uses the dev site.
     */
    @get:JvmName("websiteUrlValue") val websiteUrl: String get() = getWebsiteUrl()
    fun getWebsiteUrl():String{
        return if(environment == "stgPro" || environment == "pro") {
            "https://www.exchange.example"
        }else{
            "https://www.exchange-dev.example"
        }
    }
    fun validateEnvironment(){
        if(environment != "stgPro"){
            environment == "pro"
        }
    }
    fun verifyEnvironment() {
        if(environment != "stgPro"){
            environment == "pro"
        }
    }
}
