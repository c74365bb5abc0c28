/*
 * Holds the state and requests of the sub-account transfer screen. getTransferAccounts starts the
 * account and coin requests together, and each result goes to its own observer in this package,
 * which writes back into this view model's lists, selections and observable fields. Once a source
 * account is known, updateAsset fetches its balance for the current currency. Dialogs, notices,
 * loading and finish events are posted through eventManager, with the fragment's class name or
 * class as the target. fragment serves as the lifecycle owner for every request and stays null
 * until it is assigned.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableField
import com.ixberel.exchange.R
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.baseConfig.NoticeTipType
import com.ixberel.exchange.businessModules.assetModule.transfer.SubTransferPageFragment
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.copy.ui.activity.OrderDetailUtils
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.netWork.longNetWork.responseEntity.GetSubaccountAssetsInfoReq
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAccountBean
import com.ixberel.exchange.netWork.longNetWork.responseEntity.SubTransferAssetReq
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.adapter.ItemSubAccountAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import javax.inject.Inject

@HiltViewModel
class SubTransferFragmentViewModle @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val wadRepository: WADRepository,
    val mMarketManager: MarketManager,
    val mStringManager: StringsManager,
) : BaseViewModel() {

    /**
     * viewModelClass and fragmentClass are passed to the LoadingEvent and FinishActivityEvent
     * objects built by the observers.
     */
    val viewModelClass = SubTransferFragmentViewModle::class.java
    val fragmentClass = SubTransferPageFragment::class.java
    val inputText = ObservableField<String>()
    @JvmField val hintText = ObservableField<String>()
    @JvmField val currency = ObservableField<String>()
    @JvmField val amountInput = ObservableField("")
    val commitEnabled = ObservableField(true)
    val visibility = ObservableField(View.GONE)
    /**
     * fromLabel, assetTip and balanceText start with localized text from mStringManager, which the
     * coins observer later replaces.
     */
    val fromLabel: ObservableField<String> =
        ObservableField(mStringManager.getOnlineString(context, R.string.strSelectCoin))
    val assetTip: ObservableField<String> =
        ObservableField(mStringManager.getOnlineString(context, R.string.strTransferFromToMsg))
    @JvmField val selectedIcon = ObservableField<String?>()
    val expandEnabled = ObservableField(true)
    val confirmEnabled = ObservableField(true)
    @JvmField val fromNickname = ObservableField<String?>()
    @JvmField val toNickname = ObservableField<String?>()
    val balanceText =
        ObservableField(mStringManager.getOnlineString(context, R.string.strNotAvailable))
    val coinText = ObservableField<String?>()
    @JvmField val hasCoins = ObservableField(true)
    val hasBalance = ObservableField(true)
    val coinsVisible = ObservableField(true)
    val arrowIcon = ObservableField<Drawable?>()
    val fromIcon = ObservableField<Int?>()
    val toIcon = ObservableField<Int?>()

    var fragment: SubTransferPageFragment? = null

    /**
     * Filled while the coins observer handles its response. Its emptiness decides the coin UI
     * state.
     */
    val coinList = ArrayList<SelectPopEntity>()
    val accountList = ArrayList<SubTransferAccountBean>()
    @JvmField var targetAccount: SubTransferAccountBean? = null
    /**
     * selfAccount is the source of balance queries and coin queries. Its id, when set, takes
     * priority over the profile id.
     */
    @JvmField var selfAccount: SubTransferAccountBean? = null
    var selectedCoin: String? = null
    /**
     * selectedAccountId holds the target chosen so far. The accounts observer honours it on first
     * load only when it differs from the user's own id.
     */
    var selectedAccountId: String? = null
    /**
     * accountsLoaded is set by the accounts observer so that its non-subaccount selection runs
     * once.
     */
    var accountsLoaded = false
    var amount: String? = "0.0"

    /**
     * The two requests run with no ordering between them. On first load selfAccount is still null,
     * so the coin request falls back to the profile id.
     */
    fun getTransferAccounts() {
        userAccountDataStore.getTransferAccount().compose(
            observableHelper.lifecycleTransformer(fragment, null)
        ).subscribe(SubTransferAccountsObserver(this, exceptionManager))


        getTransferCoins {
        }
    }

    fun getTransferCoins(function: () -> Unit) {
        // This reads the profile store's userInfo value, while the accounts observer reads its
        // data value.
        val userId = if (selfAccount == null) {
            (userAccountDataStore.userManager.getUserProfileDataStore().userInfo.value as? QryUserInfoRsp)?.id
        } else {
            this@SubTransferFragmentViewModle.selfAccount?.id
        }

        // Without an id no request is sent, and the callback never runs.
        if (userId == null) return

        userAccountDataStore.getSubAccountCoins(GetSubaccountAssetsInfoReq(userId))
            .compose(observableHelper.lifecycleTransformer(fragment, null))
            .subscribe(SubTransferCoinsObserver(this, function, exceptionManager))
    }

    /**
     * The selector is a SelectItemDialogEvent addressed to the fragment's class name. A null
     * selection is dropped, so the callback only receives real indices.
     */
    fun showAccountSelector(
        adapter: ItemSubAccountAdapter,
        callback: (Int) -> Unit,
    ) {
        val dialogEvent = SelectItemDialogEvent<Int>(
            fromClass = this::class.java,
            adapter = adapter,
            onSelected = { it?.let(callback) }
        ).apply {
            targetName = fragmentClass.name
        }
        eventManager.postEvent(dialogEvent)
    }

    /**
     * Builds the message event through OrderDetailUtils.createShowMessageEvent and sets its
     * targetName to the fragment's class name.
     */
    fun showNotice(
        msg: String?,
        type: NoticeTipType
    ) {
        eventManager.postEvent(
            OrderDetailUtils.createShowMessageEvent(
                msg,
                "msg",
                this::class.java,
                msg,
                type
            ).apply {
                targetName = fragmentClass.name
            }
        )
    }

    /**
     * Needs a non-empty currency and a non-null selfAccount. If either is missing, the balance
     * reads not-available and no request is sent.
     */
    fun updateAsset() {
        val asset = currency.get()

        if (asset.isNullOrEmpty()) {
            balanceText.set(mStringManager.getOnlineString(context, R.string.strNotAvailable))
            return
        }

        if (selfAccount == null) {
            balanceText.set(mStringManager.getOnlineString(context, R.string.strNotAvailable))
            return
        }

        // Resetting amount first means a null response leaves "0" rather than the previous
        // currency's amount.
        amount = "0"
        val loadingEvent = LoadingEvent(
            SubTransferFragmentViewModle::class.java,
            fragmentClass
        ).apply {
            cancelable = true
        }
        eventManager.postEvent(loadingEvent)

        LogUtil.logMessage("from===${selfAccount!!.id}====currency==${currency.get()}")
        // The !! uses rely on the two early returns above.
        wadRepository.getSubTransferAsset(
            SubTransferAssetReq(
                source = selfAccount!!.id,
                currency = currency.get()!!
            )
        ).compose(
            observableHelper.lifecycleTransformer(fragment, null)
        ).subscribe(SubTransferAssetObserver(this, exceptionManager))
    }
}
