/*
 * Shows the screen that follows a crypto purchase, with a toolbar tip icon that opens a
 * help-center article in a web view. The article's locale is chosen from the stored language
 * setting. The screen is opened through the companion start method, which needs only a Context.
 */
package com.ixberel.exchange.future.crypto.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity
import com.ixberel.exchange.baseConfig.WebViewActivity
import com.ixberel.exchange.databinding.ActivityBuyCryptoSuccessBinding
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyCryptoSuccesActivity :Hilt_BuyCryptoSuccesActivity(){
    private lateinit var mBinding: ActivityBuyCryptoSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityBuyCryptoSuccessBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mBinding.navigationBar.let {
            it.setToolBarEndIcon(R.drawable.ic_tip)
            it.setToolBarEndIconClicker {
                // The stored language is compared case-insensitively. ko, ja, en, es and vi each
                // pick their own article locale. Any other value falls back to the en-us article,
                // and so does null, because equals with ignoreCase returns false for null.
                val lang = mmkvUtil.getStringValue("orangex_Language")

                val url = if ("ko".equals(lang,true)) {
                    "https://helpcenter.example/hc/ko-kr/articles/5164696798615"
                }
                else if ("ja".equals(lang,true)) {
                    "https://helpcenter.example/hc/ja/articles/5164696798615"
                }
                else if ("en".equals(lang,true)) {
                    "https://helpcenter.example/hc/en-us/articles/5164696798615"
                }
                else if ("es".equals(lang,true)) {
                    "https://helpcenter.example/hc/es/articles/5164696798615"
                }
                else if ("vi".equals(lang,true)) {
                    "https://helpcenter.example/hc/vi-vn/articles/5164696798615"
                }
                else {
                    "https://helpcenter.example/hc/en-us/articles/5164696798615"
                }
                WebViewActivity.start(this,url)

            }
        }
    }
    companion object {
        /**
         * No extras are put on the Intent, so this screen looks the same whatever opened it.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, BuyCryptoSuccesActivity::class.java)
            ctx.startActivity(intent)
        }
    }
}
