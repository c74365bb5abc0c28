/*
 * Backs the funding account screen by turning the cached wallet snapshot and yesterday's
 * mYesterdayRPL value into display strings and colors, and by turning the fundingDetails map into
 * a filtered, sorted coin list for the adapter. onViewAttached restores the hidden-balance flag
 * and turns row clicks into operation-dialog events. It also makes userInfo and wallet updates
 * call refreshAssets, which always ends in filterList. filterList keeps mList in step with the
 * adapter, choosing either a full reset or a DiffUtil update by comparing list sizes.
 */
package com.ixberel.exchange.future.assets.ui.fragment.viewmodle

import android.app.Activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listeners.OnItemClickListener
import com.ixberel.exchange.R
import com.ixberel.exchange.future.assets.ui.adapter.FundingBalanceConnector
import com.ixberel.exchange.future.assets.ui.fragment.FundingAccountFrg
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.appConfig.data.AccessControlHandler
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.future.common.user.data.entity.FundingDetail
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.GetColorId
import com.ixberel.exchange.manager.ConfigManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.presentation.viewevents.SelectOperationDialogEvent
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent
import com.ixberel.exchange.utils.DataSaveUtils.MMKVUtil
import com.ixberel.exchange.utils.DataSaveUtils.balanceHiddenKey
import com.ixberel.exchange.utils.MyDiffCallBack
import com.ixberel.exchange.utils.NumberUtils
import com.ixberel.exchange.utils.StringsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class FundingAccountVm @Inject constructor(
    val userAccountDataStore: UserAccountDataStore,
    val mConfigManager: ConfigManager,
    val mStringManager: StringsManager,
    val accessControlHandler: AccessControlHandler,
    val mmkvUtil: MMKVUtil,
    private val mMarketManager: MarketManager,
    @ApplicationContext private val context: Context,
    @GetColorId private val colorManager: ColorManager
) : BaseViewModel() {

    /**
     * Fragment class used as the target of the dialog event and as the origin of
     * StartActivityEvent.
     */
    val clazz = FundingAccountFrg::class.java

    /**
     * Search text that filterList matches against each coin_type, ignoring case; it takes effect
     * on the next filterList call.
     */
    var filterVale = ""

    // when false, coins valued at 1.0 or less are hidden
    var lessThanOne = true

    val isModeHuman = ObservableField<Boolean>(false)
    val balanceHidden = ObservableField<Boolean>(false)
    val totalBalance = ObservableField<String>()
    val inOptionsProtect=ObservableField(false)
    val money = ObservableField<String>()

    val profit = ObservableField<String>()
    val profitColor = ObservableInt()
    /**
     * mList holds the rows currently handed to the adapter, and newList holds the latest filtered
     * result, which stays as it was when fundingDetails has no value.
     */
    private val mList = ArrayList<FundingDetail>()
    private val newList = ArrayList<FundingDetail>()
    val adapter by lazy {
        FundingBalanceConnector(ArrayList(), mStringManager, mMarketManager)
    }

    /**
     * On the search key this clears focus, hides the keyboard with the view's window token and
     * refilters, returning true to consume the action; any other action returns false so the
     * default handling runs.
     */
    val onEditorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            v?.clearFocus()
            val imm =
                v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            filterList()
            true
        } else {
            false
        }
    }

    fun refreshAssets() {
        userAccountDataStore.userManager.getAssetDataStore().wallet.value?.apply {
            totalBalance.set(mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, total)))
            money.set(mStringManager.formatApproxPrice(total, mMarketManager))
            // The sign comes from two string comparisons with "0": a value above it gets a "+"
            // prefix and the up color, a value below it gets the down color, and anything else
            // shows the fixed "0.00 >" in the common color.
            if (NumberUtils.isGreaterThanStrings(
                    userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.wallet,
                    "0"
                )
            ) {
                profit.set(
                    "+" + mStringManager.formatSeparated(mStringManager.showWithAccuracy(2, userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.wallet)) + " >"
                )
                profitColor.set(colorManager.getColorUp())
            } else {
                if (NumberUtils.isGreaterThanStrings(
                        "0",
                        userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.wallet
                    )
                ) {
                    profitColor.set(colorManager.getColorDown())
                    profit.set(
                        mStringManager.formatSeparated(
                            mStringManager.showWithAccuracy(
                                2,
                                userAccountDataStore.userManager.getAssetDataStore().mYesterdayRPL.value?.wallet
                            )
                        ) + " >"
                    )
                } else {
                    profitColor.set(colorManager.getCommonValueColor())
                    profit.set("0.00 >")
                }
            }

        } ?: run {
            // With no wallet snapshot only totalBalance and profit become the unknown label; money
            // and profitColor keep whatever they last held.
            val unknown = mStringManager.getOnlineString(context,R.string.string_unknown)
            totalBalance.set(unknown)
            profit.set(unknown)
        }
        // Runs on both branches, so the coin list is rebuilt even without a wallet snapshot.
        filterList()

    }

    /**
     * Keeps coins whose coin_type contains filterVale, drops those with value of 1.0 or less when
     * lessThanOne is false, then puts coins with total above 0 first and the rest after, each
     * group sorted by coin_type; for example ETH total 2, ADA total 1 and BTC total 0 come out as
     * ADA, ETH, BTC.
     */
    fun filterList() {
        val itemList =
            userAccountDataStore.userManager.getAssetDataStore().fundingDetails.value
        itemList?.let {
            val data=itemList.values.filter { it.coin_type.contains(filterVale,true) }
            val dataLessThan=data.filter { lessThanOne||it.value>1.0 }
            val hasValue = dataLessThan.filter { it.total>0.0 }.sortedBy { it.coin_type }
            val noValue = dataLessThan.filter { it.total<=0.0 }.sortedBy { it.coin_type }
            newList.clear()
            newList.addAll(hasValue)
            newList.addAll(noValue)
        }

        // A size change replaces every row and redraws the whole list, while equal sizes go
        // through DiffUtil so unchanged rows are not rebound.
        if (newList.size != mList.size) {

            mList.clear()
            mList.addAll(newList)
            adapter.setList(mList)
            adapter.notifyDataSetChanged()
        } else {

            val diffCallBack = MyDiffCallBack(mList, newList)
            // calculateDiff runs synchronously with move detection off, so the result is complete
            // before mList is overwritten below.
            val diffResult = DiffUtil.calculateDiff(diffCallBack, false)
            mList.clear()
            mList.addAll(newList)
            adapter.setDiffNewData(diffResult, newList)
        }
        // Set on every call so the empty layout shows when no coin passes the filters.
        adapter.setEmptyView(R.layout.item_empty_asseet)
    }

    /** Attached by the fragment with observeForever while it is resumed; each change re-renders the wallet. */
    val accountInfoObserver = Observer<Any?> { refreshAssets() }
    /**
     * Like accountInfoObserver, this refreshes on every emission including null, unlike the
     * observers registered in onViewAttached.
     */
    val assetInfoObserver = Observer<Any?> { refreshAssets() }

    /**
     * Stores the given flag under balanceHiddenKey but sets balanceHidden to its opposite: passing
     * true stores true and sets balanceHidden to false.
     */
    fun setBalanceHidden(boolean: Boolean) {
        balanceHidden.set(!boolean)
        mmkvUtil.put(boolean, balanceHiddenKey)

    }

    /**
     * The owner must be a FundingAccountFrg or the cast throws. The saved flag is read with
     * default false and written back through setBalanceHidden, and the wallet renders once before
     * observing. Observers follow the fragment's lifecycle, skip null emissions and are added anew
     * on each call.
     */
    fun onViewAttached(owner: LifecycleOwner) {
        val frg = owner as FundingAccountFrg
        val color = colorManager.getCommonValueColor()

        profitColor.set(color)
        val hidden = mmkvUtil.getBooleanOrDefault(balanceHiddenKey, false)
        setBalanceHidden(hidden)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (position > adapter.data.size - 1) {
                    return
                }
                val data = adapter.data[position] as FundingDetail
                val event = SelectOperationDialogEvent(data.coin_type)
                event.target = clazz.name
                // Each click posts one dialog event carrying the coin, with the fragment's class
                // name as target and two FundingTransferAction entries built with 0 and 1;
                // positions at or past data.size are ignored.
                event.primaryOperation = FundingTransferAction(this@FundingAccountVm, data, 0)
                event.secondaryOperation = FundingTransferAction(this@FundingAccountVm, data, 1)
                eventManager.postEvent(event)
            }
        })

        refreshAssets()
        userAccountDataStore.userManager.getUserProfileDataStore().userInfo.observe(frg, Observer {
            it?.let {
                refreshAssets()
            }
        })

        userAccountDataStore.userManager.getAssetDataStore().wallet.observe(frg, Observer {
            it?.let {
                refreshAssets()
            }
        })

    }

    /**
     * The cast to Class<out Activity> is unchecked, and options replaces the event's own value
     * only when it is non-null.
     */
    fun startActivity(options: Bundle?, cls: Class<*>) {
        val event = StartActivityEvent(this::class.java, clazz, cls as Class<out Activity>)
        if (options != null) {
            event.options = options
        }
        eventManager.postEvent(event)
    }


}
