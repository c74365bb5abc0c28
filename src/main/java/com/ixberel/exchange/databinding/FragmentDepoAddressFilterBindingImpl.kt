/*
 * Binds a deposit-address filter screen to its view model: an address row, a chain row, a reset
 * text and a navigation bar. Changes are tracked as bits in mDirtyFlags: 0x1 for the address text,
 * 0x2 for the chain text, 0x4 for a new view model and 0x8 for a full refresh. executeBindings
 * takes a snapshot of those bits and reapplies only the views they touch. Row clicks run three
 * lazily created handler objects that post selection pop-up events. Navigation-bar clicks come
 * back through onViewClicked with source ids 1 and 2.
 */
package com.ixberel.exchange.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.appcompat.content.res.AppCompatResources
import com.ixberel.exchange.views.binding.setItemActionIcon
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.presentation.viewevents.SelectCoinBottomPopEvent
import com.ixberel.exchange.presentation.viewevents.SelectPortfolioBottomPopEvent
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.binding.initItemInput
import com.ixberel.exchange.views.binding.setItemTitle
import com.ixberel.exchange.views.binding.setItemValue
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItemNew
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity
import com.ixberel.exchange.widget.popwindows.entity.SelectPopEntity
import com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressFilterViewModle
import com.ixberel.exchange.widget.popwindows.filterdepositaddress.DepoAddressSelectHandler
import java.util.Locale

/**
 * Index 0 of bindings is the root LinearLayout, and indexes 1 to 4 are the child views passed to
 * the superclass in its own argument order.
 */
class FragmentDepoAddressFilterBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : FragmentDepoAddressFilterBinding(component, view, bindings[2] as EditTvItemNew, bindings[1] as NavigationBarWidget, bindings[4] as CustomTextView, bindings[3] as EditTvItemNew), OnClickListener.Listener {

    /**
     * Maps the five tagged views under the root into the array that the primary constructor reads
     * by index.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 5, null, null)
    )

    override fun setViewModel(viewModel: DepoAddressFilterViewModle?) {
        this.mViewModel = viewModel
        // Marks bit 0x4 under the lock before requesting a rebind, so the next pass re-reads both
        // observables and re-points the handlers at the new model.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L };notifyPropertyChanged(9)
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for addressText and 1 for chainText.
     * Only fieldId 0 marks anything dirty; any other id is ignored and returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L };return true
                }
                return false
            }

            1 -> {
                if (fieldId == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L };return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Starts at -1, but the init block runs after this initializer and invalidateAll replaces it
     * with 0x8 before the first bind.
     */
    var mDirtyFlags = -1L

    val backClickListener: OnClickListener
    val toolBarEndClickListener: OnClickListener

    /**
     * Kept across passes so a new view model only swaps each handler's value instead of creating
     * new objects.
     */
    var onPrimaryClick: Function0Impl? = null
    var onCoinSelectClick: Function0Impl1? = null
    var onPortfolioClick: Function0Impl2? = null

    class Function0Impl : Function0<kotlin.Unit> {
        var value: DepoAddressFilterViewModle? = null
        /**
         * value must have been set by executeBindings first, because the non-null assertion fails
         * otherwise; the dispatcher call is skipped when callbackDispatcher is null.
         */
        override fun invoke() {
            value!!.apply {
                this.callbackDispatcher?.invoke(filterEntity)
            }
        }
    }

    class Function0Impl1 : Function0<kotlin.Unit> {
        var value: DepoAddressFilterViewModle? = null
        override fun invoke() {
            value!!.apply {
                // Rebuilds the list from scratch on every click, so entries from earlier openings
                // don't pile up.
                pendingList.clear()
                // map is used only for its side effect of adding one entry per coin; a coin
                // missing from instrumentMap gets a null icon hint.
                mMarketManager.demoList.map {
                    val e = SelectPopEntity(it.coin_type)
                    val iconPath =
                        mMarketManager.marketDataStore.instrumentMap.get(it.coin_type)
                    e.hint = iconPath?.iconPng
                    pendingList.add(e)
                }
                val selectCoinBottomPopEvent = SelectCoinBottomPopEvent(
                    fromClass = viewModelClass,
                    stringsManager = mStringManager,
                )
                // Selection handler kind 1 is the coin picker; the portfolio picker below uses
                // kind 0 with the same handler class.
                selectCoinBottomPopEvent.onSelected=DepoAddressSelectHandler(this,1)
                selectCoinBottomPopEvent.target = fragmentClass.name
                selectCoinBottomPopEvent.coinList = pendingList
                // Prefills the search with the coin name currently stored in the filter.
                selectCoinBottomPopEvent.searchText=filterEntity.coinName
                selectCoinBottomPopEvent.isSelected = false
                eventManager.postEvent(selectCoinBottomPopEvent)
            }
        }
    }

    class Function0Impl2 : Function0<kotlin.Unit> {
        var value: DepoAddressFilterViewModle? = null
        override fun invoke() {
            value!!.apply model@{
                //选中值
                filterEntity.chainConfig?.apply {
                   // A preselected chain is set only when chainConfig, main_chain and
                   // main_chain_show are all non-null; otherwise selectedChain keeps its earlier
                   // value.
                   main_chain?.let {
                       main_chain_show?.let {
                           selectedChain = SelectEntity(
                               filterEntity.chainConfig?.main_chain ?: "",
                               filterEntity.chainConfig?.main_chain ?: "",
                           )
                       }
                   }
                }
                // Builds the event, fills its fields, and posts it only after apply has finished,
                // so listeners see a complete event.
                SelectPortfolioBottomPopEvent(fromClass = viewModelClass).apply {
                    portfolioList = chainEntities
                    selectedPortfolio = selectedChain
                    onSelected=DepoAddressSelectHandler(this@model,0)
                }.also { eventManager.postEvent(it) }
            }
        }
    }

    override fun executeBindings() {
        var addressTextB: String? = null
        var chainTextB: String? = null
        var onPrimaryClickValue: Function0Impl? = null
        var onCoinSelectClickValue: Function0Impl1? = null
        var onPortfolioClickValue: Function0Impl2? = null
        val viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1 = mViewModel
        var chainTextBViewModel: ObservableField<String>? = null
        var addressTextBViewModel: ObservableField<String>? = null
        var dirtyFlags = 0L
        // Takes and clears the flags in one locked step, so a change made during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Masks combine bits: 0xd is 0x1, 0x4 and 0x8; 0xe is 0x2, 0x4 and 0x8; 0xc is 0x4 and
        // 0x8. For example, an addressText change sets 0x1, which matches 0xd only, so only the
        // address row is rebound.
        if (dirtyFlags and 0xfL != 0L) {
            if (dirtyFlags and 0xdL != 0L) {
                addressTextBViewModel = viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1?.addressText
                // Moves the observation in slot 0 to the current model's field, or clears it when
                // the model is null.
                updateRegistration(0, addressTextBViewModel)
                addressTextB = addressTextBViewModel?.get()
            }
            if (dirtyFlags and 0xeL != 0L) {
                chainTextBViewModel = viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1?.chainText
                updateRegistration(1, chainTextBViewModel)
                chainTextB = chainTextBViewModel?.get()
            }
            // With no view model the three handler locals stay null, and the click setters below
            // receive null.
            if (dirtyFlags and 0xcL != 0L && viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1 != null) {
                onPrimaryClickValue = onPrimaryClick
                if (onPrimaryClickValue == null) {
                    onPrimaryClickValue = Function0Impl()
                    onPrimaryClick = onPrimaryClickValue
                }
                onPrimaryClickValue.value =
                    viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1
                onCoinSelectClickValue = onCoinSelectClick
                if (onCoinSelectClickValue == null) {
                    onCoinSelectClickValue = Function0Impl1()
                    onCoinSelectClick = onCoinSelectClickValue
                }
                onCoinSelectClickValue.value =
                    viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1
                onPortfolioClickValue = onPortfolioClick
                if (onPortfolioClickValue == null) {
                    onPortfolioClickValue = Function0Impl2()
                    onPortfolioClick = onPortfolioClickValue
                }
                onPortfolioClickValue.value =
                    viewModelOnPrimaryClickAndroidxDatabindingViewModelViewI1
            }
        }

        if (dirtyFlags and 0xcL != 0L) {
            addressEditText.setItemMainClick(onCoinSelectClickValue)
            resetTextView.setDebouncedClick(onPrimaryClickValue)
            remarkEditText.setItemMainClick(onPortfolioClickValue)
        }
        if (dirtyFlags and 0xdL != 0L) {
            addressEditText.setItemValue(addressTextB)
        }
        // Bit 0x8 alone covers the one-time setup of inputs, titles, icons and navigation-bar
        // listeners. invalidateAll is the only method shown that sets this bit.
        if (dirtyFlags and 0x8L != 0L) {
            addressEditText.initItemInput(null, false, null, null, null, null, null, null, null
            )
            addressEditText.setItemTitle(null, addressEditText.resources.getString(2131954945), null, null, null, null
            )
            addressEditText.setItemActionIcon(AppCompatResources.getDrawable(addressEditText.context, 2131231325), null, null)
            navigationBar.setBackClicker(backClickListener)
            navigationBar.setToolBarEndTitleClicker(toolBarEndClickListener)
            remarkEditText.initItemInput(null, false, null, null, null, null, null, null, null
            )
            remarkEditText.setItemTitle(null, remarkEditText.resources.getString(2131951857), null, null, null, null
            )
            remarkEditText.setItemActionIcon(AppCompatResources.getDrawable(remarkEditText.context, 2131231325), null, null)
        }
        if (dirtyFlags and 0xeL != 0L) {
            remarkEditText.setItemValue(chainTextB)
        }

    }

    init {
        (bindings[0] as LinearLayout).setTag(null)
        addressEditText.setTag(null)
        navigationBar.setTag(null)
        resetTextView.setTag(null)
        remarkEditText.setTag(null)
        setRootTag(view)

        // Source ids 1 and 2 are the values onViewClicked switches on.
        this.backClickListener=OnClickListener(this,1)
        this.toolBarEndClickListener=OnClickListener(this,2)
        invalidateAll()
    }

    override fun onViewClicked(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                mViewModel?.apply {
                    // Back click runs perpAdapter only when both the view model and the callback
                    // are non-null.
                    perpAdapter?.invoke()
                }
            }

            2 -> {
                mViewModel?.apply {
                    filterEntity.apply {
                        // Copies address and tokenConfig into the filter, then updates the
                        // observables. Those changes fire onFieldChange with bits 0x1 and 0x2,
                        // which refreshes both rows.
                        coinName=address

                        chainConfig=tokenConfig
                        // Locale.ROOT keeps the uppercasing independent of the device language, so
                        // "abc" becomes "ABC" everywhere; a null address stores null.
                        addressText.set(address?.uppercase(Locale.ROOT))
                        chainText.set(tokenConfig?.main_chain_show ?: "")
                    }
                }
            }

            else -> {
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the 0x8 from construction, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 instead of ORing it in, because 0x8 matches every mask used in
            // executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
}
