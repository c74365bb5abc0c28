/*
 * Click handler for WebViewAct that, by caseIndex, closes the screen, steps back through page
 * history, or reloads the page. Whenever splash is non-empty, leaving the screen starts the main
 * screen first.
 */
package com.ixberel.exchange.baseConfig

import android.view.View
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.base.util.LogUtil

class WebViewClickListener(val activity: WebViewAct, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View?) {

        when(caseIndex) {
            0 -> {
                if (!activity.splash.isNullOrEmpty()) {
                    MainNavigator.startMain(activity)
                    activity.finish()
                } else {
                    activity.finish()
                }
            }
            1 -> {
                // Back moves through web history first and leaves the screen only when no history
                // is left, using the same splash rule as case 0.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack()
                } else {
                    if (!activity.splash.isNullOrEmpty()) {
                        MainNavigator.startMain(activity)
                        activity.finish()
                    } else {
                        activity.finish()
                    }
                }
            }
            else -> {
                activity.binding.progressBar.progress = 0
                activity.binding.progressBar.visibility = View.VISIBLE
                activity.binding.webView.visibility = View.INVISIBLE
                // With history present, the current page is reloaded. Otherwise urlString is
                // loaded from scratch. A null urlString loads nothing, leaving the bar shown and
                // the web view hidden.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.reload()
                } else {
                    val url = activity.urlString
                    url?.let { handlerUrl ->
                        LogUtil.logMessage("handlerUrl=444=" + WebViewAct.toHubUrl(handlerUrl))
                        // When isDefault is set the raw URL is loaded, otherwise its toHubUrl
                        // form; the log line always shows the toHubUrl form.
                        if (activity.isDefault) {
                            activity.binding.webView.loadUrl(handlerUrl)
                        } else {
                            activity.binding.webView.loadUrl(WebViewAct.toHubUrl(handlerUrl))
                        }
                    }

                }

            }
        }

    }
}
