package com.ixberel.exchange.common.appconfiginfo

object AppBuildConfig {
    var environment: String = "dev"
    var buildSuffix: String = ""
    
    /**
     * "pro" and "stgPro" each get their own upload host; any other value, including the default
     * "dev", uses the dev host.
     */
    fun getUploadUrl(): String {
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
