package com.ixberel.exchange.future.chart.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.clickWithTrigger
import com.ixberel.exchange.baseConfig.gone
import com.ixberel.exchange.baseConfig.show
import com.ixberel.exchange.baseui.window.XWindowManager
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.databinding.ActivityChartBinding
import com.ixberel.exchange.databinding.StubChartBinding
import com.ixberel.exchange.future.market.ui.fragment.TradeSelectCoinWithMarketFragment
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.utils.ImageUtils
import com.ixberel.exchange.utils.SystemUtils
import com.ixberel.exchange.views.TopToolView
import com.ixberel.exchange.views.kLine.orderline.crossLine.OrderLineFrameLayout
import com.ixberel.exchange.views.kLine.orderline.positionLine.TpslNoticeTipEvent
import com.ixberel.exchange.widget.popwindows.FullWindowPop.ShareKLineDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.async
import net.lucode.hackware.magicindicator.buildins.UIUtil

@AndroidEntryPoint
class ChartActivity : Hilt_ChartActivity() {
    /**
     * Read by the share click; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: StubChartBinding
    private lateinit var launcher: ActivityResultLauncher<Intent>
    private var mRootBinding: ActivityChartBinding?=null
    var mInstrument: Instrument? = null
    private var mPortID: String? = null

    private var tradeSelectCoinWithMarketFragment:TradeSelectCoinWithMarketFragment?=null
    private var isCoinListCollapsed = false
    private var mIsFrom: Int = 0
     var topToolView: TopToolView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mRootBinding = ActivityChartBinding.inflate(layoutInflater)
        setContentView(mRootBinding?.root)
        topToolView = findViewById(R.id.topToolView)
        // The cast assumes an Instrument; any other Serializable under this key throws
        // ClassCastException.
        val instrument = intent.extras?.getSerializable("Instrument")
        instrument?.let {
            setTitle((it as Instrument).showName)
        }
        topToolView?.setToolBarEndIcon(R.drawable.ic_share_svg)
        updateToolBar()
        topToolView?.setToolBarEndIconClicker {
            // Order-making state and the board are cleared before the screenshot so they are not
            // captured in the shared image.
            mBinding.kLineView.resetMakeOrderStatus()
            hideBoardView()
            val share = ShareKLineDialog(ImageUtils.shotActivityNoBar(this), kLineShareCallback(this))
            share.show(supportFragmentManager, "")
        }
        topToolView?.setBackClicker {
            // On medium or expanded screens, back toggles the coin panel instead of closing; the
            // close icon set up below is the exit there.
            if (XWindowManager.isMediumOrExpandedScreen(this)) showOrHideLeftPanel() else goBack()
        }
        intent.extras?.getString("portID")?.let {
            mPortID = it
        }
        val stub = findViewById<ViewStub>(R.id.chartViewStub)

        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // A non-OK result or a missing Instrument extra leaves the chart unchanged.
                    result.data?.extras?.getSerializable("Instrument")?.let {
                        it as Instrument
                        setTitle(it.showName)
                        switch_(it)
                    }
                }
            }
        // Deferred until the stub's first layout pass; the skeleton is hidden, then the chart
        // block loads in a coroutine tied to this activity's lifecycle.
        stub.post {
            findViewById<View>(R.id.chartSkeleton).visibility = View.GONE
            lifecycleScope.async {
                loadChartBlock(stub,this@ChartActivity)
            }
        }
        topToolView?.setToolBarTitleClicker {
            // A value of 2 sends the copy-flagged selector event; any other value uses the no-copy
            // callback.
            if (mIsFrom == 2) {
                eventManager.sendEvent(TradeSelectCoinEvent(ChartActivity::class.java, ChartActivity::class.java.name).apply {
                    mKind = mInstrument?.kind_2 ?: InstrumentKind.Perpetual
                    mIsCopy = true
                    fromKLine = true
                    mCallBack = titleCoinCallback(this@ChartActivity)
                })
            } else {
                eventManager.sendEvent(TradeSelectCoinEvent(ChartActivity::class.java, ChartActivity::class.java.name).apply {
                    mKind = mInstrument?.kind_2 ?: InstrumentKind.Perpetual
                    fromKLine = true
                    mCallBack = titleCoinCallbackNoCopy(this@ChartActivity)
                })
            }
            resetKLineStatus()
        }

        //Pad模式 创建 右上角 关闭按钮
        if (XWindowManager.isMediumOrExpandedScreen(this)) {
            topToolView?.mToolEndIcon2?.setImageResource(R.drawable.ic_close_pure)
            topToolView?.mToolEndIcon2?.clickWithTrigger{
                goBack()
            }
            topToolView?.mToolEndIcon2?.show()
        }

        handleEvent<TpslNoticeTipEvent>(OrderLineFrameLayout::class.java) {
            it.show(this)
        }
    }

    private fun goBack() {
        // When this activity is the task root, MainActivity is started after finishing so the task
        // is left with a screen.
        if (SystemUtils.isTaskRoot(this)) {
            finish()
            MainActivity.start(this@ChartActivity)
        } else {
            finish()
        }
    }

    private fun setTitle(title: String) {
        // Wide screens show the title left-aligned and hide the centred one.
        if (XWindowManager.isMediumOrExpandedScreen(this)) {
            topToolView?.setToolBarTitleLeft(title)
            topToolView?.mToolbarTitle?.gone()
        } else {
            topToolView?.setToolBarTitle(title)
        }
    }

    private fun initSelectCoinFragment() {
        //设置selectCoin的宽度
        mRootBinding?.chartListContainer?.layoutParams?.width = (UIUtil.getScreenWidth(this)*.35f).toInt()
        //加载动态Fragment
        supportFragmentManager.beginTransaction().run {
            val fragment = TradeSelectCoinWithMarketFragment().apply {
                dismiss = chartSelectDismissCallback()
                toClassInner = ChartActivity::class.java
                mKindInner = mInstrument?.kind_2 ?: InstrumentKind.Perpetual
                mCallBackInner = { data ->
                    switch_(data.instrument)
                }
                mIsFromKLineInner = true
                mIsCopyInner = mIsFrom == 2
                mIsEmbedded = true
            }
            tradeSelectCoinWithMarketFragment = fragment
            add(R.id.chartListContainer, fragment)
            commit()
        }
    }

    private fun showOrHideLeftPanel() {
        // Animates the guideline between 0.35 and 0, the same 35% share of screen width given to
        // the coin list container, so the panel opens to exactly its set width.
        val startEnd = if (isCoinListCollapsed) 0f to 0.35f else 0.35f to 0f
        val layoutAnimator = ValueAnimator.ofFloat(startEnd.first, startEnd.second).apply {
            duration = 200L
            addUpdateListener {
                val value = it.animatedValue as Float
                //动态设置guideline百分比
                mRootBinding?.guideLine?.setGuidelinePercent(value)
                // Set on every frame, so collapsing only counts as done on the last frame (value
                // 0), while expanding clears the flag on the first frame above 0.
                isCoinListCollapsed = value <= 0
                updateToolBar()
            }
        }
        layoutAnimator.start()
        tradeSelectCoinWithMarketFragment?.clearSelectKey()
    }
}
