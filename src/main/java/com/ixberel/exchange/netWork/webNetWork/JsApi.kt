/*
 * Exposes one-argument methods to a WebView page through @JavascriptInterface so its JavaScript
 * can query and drive the host activity. Getters return the MMKV token or login result, the
 * language tag, or a fixed client type; actions save or share a base64 image, open links or close
 * the activity. Every action works through the activity and FirSupervisor given at construction,
 * and no call order is required.
 */
package com.ixberel.exchange.netWork.webNetWork

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.sensors.Invite_CopyLink
import com.ixberel.exchange.sensors.SensorsEventName
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.LanguageUtils

open class JsApi(val activity: android.app.Activity, val firSupervisor: FirSupervisor){

    @JavascriptInterface
    fun getClientType(o: Any?): String {
        return "android"
    }

    @JavascriptInterface
    fun getLoginM(o: Any?): String {
        // Falls back to an empty string, so the page never receives null when no token is stored.
        return MMKVUtil.getInstance().getString(MMKVUtil.tokenKey) ?: ""
    }

    @JavascriptInterface
    fun getLoginResultJson(o: Any?): String? {
        // Unlike getLoginM, passes null through when nothing is stored under the login result key.
        return MMKVUtil.getInstance().getString(MMKVUtil.loginResultKey)
    }

    /**
     * 获取用户APP当前语言
     */
    @JavascriptInterface
    fun getAppLanguage(o: Any?): String {
        return LanguageUtils.getHtmlLanguageTag()
    }

    @JavascriptInterface
    fun appRegistSuccess(o: Any?): String {
        return ""
    }

    /**
     * A null argument becomes the text "null" through toString before it reaches the image saver.
     */
    @JavascriptInterface
    fun saveImgBaseData(o: Any?){
        //分享海报 点击复制
        firSupervisor.logEvent(SensorsEventName.Invite_CopyLink, Invite_CopyLink("poster"))
        //保存图片
        ImageUtils.saveBase64AsImage(o.toString(), activity.applicationContext)
        val inviteGuideStr = activity.resources.getString(R.string.string_save_success_text)
        inviteGuideStr?.run {
            NoticeTipType.SUCCESS.showNotice(activity, this)
        }
    }

    @JavascriptInterface
    fun shareImgBaseData(o: Any?){
        //分享图片：
        //分享海报
        //主分享
        val positionShareUri = ImageUtils.getPositionShareUri(o.toString(), activity.applicationContext)
        // When the data yields no URI, nothing is shared and no chooser opens.
        positionShareUri?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, positionShareUri)
            intent.type = "image/*"
            activity.startActivity(Intent.createChooser(intent, ""))
        }
    }

    @JavascriptInterface
    fun appJump(o: Any?) {
        //智能跳转
        CommonUtilsOfSystem.openUrl(activity, o.toString())
    }

    /**
     * js调用此方法返回到首页的理财页面
     */
    @JavascriptInterface
    fun appJumpToOut(o: Any?) {
        //使用隐式意图返回浏览器
        val uri = Uri.parse(o.toString())
        // ACTION_VIEW lets the system pick a handler such as a browser; if none matches,
        // startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }



    @JavascriptInterface
    fun goBack(o: Any?): String {
        activity.finish()
        return "goBack"
    }



    @JavascriptInterface
    fun buyCryptoCallBack(data:String){
        (activity as? com.ixberel.exchange.baseConfig.WebViewActivity)?.buyCryptoStatus()
    }

}
