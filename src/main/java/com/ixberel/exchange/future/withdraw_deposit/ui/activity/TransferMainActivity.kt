/*
 * Shows two tabs in a ViewPager2, an asset transfer fragment and a sub-transfer fragment, and
 * keeps a MagicIndicator tab strip in step with it. Callers use the companion start(). It checks
 * login and transfer permission, puts the coin, target area and target uid into the intent extras,
 * and sets a shared scene string. onCreate reads the extras before initTablayout, because the lazy
 * fragment list captures them when it is first touched.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixberel.exchange.Adapter.MyFragmentStateAdapter
import com.ixberel.exchange.Adapter.MyViewPager2OnPageChangeCallback
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferFragment
import com.ixberel.exchange.businessModules.assetModule.transfer.SubTransferFragment
import com.ixberel.exchange.databinding.ActivityTransferMainBinding
import com.ixberel.exchange.future.common.appConfig.data.FunctionList
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.SystemUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

@AndroidEntryPoint
class TransferMainActivity : BaseActivity7() {
    private lateinit var mBinding: ActivityTransferMainBinding
    private var mCommonNavigator: CommonNavigator? = null
    /**
     * The order must match mFragments, because a tab click uses its title index as the pager item.
     */
    private val mTitles by lazy { arrayListOf(resources.getString(R.string.transfer_info),resources.getString(R.string.transfer_sub)) }
    /**
     * Built on first access in initTablayout, so it captures mCoin, toArea, mUid and
     * bussiness_scene as they are at that moment; reading the extras afterwards would pass nulls
     * to the fragments.
     */
    private val mFragments by lazy {
        arrayListOf(
            AssetTransferFragment.newInstance(mCoin, toArea, bussiness_scene),
            SubTransferFragment.newInstance(mUid,""),
        )
    }
    private var mCoin:String? = null
    private var mUid:String? = null
    private var toArea:String? = null
    /**
     * Lazy because mBinding exists only after onCreate inflates it; the same instance is
     * registered in initTablayout and unregistered in onDestroy.
     */
    private val mChangeCallback by lazy { MyViewPager2OnPageChangeCallback(mBinding.indicator) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.initTheme(this)
        mBinding = ActivityTransferMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing extra gives null here, and a null uid later selects the first tab.
        mCoin = intent.extras?.getString(CoinKey)
        toArea = intent.extras?.getString(AssetAreaKey)
        mUid = intent.extras?.getString(ToUiKey)
        initTablayout()
        // Stops parent views from intercepting touches on the pager; returning false still lets
        // the pager handle the event itself.
        mBinding.viewPager2.setOnTouchListener { view, _->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager2.unregisterOnPageChangeCallback(mChangeCallback)
    }

    private fun initTablayout() {
        mBinding.viewPager2.adapter = MyFragmentStateAdapter(mFragments,supportFragmentManager,lifecycle)
        mBinding.viewPager2.registerOnPageChangeCallback(mChangeCallback)
        mBinding.viewPager2.offscreenPageLimit = 1

        mCommonNavigator = CommonNavigator(this)
        mCommonNavigator?.apply {
            isAdjustMode = false
            setmRightMargin(mRightSecond)
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitles.size
                }
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val view = SecondColorTransitionPagerTitleView(context)
                    view.setText(mTitles[index])
                    view.normalColor = resources.getColor(R.color.text_title_sub)
                    view.selectedColor = resources.getColor(R.color.text_title_main)
                        // A tab click moves the pager and notifies the indicator directly, so the
                        // highlight updates.
                        view.setOnClickListener {
                            mBinding.viewPager2.currentItem = index
                            mBinding.indicator.onPageSelected(index)
                            view.isSelected = true
                        }
                    return view
                }
                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(resources.getColor(R.color.iv_common,null))
                    return indicator
                }
            }
        }
        mBinding.indicator.navigator = mCommonNavigator
        // Any non-null uid, even an empty string, opens the sub-transfer tab at index 1.
        if (mUid == null) {
            mBinding.viewPager2.currentItem = 0
        } else {
            mBinding.viewPager2.currentItem = 1
        }
    }

    companion object{
        const val CoinKey = "CoinKey"
        const val AssetAreaKey = "AssetAreaKey"
        const val ToUiKey = "ToUiKey"
        /**
         * Lives in the companion, so it holds the scene from the latest start() call and is read
         * when the fragment list is built.
         */
        var bussiness_scene: String = ""
        /**
         * Returns without opening the screen if the user is not logged in or lacks the transfer
         * permission. For example, start(ctx, "BTC", AssetArea.Spot, null) opens the first tab and
         * sets bussiness_scene to "spot_assets".
         */
        fun start(ctx: Context,coin:String?,to:AssetArea,toUid:String?) {
            // 检查登录状态
            if(!UserManager.getInstance().ensureLoggedIn(ctx)) return
            //账户权限检查
            if (!(SystemUtils.checkAccountFunctionPermission(
                    ctx,
                    FunctionList.AssetsTransfer,
                    true
                ))
            ) return
            val intent = Intent(ctx, TransferMainActivity::class.java)
            val bundle = Bundle()
            bundle.putString(CoinKey,coin)
            bundle.putString(AssetAreaKey,to.value)
            bundle.putString(
                ToUiKey,
                toUid,
            )
            intent.putExtras(bundle)
            ctx.startActivity(intent)
            // Used as an expression, this when must cover every AssetArea case, so a new area
            // needs its own scene string here.
            bussiness_scene = when (to) {
                AssetArea.BTC_DTA-> "btc_futureoption"
                AssetArea.ETH_DTA -> "eth_futureoption"
                AssetArea.Margin -> "margin_assets"
                AssetArea.Perpetual -> "perpetual_assets"
                AssetArea.Spot -> "spot_assets"
                AssetArea.Wallet -> "wallet"
            }

        }
    }
}
