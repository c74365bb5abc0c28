/*
 * Screen that SplashActivity opens on the first run. It shows the disclaimer with the first
 * case-sensitive occurrence of a fixed word colored as a link. Three debounced buttons set
 * App.isHideRiskDialog, start the main screen, and open the terms-of-use page in WebViewAct.
 */
package com.ixberel.exchange.baseConfig

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.ixberel.exchange.R
import com.ixberel.exchange.base.App
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityWelcomeBinding
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.utils.CommonUtilsOfSystem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class
WelcomeAct:Hilt_WelcomeAct(){
    lateinit var mBinding : ActivityWelcomeBinding
    companion object {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.setupActivityWindow(this)
        mBinding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val string = stringsManager.getOnlineString(this, R.string.please_read_disclaimer)
        val spannableStringBuilder = SpannableStringBuilder(string)
        // indexOf returns -1 when the word is absent, and the span is then skipped; end is still
        // computed in that case but is not used.
        val start = string.indexOf("Northco", 0, false)
        val end = start + "Northco".length
        if (start >= 0) spannableStringBuilder.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.color_link_text_color, null
                )
            ), start, end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvDisclaimer.text = spannableStringBuilder
        //禁止用户协议
        mBinding.tvHide.setDebouncedClickListener (){
            // This only sets the flag; the screen stays open and nothing else happens.
            App.isHideRiskDialog = true
        }
        //同意协议
        mBinding.btnStart.setDebouncedClickListener (){
            MainNavigator.startMain(this@WelcomeAct)
        }
        //用户协议
        mBinding.agreementTv.setDebouncedClickListener(){
            WebViewAct.openAction(this@WelcomeAct,
                WebUrlManager.getTermsOfUseUrl(App.baseDomain))
        }
        
        //刘海屏
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

}
