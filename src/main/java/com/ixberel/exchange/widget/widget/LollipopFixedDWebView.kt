/*
 * A DWebView subclass that, on construction, enables third-party cookies and JavaScript, blocks
 * new windows, turns off caching and tags the user agent with a theme marker; it also catches any
 * error thrown while setting over-scroll mode.
 */
package com.ixberel.exchange.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.ixberel.exchange.baseConfig.ThemeMode
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import wendu.dsbridge.DWebView

class LollipopFixedDWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DWebView(
    context.getFixedContext(), attrs
) {
    init {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(this, true)
        // 启用 JavaScript
        settings.javaScriptEnabled = true
        // 禁止打开新的浏览器窗口
        settings.setSupportMultipleWindows(false)
        //禁用缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The theme is read from MMKV, falling back to the follow-system mode's value; any value
        // other than 0 maps to "light".
        val theme = MMKVUtil.getInstance().getIntValue("orangex_theme_mode", ThemeMode.MODE_FOLLOW_SYSTEM.getIntValue())
        // 主题值 0 表示深色模式
        val code = if (theme == 0) "dark" else "light"
        // Appends to the existing agent, giving for example "... OrangeX/Webview(android)/dark".
        settings.userAgentString = settings.userAgentString + " OrangeX/Webview(android)/$code"
    }

    override fun setOverScrollMode(overScrollMode: Int) {
        // Any throwable is printed and dropped, so the over-scroll mode may stay unchanged.
        try {
            super.setOverScrollMode(overScrollMode)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

}

// 返回传入的 Context 本身
private fun Context.getFixedContext(): Context = this
