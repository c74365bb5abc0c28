/*
 * Binds a RewardsFilterViewModle to a filter screen. Two EditTvItem rows show the view model's
 * coinName and filterLabel, and the first row and the text view get click handlers. The navigation
 * bar's end icon is routed to onViewClicked. onFieldChange, setViewModel and invalidateAll each OR
 * a bit into mDirtyFlags under the object lock and schedule a rebind. executeBindings then takes
 * and clears those bits and updates only the views whose masks match, reusing the two cached
 * handler objects with the current view model put into them.
 */
package com.ixberel.exchange.databinding

import com.ixberel.exchange.future.common.BaseViewModelFields
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.ixberel.exchange.BR
import com.ixberel.exchange.future.rewards.ui.viewmodle.RewardsFilterViewModle
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent
import com.ixberel.exchange.views.NavigationBarWidget
import com.ixberel.exchange.views.binding.TopToolViewBindAdapter
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.views.edit.EditTvItem

/**
 * The bindings array holds the root at index 0 and the four child views at 1 to 4, which are cast
 * in the order the superclass constructor takes them.
 */
class ActivityRewardsFilterBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityRewardsFilterBinding(
    component,
    root,
    bindings[3] as EditTvItem,
    bindings[2] as EditTvItem,
    bindings[4] as CustomTextView,
    bindings[1] as NavigationBarWidget
), OnClickListener.Listener {

    /**
     * Has the data binding library collect the five tagged views under root before delegating to
     * the primary constructor.
     */
    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, null))

    /**
     * Cached handler that is created at most once and then reused across rebinds, with only its
     * view model replaced.
     */
    var selectCoinNameEventAndroidxDatabindingInverseBindingListenerImpl: Function0Impl? =
        null
    var finishActivityEventAndroidxDatabindingInverseBindingListenerImpl: Function0Impl1? =
        null
    /**
     * Bit 0x1 means coinName changed, 0x2 means filterLabel changed, 0x4 means the view model was
     * replaced and 0x8 means a full refresh. init replaces the starting value through
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val mCallback1: OnClickListener

    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.firstItem.tag = null
        this.secondItem.tag = null
        this.textView.tag = null
        this.navBar.tag = null
        this.setRootTag(root)
        this.mCallback1 = OnClickListener(this, 1)
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Overwrites the flags with 0x8 instead of ORing into them, and every mask in executeBindings
     * includes 0x8.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        this.requestRebind()
    }

    /**
     * Slot 0 is coinName and slot 1 is filterLabel, matching the updateRegistration calls in
     * executeBindings. Other slots return false.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeModleCoinName(observable as ObservableField<*>?, fieldId)
            1 -> return onChangeModleFilterLabel(observable as ObservableField<*>?, fieldId)
        }
        return false
    }

    private fun onChangeModleCoinName(
        modleCoinName: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only a BR._all notification marks the field dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeModleFilterLabel(
        modleFilterLabel: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun setViewModel(modle: RewardsFilterViewModle?) {
        this.mViewModel = modle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        this.notifyPropertyChanged(9)
        this.requestRebind()
    }

    public override fun executeBindings() {
        // Reading and zeroing the flags in one locked block means a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        val progress: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val modle = this.mViewModel
        var modleCoinNameGet: String? = null
        var modleFilterLabelGet: String? = null
        var theEventLiveEventAndroidxDatabindingInverseBindingListenerImpl: Function0Impl? = null
        var theEventLiveEventAndroidxDatabindingInverseBindingListenerImpl1: Function0Impl1? = null
        // Each mask joins the full-refresh and view-model bits with at most one field bit. For
        // example, progress 0x1 after only coinName changes passes 0xd but not 0xc or 0xe, so only
        // firstItem is updated.
        if (progress and 0xfL != 0L) {
            // When the view model is null, both handler locals stay null and are still passed to
            // setDebouncedClick below.
            if (progress and 0xcL != 0L && modle != null) {
                var selectCoinNameEventAndroidxDatabindingInverseBindingListenerImplOld =
                    selectCoinNameEventAndroidxDatabindingInverseBindingListenerImpl
                if (selectCoinNameEventAndroidxDatabindingInverseBindingListenerImplOld == null) {
                    selectCoinNameEventAndroidxDatabindingInverseBindingListenerImplOld =
                        Function0Impl()
                    this.selectCoinNameEventAndroidxDatabindingInverseBindingListenerImpl =
                        selectCoinNameEventAndroidxDatabindingInverseBindingListenerImplOld
                }
                selectCoinNameEventAndroidxDatabindingInverseBindingListenerImplOld.value = modle
                theEventLiveEventAndroidxDatabindingInverseBindingListenerImpl =
                    selectCoinNameEventAndroidxDatabindingInverseBindingListenerImplOld

                var finishActivityEventAndroidxDatabindingInverseBindingListenerImplOld =
                    finishActivityEventAndroidxDatabindingInverseBindingListenerImpl
                if (finishActivityEventAndroidxDatabindingInverseBindingListenerImplOld == null) {
                    finishActivityEventAndroidxDatabindingInverseBindingListenerImplOld =
                        Function0Impl1()
                    this.finishActivityEventAndroidxDatabindingInverseBindingListenerImpl =
                        finishActivityEventAndroidxDatabindingInverseBindingListenerImplOld
                }
                finishActivityEventAndroidxDatabindingInverseBindingListenerImplOld.value = modle
                theEventLiveEventAndroidxDatabindingInverseBindingListenerImpl1 =
                    finishActivityEventAndroidxDatabindingInverseBindingListenerImplOld
            }
            if (progress and 0xdL != 0L) {
                // observe modle.coinName
                val modleCoinName = modle?.coinName
                // Re-registering slot 0 moves observation to the current coinName object, or to
                // none when modle is null.
                updateRegistration(0, modleCoinName)
                modleCoinNameGet = modleCoinName?.get() as String?
            }
            if (progress and 0xeL != 0L) {
                // observe modle.filterLabel
                val modleFilterLabel = modle?.filterLabel
                updateRegistration(1, modleFilterLabel)
                modleFilterLabelGet = modleFilterLabel?.get()
            }
        }
        // batch finished
        if (progress and 0xcL != 0L) {
            this.firstItem.setDebouncedClick(theEventLiveEventAndroidxDatabindingInverseBindingListenerImpl)
            this.textView.setDebouncedClick(theEventLiveEventAndroidxDatabindingInverseBindingListenerImpl1)
        }
        if (progress and 0xdL != 0L) {
            val item = this.firstItem
            // A null value leaves the row's previous text in place instead of clearing it.
            if (modleCoinNameGet != null) {
                item.setValue(modleCoinNameGet)
            }
        }
        if (progress and 0xeL != 0L) {
            val item = this.secondItem
            if (modleFilterLabelGet != null) {
                item.setValue(modleFilterLabelGet)
            }
        }
        // Only invalidateAll sets this bit, so the end icon listener is attached only on a full
        // refresh.
        if (progress and 0x8L != 0L) {
            TopToolViewBindAdapter.bindEndIconClickListener(
                this.navBar, mCallback1
            )
        }
    }

    /**
     * Click handler for firstItem. executeBindings sets its view model before handing it to
     * setDebouncedClick.
     */
    class Function0Impl : () -> Unit {
        lateinit var value: RewardsFilterViewModle

        override fun invoke() {
            value.rewarkRan.value
        }
    }

    /**
     * Click handler for textView. It packs the view model's selectedIndex, rewardType and
     * selectedFilter into an Intent and posts a FinishActivityEvent carrying it through the view
     * model's eventManager.
     */
    class Function0Impl1 : () -> Unit {
        lateinit var value: RewardsFilterViewModle

        override fun invoke() {
            val modle = value
            val intent = Intent()
            val bundle = Bundle()
            // The extras are keyed by these exact strings, so any reader of this Intent has to use
            // the same keys.
            bundle.putSerializable("tab", modle.selectedIndex)
            bundle.putSerializable("mRankType", modle.rewardType)
            bundle.putSerializable("mRewardType", modle.selectedFilter)
            intent.putExtras(bundle)
            val event = FinishActivityEvent(
                RewardsFilterViewModle::class.java,
                "com.ixberel.exchange.future.rewards.ui.activity.RewardsFilterAct"
            )
            event.intent = intent
            modle.eventManager.postEvent(event)
        }
    }

    /**
     * Reached through mCallback1 from the navigation bar's end icon; sourceView is not used. It
     * sets rewardType to "2" and selectedFilter to "Bonus", then sets both labels from online
     * strings. Through the field registrations this can mark bits 0x1 and 0x2 and rebind both
     * rows. Nothing happens when no view model is set.
     */
    override fun onViewClicked(sourceView: Int, callbackArg1: View?) {
        val modle = this.mViewModel
        if (modle != null) {
            modle.rewardType = "2"
            modle.selectedFilter = "Bonus"
            val filterLabel = modle.filterLabel
            val stringsManager = modle.stringsManager
            val context = (modle as BaseViewModelFields).context
            filterLabel.set(stringsManager.getOnlineString(context, 2131954082))
            modle.coinName.set(stringsManager.getOnlineString(context, 2131954093))
        }
    }
}
