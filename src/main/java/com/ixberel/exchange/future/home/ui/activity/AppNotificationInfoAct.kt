/*
 * Shows one notification, which arrives as a serialized NotifyMsg in the intent extra "detail" and
 * is kept in NotificationDetailVm. onCreate stores the message and labels the state view. onResume
 * then chooses how to show it from its type. Type 1 fills the bound title, time and text fields,
 * while other types set the view model's flags for the web view and load the HTML content into it.
 */
package com.ixberel.exchange.future.home.ui.activity

import android.os.Bundle
import android.text.Html
import android.webkit.WebSettings
import androidx.activity.viewModels
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.databinding.ActivityMyNotificationDetailBinding
import com.ixberel.exchange.future.home.ui.viewmodel.NotificationDetailVm
import com.ixberel.exchange.netWork.longNetWork.responseEntity.NotifyMsg
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppNotificationInfoAct : Hilt_AppNotificationInfoAct() {

    private lateinit var mBinding: ActivityMyNotificationDetailBinding
    private val viewModel: NotificationDetailVm by viewModels()

    override fun onViewEvents() {
        handleEvent<NotificationDetailVm, AppNotificationInfoAct, StartActivityEvent>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = ActivityMyNotificationDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.vm = viewModel

        val extra = intent.extras
        // The message is copied only when the extra exists and holds a value; otherwise notifyMsg
        // keeps its prior value, and when that is null the with block in onResume is skipped.
        if (extra != null && extra.getSerializable("detail") != null) {
            viewModel.notifyMsg = intent.extras?.getSerializable("detail") as NotifyMsg
        }

        val string = StringsManager
            .getOnlineString(stringsManager, this@AppNotificationInfoAct, R.string.content_546, 4)
        // A label "X" from StringsManager becomes "X >>".
        val conversationTitle = "$string >>"
        mBinding.stateView.text = conversationTitle
        UIUtils.setupWindowInsets(mBinding.root, false, false, 14)
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            val infoBean = this.notifyMsg
            if (infoBean != null) {
                val type = infoBean.type
                // showError marks plain-text mode and showContent marks web mode; the branch below
                // always sets one of them true and the other false.
                val normal = this.showContent
                val pureTxt = this.showError
                // type 1 is shown as text, other types are rendered in the web view
                if (type == 1) {
                    pureTxt.set(true)
                    normal.set(false)
                    title.set(infoBean.title)
                    subtitle.set(DateUtil.formatDateTime(infoBean.createTime))
                    message.set(Html.fromHtml(infoBean.content))
                } else {
                    pureTxt.set(false)
                    normal.set(true)
                }
                val url = infoBean.link
                val url1valid = this.showEmptyState
                // showEmptyState is true only for a non-empty link, so both null and "" give
                // false.
                if (url != null && url.isNotEmpty()) {
                    url1valid.set(true)
                } else {
                    url1valid.set(false)
                }
            }
        }
        // This also runs when notifyMsg is null, because a null type differs from 1, but the
        // content check below then skips loading.
        if (viewModel.notifyMsg?.type != 1) {
            mBinding.webContainer.settings.javaScriptCanOpenWindowsAutomatically = true
            // Both settings are applied before loadDataWithBaseURL and again on every resume.
            mBinding.webContainer.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            if (viewModel.notifyMsg?.content != null) {
                mBinding.webContainer.loadDataWithBaseURL(null, viewModel.notifyMsg!!.content, "text/html", "utf-8", null)
            }
        }
    }

    companion object {
    }
}
