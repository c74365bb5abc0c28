/*
 * Holds the base addresses, websocket endpoints, upload endpoints, client id and secret and other
 * service URLs as mutable fields. Each field starts with a built-in default and keeps it until
 * initDomain copies the matching AppBuildConfig value over it, so anything read before that call
 * gets the defaults. The @Singleton annotation gives one shared instance within its injection
 * component, and the class is open, so subclasses can override it.
 */
package com.ixberel.exchange.common.domain

import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class DomainManager @Inject constructor() {

    var mWebviewBaseUrl: String = "https://www.exchange.example"     //webview基础地址
    var mWSBASEURL: String = "wss://api.exchange.example/app/ws/api/v1" //webscoket ip
    var mMarketWSBASEURL: String = "wss://api.exchange.example/data/stream" //webscoket ip in market
    var mLocalHttpBaseUrl: String = "https://static.exchange.example"  //本地数据地址
    var mHttpBaseUrl: String = "https://api.exchange.example/app/"  //基础ip
    var mPartnerBaseUrl: String = "https://api.exchange.example/"  //合伙人ip
    /**
     * Shares its default with mHttpBaseUrl, but initDomain fills the two from separate
     * AppBuildConfig values, so they can differ afterwards.
     */
    var mHostUrl: String = "https://api.exchange.example/app/"  //基础ip
    //文件上传ip地址
    var mFILEURL: String = "https://api.exchange.example/app/api/v1/upload_file"
    var mFILEURLPublic: String = "https://api.exchange.example/app/api/v1/public_upload_file"
    //clientID
    var mClientID: String = "main_android"
    var mClientSecret: String = "YOUR_CLIENT_SECRET"
    var mReCaptchaBaseUrl: String = "https://www.exchange.example"
    var mDomainNameUrl: String = "https://www.exchange.example" //这个是邮箱验证邮件里面的地址
    var mSensorUrl: String = "https://api.exchange-dev.example/sa?project=default"//神策数据上传地址
    var mStatusUrl: String = "https://storage.googleapis.com/exchange-status-prod"//网络异常状态URL

    //初始化域名
    fun initDomain(){
        // Each line replaces one default with its AppBuildConfig counterpart; calling this again
        // re-reads all fifteen values.
        mWebviewBaseUrl =   AppBuildConfig.webviewBaseUrl
        mWSBASEURL =  AppBuildConfig.WSBASEURL
        mMarketWSBASEURL =  AppBuildConfig.marketWSBASEURL
        mLocalHttpBaseUrl = AppBuildConfig.localHttpBaseUrl
        mHttpBaseUrl =  AppBuildConfig.httpBaseUrl
        mPartnerBaseUrl = AppBuildConfig.partnerBaseUrl
        mHostUrl =  AppBuildConfig.hostUrl
        mFILEURL =  AppBuildConfig.FILEURL
        mFILEURLPublic =  AppBuildConfig.FILEURLPublic
        mClientID =  AppBuildConfig.clientID
        mClientSecret =  AppBuildConfig.clientSecret
        mReCaptchaBaseUrl =  AppBuildConfig.reCaptchaBaseUrl
        mDomainNameUrl =  AppBuildConfig.domainNameUrl
        mSensorUrl =  AppBuildConfig.sensorUrl
        mStatusUrl =  AppBuildConfig.statusUrl
    }
}
