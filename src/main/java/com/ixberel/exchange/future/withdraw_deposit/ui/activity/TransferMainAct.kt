/*
 * Shows a two-tab transfer screen: a ViewPager2 with a send page and a receive page, driven by a
 * MagicIndicator tab strip. The static start method launches it only after login and
 * feature-permission checks, packs the coin and asset area into the intent, and records a tag for
 * the asset area in a shared companion field. onCreate copies those extras into fields before the
 * lazy fragment list is first touched, so the send page is built with them and with the tag.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseui.UIUtils
import com.ixberel.exchange.adapter.DynamicFragmentConnector
import com.ixberel.exchange.databinding.ActivityTransferMainBinding
import com.ixberel.exchange.future.common.appConfig.data.FeatureModuleEnum
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.PermissionUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView

import com.ixberel.exchange.businessModules.assetModule.transfer.AssetTransferPageFragment
import com.ixberel.exchange.businessModules.assetModule.transfer.SubTransferPageFragment

@AndroidEntryPoint
class TransferMainAct : Hilt_TransferMainAct() {
    lateinit var binding: ActivityTransferMainBinding
    /**
     * Built lazily because getString needs the activity's resources, which are only usable once
     * the activity is attached; the list order fixes the tab order.
     */
    private val titles by lazy { arrayListOf(getString(R.string.App_Send_Transfer), getString(R.string.App_Receive_Transfer)) }
    /**
     * Forcing this lazy reads coinKey, assetAreaKey and toUiKey at that moment, so it must happen
     * after onCreate copies them from the intent; touched earlier, both pages would get null keys.
     */
    private  val fragments by lazy {
        arrayListOf(AssetTransferPageFragment.newInstance(coinKey, assetAreaKey, assetAreaTag),
        SubTransferPageFragment.newInstance(toUiKey, ""))
    }
    var coinKey: String? = null
    var assetAreaKey: String? = null
    var toUiKey: String? = null

    companion object {
        /**
         * Shared by every instance because it lives in the companion; the latest start call wins,
         * and it stays empty if the activity is opened some other way.
         */
        var assetAreaTag:String=""
        fun start(ctx: Context, coin: String? = null, assetArea: AssetArea) {
            // Nothing is launched unless the user is logged in and the AssetsTransfer feature is
            // permitted.
            if (UserManager.getInstance().ensureLoggedIn(ctx)) {
                if (PermissionUtils.checkFeaturePermission(ctx, FeatureModuleEnum.AssetsTransfer)) {
                    val intent = Intent(ctx, TransferMainAct::class.java)
                    val bundle = Bundle().apply {
                        putString("CoinKey", coin)
                        putString("AssetAreaKey", assetArea.value)
                        // Always null here, so a launch through start always opens the send tab.
                        putString("ToUiKey", null)
                    }
                    intent.putExtras(bundle)
                    ctx.startActivity(intent)
                    // Set after startActivity but before the new activity's onCreate runs, because
                    // the launch is handled later on the main thread. For example, an area with
                    // ordinal 1 gives perpetual_assets. An ordinal above 5 throws, after the
                    // launch request was already made.
                    assetAreaTag=when(assetArea.ordinal){
                        0 -> "wallet"
                        1 -> "perpetual_assets"
                        2 -> "margin_assets"
                        3 -> "spot_assets"
                        4 -> "btc_futureoption"
                        5 -> "eth_futureoption"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtilsOfSystem.applyColorTheme(this)
        binding = ActivityTransferMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras leave each key null.
        coinKey = intent.extras?.getString("CoinKey")
        assetAreaKey = intent.extras?.getString("AssetAreaKey")
        toUiKey = intent.extras?.getString("ToUiKey")


        // This is the first access to fragments, after the keys above are set.
        val adapter = DynamicFragmentConnector(supportFragmentManager, lifecycle, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        // With only two pages, a limit of 1 keeps the page not on screen alive as well.
        binding.viewPager.offscreenPageLimit = 1
        // 设置右边距
        val commonNavigator = CommonNavigator(this).apply {
            isAdjustMode = false
            setmRightMargin(this@TransferMainAct.lazyIntFirst)
            isSkimOver = true
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SecondColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = titles[index]
                    simplePagerTitleView.setNormalColor(this@TransferMainAct.resources.getColor(R.color.commonColor4))
                    simplePagerTitleView.setSelectedColor(this@TransferMainAct.resources.getColor(R.color.commonColor3))
                    // Tapping a tab moves the pager to that tab's index.
                    simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.setColors(this@TransferMainAct.resources.getColor(2131100037, null))
                    return indicator
                }
            }
        }
        binding.magicIndicator.navigator = commonNavigator
        // Any non-null ToUiKey extra opens the receive tab; otherwise the send tab is shown.
        if (toUiKey==null){
            binding.viewPager.currentItem = 0
        }else{
            binding.viewPager.currentItem = 1
        }
        binding.viewPager.setOnTouchListener { _, _ -> true }
        UIUtils.setupWindowInsets(binding.root)

    }


    // 监听事件
    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate; binding is assigned there, so this relies on
        // onCreate having finished.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }
}
