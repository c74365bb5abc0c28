/*
 * Opens a set of social pages from the community screen. Each con* method builds an ACTION_VIEW
 * intent for a fixed web address and passes it to startActivity, which wraps it in a
 * StartActivityEvent posted through the base class's eventManager instead of launching it
 * directly. The Telegram link is picked from the language code stored under "orangex_Language",
 * while the Twitter link is picked from the device locale.
 */
package com.ixberel.exchange.future.set.ui.viewmodle

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CommunityViewModle @Inject constructor(
    private val mmkvUtil: MMKVUtil,
    @ApplicationContext val ctx: Context
) : BaseViewModel() {


    /**
     * Read once when the view model is built, so this instance does not see a stored language that
     * changes later.
     */
    val languageValue = mmkvUtil.getStringValue("orangex_Language")

    fun conFaceBook() {
        val facebookIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.facebook.com/login/?next=https%3A%2F%2Fwww.facebook.com%2Fsamplecorp.main")
        )
        startActivity(facebookIntent)
    }

    fun conReddit() {
        val redditIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.reddit.com/user/samplecorp_main")
        )
        startActivity(redditIntent)

    }

    fun conlinkedin() {
        val linkedin = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.linkedin.com/company/samplecorpmain/")
        )
        startActivity(linkedin)
    }

    fun conTelegram() {
        // Only a stored "ja" (any case) switches to the Japanese channel; "ko", "en", "es" and any
        // other or missing value all keep this default link.
        var urlStrin = "https://t.me/SampleCorp_main"
        if ("ko".equals(languageValue, ignoreCase = true))
            urlStrin = "https://t.me/SampleCorp_main"
        else if ("ja".equals(languageValue, ignoreCase = true))
            urlStrin = "https://t.me/SampleCorp_Japan"
        else if ("en".equals(languageValue, ignoreCase = true))
            urlStrin = "https://t.me/SampleCorp_main"
        else if ("es".equals(languageValue, ignoreCase = true))
            urlStrin = "https://t.me/SampleCorp_main"
        val telegramIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(urlStrin)
        )
        startActivity(telegramIntent)
    }

    fun conTwitter() {

        // Unlike conTelegram, this compares against the device locale string from SystemUtils, so
        // only a "ja-jp" match with case ignored picks the Japan account, and a bare "ja" gets the
        // default.
        val urlstring =
            if ("ja-jp".equals(SystemUtils.getLocalLangeuage(), ignoreCase = true)) {
                "https://twitter.com/SampleCorpJapan"
            } else {
                "https://twitter.com/SampleCorpMain"
            }
        val twitterIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(urlstring)
        )
        startActivity(twitterIntent)
    }

    fun conMedium() {
        val intentMedium = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://medium.com/@SampleCorp_Main")
        )
        startActivity(intentMedium)
    }

    /**
     * The intent is not started here: it rides on a StartActivityEvent addressed to the
     * CommunityActivity class name, so the link opens only if that activity handles the event.
     */
    fun startActivity(intent: Intent) {
        val event = StartActivityEvent(
            CommunityViewModle::class.java, "com.ixberel.exchange.future.set.ui.activity.CommunityActivity",
            null
        )
        event.intent = intent
        eventManager.postEvent(event)
    }
}
