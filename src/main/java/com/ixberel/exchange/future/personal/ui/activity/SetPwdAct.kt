/*
 * Activity for the password setup screen: it binds its layout to PasswordSetupVm and hands the
 * view model a reference to itself and a PwdFlagSetter, both cleared again in onDestroy.
 * onViewEvents subscribes to four event types tied to the view model and this activity, and passes
 * each received event to dispatchEvent. Scrolling closes the new-password field's check dialog and
 * hides the keyboard. Taps on the scroll view outside a focused field can move focus into the new
 * or confirm password field.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.BaseActivity2
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.future.personal.ui.viewmodel.PasswordSetupVm
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent
import com.ixberel.exchange.user.R
import com.ixberel.exchange.user.databinding.ActivitySetPsdBinding
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetPwdAct : Hilt_SetPwdAct() {
    /**
     * Assigned in onCreate by setContentView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivitySetPsdBinding

    // Written by PwdFlagSetter (variant 1); read by PwdTouchBlocker.
    @JvmField var ready = false

    var isFirst = true

    /**
     * Created lazily and scoped to this activity, so it can outlive one activity instance across
     * configuration changes.
     */
    private val viewModel: PasswordSetupVm by viewModels()

    /**
     * Builds four identical pipelines, each keyed by the view model class, this activity class and
     * one event type. Each pipeline filters by type, binds to the lifecycle through
     * mObservableHelper, forwards to dispatchEvent and logs errors.
     */
    override fun onViewEvents() {
        val showMessageDisposable = eventManager.observeEvents(
            PasswordSetupVm::class.java,
            SetPwdAct::class.java,
            ShowMessageUtilEvent::class.java
        )
            .filter { it is ShowMessageUtilEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent: Event ->
                if (receivedEvent !is ShowMessageUtilEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                // Runs even when the type check above fails, so the log line only reports the
                // mismatch and does not drop the event.
                dispatchEvent(receivedEvent)
            }, { e: Throwable ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:${ShowMessageUtilEvent::class.java.name}, error message:${e.message}, stack trace:"
                )
                // An RxJava onError ends the subscription, so after one error no further events of
                // this type reach the activity.
                e.printStackTrace()
            })
        // Held in compositeDisposable so it can be disposed together with the other subscriptions.
        compositeDisposable.add(showMessageDisposable)

        // Same pipeline for FinishActivityEvent.
        val finishDisposable = eventManager.observeEvents(
            PasswordSetupVm::class.java,
            SetPwdAct::class.java,
            FinishActivityEvent::class.java
        )
            .filter { it is FinishActivityEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent: Event ->
                if (receivedEvent !is FinishActivityEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, { e: Throwable ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:${FinishActivityEvent::class.java.name}, error message:${e.message}, stack trace:"
                )
                e.printStackTrace()
            })
        compositeDisposable.add(finishDisposable)

        // Same pipeline for StartActivityEvent.
        val startActivityDisposable = eventManager.observeEvents(
            PasswordSetupVm::class.java,
            SetPwdAct::class.java,
            StartActivityEvent::class.java
        )
            .filter { it is StartActivityEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent: Event ->
                if (receivedEvent !is StartActivityEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, { e: Throwable ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:${StartActivityEvent::class.java.name}, error message:${e.message}, stack trace:"
                )
                e.printStackTrace()
            })
        compositeDisposable.add(startActivityDisposable)

        // Same pipeline for VerifyThreeCodeEvent.
        val verifyCodeDisposable = eventManager.observeEvents(
            PasswordSetupVm::class.java,
            SetPwdAct::class.java,
            VerifyThreeCodeEvent::class.java
        )
            .filter { it is VerifyThreeCodeEvent }
            .compose(mObservableHelper.lifecycleTransformer(this, null))
            .subscribe({ receivedEvent: Event ->
                if (receivedEvent !is VerifyThreeCodeEvent) {
                    Log.e(
                        "EventManager",
                        "Please ensure that the event.isInstance() logic in EventManager filter all events is correct"
                    )
                }
                dispatchEvent(receivedEvent)
            }, { e: Throwable ->
                LogUtil.d(
                    "EventManager",
                    "Handle Event Error!!! Event:${VerifyThreeCodeEvent::class.java.name}, error message:${e.message}, stack trace:"
                )
                e.printStackTrace()
            })
        compositeDisposable.add(verifyCodeDisposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_psd)
        // The binding and the view model must exist before the listeners below read mBinding or
        // assign view model fields.
        mBinding.bindViewModel(viewModel)
        viewModel.setPwdActivity = this
        // Any scroll, even one pixel, closes the check dialog of newPsdEdit if it is open and
        // hides the keyboard for that field. The confirm field's state is left alone here.
        mBinding.scrollView.setOnScrollChangeListener(object : android.view.View.OnScrollChangeListener {
            override fun onScrollChange(
                v: android.view.View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int,
            ) {
                mBinding.newPsdEdit.checkDialog?.dismiss()
                com.ixberel.exchange.baseConfig.EventHandlerUtils.hideKeyboard(mBinding.newPsdEdit)

            }
        })
        // Reset to null in onDestroy together with setPwdActivity.
        viewModel.activityHelper = PwdFlagSetter(this, 1)
        // Returning true consumes the touch so the scroll view does not handle it. Returning false
        // lets normal scrolling proceed.
        mBinding.scrollView.setOnTouchListener { v, event ->
            // 检查是否点击的是输入框以外的区域
            val view = mBinding.root.findFocus()
            // Runs the hit test when there is no focused EditText, when it is not focusable, or
            // when the tap's local coordinates fall outside the focused view's
            // left/right/top/bottom.
            if (view !is EditText || !view.isFocusable || (event.x < view.left || event.x > view.right || event.y < view.top || event.y > view.bottom)) {
                // No focused EditText under the tap, so check the tap location against our EditTexts
                val pwdEditText = mBinding.newPsdEdit
                val confirmPwdEditText = mBinding.confirmPsdEdit

                // getLocationOnScreen gives the top-left corner in screen pixels, and width and
                // height give the rest of the box. For example, a location of (40, 300) with size
                // 600x120 gives x 40..640 and y 300..420.
                val pwdLocation = IntArray(2)
                pwdEditText.getLocationOnScreen(pwdLocation)
                val pwdLeft = pwdLocation[0]
                val pwdTop = pwdLocation[1]
                val pwdRight = pwdLeft + pwdEditText.width
                val pwdBottom = pwdTop + pwdEditText.height

                val confirmLocation = IntArray(2)
                confirmPwdEditText.getLocationOnScreen(confirmLocation)
                val confirmLeft = confirmLocation[0]
                val confirmTop = confirmLocation[1]
                val confirmRight = confirmLeft + confirmPwdEditText.width
                val confirmBottom = confirmTop + confirmPwdEditText.height

                // rawX/rawY are screen coordinates, the same space as getLocationOnScreen. A tap
                // at (100, 350) lands inside the example box above.
                val screenX = event.rawX
                val screenY = event.rawY

                val isPwdAreaClicked =
                    screenX >= pwdLeft && screenX <= pwdRight && screenY >= pwdTop && screenY <= pwdBottom
                val isConfirmPwdAreaClicked =
                    screenX >= confirmLeft && screenX <= confirmRight && screenY >= confirmTop && screenY <= confirmBottom

                // Requiring the other field not to be hit avoids choosing a field when the two
                // boxes overlap. Skipping a field that already has focus leaves the tap to the
                // normal touch path.
                if (isPwdAreaClicked && !isConfirmPwdAreaClicked && !pwdEditText.isFocused) {
                    pwdEditText.isFocusable = true
                    pwdEditText.isFocusableInTouchMode = true
                    pwdEditText.requestFocus()
                    return@setOnTouchListener true
                } else {
                    // Mirrors the branch above for the confirm field. It is reached only when the
                    // password branch did not consume the tap.
                    if (isConfirmPwdAreaClicked && !isPwdAreaClicked && !confirmPwdEditText.isFocused) {
                        confirmPwdEditText.isFocusable = true
                        confirmPwdEditText.isFocusableInTouchMode = true
                        confirmPwdEditText.requestFocus()
                        return@setOnTouchListener true
                    }
                }
            }
            // Reached for taps outside both fields, taps on a field that already has focus, and
            // taps on overlapping areas.
            false
        }

        // Applied after setContentView so the bound root view exists.
        UIUtils.setupWindowInsets(mBinding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model can outlive this activity, so clearing these references keeps it from
        // holding a destroyed activity or its helper.
        viewModel.setPwdActivity = null
        viewModel.activityHelper = null
    }

    companion object
}
