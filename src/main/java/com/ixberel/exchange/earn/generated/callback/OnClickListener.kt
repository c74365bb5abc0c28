/*
 * On click, opens a support article in WebViewAct. It reads the saved language, maps it to a
 * locale path segment and builds the URL on the website base. With no view model bound it does
 * nothing.
 */
package com.ixberel.exchange.earn.generated.callback

import android.os.Bundle
import android.view.View
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.earn.databinding.ActEarnMainBindingImpl
import com.ixberel.exchange.utils.DataSaveUtils.KEY_LANGUAGE

class OnClickListener(private val binding: ActEarnMainBindingImpl) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.viewModel?.apply {
            val mapHelp = mapOf(
                "ko" to "ko-kr",
                "ja" to "ja",
                "en" to "en-us",
                "es" to "es",
                "vi" to "vi-vn"
            )
            // A missing saved language counts as "en", and any code not in the map, such as "fr",
            // also gives "en-us".
            val lang = mapHelp[(mmkvUtil.getString(KEY_LANGUAGE)?:"en").lowercase()]?:"en-us"
            val url = "${AppBuildConfig.getWebsiteUrl()}/${lang}/support/3/articles/1329"
            val obj = Bundle().apply {
                putString(WebViewAct.EXTRA_URL, url)
            }
            navigateTo(obj, WebViewAct::class.java)
        }
    }

    interface Listener
}
