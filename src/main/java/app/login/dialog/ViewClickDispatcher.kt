/*
 * Routes a view click to one of many screens, dialogs and widgets, choosing the action by an
 * integer kind fixed when the listener is built. Each kind casts the stored target to one expected
 * type and then works on that object's own fields: its filters, view pager page, fragment manager,
 * view model or dismiss callbacks. Many kinds open a filter dialog whose filter type and filter
 * entity depend on the page the target's pager shows at click time. Others open help pages, post
 * dialog events or dismiss dialogs. A target of the wrong type for its kind throws
 * ClassCastException only when the click arrives, not when the listener is created.
 */
package app.login.dialog

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.ixberel.exchange.MainActivity
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.SelectItemContentType
import com.ixberel.exchange.baseConfig.WebViewAct
import com.ixberel.exchange.common.appconfiginfo.AppBuildConfig
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationAct
import com.ixberel.exchange.future.assets.ui.activity.AssetVerificationApplyAct
import com.ixberel.exchange.future.assets.ui.activity.SourcePickerCallback
import com.ixberel.exchange.future.copy.ui.activity.CopyOrderRecordsMainAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.LeaderPortRecordsAct
import com.ixberel.exchange.future.copy.ui.activity.portfolio.StudentCopiedRecordsAct
import com.ixberel.exchange.future.crypto.ui.activity.BuyCryptoCoinsSuccessAct
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinBillsAct
import com.ixberel.exchange.future.crypto.ui.activity.CryptoCoinMainAct
import com.ixberel.exchange.future.demotrading.ui.activity.DemoOrderRecordsMainAct
import com.ixberel.exchange.future.earn.activity.EarnOrderHistoryAct
import com.ixberel.exchange.future.earn.activity.MyHoldingsAct
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog
import com.ixberel.exchange.future.login.ui.dialog.GoogleChooseCountyDialog.RegistRetainObserver
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import io.reactivex.rxjava3.core.Observable
import com.ixberel.exchange.future.common.appConfig.data.entity.DialogConfigRsp
import com.ixberel.exchange.future.market.ui.OrderBookInfoAct
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.SearchTypeSelectCallback
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.InputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidItemSelectCallback
import com.ixberel.exchange.future.rewards.ui.activity.MyRewardsAct
import com.ixberel.exchange.future.safe.kyc.ui.activity.KycBasicInfoFirstAct
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycFirstStepAction
import com.ixberel.exchange.future.safe.passkey.ui.dialog.PasskeyCertificationDialog
import com.ixberel.exchange.future.safe.passkey.ui.dialog.VerifyPasskeyDialog
import com.ixberel.exchange.future.set.ui.activity.FloatMarketAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PerpetualOrderRecordsAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PriceAlertAddAct
import com.ixberel.exchange.future.trade.trade_perp.ui.activity.PopItemCallBack
import com.ixberel.exchange.future.trade.trade_spot.ui.activity.SpotOrderRecordsAct
import com.ixberel.exchange.future.withdraw_deposit.ui.activity.AssetBillsAct
import com.ixberel.exchange.highlight.HHighLight
import com.ixberel.exchange.presentation.viewevents.CommonNewDialogEvent
import com.ixberel.exchange.presentation.viewevents.SelectUidPopEvent
import com.ixberel.exchange.takephoto.multipleimageselect.activities.AlbumPickAty
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.DataSaveUtils.KEY_LANGUAGE
import com.ixberel.exchange.utils.LanguageUtils
import com.ixberel.exchange.utils.PermissionUtils
import com.ixberel.exchange.views.TradePromotionBar
import com.ixberel.exchange.views.orderBookView.OrderBookRowView
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemWithTransrateAdapter
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectItemDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.AppLockCheckFullDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.AssetsProfitLossDetailsDialog
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CommonDialogNew
import com.ixberel.exchange.widget.popwindows.centetWindowPop.CreatePasskeyDialog
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.DepoWithFilterFragment
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import com.ixberel.exchange.widget.popwindows.noTitlePop.SelectItemReturnIndexPop

class ViewClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The view may be null. Kinds 12 and 13 require a non-null view and throw NullPointerException
     * without one. Kind 24 passes the view on as it is, and no other kind reads it.
     */
    override fun onClick(view: View?) {
        // Kinds 0 to 28 each have their own branch. Every other value, including negative ones,
        // falls into the final else branch and is treated as a CreatePasskeyDialog.
        when (kind) {
            // Fetches the dialog config for the registration retention key, the login request's
            // country (an empty string when it is null) and the current HTML language tag. The
            // result is cast unchecked to an Observable of WebRequestResponse<DialogConfigRsp>,
            // passed through the dialog's lifecycle transformer and handed to
            // RegistRetainObserver.
            0 -> (target as GoogleChooseCountyDialog).run {
                (mPublicConfigDataStore.fetchDialogConfig(
                    "REGISTRATION_RETENTION",
                    loginReq.country ?: "",
                    LanguageUtils.getHtmlLanguageTag()
                ) as Observable<WebRequestResponse<DialogConfigRsp>>)
                    .compose(
                        mObservableHelper.lifecycleTransformer(this, null)
                    )
                    .subscribe(
                        RegistRetainObserver(
                            this,
                            mExceptionManager
                        )
                    )
            }

            // Kind 1 accepts the click but does nothing.
            1 -> {}
            2 ->
                (target as AssetVerificationAct).run {
                    // Help article in the user's saved language, English otherwise
                    val lang = mmkvUtil.getString(KEY_LANGUAGE)
                    // The match ignores case, so a saved value of "KO" or "Ja" still picks its own
                    // page. A null saved language fails every equals check and reaches else, and
                    // so does any other language such as "fr". For example, "Vi" selects the
                    // Vietnamese article path.
                    val url = when {
                        "ko".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/ko-kr/articles/7105988774423"
                        "ja".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/ja/articles/7105988774423"
                        "en".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/en-us/articles/7105988774423"
                        "es".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/es/articles/7105988774423"
                        "vi".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/vi-vn/articles/7105988774423"
                        else -> "https://help.sample.example/hc/en-us/articles/7105988774423"
                    }
                    // The activity itself is the context used to start the web view screen.
                    WebViewAct.start(this, url)
                }

            3 ->
                (target as AssetVerificationApplyAct).run {
                    // SourcePickerCallback wraps this activity so that it receives the outcome of
                    // the camera permission request.
                    PermissionUtils.requestCameraPermission(this, SourcePickerCallback(this))
                }

            4 ->
                (target as CopyOrderRecordsMainAct).run {
                    // The visible page picks both the filter and the filter type: page 0 gives
                    // orderFilter and 7, page 1 gives tradeFilter and 8, and page 2 gives
                    // closedFilter and 9. Any other page keeps the starting values, orderFilter
                    // and 7.
                    mBinding.vpDataContainer.currentItem.let {
                        var entity: OrdersFilterEntity = orderFilter
                        var index = 7
                        when (it) {
                            0 -> {
                                entity = orderFilter
                                index = 7
                            }

                            1 -> {
                                entity = tradeFilter
                                index = 8
                            }

                            2 -> {
                                entity = closedFilter
                                index = 9
                            }
                        }
                        // The new fragment replaces whatever orderFilterFragment held before. The
                        // lambda captures the page index from the moment of the click, not the
                        // page shown when the user confirms. Passing null as the last argument
                        // gives the dialog no back handler here.
                        orderFilterFragment = OrdersFilterFragment(index, entity, { picked ->
                            // The picked filter replaces the one of the page it was opened on.
                            when (it) { 1 -> tradeFilter = picked; 2 -> closedFilter = picked; else -> orderFilter = picked }
                            // applyFilters runs only after the picked filter has been stored, so
                            // it reads the new value.
                            applyFilters()
                        }, null).apply {
                            // Inside apply, this is the fragment, so this@run is needed to reach
                            // the activity's fragment manager. The tag is an empty string.
                            show(this@run.supportFragmentManager, "")
                        }
                    }
                }

            5 ->
                (target as LeaderPortRecordsAct).run {
                    // Pages 0 to 3 map to filter types 3 to 6. Any other page keeps
                    // filterEntityC (the page-2 filter) with filter type 0.
                    mBinding.viewPager.currentItem.let {
                        var entity: OrdersFilterEntity = filterEntityC
                        var index = 0
                        when (it) {
                            0 -> {
                                entity = filterEntityA
                                index = 3
                            }

                            1 -> {
                                entity = filterEntityB
                                index = 4
                            }

                            2 -> {
                                entity = filterEntityC
                                index = 5
                            }

                            3 -> {
                                entity = filterEntityD
                                index = 6
                            }
                        }
                        // Confirmation goes to the activity's dispatchEvent. The back handler
                        // reads filterFragment when back is pressed, so it dismisses whichever
                        // fragment the field holds at that moment.
                        filterFragment = OrdersFilterFragment(
                            filterType = index,
                            filter = entity,
                            this::dispatchEvent,
                            { filterFragment?.dismissAllowingStateLoss() }
                        ).apply {
                            show(this@run.supportFragmentManager, "")
                        }
                    }
                }

            6 ->
                (target as StudentCopiedRecordsAct).run {
                    // Pages 0 to 3 map to filterEntity1 to filterEntity4 with filter types 10 to
                    // 13. For example, page 2 gives filterEntity3 and 12. Any other page keeps
                    // filterEntity4 but with filter type 0.
                    mBinding.viewPager.currentItem.let {
                        var entity: OrdersFilterEntity = filterEntity4
                        var index = 0
                        when (it) {
                            0 -> {
                                entity = filterEntity1
                                index = 10
                            }

                            1 -> {
                                entity = filterEntity2
                                index = 11
                            }

                            2 -> {
                                entity = filterEntity3
                                index = 12
                            }

                            3 -> {
                                entity = filterEntity4
                                index = 13
                            }
                        }
                        // This uses the same wiring as the leader records case: confirmation goes
                        // to dispatchEvent and back dismisses the fragment stored in
                        // filterFragment.
                        filterFragment = OrdersFilterFragment(
                            filterType = index,
                            filter = entity,
                            this::dispatchEvent,
                            { filterFragment?.dismissAllowingStateLoss() }
                        ).apply {
                            show(this@run.supportFragmentManager, "")
                        }
                    }
                }

            7 ->
                (target as BuyCryptoCoinsSuccessAct).run {
                    // Help article in the user's saved language, English otherwise
                    val lang = mmkvUtil.getString(KEY_LANGUAGE)
                    // This follows the same language rule as kind 2, but links to a different
                    // article number.
                    val url = when {
                        "ko".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/ko-kr/articles/5164696798615"
                        "ja".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/ja/articles/5164696798615"
                        "en".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/en-us/articles/5164696798615"
                        "es".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/es/articles/5164696798615"
                        "vi".equals(lang, ignoreCase = true) -> "https://help.sample.example/hc/vi-vn/articles/5164696798615"
                        else -> "https://help.sample.example/hc/en-us/articles/5164696798615"
                    }
                    WebViewAct.start(this, url)
                }

            8 ->
                (target as CryptoCoinMainAct).run {
                    // The bills screen opens only when checkLogin returns true for this activity.
                    if (userAccountDataStore.checkLogin(this)) {
                        CryptoCoinBillsAct.start(this)
                    }
                }

            9 ->
                (target as DemoOrderRecordsMainAct).run {
                    // The mapping matches kind 4: pages 0 to 2 give filter types 7 to 9, and any
                    // other page falls back to orderHistoryFilter with type 7.
                    mBinding.vpDataContainer.currentItem.let {
                        var entity: OrdersFilterEntity = orderHistoryFilter
                        var index = 7
                        when (it) {
                            0 -> {
                                entity = orderHistoryFilter
                                index = 7
                            }

                            1 -> {
                                entity = tradeHistoryFilter
                                index = 8
                            }

                            2 -> {
                                entity = closedOrderFilter
                                index = 9
                            }
                        }
                        // The else arm covers page 0 and any other page, so a fallback page writes
                        // back to orderHistoryFilter, the same filter it opened with. applyFilters
                        // runs after that assignment.
                        filterFragment = OrdersFilterFragment(index, entity, { picked ->
                            when (it) { 1 -> tradeHistoryFilter = picked; 2 -> closedOrderFilter = picked; else -> orderHistoryFilter = picked }
                            applyFilters()
                        }, null).apply {
                            show(this@run.supportFragmentManager, "")
                        }
                    }
                }

            10 ->
                (target as EarnOrderHistoryAct).run {
                    // The filter type here is always 18, and the dialog always edits the
                    // activity's single filterEntity, whatever page is shown.
                    filterFragment = DepoWithFilterFragment(
                        type = 18,
                        filter = filterEntity,
                        onConfirm = this::dispatchEvent,
                        onBack = { filterFragment?.dismissAllowingStateLoss() }
                    ).also {
                        it.show(this.supportFragmentManager, "")
                    }
                }

            11 ->
                (target as MyHoldingsAct).run {
                    // Starts the earn order history screen with an explicit intent that carries no
                    // extras.
                    startActivity(Intent(this, EarnOrderHistoryAct::class.java))
                }

            12 ->
                (target as InputSelectVm).run {
                    // itemList.value is cast to a nullable ArrayList<String>: a null value passes
                    // as null, while any other list type throws ClassCastException. The view is
                    // the anchor for the popup.
                    val event = SelectUidPopEvent(
                        vmClass,
                        fragmentClass.name,
                        SearchTypeSelectCallback(this),
                        itemList.value as ArrayList<String>?,
                        selectedIndex,
                        view!!
                    )
                    // The event goes through the view model's event manager, not straight to a
                    // view.
                    eventManager.postEvent(event)
                }

            13 -> {
                // The view is checked before the target is cast, so a null view fails before the
                // cast can.
                val clickedView = view!!
                (target as UidInputSelectVm).run {
                    // uidList goes through the same nullable ArrayList cast as kind 12, and
                    // SearchTypeSelectCallback is replaced here by UidItemSelectCallback.
                    val event = SelectUidPopEvent(
                        uidClass,
                        manageClass.name,
                        UidItemSelectCallback(this),
                        uidList as ArrayList<String>?,
                        selectedIndex,
                        clickedView
                    )
                    eventManager.postEvent(event)
                }
            }


            14 ->
                (target as MyRewardsAct).run {
                    // The address joins the configured website URL, a slash, the current HTML
                    // language tag and a fixed support article path. For example, the tag "en"
                    // puts "/en/" between the base URL and that path.
                    val url = AppBuildConfig.getWebsiteUrl() + "/" + LanguageUtils.getHtmlLanguageTag() + "/support/3/articles/956"
                    WebViewAct.start(this, url)
                }

            15 ->
                (target as KycBasicInfoFirstAct).viewModel.run {
                    // The title, message and button text are online strings resolved with the view
                    // model's context.
                    CommonNewDialogEvent(
                        viewModelClass,
                        DialogShowEntity(
                            mStringManager.getOnlineString(context, R.string.str_prompt),
                            mStringManager.getOnlineString(context, R.string.str_kyc_upgrade_info),
                            mStringManager.getOnlineString(context, R.string.str_not_upgrade))
                    ).apply {
                        // targetClassName, style and onConfirm are all set before postEvent runs
                        // inside the same apply, so the posted event already carries them.
                        targetClassName = activityClass.name
                        style = CommonDialogNew.DialogShowStyle.Four
                        // Confirming runs KycFirstStepAction with this view model and the argument
                        // 1.
                        onConfirm = { KycFirstStepAction(this@run, 1).invoke() }
                        eventManager.postEvent(this)
                    }
                }

            // dismissNow removes the dialog at once instead of scheduling the removal.
            16 -> (target as PasskeyCertificationDialog).dismissNow()
            17 ->
                (target as VerifyPasskeyDialog).run{
                    // The cancel action, if one is set, runs before the dialog is dismissed. When
                    // it is null, the dialog is only dismissed.
                    onCancelAction?.invoke()
                    dismissNow()
                }

            18 ->
                (target as FloatMarketAct).run {
                    // Reopen the main screen when nothing else is left in the task
                    if (CommonUtilsOfSystem.isSingleActivityInTask(this)) {
                        // This activity finishes in both branches. Only when it is the single
                        // activity does it also start MainActivity.
                        finish()
                        Intent(this, MainActivity::class.java).apply {
                            // Assigning flags replaces any flags the intent already had with
                            // FLAG_ACTIVITY_CLEAR_TASK alone.
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(this)
                        }
                    } else {
                        finish()
                    }
                }

            19 ->
                (target as PerpetualOrderRecordsAct).run {
                    // Each of pages 0 to 2 passes its own index and its own fragment. Any other
                    // page opens no dialog. An entry in fragments that is not a Fragment throws
                    // ClassCastException.
                    when (mBinding.pager.currentItem) {
                        0 -> {
                            historyViewModel.showFilterDialog(
                                0,
                                fragments[0] as Fragment,
                                supportFragmentManager
                            )
                        }

                        1 -> {
                            historyViewModel.showFilterDialog(
                                1,
                                fragments[1] as Fragment,
                                supportFragmentManager
                            )
                        }

                        2 -> {
                            historyViewModel.showFilterDialog(
                                2,
                                fragments[2] as Fragment,
                                supportFragmentManager
                            )
                        }
                    }
                }

            20 ->
                (target as PriceAlertAddAct).run {
                    // The keyboard is hidden before the list is checked, so it closes even when no
                    // dialog follows.
                    CommonUtilsOfSystem.hideSoftKeyboard(this)
                    val list = typeNames
                    // run is inline, so this return leaves onClick itself, and an empty list shows
                    // nothing.
                    if (list.isEmpty()) return
                    // The adapter shows the list with the current selectedIndex marked, using
                    // translated item text from stringsManager. PopItemCallBack receives the
                    // choice for this activity.
                    SelectItemDialog(
                        CommonItemWithTransrateAdapter(
                            list,
                            selectedIndex,
                            SelectItemContentType.TYPE_TRANSLATE,
                            stringsManager
                        ), PopItemCallBack(this), 0
                    ).show(supportFragmentManager, "")
                }

            21 ->
                (target as SpotOrderRecordsAct).run {
                    // fragments is read once into a local. Page 0 uses filter type 14 with the
                    // first fragment, page 1 uses type 15 with the second, and any other page does
                    // nothing.
                    val fragmentsLazy = fragments
                    if (mBinding.pager.currentItem == 0) {
                        viewModel.showFilterDialog(
                            14,
                            fragmentsLazy[0] as Fragment,
                            supportFragmentManager
                        )
                    } else if (mBinding.pager.currentItem == 1) {
                        viewModel.showFilterDialog(
                            15,
                            fragmentsLazy[1] as Fragment,
                            supportFragmentManager
                        )
                    }
                }

            22 ->
                (target as AssetBillsAct).run {
                    // filter is a val that each branch assigns exactly once. The else branch is
                    // needed for Kotlin's definite assignment check to pass.
                    val filter: DepoWithFilterEntity
                    // pageSize is reused to hold the filter type. It is 17 for page 1 and 16 for
                    // page 0 or any other page, which then also uses firstFilter.
                    when (mBinding.viewPager.currentItem) {
                        0 -> {
                            pageSize = 16
                            filter = AssetBillsAct.firstFilter
                        }

                        1 -> {
                            pageSize = 17
                            filter = AssetBillsAct.secondFilter
                        }

                        else -> {
                            pageSize = 16
                            filter = AssetBillsAct.firstFilter
                        }
                    }
                    // The filter type passed here is the pageSize value that was just set.
                    filterFragment = DepoWithFilterFragment(
                        type = pageSize,
                        filter = filter,
                        onConfirm = this::dispatchEvent,
                        onBack = { filterFragment?.dismissAllowingStateLoss() }
                    ).also {
                        // The fragment is stored in filterFragment before show is called, so the
                        // onBack lambda can find it.
                        it.show(this.supportFragmentManager, "")
                    }
                }

            23 ->
                (target as HHighLight).run {
                    // Removal happens only while the highlight is showing, so a click while it is
                    // hidden has no effect.
                    if (isShowing) {
                        this.remove()
                    }
                }

            // The click view is passed on as received, null included.
            24 -> AlbumPickAty.handleClick(target as AlbumPickAty, view)
            // The bar is hidden through a static hide function that receives the bar as its
            // argument.
            25 -> TradePromotionBar.hide(target as TradePromotionBar)
            26 ->
                (target as OrderBookRowView).run {
                    // When the row has no context, the click does nothing.
                    this.context?.let {
                        val srcActivity = CommonUtilsOfSystem.findActivity(it)
                        val popData = tickList

                        // When the hosting activity is an OrderBookInfoAct, the popup is built
                        // with an extra trailing argument of 0. Any other host uses the
                        // four-argument constructor. Both get the same tick list and
                        // selectedIndex.
                        val popWindow: SelectItemReturnIndexPop =
                            if (srcActivity as? OrderBookInfoAct != null) {
                                SelectItemReturnIndexPop(
                                    context, stringsManager, popData, selectedIndex, 0
                                )
                            } else {
                                SelectItemReturnIndexPop(
                                    context, stringsManager, popData, selectedIndex
                                )
                            }
                        // The selection callback, a CallbackDispatcher of kind 15 around this row,
                        // is set before the popup is shown.
                        popWindow.selectWalletCallBack =
                            com.ixberel.exchange.future.safe.passkey.ui.dialog.CallbackDispatcher(this, 15)
                        // The activity is looked up again from the row's context to anchor the
                        // popup at the bottom.
                        popWindow.showAtBottom(CommonUtilsOfSystem.findActivity(this.context))
                    }
                }

            // This closes the app lock dialog at once with dismissNow.
            27 -> (target as AppLockCheckFullDialog).dismissNow()
            28 ->
                (target as AssetsProfitLossDetailsDialog).run {
                    // dismissCallback is not nullable, so it always runs, and it runs before the
                    // dialog is dismissed.
                    dismissCallback.invoke()
                    dismissAllowingStateLoss()
                }

            else -> {
                (target as CreatePasskeyDialog).run {
                    // The dialog is dismissed first. Then the create action and the cancel action
                    // each run if they are set, in that order.
                    dismissAllowingStateLoss()
                    onCreateAction?.invoke()
                    onCancelAction?.invoke()
                }
            }
        }
    }

}
