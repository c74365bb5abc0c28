/*
 * Shows the detail of one notification. start() puts a NotifyMsg into the launching intent under
 * the key "detail". onCreate binds the view model and passes it that message. onResume then
 * renders the message content as HTML in a WebView, except when the type is 1.
 */
package com.ixberel.exchange.future.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.databinding.ActivityMyNotificationDetailBinding
import com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailViewModle
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MyNotificationDetailActivity : Hilt_MyNotificationDetailActivity() {
    private lateinit var mBinding: ActivityMyNotificationDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityMyNotificationDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.viewModel = viewModle
        // Both the extras and the "detail" entry must be present. Without them the view model
        // never gets a detail, so onResume has nothing to load.
        if(intent.extras!=null&&intent.extras?.getSerializable("detail")!=null) {
            viewModle.setDetail(intent.extras?.getSerializable("detail") as NotifyMsg)
        }
        mBinding.lookMore.text = resources.getString(R.string.system_look_more)+" >>"
    }
    val viewModle:NotificationDetailViewModle by viewModels()

    override fun onResume() {
        super.onResume()
        viewModle.resume()
        // A null detail makes the comparison false, so this block still runs, but the null content
        // below then loads nothing. Only type 1 skips the WebView.
        if(!(viewModle.detail?.type==1)) {
            mBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
            mBinding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // This runs in onResume, so the HTML is reloaded each time the screen returns to the
            // foreground, and caching is turned off.
            viewModle.detail?.content?.let {
                mBinding.webview.loadDataWithBaseURL(null, it, "text/html", "utf-8", null);
            }
        }
    }
    override fun onViewEvents() {
        super.onViewEvents()
        handleEvent(NotificationDetailViewModle::class.java, StartActivityEvent::class.java)
    }


    companion object {
        fun start(ctx: Context, detail: NotifyMsg) {
            val intent = Intent(ctx, MyNotificationDetailActivity::class.java)
            val bundle = Bundle().apply {
                // The key must match the one onCreate reads, or the detail screen opens empty.
                putSerializable("detail", detail as Serializable)
            }
            intent.putExtras(bundle)
            ctx.startActivity(intent)
        }
    }
}
