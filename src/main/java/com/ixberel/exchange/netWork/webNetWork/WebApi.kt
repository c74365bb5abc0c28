/*
 * Declares a second JavaScript bridge for a page that first calls namespace to map these methods;
 * each method returns a fixed string or has an empty body, and login takes a dsbridge
 * CompletionHandler for asynchronous replies.
 */
package com.ixberel.exchange.netWork.webNetWork

import android.webkit.JavascriptInterface

import wendu.dsbridge.CompletionHandler

//类名、以及里面的方法名都会用到
class WebApi {
    //登录
    @JavascriptInterface
    fun login(arg: String, handler: CompletionHandler<String>) {

    }

    //web 调用方法前需要先调用namespace方法进行命名空间映射
    @JavascriptInterface
    fun namespace(): String {
        // The name the page maps these methods under.
        return "Auth"
    }


    @JavascriptInterface
    fun getBKLoginCode(arg: String):String {//web调用获取code
        return ""
    }


    @JavascriptInterface
    fun getClientType(arg: String):String {//获取混合开发平台
        return "android"
    }

    @JavascriptInterface
    fun getUserInfo(arg: String):String {//获取用户信息
        return ""
    }

    @JavascriptInterface
    fun sendCode(arg: Any) {

    }

    @JavascriptInterface
    fun saveBKBandResult(arg: String) {//保存绑定信息

    }

    @JavascriptInterface
    fun saveXderiAuthInfo(arg: String) {//保存返回的登录信息

    }

    @JavascriptInterface
    fun goAppHome(arg: String) {//返回app首页

    }
}
