/*
 * Drives a two-step pattern setup from the lock view's completion callback, exposing tip text and
 * colour as observable fields for data binding. The first valid pattern is kept, and the second
 * must match it. A match saves the pattern and posts a finish event, and five mismatches finish
 * without saving. The UI must set resetCallback so the drawn pattern can be cleared between tries.
 */
package com.ixberel.exchange.future.safe.applock.viewmodel

import android.content.Context
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.UserSessionManager
import com.ixberel.exchange.future.safe.applock.ui.PatternPwdConfigAct
import com.ixberel.exchange.library.mmkv.MMKVManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.patternlocker.OnPatternChangeListener
import com.ixberel.exchange.widget.patternlocker.PatternLockerView
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PatternLockSetupVm @Inject constructor(
    val mMMKVManager: MMKVManager,
    val mUserSessionManager: UserSessionManager,
    val stringsManager: StringsManager,
    @ApplicationContext val context: Context,
) : BaseViewModel() {
    val viewClass = PatternLockSetupVm::class.java

    /**
     * Invoked before each retry prompt to clear the drawing. It stays null, and is skipped, until
     * the view sets it.
     */
    var resetCallback: (() -> Unit)? = null
    val viewClassName: String = PatternPwdConfigAct::class.java.name

    val tipText = ObservableField("")
    val subTipText = ObservableField("")
    val tipColor = ObservableField(context.resources.getColor(R.color.plan_text))
    var firstInput = true
    /**
     * Holds the first pattern, joined as text, until the confirming draw.
     */
    private var firstPattern: String = "-1"
    /**
     * Counts mismatched confirmations for the life of this view model. It is never reset, so the
     * fifth mismatch in total ends setup.
     */
    private var failedAttempts = 0
    val onPatternChangeListener: OnPatternChangeListener = object : OnPatternChangeListener {
        override fun onStart(view: PatternLockerView) {

        }

        override fun onChange(view: PatternLockerView, hitIndexList: List<Int>) {

        }

        override fun onComplete(
            view: PatternLockerView,
            hitIndexList: List<Int>
        ) {
            // Hit indices such as [0, 1, 2, 5] become "0,1,2,5", and this string is compared and
            // stored.
            val pattern = hitIndexList.joinToString(",")

            when {
                // 如果图案不足4个点
                hitIndexList.size < 4 -> {
                    resetCallback?.invoke()
                    tipText.set(stringsManager.getOnlineString(context, R.string.min_password_length))
                    tipColor.set(context.resources.getColor(R.color.yellow))
                    // The early return skips the firstInput = false line below, so a too-short
                    // first draw still leaves the next draw counted as the first.
                    return
                }
                // 如果是第一次输入图案
                firstInput -> {
                    resetCallback?.invoke()
                    tipText.set(stringsManager.getOnlineString(context, R.string.passwd_consistency))
                    subTipText.set(stringsManager.getOnlineString(context, R.string.future_passwd_reset2_des))
                    tipColor.set(context.resources.getColor(R.color.plan_text))
                    // The next completed draw goes to the comparison branches, because firstInput
                    // turns false at the end of this call.
                    firstPattern = pattern
                }
                // 如果是第二次输入，判断是否与第一次一致
                firstPattern.equals(pattern,true) -> {
                    // 第二次输入图案与第一次一致
                    val key = mUserSessionManager.getPatternPasswordKey()
                    mMMKVManager.encodeValue(pattern, key)
                    // The pattern is stored under the session's pattern key before the finish
                    // event closes the setup screen.
                    eventManager.postEvent(FinishActivityEvent(viewClass, viewClassName))
                }
                else -> {
                    // 第二次输入图案与第一次不一致
                    failedAttempts++
                    // 检查连续失败次数
                    if (failedAttempts >= 5) {
                        // Finishing here writes nothing, so any previously stored pattern is left
                        // as it was.
                        eventManager.postEvent(FinishActivityEvent(viewClass, viewClassName))
                    } else {
                        resetCallback?.invoke()
                        tipText.set(stringsManager.getOnlineString(context, R.string.pattern_error))
                        tipColor.set(context.resources.getColor(R.color.yellow))
                    }
                }

            }
            // A mismatch also passes here, so the following retries keep comparing against the
            // same firstPattern.
            firstInput = false
        }

        override fun onClear(view: PatternLockerView) {

        }

    }

}
