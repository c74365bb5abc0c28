/*
 * Shows a full-screen notice for a banned account and picks its title from the integer "kind"
 * intent extra. For the default kind it runs a once-per-second RxJava countdown while the screen
 * is resumed and writes the remaining time into the bottom tip. onPause disposes the timer so the
 * next onResume can start it again. The close-position button opens a BannedConfirmDialog whose
 * callback calls clearAllOrderPosition, which sends the clear request and shows a success tip when
 * the server answers ok.
 */
package com.ixberel.exchange.widget.popwindows.centetWindowPop

import android.os.Bundle
import android.text.SpannableStringBuilder
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.click
import com.ixberel.exchange.core.network.entity.WebRequest
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.databinding.ActivityExitBannedFullBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DateUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class BannedAccountAct : Hilt_BannedAccountAct() {
    lateinit var mBinding: ActivityExitBannedFullBinding
    var kind = DEFAULT_KIND
    private var endTimeMillis = DEFAULT_KIND.toLong()

    /**
     * Non-null only while a countdown is running; onResume starts a new one only when this is
     * null.
     */
    private var countdownDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding =
            ActivityExitBannedFullBinding.bind(
                layoutInflater.inflate(
                    R.layout.activity_exit_banned_full,
                    null,
                ),
            )
        setContentView(mBinding.root)
        // Without the extra, kind becomes 1, so the countdown (which needs DEFAULT_KIND, 0) runs
        // only when a caller passes 0 explicitly.
        kind = intent.getIntExtra("kind", 1)
        mBinding.apply {
            signOut.click { onSignOutClicked() }
            closePosition.click {
                BannedConfirmDialog(BannedConfirmCallBack(this@BannedAccountAct))
                    .show(supportFragmentManager, null)
            }
            // The texts are cleared first so layout defaults never show; the title is then set by
            // kind below.
            title.text = ""
            content.text = ""
            bottomTips.text = ""
        }.also {
            when (kind) {
                1 -> {
                    it.title.text =
                        stringsManager.getOnlineString(
                            this@BannedAccountAct,
                            R.string.banned_complete_login,
                        )
                }

                2 -> {
                    it.title.text =
                        stringsManager.getOnlineString(
                            this@BannedAccountAct,
                            R.string.banned_appeal_submitted,
                        )
                }

                else -> {
                    // Kind 0, and any value other than 1 or 2, lands here.
                    it.title.text =
                        stringsManager.getOnlineString(
                            this@BannedAccountAct,
                            R.string.banned_permanent_failed,
                        )
                    it.bottomTips.text = ""
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposing and clearing the reference here is what lets onResume restart the countdown
        // after the screen returns.
        countdownDisposable?.dispose()
        countdownDisposable = null
    }

    private fun onSignOutClicked() {
    }

    override fun onResume() {
        super.onResume()
        // 倒计时：秒数 = (结束时间戳 - 当前时间戳) / 1000，为负数则停止
        if (countdownDisposable == null && kind == DEFAULT_KIND) {
            // Integer division truncates, so an end time 90,500 ms ahead gives 90 seconds.
            var countdownSeconds = (endTimeMillis - System.currentTimeMillis()) / 1000
            // interval(0, 1 s) emits immediately and then every second; throttleFirst lets through
            // only the first emission in each 500 ms window.
            countdownDisposable =
                Observable
                    .interval(0, 1, TimeUnit.SECONDS)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe {
                        LogUtil.logMessage("timeTask====$it")
                        if (countdownSeconds < 0) {
                            // The timer disposes itself and nulls the field so that a later
                            // onResume can start over.
                            countdownDisposable?.dispose()
                            countdownDisposable = null
                            return@subscribe
                        }
                        val countStr = DateUtil.formatDurationDhms(countdownSeconds)
                        mBinding.bottomTips.text =
                            SpannableStringBuilder(
                                stringsManager
                                    .getOnlineString(
                                        this,
                                        R.string.banned_forbidden_close_position,
                                    ).replace("{time}", countStr),
                            )
                    }
        }
    }

    fun clearAllOrderPosition() {
        val store = tradingDataStore
        // The same path string names both the request method and the URL built by mUrlManager.
        val request = WebRequest<Any>().apply { method = "private/clearAllOrderPosition" }
        store.tradingOperationApi
            .clearAllOrderPosition(store.mUrlManager.buildApiUrl("private/clearAllOrderPosition"), request)
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe(
                object : WebRequestObserver<String>(mExceptionManager) {
                    // Only a case-insensitive "ok" shows the success tip, and a null result
                    // compares false. Failures go to the WebRequestObserver base with
                    // mExceptionManager.
                    override fun onResult(result: String?) {
                        if (result.equals("ok", true)) {
                            messageShowManager.showTip(
                                this@BannedAccountAct,
                                stringsManager.getOnlineString(this@BannedAccountAct, R.string.success),
                                NoticeTipType.SUCCESS,
                            )
                        }
                    }
                },
            )
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
