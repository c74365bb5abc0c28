/*
 * Routes tab-title clicks from many screens and bottom dialogs through one listener, picking the
 * behaviour by an integer code fixed at construction. Each constructor stores a host, a target, a
 * tab index and that code; onClick casts host and target to the classes the code expects, then
 * moves the matching pager, indicator or dialog state to the stored index. The roles flip between
 * cases: usually host is the screen and target the title view, but for some codes host is the
 * title and target the screen or dialog. The casts are unchecked, so the object classes passed in
 * must match the code, or the click throws ClassCastException. Any code outside 0 to 25 goes to
 * the promotion banner callback.
 */
package com.ixberel.exchange.future.market.ui.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.TPSLUnit
import com.ixberel.exchange.databinding.PopAdjustLeveraTwoWayBinding
import com.ixberel.exchange.databinding.PopChangeMarginBinding
import com.ixberel.exchange.databinding.PopSelectCoinFloatMarketBinding
import com.ixberel.exchange.future.common.user.data.entity.PerpAsset
import com.ixberel.exchange.future.market.ui.viewmodle.MarketMainVm
import com.ixberel.exchange.future.market.ui.viewmodle.MarketSubPageVm
import com.ixberel.exchange.future.partner.ui.activity.KolUserInfoAct
import com.ixberel.exchange.future.partner.ui.fragment.PartnerPageFragment
import com.ixberel.exchange.future.partner.ui.fragment.UserManagementPageFrg
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAct
import com.ixberel.exchange.future.trade.trade_perp.ui.fragment.PerpPlaceOrderBilateralFragment
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_spot.ui.fragment.SpotTradeFragment
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressEditAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AddressManagerAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.WithdrawNewAct
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.views.adapter.TradePromotionBannerAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeLeverageProgressRunnable
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.CopyTradeTPSLDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.PerpTradeAdjustLeverageNewDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectFloatMarketCoinDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectInternalAddressDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeChangeMarginDialog
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.TradeTPSLDialog

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.FirstColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.HomeColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SecondColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ThirdColorTransitionPagerTitleView

/**
 * Click listener shared by several tab titles; [type] selects which host/target pair is handled.
 */
class TabSelectClickListener : View.OnClickListener{
    /**
     * Case code that onClick switches on; the first constructor always sets 16, and the others
     * take it from the caller.
     */
    val type: Int
    /**
     * For most codes this is the title view that gets marked selected; for codes 2, 9, 14, 17, 19,
     * 20 and 25 it is the fragment, activity or dialog acted on, and for the default case it is
     * the banner view holder.
     */
    val target: Any?
    val index: Int
    /**
     * Mirror of target: the screen or dialog for most codes, but the title view for codes 2, 9,
     * 14, 17, 19, 20 and 25, and the banner adapter for the default case.
     */
    val host: Any?

    constructor(position: Int,pageFragment: WithdrawNewAct?,target: HomeColorTransitionPagerTitleView?){
        this.type = 16
        this.index = position
        this.host = pageFragment
        this.target = target
    }

    /**
     * Although declared as a TextView here, host is cast in onClick to whatever class the code
     * names, so the value must also be an instance of that class.
     */
    constructor(view: TextView?,target: Any?,position: Int,type: Int){
        this.type = type
        this.host = view
        this.target = target
        this.index = position
    }

    /**
     * Position comes before type here, unlike the previous constructor, and both are Int, so the
     * compiler cannot catch a swapped pair.
     */
    constructor(host: Any?,position: Int,type: Int,target: Any?){
        this.type = type
        this.host = host
        this.index = position
        this.target = target
    }

    /**
     * Puts a FirstColorTransitionPagerTitleView into target, which suits the codes that mark
     * target as that class (0, 1, 3, 4, 5, 8).
     */
    constructor(view: FirstColorTransitionPagerTitleView?,host: Any?,position: Int,type: Int){
        this.type = type
        this.target = view
        this.host = host
        this.index = position
    }

    /**
     * The clicked view argument is ignored; every decision comes from the fields stored at
     * construction.
     */
    override fun onClick(view: View?) {
        when(type){
            // Market main page: the pager jumps without animation (false), and the index is also
            // written to the view model so other code reading selectedIndex sees the new tab.
            0->{
                (host as MarketMainFragment).apply {
                    mBinding.viewPager.setCurrentItem(index, false)
                    (target as FirstColorTransitionPagerTitleView).isSelected = true
                    (marketMainViewModel as MarketMainVm).selectedIndex = index
                }
            }
            // Sub-page variant of case 0: it switches pages without animation but stores no index.
            1->{
                (host as MarketSubPageFrg).apply {
                    mBinding.pagerView.setCurrentItem(index, false)
                    (target as FirstColorTransitionPagerTitleView).isSelected = true
                    // reading the lazy view model creates it on first use
                    viewModel as MarketSubPageVm
                }
            }
            // Host is the title view here and target the spot sub-page fragment whose pager is
            // moved.
            2->{
                (host as SecondColorTransitionPagerTitleView).apply {
                    isSelected = true
                    (target as SpotSubPageFrg).mBinding.viewPager.setCurrentItem(index, false)
                }
            }
            // The index goes into userDetailVm before the pager moves; the one-argument
            // setCurrentItem uses the pager's default smooth scroll, unlike cases 0 to 2.
            3->{
                (host as KolUserInfoAct).apply {
                    userDetailVm.position = index
                    (target as FirstColorTransitionPagerTitleView).isSelected = true
                    mBinding.viewPager.setCurrentItem(index)
                }
            }
            // The title is marked first, then the fragment's currentPosition and pager are set to
            // the same index.
            4->{
                (target as FirstColorTransitionPagerTitleView).isSelected = true
                (host as PartnerPageFragment).apply {
                    currentPosition = index
                    binding.pager.setCurrentItem(index)
                }
            }
            // Same pattern as case 4, with the index kept in currentPageIndex.
            5->{
                (target as FirstColorTransitionPagerTitleView).isSelected = true
                (host as UserManagementPageFrg).apply {
                    currentPageIndex = index
                    mBinding.viewPager.setCurrentItem(index)
                }
            }
            // Rewards screen: the page changes without animation and no index is stored on the
            // activity.
            6->{
                (host as MyRewardsAct).mBinding.pager.setCurrentItem(index,false)
                (target as SecondColorTransitionPagerTitleView).isSelected = true
            }
            // The indicator is told about the page explicitly as well as the pager, so both show
            // the same tab after the click.
            7->{
                (host as PerpetualOrderRecordsAct).mBinding.apply {
                    pager.setCurrentItem(index)
                    indicator.onPageSelected(index)
                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                }
            }
            // Price alert screen: only the title and pager are updated.
            8->{
                (target as FirstColorTransitionPagerTitleView).isSelected = true
                (host as PriceAlertAct).mBinding.viewPager.setCurrentItem(index)
            }
            // Host is the title and target the order fragment; the helper, the fragment's own tab
            // state and the optional callback all receive the index, and the callback is skipped
            // when it is null.
            9 -> {
                (host as HomeColorTransitionPagerTitleView).isSelected = true
                (target as PerpPlaceOrderBilateralFragment).apply {
                    tabHelper.onPageSelected(index, true)
                    selectTab(index)
                    placeOrderCallback?.onOrderResult(index)
                }
            }
            // Same sequence as case 7, for the spot order records screen.
            10->{
                (host as SpotOrderRecordsAct).mBinding.apply {
                    pager.setCurrentItem(index)
                    indicator.onPageSelected(index)
                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                }
            }
            // updateTabVisibility runs between the pager switch and the indicator update, so the
            // fragment's visible parts follow the chosen index.
            11->{
                (host as SpotTradeFragment).apply {
                    binding.viewPager.setCurrentItem(index)
                    updateTabVisibility(index)
                    binding.magicIndicator.onPageSelected(index)
                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                }

            }

            // pendingPage is set first and then used for the helper, the navigator and the pager,
            // so all three receive the same page.
            12->{
                (host as AddressEditAct).apply {
                    pendingPage = index
                    (target as ThirdColorTransitionPagerTitleView).isSelected = true
                    indicatorHelper.onPageSelected(pendingPage, true)
                    mBinding.magicIndicator.navigator.onPageSelected(pendingPage)
                    mBinding.viewPager.setCurrentItem(pendingPage)
                }
            }
            // Same order as case 12, with the index held in selectedTab.
            13->{
                (host as AddressManagerAct).apply {
                    selectedTab = index
                    (target as ThirdColorTransitionPagerTitleView).isSelected = true
                    fragmentContainerHelper.onPageSelected(selectedTab, true)
                    mBinding.indicator.navigator.onPageSelected(selectedTab)
                    mBinding.pager.setCurrentItem(selectedTab)
                }
            }
            // Host is the title and target the bills activity; only its pager moves.
            14->{
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                (target as AssetBillsAct).apply {
                    mBinding.viewPager.setCurrentItem(index)
                }
            }
            // The pager and indicator are both moved to the index before the title is marked.
            15->{
                (host as TransferMainAct).apply {
                    binding.viewPager.setCurrentItem(index)
                    binding.indicator.onPageSelected(index)
                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                }
            }

            // Withdraw screen, built by the first constructor.
            16->{
                (host as WithdrawNewAct).apply {
                    // Only index 0 runs the risk check; if it fails, the click returns before the
                    // title, stored index or pager change, so the previous tab stays selected.
                    if (index == 0 && !mAccessControlHandler.checkRiskRestriction(
                            WithdrawNewAct::class.java, true
                        )
                    ){
                        return
                    }
                    (target as HomeColorTransitionPagerTitleView).isSelected = true
                    // The index is kept both on the activity and in its view model.
                    currentPageIndex = index
                    viewModel.selectedTab = currentPageIndex
                    mBinding.pager.setCurrentItem(index)
                    mBinding.indicator.onPageSelected(index)
                }
            }
            // Copy-trade leverage dialog: host is the title, target the dialog, and index 0 means
            // the long side while any other index means the short side.
            17->{
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                ((target as CopyTradeAdjustLeverageNewDialog).mBinding as PopAdjustLeveraTwoWayBinding).tabIndicator.onPageSelected(index)
                // The cast above smart-casts target to the dialog for the rest of this branch,
                // since target is an immutable property.
                target.magicHelper.onPageSelected(index,true)
                target.tabIndex = index
                // Example: tapping index 1 with shortLeverage 20 puts "20" in the input, shows
                // tier info for 20 and posts the seek bar update with the short-side argument.
                if (index == 0) {
                    // With no userConfig, only the tab state changes and the input keeps its
                    // previous text.
                    target.userConfig?.let {
                        val longLeverage = it.longLeverage
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).inputEdit.setText(longLeverage.toString())
                        target.showTierInfo(longLeverage)
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).levelSeekBar.post(
                            CopyTradeLeverageProgressRunnable(
                                target,
                                longLeverage,
                                6
                            )
                        )
                    }
                } else {
                    // Short side: same steps as the long side, but with shortLeverage and 7
                    // instead of 6 passed to the runnable.
                    target.userConfig?.let {
                        val shortLeverage = it.shortLeverage
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).inputEdit.setText(shortLeverage.toString())
                        target.showTierInfo(shortLeverage)
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).levelSeekBar.post(
                            CopyTradeLeverageProgressRunnable(
                                target,
                                shortLeverage,
                                7
                            )
                        )
                    }
                }
                }
            // Copy-trade margin dialog: marginMode takes the index, and mode 0 shows the margin
            // row with the asset's available funds, while any other mode shows the detail row with
            // the position's withdrawable funds.
            18->{
                (host as CopyTradeChangeMarginDialog).apply {
                    marginMode = index
                    (mBinding as PopChangeMarginBinding).tabIndicator.onPageSelected(index)
                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                    // Without a portfolio asset, the rows, texts and liquidation price are left
                    // unchanged.
                    portfolioAsset?.let { asset ->
                        if (marginMode == 0) {
                            (mBinding as PopChangeMarginBinding).apply {
                                marginRow.visibility = View.VISIBLE
                                detailRow.visibility = View.GONE
                                labelText9.text =  mStringManager.showWithAccuracy(2,asset.available_funds)
                                // The hint is "≤" followed by the amount at accuracy 2, for
                                // example "≤" plus the formatted available funds.
                                amountEdit.setHint("≤" + mStringManager.showWithAccuracy(2,asset.available_funds))
                            }
                        } else {
                            (mBinding as PopChangeMarginBinding).apply {
                                marginRow.visibility = View.GONE
                                detailRow.visibility = View.VISIBLE
                                amountEdit.setHint("≤" + mStringManager.showWithAccuracy(2,position.available_withdraw_funds))
                                labelText9.text =  mStringManager.showWithAccuracy(2,position.available_withdraw_funds)
                            }
                        }
                        // Runs after the rows and texts are updated, and only when an asset is
                        // present.
                        refreshLiquidationPrice()
                    }
                }
            }
            // Copy-trade TP/SL dialog: host is the title and target the dialog, and index 0 means
            // Buy while any other index means Sell.
            19 -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                (target as CopyTradeTPSLDialog).apply {
                    mFragmentContainerHelper.onPageSelected(index, true)
                    mTabIndex = index
                    mDir = if (index == 0) {
                        MakeOrderDir.Buy
                    } else {
                        MakeOrderDir.Sell
                    }
                    // 切换方向时重置单位为 PriceUnit
                    tpInputUnitValue = TPSLUnit.PriceUnit
                    slInputUnitValue = TPSLUnit.PriceUnit
                    // Both trigger inputs are cleared because their values belonged to the
                    // previous direction.
                    mBinding!!.slTriggerEdit.setText("")
                    mBinding!!.tpTriggerEdit.setText("")
                    val dir = mDir
                    // The request's direction is kept in step with mDir.
                    req.direction = dir
                    // Colours the instrument's showName inside the stop-loss unit label, using the
                    // long colour for Buy and the short colour for Sell; the label must contain
                    // showName for indexOf to give a valid start.
                    req.instrument?.let {
                        if (MakeOrderDir.Buy == dir) {
                            val slText = mBinding!!.slUnitText.text.toString()
                            val slBuilder = SpannableStringBuilder(slText)
                            val isoCurrencySymbol = it.showName
                            // Example: the label "Price (USDT)" with showName "USDT" gives index
                            // 7, so the span covers 7 to 11.
                            val slIndex = slText.indexOf(isoCurrencySymbol)
                            // INCLUSIVE_INCLUSIVE means text later inserted at either edge of the
                            // span takes the colour too.
                            slBuilder.setSpan(ForegroundColorSpan(mColorManager.getColorLong()), slIndex, slIndex + isoCurrencySymbol.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            mBinding!!.slUnitText.text = slBuilder
                        } else {
                            val slText = mBinding!!.slUnitText.text.toString()
                            val slBuilder = SpannableStringBuilder(slText)
                            val isoCurrencySymbol = it.showName
                            val slIndex = slText.indexOf(isoCurrencySymbol)
                            slBuilder.setSpan(ForegroundColorSpan(mColorManager.getColorShort()), slIndex, slIndex + isoCurrencySymbol.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            mBinding!!.slUnitText.text = slBuilder
                        }
                    }
                }
            }
            // Perpetual leverage dialog: works like case 17, but the seek bar progress is set
            // directly instead of posted, and the config fields are long_leverage and
            // short_leverage.
            20->{
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                ((target as PerpTradeAdjustLeverageNewDialog).mBinding as PopAdjustLeveraTwoWayBinding).tabIndicator.onPageSelected(index)
                target.indicatorHelper.onPageSelected(index,true)
                target.selectedPosition = index

                // Index 0 loads the long leverage and any other index the short; with no
                // userConfig, only the tab state changes.
                if (index == 0) {
                    target.userConfig?.let {
                        val longLeverage = it.long_leverage
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).inputEdit.setText(longLeverage.toString())
                        target.updateLeverageHint(longLeverage)
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).levelSeekBar.setProgress(longLeverage.toFloat())
                    }
                } else {
                    target.userConfig?.let {
                        val shortLeverage = it.short_leverage
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).inputEdit.setText(shortLeverage.toString())
                        target.updateLeverageHint(shortLeverage)
                        (target.mBinding as PopAdjustLeveraTwoWayBinding).levelSeekBar.setProgress(shortLeverage.toFloat())
                    }
                }
            }

            // Address picker: stores the tab, marks the title, then lets the dialog refresh its
            // own tab display.
            21->{
                (host as SelectAddressDialog).apply {
                    selectedTab = index
                    (target as ThirdColorTransitionPagerTitleView).isSelected = true
                    updateTabSelection()
                }
            }
            // Coin picker: marketType takes the index, and index 0 shows the spot container while
            // any other index shows the perpetual container.
            22->{
                (host as SelectFloatMarketCoinDialog).apply {
                    marketType = index
                    val popSelectCoinFloatMarketBinding = mBinding as PopSelectCoinFloatMarketBinding
                    popSelectCoinFloatMarketBinding.tabIndicator.onPageSelected(index)
                    // A scroll call with offset 0 draws the indicator settled on the chosen tab
                    // rather than partway between tabs.
                    popSelectCoinFloatMarketBinding.tabIndicator.onPageScrolled(index, 0.0f, 0)

                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                    // 根据选中的tab显示/隐藏不同容器
                    if (index == 0) {
                        popSelectCoinFloatMarketBinding.spotContainer.visibility = View.VISIBLE
                        popSelectCoinFloatMarketBinding.perpetualContainer.visibility = View.GONE
                    } else {
                        popSelectCoinFloatMarketBinding.spotContainer.visibility = View.GONE
                        popSelectCoinFloatMarketBinding.perpetualContainer.visibility = View.VISIBLE
                    }
                    // Re-applies the current search text so the newly shown list is filtered by
                    // the query already typed.
                    SelectFloatMarketCoinDialog.filterList(this, popSelectCoinFloatMarketBinding.etSearch.text)
                }
            }
            // Internal address picker: same as case 21, but the refresh goes through
            // selectInitialTab.
            23->{
                (host as SelectInternalAddressDialog).apply {
                    selectedTab = index
                    (target as ThirdColorTransitionPagerTitleView).isSelected = true
                    selectInitialTab()
                }
            }
            // Perpetual margin dialog: the asset comes from the current value in the user asset
            // store, not from a dialog field.
            24->{
                (host as TradeChangeMarginDialog).apply {
                    marginMode = index
                    (mBinding as PopChangeMarginBinding).tabIndicator.onPageSelected(index)
                    indicatorHelper.onPageSelected(index,true)
                    (target as SecondColorTransitionPagerTitleView).isSelected = true
                    val asset: PerpAsset? = UserManager.getInstance().getAssetDataStore().perpetual.value
                    // This label text is overwritten by both mode branches below, so it only
                    // stands until then.
                    asset?.let {
                        (mBinding as PopChangeMarginBinding).apply {
                            val value = stringsManager.showWithAccuracy(2,it.available_funds)
                            labelText9.text = value
                        }
                    }
                    // Mode 0 formats the asset's available funds even when asset is null; any
                    // other mode uses mPositionBean's withdrawable funds.
                    if (marginMode == 0) {
                        (mBinding as PopChangeMarginBinding).apply {
                            marginRow.visibility = View.VISIBLE
                            detailRow.visibility = View.GONE
                            labelText9.text =stringsManager.showWithAccuracy(2,asset?.available_funds)
                            amountEdit.setHint("≤" + stringsManager.showWithAccuracy(2,asset?.available_funds))

                        }
                    } else {
                        (mBinding as PopChangeMarginBinding).apply {
                            marginRow.visibility = View.GONE
                            detailRow.visibility = View.VISIBLE
                            amountEdit.hint = "≤" + stringsManager.showWithAccuracy(2,mPositionBean.available_withdraw_funds)
                            labelText9.text = stringsManager.showWithAccuracy(2,mPositionBean.available_withdraw_funds)
                        }
                    }
                    // Called last, after the rows, texts and hint are updated for the chosen mode.
                    refreshMarginDisplay()
                }
            }
            // Non-copy TP/SL dialog: the same steps as case 19, which switch direction, reset
            // units to PriceUnit, clear triggers and recolour the label.
            25 -> {
                (host as SecondColorTransitionPagerTitleView).isSelected = true
                (target as TradeTPSLDialog).apply {
                    mFragmentContainerHelper.onPageSelected(index, true)
                    mTabIndex = index
                    mDir = if (index == 0) {
                        MakeOrderDir.Buy
                    } else {
                        MakeOrderDir.Sell
                    }
                    tpInputUnitValue = TPSLUnit.PriceUnit
                    slInputUnitValue = TPSLUnit.PriceUnit
                    mBinding!!.slTriggerEdit.setText("")
                    mBinding!!.tpTriggerEdit.setText("")
                    val dir = mDir
                    req.direction = dir
                    // With no instrument on the request, the stop-loss label keeps its current
                    // colouring.
                    req.instrument?.let {
                        if (MakeOrderDir.Buy == dir) {
                            val slText = mBinding!!.slUnitText.text.toString()
                            val slBuilder = SpannableStringBuilder(slText)
                            val isoCurrencySymbol = it.showName
                            val slIndex = slText.indexOf(isoCurrencySymbol)
                            slBuilder.setSpan(ForegroundColorSpan(mColorManager.getColorLong()), slIndex, slIndex + isoCurrencySymbol.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            mBinding!!.slUnitText.text = slBuilder
                        } else {
                            val slText = mBinding!!.slUnitText.text.toString()
                            val slBuilder = SpannableStringBuilder(slText)
                            val isoCurrencySymbol = it.showName
                            val slIndex = slText.indexOf(isoCurrencySymbol)
                            slBuilder.setSpan(ForegroundColorSpan(mColorManager.getColorShort()), slIndex, slIndex + isoCurrencySymbol.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            // Any code not handled above passes the index and the holder's marquee
                            // view to the banner adapter's callback, and nothing happens when that
                            // callback is null.
                            mBinding!!.slUnitText.text = slBuilder
                        }
                    }

                }
            }
            else -> {
                (host as TradePromotionBannerAdapter).clickCallback?.invoke(index,(target as TradePromotionBannerAdapter.BannerViewHolder).marqueeView)
            }
        }
    }
}
