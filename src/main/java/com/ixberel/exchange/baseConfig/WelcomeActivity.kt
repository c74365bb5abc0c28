/*
 * Entry screen that shows a welcome tip with one word tinted in the theme text colour and offers
 * three ways onward: register starting at country choice, log in, or close to the main screen.
 * Each button opens its target and then finishes this activity, so the welcome screen is not left
 * on the back stack.
 */
package com.ixberel.exchange.baseConfig

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivityWelcomeBinding
import com.ixberel.exchange.future.login.ui.activity.ChooseCountryActivity
import com.ixberel.exchange.future.login.ui.activity.LoginActivity
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    private lateinit var mBinding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val ssb = SpannableStringBuilder(getString(R.string.welcome_tip))
        // The tip string must contain this word; if it does not, start is -1 and setSpan throws.
        val start = ssb.indexOf("OrangeX")
        // Inclusive-exclusive span: text inserted at its start takes the colour, text inserted at
        // its end does not.
        ssb.setSpan(ForegroundColorSpan(resources.getColor(R.color.text_theme, null)), start, start + "OrangeX".length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvWelcome.text = ssb
        mBinding.createAccount.clickWithTrigger {
            ChooseCountryActivity.register(this, "welcome")
            finish()
        }
        mBinding.login.clickWithTrigger {
            LoginActivity.start(this, "welcome")
            finish()
        }
        mBinding.close.clickWithTrigger {
            MainActivity.start(this)
            finish()
        }
    }

    companion object {
        /**
         * Starts the screen without finishing the caller or adding any intent flags.
         */
        fun start(ctx: Context) {
            val intent = Intent(ctx, WelcomeActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
    }
}
