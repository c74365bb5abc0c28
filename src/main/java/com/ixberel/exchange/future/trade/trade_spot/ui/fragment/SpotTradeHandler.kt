/*
 * Routes many callbacks of the spot trading screen through one function object. Each instance
 * holds the fragment and a fixed action id, and invoke casts its single argument to the type that
 * id expects before acting on the fragment's state, views and data stores. The actions cover
 * refreshes after order or socket events, balance-matching predicates, coin-panel toggling,
 * pickers and dialogs, navigation, and the validation and submission of an order. Action 7 posts a
 * coin-selection event whose callback is a new handler with id 22, so the chosen market comes back
 * through this same class. Most actions return Unit, but ids 2 and 3 return a Boolean, so the
 * caller must know which id it built.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.ixberel.exchange.appsflyers.AfClickSpot
import com.ixberel.exchange.baseConfig.AssetArea
import com.ixberel.exchange.baseConfig.MakeOrderDir
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.baseConfig.PriceType
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.ins.InstrumentKind
import com.ixberel.exchange.const_.ClassConsts
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.trade.data.entity.MakeOrderReq
import com.ixberel.exchange.future.common.user.data.entity.SPOTDetail
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.TransferMainAct
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.navigation.MainNavigator
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.SpotOrderChangedEvent
import com.ixberel.exchange.presentation.viewevents.TradeSelectCoinEvent
import com.ixberel.exchange.presentation.viewevents.WSReConnectEvent
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.KEY_ORDER_CONFIRM
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DateUtil
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.MakeSureMakeOrderDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemSupendPop
import com.ixberel.exchange.widget.popwindows.specialPop.PerpTradeMoreDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * Extends the Kotlin function type (Any?) -> Any, so an instance can be passed anywhere a
 * one-argument lambda is expected. The fragment is reached through with(fragment) in every branch.
 * The actionId is fixed at construction and picks the branch. Ids outside 0 to 22 fall into the
 * else branch, which expects an ImageView.
 */
class SpotTradeHandler(
    val fragment: SpotTradeFragment,
    val actionId: Int
) : (Any?) -> Any {
    /**
     * The value of the when expression is the result. A wrong argument type for the chosen id
     * fails at that branch's cast with a ClassCastException. The early return Unit statements in
     * action 12 leave invoke directly.
     */
    override fun invoke(p1: Any?): Any {
        return when (actionId) {
            0 -> {
                // The three refreshes run in this order, counts tab, then checkbox, then list, and
                // only while needRefresh is set. Otherwise the call does nothing.
                val inputChar = p1 as Char?
                with(fragment) {
                    if (needRefresh) {
                        refreshOrderCountTab()
                        refreshOpenOrderCheckbox()
                        updateOpenOrderList()
                    }
                    Unit
                }
            }
            1 -> {
                // The order-change event is not inspected. Every event only goes through
                // scheduleDelayedRefresh.
                val event = p1 as SpotOrderChangedEvent
                with(fragment) {
                    scheduleDelayedRefresh()
                    Unit
                }
            }
            // Returns true when the balance's coin type matches the current quote currency,
            // ignoring case, so "usdt" matches "USDT". With no current instrument the right side
            // is null, and Kotlin's String?.equals then returns false unless coin_type is null
            // too.
            2 -> { // it.coin_type.equals(currentInstrument?.quote_currency, true)
                (p1 as SPOTDetail).coin_type.equals(fragment.currentInstrument?.quote_currency, ignoreCase = true)
            }
            // Same predicate as id 2, but matched against the base currency.
            3 -> { // it.coin_type.equals(currentInstrument?.base_currency, true)
                (p1 as SPOTDetail).coin_type.equals(fragment.currentInstrument?.base_currency, ignoreCase = true)
            }
            // Behaviour depends on defaultTabIndex. Index 6 opens the coin panel in place of the
            // content if the panel is not yet visible. Index 7 hides the panel and shows the
            // content. Index 8 removes the highlight. Any other index advances the highlight to
            // its next step.
            4 -> {
                val customTextView = p1 as CustomTextView
                with(fragment) {
                    // The panel is reset before it is made visible, and the current instrument is
                    // loaded only when one exists.
                    if (defaultTabIndex == 6 && binding.coinPanel.visibility != View.VISIBLE) {
                        binding.arrowImage.setImageResource(2131231134)
                        binding.coinPanel.resetState()
                        binding.coinPanel.visibility = View.VISIBLE
                        currentInstrument?.let {
                            binding.coinPanel.setInstrument(it, true)
                        }
                        binding.contentView.visibility = View.GONE
                    }

                    if (defaultTabIndex == 7) {
                        binding.arrowImage.setImageResource(2131231137)
                        binding.coinPanel.visibility = View.GONE
                        binding.coinPanel.collapse()
                        binding.coinPanel.expand()
                        binding.contentView.visibility = View.VISIBLE
                    }
                    if (defaultTabIndex == 8) {
                        highLight?.remove()
                    } else {
                        // A highlight that exists but has no highLightView throws
                        // NullPointerException. Its show() must therefore run before this action
                        // advances it.
                        highLight?.let {
                            if (it.highLightView == null) {
                                throw NullPointerException("The HightLightView is null,you must invoke show() before this!")
                            }
                            it.highLightView.next()
                        }
                    }
                    Unit
                }
            }
            5 -> {
                // After a socket reconnect, assets are queried once, 1500 ms later, and a delayed
                // refresh is scheduled at once. The refresh does not wait for the timer.
                val event = p1 as WSReConnectEvent
                with(fragment) {
                    // The single-shot timer goes through the fragment's lifecycle transformer
                    // before subscribing, so the asset query is bound to this fragment's
                    // lifecycle.
                    Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .compose(lifecycleBinder.lifecycleTransformer(fragment, null))
                        .subscribeBy(
                            onNext = {
                                userAccountDataStore.qryAssetInfo()
                            }
                        )

                    scheduleDelayedRefresh()
                    Unit
                }
            }
            6 -> {
                val customTextView = p1 as CustomTextView
                with(fragment) {
                    // Action 6 only removes any shown highlight. A null highlight makes it a
                    // no-op.
                    highLight?.remove()

                    Unit
                }
            }
            7 -> {
                // Hides the keyboard, then reads the anchor view's on-screen position into
                // locationBuffer. Index 1 holds the y coordinate, so an anchor at y = 640 px gives
                // a position of 640 for the coin picker.
                val base_coin_des_layout = p1 as LinearLayout
                with(fragment) {
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    // 🔥 锚点高度
                    binding.anchorView.getLocationOnScreen(locationBuffer)
                    counter = locationBuffer[1]

                    TradeSelectCoinEvent(
                        SpotTradeFragment::class.java,
                        SpotTradeFragment::class.java.name
                    ).apply {
                        instrumentKind = InstrumentKind.Spot
                        // Id 22 makes the selected InstrumentMarketDetail return to the branch of
                        // invoke that switches instruments.
                        callback = SpotTradeHandler(fragment, 22)
                        this.selected = false
                        position = counter
                    }.also {
                        eventManager.postEvent(it)
                    }

                    Unit
                }
            }
            8 -> {
                val trigger_price_unit_layout = p1 as LinearLayout
                with(fragment) {
                    // The keyboard is hidden before the popup so it cannot cover the dropdown. The
                    // list uses the fragment's orderTypeNames and is as wide as sizeAnchor. The
                    // choice is handled by SpotTradeCallback with id 7, set before showDropDown.
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    (SelectItemSupendPop(
                        requireActivity(),
                        stringsManager,
                        orderTypeNames,
                        retryCount,
                        binding.sizeAnchor.width,
                        SelectItemContentType.TYPE_TRANSLATE,
                        false
                    )).apply {
                        callback = SpotTradeCallback(fragment, 7)
                        showDropDown(requireActivity(), binding.sizeAnchor)
                    }

                    Unit
                }
            }
            9 -> {
                val image_records = p1 as ImageView
                with(fragment) {
                    // Order records open only when checkLogin passes for the current context.
                    if (userAccountDataStore.checkLogin(requireContext())) {
                        val intent = Intent(requireContext(), SpotOrderRecordsAct::class.java)
                        requireContext().startActivity(intent)
                    }

                    Unit
                }
            }
            10 -> {
                val tv_right = p1 as ImageView
                with(fragment) {
                    // With no current instrument nothing opens. Spot instruments open the chart
                    // with 0 and every other kind with 1.
                    currentInstrument?.let {
                        val context = requireContext()
                        if (it.kind_2 == InstrumentKind.Spot) {
                            ChartInfoAct.start(context, it, 0)
                        } else {
                            ChartInfoAct.start(context, it, 1)
                        }
                    }

                    Unit
                }
            }
            11 -> {
                val image_transfer = p1 as ImageView
                with(fragment) {
                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())
                    if (userAccountDataStore.checkLogin(requireContext())) {
                        // Both arguments are fixed, so the transfer screen always starts with
                        // "USDT" in the Spot asset area.
                        TransferMainAct.start(requireContext(), "USDT", AssetArea.Spot)
                    }

                    Unit
                }
            }
            12 -> {
                val btn_submit = p1 as CustomTextView
                with(fragment) {
                    // The direction is captured once before validation and is what the
                    // confirmation dialog and submitOrder receive.
                    val tempTradeDirection = tradeDirection

                    CommonUtilsOfSystem.hideSoftKeyboard(requireActivity())

                    if (userAccountDataStore.checkLogin(requireContext())) {
                        // Required fields depend on the order type. A limit order needs the price
                        // field (second) and then the amount field (first). A market buy needs the
                        // total (third). A market sell needs the amount (first). Each failure
                        // shows a tip, focuses the field and returns without submitting.
                        if (PriceType.PriceType_limit == priceType) {
                            if (TextUtils.isEmpty(binding.secondCurrencyEditText?.getText()?.toString())) {
                                messageShowManager.showTipForCode(
                                    requireActivity(),
                                    stringsManager.getOnlineString(context, 2131953506),
                                    NoticeTipType.NOTICE
                                )
                                binding.secondCurrencyEditText.requestFocus()
                                return Unit
                            }

                            if (binding.firstCurrencyEditText?.text == null || TextUtils.isEmpty(
                                    binding.firstCurrencyEditText?.text?.toString()
                                )
                            ) {
                                messageShowManager.showTipForCode(
                                    requireActivity(),
                                    stringsManager.getOnlineString(context, 2131953510),
                                    NoticeTipType.NOTICE
                                )
                                binding.firstCurrencyEditText.requestFocus()
                                return Unit
                            }
                        } else {
                            if (MakeOrderDir.Buy == tempTradeDirection) {
                                if (TextUtils.isEmpty(binding.thirdCurrencyEditText.getText().toString())) {
                                    messageShowManager.showTipForCode(
                                        requireActivity(),
                                        stringsManager.getOnlineString(context, 2131953510),
                                        NoticeTipType.NOTICE
                                    )
                                    binding.thirdCurrencyEditText.requestFocus()
                                    return Unit
                                }
                            } else {
                                if (TextUtils.isEmpty(binding.firstCurrencyEditText.getText().toString())) {
                                    messageShowManager.showTipForCode(
                                        requireActivity(),
                                        stringsManager.getOnlineString(context, 2131953510),
                                        NoticeTipType.NOTICE
                                    )
                                    binding.firstCurrencyEditText.requestFocus()
                                    return Unit
                                }
                            }
                        }
                        // Stops silently when there is no instrument key. The !! on the request
                        // constructor below relies on this check.
                        if (currentInstrument?.instrumentKey == null) {
                            return Unit
                        }

                        // For limit orders with a non-blank total, the total is recomputed as
                        // amount times price. For example, amount 2 and price 3.5 give 7. The
                        // field is rewritten only when the product's string differs from the text,
                        // so a value with different formatting is also replaced.
                        if (binding.thirdCurrencyEditText.getText() != null && !binding.thirdCurrencyEditText.getText()
                                .toString().isBlank() && PriceType.PriceType_limit == priceType
                        ) {
                            val calTotal = NumberUtils.multiplyStrings(
                                binding.firstCurrencyEditText.text?.toString(),
                                binding.secondCurrencyEditText.text?.toString()
                            )
                            if (!calTotal.equals(binding.thirdCurrencyEditText.text.toString())) {
                                binding.thirdCurrencyEditText.setText(calTotal)
                            }
                        }

                        // Defaults to the amount field. A market buy replaces it with the total
                        // further down.
                        var submitAmount = binding.firstCurrencyEditText.text.toString()


                        // Balance check against the value shown in unitText. A buy compares the
                        // total and names the base currency in the tip. A sell compares the amount
                        // and names the volume unit.
                        if (MakeOrderDir.Buy == tradeDirection) {
                            if (NumberUtils.isGreaterThanStrings(
                                    binding.thirdCurrencyEditText.value,
                                    binding.unitText.text.toString()
                                )
                            ) {
                                messageShowManager.showTipForCode(
                                    requireActivity(),
                                    stringsManager.getOnlineString(context, 2131954785).replace(
                                        "{currency}",
                                        currentInstrument?.base_currency ?: ""
                                    ),
                                    NoticeTipType.NOTICE
                                )
                                return Unit
                            }
                        } else {
                            if (NumberUtils.isGreaterThanStrings(
                                    binding.firstCurrencyEditText.value,
                                    binding.unitText.text.toString()
                                )
                            ) {
                                messageShowManager.showTipForCode(
                                    requireActivity(),
                                    stringsManager.getOnlineString(context, 2131954785).replace("{currency}", currentInstrument?.volumeUnit ?: ""),
                                    NoticeTipType.NOTICE
                                )
                                return Unit
                            }
                        }



                        // Minimum notional check against the total. For example, a minimum of 10
                        // and a total of 8 blocks the order. In the tip, {amount} becomes
                        // min_notional, or "10" when that is null.
                        if (NumberUtils.isGreaterThanStrings(currentInstrument?.min_notional,
                                binding.thirdCurrencyEditText.value
                            )
                        ) {
                            messageShowManager.showTipForCode(
                                requireActivity(),
                                stringsManager.getOnlineString(context, 2131954786).replace(
                                    "{amount}",
                                    currentInstrument?.min_notional ?: "10"
                                ).replace("{currency}", currentInstrument?.base_currency ?: ""),
                                NoticeTipType.NOTICE
                            )
                            return Unit
                        }

                        // Market buys send the total, so the amount sent is a quote value, not a
                        // base quantity.
                        if (PriceType.PriceType_market == priceType && tempTradeDirection == MakeOrderDir.Buy) {
                            submitAmount = binding.thirdCurrencyEditText.text.toString()
                        }

                        // The tracking event is built only when a profile with an id is loaded. It
                        // records the instrument's show name, the raw amount text and the current
                        // formatted time.
                        val profile: QryUserInfoRsp? =
                            UserManager.getInstance().getUserProfileDataStore().userInfo.value as QryUserInfoRsp?
                        val userId = profile?.id
                        if (userId != null) {
                            // throws if the fragment is no longer attached
                            requireContext()
                            AfClickSpot(
                                userId,
                                currentInstrument?.getShowName() ?: "",
                                binding.firstCurrencyEditText.text.toString(),
                                DateUtil.formatNow()
                            )
                        }

                        // The price is copied from the price field for every order type. The kind
                        // "spot", the type code of priceType and the advanced value "usdt" are
                        // always set.
                        val req = MakeOrderReq(currentInstrument?.instrumentKey!!)
                        req.amount = submitAmount
                        req.setPrice(binding.secondCurrencyEditText.text.toString())
                        req.kind = "spot"
                        req.type = priceType.code
                        req.advanced = "usdt"
                        val btotal = binding.thirdCurrencyEditText?.text?.toString()
                        // When the stored confirm flag is true, a confirmation dialog gets the
                        // captured direction, the request, the instrument and the total text. It
                        // is shown only if the activity is not destroyed. Its callback is assigned
                        // after show() in the same call. When the flag is false, submitOrder runs
                        // at once.
                        if (MMKVUtil.getInstance().getBoolean(KEY_ORDER_CONFIRM)) {
                            val makeSureDialog = MakeSureMakeOrderDialog(childFragmentManager, tempTradeDirection, req, currentInstrument, btotal)
                            if (!requireActivity().isDestroyed) {
                                makeSureDialog.show(makeSureDialog.hostFragmentManager, "")
                            }

                            makeSureDialog.makeSureCallback =
                                MakeSureCallback(makeSureDialog, fragment, tempTradeDirection, req)
                        } else {
                            fragment.submitOrder(tempTradeDirection, req)
                        }
                    }

                    Unit
                }
            }
            13 -> {
                val tv_right = p1 as CustomTextView
                with(fragment) {
                    // Opens the login screen with the fixed argument 6 and no extra data.
                    ClassConsts.startLoginActivityDefault(requireContext(), 6, null)

                    Unit
                }
            }
            14 -> {
                val coinClick = p1 as LinearLayout
                with(fragment) {
                    // Matches the index-6 path of action 4 without the tab check. It passes false
                    // instead of true when loading the instrument into the panel.
                    if (binding.coinPanel.visibility != View.VISIBLE) {
                        binding.arrowImage.setImageResource(2131231134)
                        binding.coinPanel.resetState()
                        binding.coinPanel.visibility = View.VISIBLE
                        currentInstrument?.let {
                            binding.coinPanel.setInstrument(it, false)
                        }
                        binding.contentView.visibility = View.GONE
                    }

                    Unit
                }
            }

            15 -> {
                val aLong = p1 as Long
                with(fragment) {
                    // The Long argument is not read. Each call refreshes spot trade data with the
                    // flag false.
                    userAccountDataStore.refreshTradeData(AssetArea.Spot, false)

                    Unit
                }
            }
            16 -> {
                val marketData = p1 as MarketData?
                with(fragment) {
                    // Passes the possibly null MarketData straight to updateMarketData. Action 20
                    // does the same.
                    updateMarketData(marketData)

                    Unit
                }
            }
            17 -> {
                val it = p1 as String
                with(fragment) {
                    // The string argument is opened as a URL in the web view screen.
                    WebViewAct.openUrl(requireContext(), it)

                    Unit
                }
            }
            18 -> {
                val aLong = p1 as Long
                with(fragment) {
                    // The Long argument is not read. Each call only queries asset info.
                    userAccountDataStore.qryAssetInfo()

                    Unit
                }
            }
            19 -> {
                val ignored = p1 as Int
                with(fragment) {
                    // The Int argument is not read. Tab visibility is rebuilt from the pager's
                    // current item.
                    updateTabVisibility(binding.viewPager.currentItem)

                    Unit
                }
            }
            20 -> {
                val marketData = p1 as MarketData?
                with(fragment) {
                    updateMarketData(marketData)

                    Unit
                }
            }
            21 -> {
                val ignored = p1 as CustomTextView
                with(fragment) {
                    // Posts a dialog event rather than showing a dialog directly. The event
                    // carries the localized message, style Three, this fragment as the sender, and
                    // SpotTradeLazyValue with id 9 as its callback.
                    val localize = stringsManager.getOnlineString(context, 2131953544)
                    val entity = DialogShowEntity(null, localize)
                    val dialogCloseCallback = SpotTradeLazyValue(fragment, 9)

                    CommonNewDialogEvent(
                        SpotTradeFragment::class.java,
                        entity
                    ).apply {
                        styleRes = CommonDialogNew.DialogShowStyle.Three
                        callback = dialogCloseCallback
                        fromClass = SpotTradeFragment::class.java.name
                    }.also {
                        eventManager.postEvent(it)
                    }

                    Unit
                }
            }
            22 -> {
                val marketDetail = p1 as InstrumentMarketDetail
                with(fragment) {
                    // Result of the coin picker from action 7. A spot instrument with a different
                    // key becomes the current instrument, and the same key is ignored. Any other
                    // non-null kind opens the perpetual trading screen instead. A null kind does
                    // nothing.
                    val kind2 = marketDetail.instrument?.kind_2
                    if (kind2 == InstrumentKind.Spot) {
                        if (marketDetail.instrumentKey != (currentInstrument?.instrumentKey ?: null)) {
                            marketDetail.instrument?.let { setInstrument(it, true) }
                        }
                    } else if (kind2 != null) {
                        marketDetail.instrument?.let {
                            MainNavigator.openPerpetualTrade(
                                it
                            )
                        }
                    }

                    Unit
                }
            }
            else -> {
                // Default branch for any other id. It builds the "more" dialog from
                // moreFunctionList and marks the list as loaded before showing it.
                val more = p1 as ImageView
                with(fragment) {
                    val perpTradeMoreDialog = PerpTradeMoreDialog(requireContext(), ShowMoreTopClick(fragment))
                    val functionList = moreFunctionList
                    perpTradeMoreDialog.functionList = functionList
                    perpTradeMoreDialog.listLoaded = true

                    //favorite
                    if (userAccountDataStore.favoriteProvider.isInitialized()) {
                        var state = false
                        val favoriteList = userAccountDataStore.favoriteProvider.get().favorites.value as LinkedHashMap<String, String>?
                        if (favoriteList != null) {
                            state = favoriteList.containsKey(currentInstrument?.instrumentKey ?: null)
                        }
                        perpTradeMoreDialog.setFavoriteState(state)
                    }

                    //showpop
                    perpTradeMoreDialog.show(
                        childFragmentManager,
                        ""
                    )
                    Unit
                }
            }
        }
    }
}
