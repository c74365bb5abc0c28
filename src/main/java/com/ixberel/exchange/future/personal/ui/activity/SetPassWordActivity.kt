/*
 * Binds the activity_set_psd layout to a Hilt-provided SetPsdViewModle and routes its message,
 * finish, start-activity and verify-code events through handleEvent. While the scroll view moves,
 * it keeps the setPasswordNew check popup positioned against itemActionCheck. The view model's
 * scroll-focus callback flips isScrollView, and the touch listener consumes touches while that
 * flag is false.
 */
package com.ixberel.exchange.future.personal.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ActivitySetPsdBinding
import com.ixberel.exchange.future.personal.ui.viewmodel.SetPsdViewModle
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.presentation.viewevents.VerifyCodeEvent
import com.ixberel.exchange.utils.LogUtil
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetPassWordActivity : Hilt_SetPassWordActivity() {
    private lateinit var mBinding: ActivitySetPsdBinding
    /**
     * Starts true, so touches reach the scroll view until the view model's callback reports focus.
     */
    var isScrollView = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_set_psd)
        mBinding.viewModel = viewModel
        viewModel.lifecycleOwner = this
        // Each scroll change posts a reposition to the popup's own view, and does nothing when no
        // popup exists.
        mBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mBinding.setPasswordNew.checkDialog?.view?.post {
                // 确保弹出窗口仍然显示
                if (mBinding.setPasswordNew.checkDialog != null && mBinding.setPasswordNew.checkDialog?.isShowing == true) {
                    val contentHeight: Int =
                        mBinding.setPasswordNew.checkDialog?.contentView?.measuredHeight ?: 0
                    val contentWidth: Int =
                        mBinding.setPasswordNew.checkDialog?.contentView?.measuredWidth ?: 0
                    val anchorLocation = IntArray(2)
                    mBinding.setPasswordNew.itemActionCheck.getLocationOnScreen(anchorLocation)

                    // 直接使用之前保存的 xOff 偏移量，并根据锚点的新位置计算 yOff
                    val xOff: Int =
                        mBinding.setPasswordNew.checkDialog?.dialogX ?: 0 // 这里直接使用之前的 xOff
                    // For example, with the anchor's top at screen y 900, a content height of 300
                    // and 20dp converting to 60px, yOff is 660. The popup then spans 660 to 960,
                    // with its bottom 20dp below the anchor's top.
                    val yOff: Int =
                        anchorLocation[1] - contentHeight + SystemUtils.Dp2Px(
                            this,
                            20f
                        ) // 根据锚点位置更新 yOff
                    // The width and height passed are the measured content size, so only the
                    // position changes. A missing content view gives 0 for both.
                    mBinding.setPasswordNew.checkDialog?.update(xOff, yOff, contentWidth, contentHeight)
                }
            }
        }
        viewModel.setPsdScrollEvent {
            LogUtil.log("psd===Focus====$it")
            // A true argument disables scrolling and a false argument re-enables it.
            isScrollView = !it
        }
        // Returning true consumes the touch, so the scroll view ignores it while isScrollView is
        // false.
        mBinding.scrollView.setOnTouchListener { v, event -> !isScrollView }
    }

    private val viewModel: SetPsdViewModle by viewModels()
    override fun onDestroy() {
        super.onDestroy()
        viewModel.destory()
    }

    override fun onViewEvents() {
        super.onViewEvents()
        // Each call registers handling of one event type emitted by SetPsdViewModle.
        handleEvent<SetPsdViewModle, ShowMessageUtilEvent>()
        handleEvent<SetPsdViewModle, FinishActivityEvent>()
        handleEvent<SetPsdViewModle, StartActivityEvent>()
        handleEvent<SetPsdViewModle, VerifyCodeEvent>()
    }

    companion object {
        fun start(ctx: Context) {
            // The activity is launched only when ensureLoggedIn returns true.
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                ctx.apply {
                    Intent(
                        ctx, SetPassWordActivity::class.java
                    ).run { ctx.startActivity(this) }
                }
            }
        }
    }
}
