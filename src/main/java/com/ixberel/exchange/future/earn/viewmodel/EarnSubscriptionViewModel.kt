/*
 * Holds the state of the earn subscription screen for one coin and drives it through data binding
 * fields. init registers the amount and agreement callbacks and requests products. The product
 * observer then fills earnItems and calls selectEarnItem, which publishes the chosen term through
 * the activity's shared LiveData and sets the limits and APY. Balance updates and every amount
 * change rerun validateAmount and then updateSubmitEnabled, in that order, because the submit
 * check reads the error flag that validation sets. observeData and remove must be called as a
 * pair, and so must init and clearData.
 */
package com.ixberel.exchange.future.earn.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.core.event.LoadingEvent
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.earn.EarnRepository
import com.ixberel.exchange.future.earn.activity.EarnSubscriptionAct
import com.ixberel.exchange.future.earn.adapter.EarnTermAdapter
import com.ixberel.exchange.future.earn.entity.EarnItem
import com.ixberel.exchange.future.earn.entity.EarnProjectReq
import com.ixberel.exchange.future.earn.entity.EarnSubScribeReq
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class EarnSubscriptionViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val exceptionManager: ExceptionManager,
    val userAccountDataStore: UserAccountDataStore,
    val earnRepository: EarnRepository,
    val marketManager: MarketManager,
    val stringsManager: StringsManager
) : BaseViewModel() {

    /**
     * Set in init and cleared in clearData; it is passed to the lifecycle transformer of each
     * request.
     */
    var activity: EarnSubscriptionAct? = null
    val viewModelClass: Class<*> = EarnSubscriptionViewModel::class.java
    val actClass: Class<*> = EarnSubscriptionAct::class.java

    val coinType = ObservableField<String>()
    val tokenName = ObservableField<String>()
    val amountHint = ObservableField<String>()
    val amount = ObservableField<String>()
    val errorMessage = ObservableField<String>()
    val showError = ObservableBoolean(false)
    val errorVisibility = ObservableField<Int>(View.GONE)
    val amountValid = ObservableBoolean(true)

    val minHint = ObservableField<String>()
    val filterLabel = ObservableField<String>("All")
    val baseAmount = ObservableField<String>("0")
    val minSubscription = ObservableField<String>()
    val maxSubscription = ObservableField<String>()
    val hasMaxLimit = ObservableBoolean(false)
    val estApy = ObservableField<String>("0.00")
    val agreementChecked = ObservableBoolean(false)
    val submitEnabled = ObservableBoolean(false)

    val earnItems = ArrayList<EarnItem>()
    /**
     * The adapter wraps the earnItems list itself, so the product observer's clear and addAll
     * reach it once notifyDataSetChanged runs.
     */
    val termAdapter by lazy { EarnTermAdapter(earnItems, stringsManager) }
    val itemSpacing: Int = 8
    val layoutManager by lazy {
        // Three columns, and the grid never scrolls by itself.
        NonScrollingGridLayoutManager(context, 3)
    }
    var pendingCoinType: String? = null
    /** Decimal places the amount field accepts. */
    val inputAccuracy = ObservableField<Int>(8)
    /**
     * There is one instance of each callback, so the removal in clearData finds the same object
     * that init added.
     */
    private val amountCallback by lazy { EarnSubscriptionViewModelSummaryCallback(this) }
    private val agreementCallback by lazy { EarnSubscriptionSubmitCallback(this) }
    /** The funding balance of the coin is what can be subscribed. */
    private val balanceObserver = Observer<MutableMap<String, FundingDetail>?> { map ->
        baseAmount.set((map?.get(coinType.get())?.available ?: 0.0).toString())
        // The balance is the first limit validateAmount checks. A missing map or coin counts as
        // 0.0, so any amount above zero then exceeds the balance.
        validateAmount()
        updateSubmitEnabled()
    }

    /**
     * Sets coinType before updateMinHint and loadProductData read it; clearData must later drop
     * the two callbacks added here.
     */
    fun init(act: EarnSubscriptionAct, token: String) {
        activity = act
        coinType.set(token)
        pendingCoinType = token
        amount.addOnPropertyChangedCallback(amountCallback)
        agreementChecked.addOnPropertyChangedCallback(agreementCallback)
        updateMinHint()
        loadProductData(token)
    }

    fun observeData() {
        // observeForever is not bound to a lifecycle, so remove must be called to detach the
        // observer.
        userAccountDataStore.userManager.getAssetDataStore().fundingDetails.observeForever(balanceObserver)
    }

    fun remove() {
        userAccountDataStore.userManager.getAssetDataStore().fundingDetails.removeObserver(balanceObserver)
    }

    fun clearData() {
        amount.removeOnPropertyChangedCallback(amountCallback)
        agreementChecked.removeOnPropertyChangedCallback(agreementCallback)
        activity = null
    }

    /**
     * Clearing amount fires the amount callback, so the error resets and submit turns off before
     * the products reload.
     */
    override fun onRefresh() {
        amountHint.set("")
        amount.set("")
        coinType.get()?.let { loadProductData(it) }
    }

    fun loadProductData(coinType: String?) {
        // A null or empty coin sends no request.
        if (coinType.isNullOrEmpty()) return
        val req = EarnProjectReq(coinType)
        earnRepository.fetchEarnProducts(req)
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(EarnSubscriptionProductObserver(coinType, this, exceptionManager))
    }

    fun selectEarnItem(item: EarnItem) {
        // The selected term lives in the activity's shared LiveData, and validateAmount and
        // subscribeEarn read it from there.
        EarnSubscriptionAct.subscriptionLiveData.value = item

        // An APY that does not parse counts as 0.0.
        val currentApy = item.estApy.toDoubleOrNull() ?: 0.0
        estApy.set(stringsManager.showWithAccuracy(2, currentApy))

        minSubscription.set(item.minSubscriptionLimit)

        // updateMinHint reads minSubscription, so it must run after the set above.
        updateMinHint()
        // A limit such as "0" or "abc" passes this check but fails the parse below, so hasMaxLimit
        // ends up false; "500" sets it true, with maxSubscription formatted to 8 decimals.
        val hasMax = !item.maxSubscriptionLimit.isNullOrEmpty()
        hasMaxLimit.set(hasMax)
        if (hasMax) {
            val num = item.maxSubscriptionLimit?.toDoubleOrNull()
            if (num != null && num > 0) {
                maxSubscription.set(stringsManager.showWithAccuracy(8, num))
                hasMaxLimit.set(true)
            } else {
                hasMaxLimit.set(false)
            }
        }

        // Rechecks the typed amount against the new term's limits, then updates the submit state
        // from that result.
        validateAmount()
        updateSubmitEnabled()
    }

    fun updateMinHint() {
        val coin = coinType.get().orEmpty()
        // Before any term is chosen the minimum is "0". {min} is replaced by the minimum and the
        // coin joined by a space.
        val min = minSubscription.get() ?: "0"
        val text = StringsManager.getOnlineString(stringsManager, context, 2131952451, 4)
            .replace("{min}", "$min $coin")
        minHint.set(text)
    }

    fun validateAmount() {
        val v = amount.get()
        // An empty field is not an error, but updateSubmitEnabled still keeps submit off while
        // there is no amount.
        if (v.isNullOrEmpty()) {
            amountValid.set(true)
            showError.set(false)
            return
        }
        val inputAmount = v.toDoubleOrNull()
        if (inputAmount == null) {
            showError(StringsManager.getOnlineString(stringsManager, context, 2131952419, 4))
            return
        }
        // The checks run in the order balance, minimum, maximum, and the first failure wins. With
        // a balance of 100 and a minimum of 10, an amount of 5 shows the minimum message. An
        // amount of 150 shows the balance message even if it also exceeds the maximum.
        val base = baseAmount.get()?.toDoubleOrNull() ?: 0.0
        val currentEarnItem = EarnSubscriptionAct.subscriptionLiveData.value as? EarnItem
        // With no term, or with an unparsable limit, the minimum becomes 0.0 and the maximum
        // becomes Double.MAX_VALUE.
        val min = currentEarnItem?.minSubscriptionLimit?.toDoubleOrNull() ?: 0.0
        val max = currentEarnItem?.maxSubscriptionLimit?.toDoubleOrNull() ?: Double.MAX_VALUE
        when {
            inputAmount > base -> showError(StringsManager.getOnlineString(stringsManager, context, 2131952418, 4))
            inputAmount < min -> showError(StringsManager.getOnlineString(stringsManager, context, 2131952417, 4))
            inputAmount > max -> showError(StringsManager.getOnlineString(stringsManager, context, 2131952416, 4))
            else -> {
                amountValid.set(true)
                showError.set(false)
            }
        }
    }

    /**
     * Sets all three error fields together. validateAmount later resets only showError and
     * amountValid, so errorMessage keeps its last text.
     */
    fun showError(msg: String) {
        errorMessage.set(msg)
        showError.set(true)
        amountValid.set(false)
    }

    fun showLoading(show: Boolean) {
        val loadingEvent = LoadingEvent(viewModelClass, actClass)
        // The show flag travels in the event's cancelable field: true when a request starts, false
        // in the observers' replies.
        loadingEvent.cancelable = show
        eventManager.postEvent(loadingEvent)
    }

    /** Subscribes the typed amount to the selected term; the reply goes to SubscribeEarnObserver. */
    fun subscribeEarn() {
        // Nothing is sent while no term is selected.
        val item = EarnSubscriptionAct.subscriptionLiveData.value as? EarnItem ?: return
        showLoading(true)
        // The amount is sent as typed; an unset field becomes an empty string.
        earnRepository.subscribeEarn(EarnSubScribeReq(item.id, amount.get().orEmpty()))
            .compose(observableHelper.lifecycleTransformer(activity, null))
            .subscribe(SubscribeEarnObserver(this, exceptionManager))
    }

    /**
     * Submit needs a non-empty amount, no shown error and a checked agreement. For example, a
     * valid amount with the box unchecked leaves submit off.
     */
    fun updateSubmitEnabled() {
        val hasAmount = !amount.get().isNullOrEmpty()
        // Reads the error flag that validateAmount sets, so validation must run first.
        val valid = hasAmount && !showError.get()
        val checked = agreementChecked.get()
        submitEnabled.set(valid && checked)
    }
}
