/*
 * Binds the order-history filter layout to a PerpOrdersFilterViewModel. Twelve ObservableFields on
 * the view model each drive the text, activated state, checked state or visibility of one view,
 * and view-model methods are wired to clicks and to the checkbox. Each field change reaches
 * onFieldChange, which sets one bit in dirtyFlags and requests a rebind; setting the view model
 * sets 0x2000 and invalidateAll sets 0x4000. executeBindings takes and clears the flags under the
 * lock, re-reads and re-registers only the fields whose masks match, and then pushes the values to
 * the views. Click lambdas are cached in fields and re-pointed at the current view model, while
 * the two fixed listeners built in init are installed only on a full invalidate.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ixberel.exchange.R
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel
import com.ixberel.exchange.widget.smartheader.AnimatedRefreshHeader

/**
 * Each os slot holds the view found for one layout index, and these casts fix which index feeds
 * which property: for example, slot 0 is the root refresh layout and slot 14 the list. Nullable
 * casts let a slot be empty.
 */
class FragmentUserOrderHistoryBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentUserOrderHistoryBinding(component, view, os[11] as androidx.constraintlayout.widget.ConstraintLayout?, os[7] as com.ixberel.exchange.views.definedSystemView.CustomTextView?, os[9] as android.widget.CheckBox?, os[14] as androidx.recyclerview.widget.RecyclerView?, os[0] as com.scwang.smart.refresh.layout.SmartRefreshLayout?, os[5] as android.widget.FrameLayout?, os[6] as com.ixberel.exchange.views.definedSystemView.CustomTextView?, os[1] as android.widget.FrameLayout?, os[2] as com.ixberel.exchange.views.definedSystemView.CustomTextView?, os[3] as android.widget.FrameLayout?, os[4] as com.ixberel.exchange.views.definedSystemView.CustomTextView?, os[8] as android.view.View?), OnClickListener.Listener, OnCheckedChangeListener.Listener {
    val onClickListener: com.ixberel.exchange.generated.callback.OnClickListener
    val onCheckedChangeListener: com.ixberel.exchange.generated.callback.OnCheckedChangeListener
    /**
     * Starts at -1, with every bit set, but init replaces it with 0x4000 through invalidateAll.
     * Bits 0x1 to 0x800 each mark one observable field, 0x2000 marks a new view model and 0x4000 a
     * full rebind. Bits from 0x8000 up are only ever set on executeBindings' local copy.
     */
    private var dirtyFlags: Long = -1
    /**
     * Cached holder for the time-picker click, created on the first bind that has a view model and
     * reused afterwards; each such bind only re-points its value.
     */
    var viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel: Function0Impl? = null
    /**
     * Same caching for the holder that calls selectInstrumentName.
     */
    var viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel: Function0Impl1? = null
    /**
     * Same caching for the holder that calls reset.
     */
    var viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm: Function0Impl2? = null


    /**
     * Maps the inflated tree into a 15-slot array (indices 0 to 14), using sViewIds for views
     * without expressions, then passes it to the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewIds)) {
    }

    init {
        val linearLayout1 = os[12] as LinearLayout?
        val view3 = os[13] as View?
        this.filterText.setTag(null)
        this.selectAllCheckBox.setTag(null)
        val refreshHeader = os[10]
        if (refreshHeader != null) {
            refreshHeader as View as AnimatedRefreshHeader
        }
        this.refreshLayout.setTag(null)
        this.emptyContainer.setTag(null)
        this.statusText.setTag(null)
        this.loadingContainer.setTag(null)
        this.timeText.setTag(null)
        this.retryContainer.setTag(null)
        this.countText.setTag(null)
        this.divider.setTag(null)
        setRootTag(view)
        // Ids 1 and 2 come back as sourceId. Both handlers ignore it, because only one view uses
        // each listener.
        this.onClickListener = OnClickListener(this, 1)
        this.onCheckedChangeListener = OnCheckedChangeListener(this, 2)
        // Schedules the first full bind with flag 0x4000.
        invalidateAll()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelInstrumentSelected(`object` as ObservableField<Boolean>?, fieldId)
            1 -> return onChangeViewModelInstrumentHint(`object` as ObservableField<String>?, fieldId)
            2 -> return onChangeViewModelTimeSelected(`object` as ObservableField<Boolean>?, fieldId)
            3 -> return onChangeViewModelTimeVisibility(`object` as ObservableField<Int>?, fieldId)
            4 -> return onChangeViewModelSideHint(`object` as ObservableField<String>?, fieldId)
            5 -> return onChangeViewModelOptionVisibility(`object` as ObservableField<Int>?, fieldId)
            6 -> return onChangeViewModelInstrumentVisibility(`object` as ObservableField<Int>?, fieldId)
            7 -> return onChangeViewModelSideSelected(`object` as ObservableField<Boolean>?, fieldId)
            8 -> return onChangeViewModelOptionSelected(`object` as ObservableField<Boolean>?, fieldId)
            9 -> return onChangeViewModelSwitchChecked(`object` as ObservableField<Boolean>?, fieldId)
            10 -> return onChangeViewModelTimeRangeText(`object` as ObservableField<String>?, fieldId)
            11 -> return onChangeViewModelAnySelected(`object` as ObservableField<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Sets bit 0x1 only when fieldId is 0, the id an ObservableField sends when its whole value
     * changes. The handlers below follow the same pattern, each with its own bit, up to 0x800 for
     * slot 11.
     */
    private fun onChangeViewModelInstrumentSelected(viewModelInstrumentSelected: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelInstrumentHint(viewModelInstrumentHint: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTimeSelected(viewModelTimeSelected: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTimeVisibility(viewModelTimeVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSideHint(viewModelSideHint: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOptionVisibility(viewModelOptionVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelInstrumentVisibility(viewModelInstrumentVisibility: ObservableField<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSideSelected(viewModelSideSelected: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x100 lies in masks 0x6100 and 0x6900, so it updates both the checkbox visibility and
     * the divider.
     */
    private fun onChangeViewModelOptionSelected(viewModelOptionSelected: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 feeds only the checked state of selectAllCheckBox.
     */
    private fun onChangeViewModelSwitchChecked(viewModelSwitchChecked: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTimeRangeText(viewModelTimeRangeText: ObservableField<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x800 lies in masks 0x6800 and 0x6900, so a change here recomputes both the filterText
     * visibility and the divider.
     */
    private fun onChangeViewModelAnySelected(viewModelAnySelected: ObservableField<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    /**
     * Stores the view model and sets bit 0x2000, which is in every group mask. The next
     * executeBindings therefore re-reads all twelve fields from the new object, moves each
     * registration to its fields, and refreshes the click holders.
     */
    override fun setPerpOrdersFilterViewModel(viewModel: PerpOrdersFilterViewModel?) {
        this.mPerpOrdersFilterViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000
        }
        // Tells observers of this binding that the view-model property changed before the rebind
        // is requested.
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshots and clears the flags under the lock. A field change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var viewModelInstrumentSelectedGet = false
        var viewModelSideSelectedGet = false
        var viewModelOptionSelectedGet = false
        var viewModelSwitchCheckedGet = false
        var viewModelInstrumentHintGet: String? = null
        var viewModelTimeSelectedGet = false
        var viewModelTimeVisibilityGet = 0
        var viewModelInstrumentVisibilityGet = 0
        var viewModelAnySelectedGet = 0
        var viewModelSideHintGet: String? = null
        var viewModelOptionVisibilityGet = 0
        var viewModelTimeRangeTextGet: String? = null
        val viewModel = this.mPerpOrdersFilterViewModel
        var countFromRangeSelected = 0
        var countFromRangeOption: Boolean? = null
        var viewModelAnySelectedGet2 = false
        var viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel: Function0Impl? = null
        var viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel: Function0Impl1? = null
        var viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm: Function0Impl2? = null
        var viewModelOptionSelectedGet2 = 0
        // 0x6fff covers the twelve field bits plus 0x2000 and 0x4000. When none is set, the
        // reading phase is skipped and the locals keep their defaults.
        if ((0x6fffL and dirtyFlags) != 0L) {
            // Each group runs when its field changed, the view model was replaced, or everything
            // was invalidated. A null view model registers null, which drops the earlier listener,
            // and safeUnbox turns the missing Boolean into false.
            if ((dirtyFlags and 0x6001L) != 0L) {
                val innerViewModelInstrumentSelected = if (viewModel != null) viewModel.instrumentSelected else null
                updateRegistration(0, innerViewModelInstrumentSelected)

                viewModelInstrumentSelectedGet = safeUnbox(innerViewModelInstrumentSelected?.get() as Boolean?)
            }
            // The click holders refresh only on a new view model or a full rebind. With a null
            // view model the locals stay null, so null is handed to setDebouncedClick below.
            if ((dirtyFlags and 0x6000L) != 0L) {
                if (viewModel != null) {
                    viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel = this.viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel
                    if (viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel == null) {
                        viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel = Function0Impl()
                        this.viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel = viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel
                    }
                    viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel.value = viewModel

                    viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel = this.viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel
                    if (viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel == null) {
                        viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel = Function0Impl1()
                        this.viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel = viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel
                    }
                    viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel.value = viewModel

                    viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm = this.viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm
                    if (viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm == null) {
                        viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm = Function0Impl2()
                        this.viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm = viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm
                    }
                    viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm.value = viewModel
                }
            }
            if ((dirtyFlags and 0x6002L) != 0L) {
                val innerViewModelInstrumentHint = if (viewModel != null) viewModel.instrumentHint else null
                updateRegistration(1, innerViewModelInstrumentHint)
                // A null field leaves the hint null, so the text view receives null.
                if (innerViewModelInstrumentHint != null) {
                    viewModelInstrumentHintGet = innerViewModelInstrumentHint.get() as String?
                }
            }
            if ((dirtyFlags and 0x6004L) != 0L) {
                val innerViewModelTimeSelected = if (viewModel != null) viewModel.timeSelected else null
                updateRegistration(2, innerViewModelTimeSelected)

                viewModelTimeSelectedGet = safeUnbox(innerViewModelTimeSelected?.get() as Boolean?)
            }
            if ((dirtyFlags and 0x6008L) != 0L) {
                val innerViewModelTimeVisibility = if (viewModel != null) viewModel.timeVisibility else null
                updateRegistration(3, innerViewModelTimeVisibility)

                // For Int, safeUnbox yields 0 when the field or its value is null, and 0 is
                // View.VISIBLE.
                viewModelTimeVisibilityGet = ViewDataBinding.safeUnbox(innerViewModelTimeVisibility?.get() as Int?)
            }
            if ((dirtyFlags and 0x6010L) != 0L) {

                val innerViewModelSideHint = if (viewModel != null) viewModel.sideHint else null
                updateRegistration(4, innerViewModelSideHint)
                if (innerViewModelSideHint != null) {
                    viewModelSideHintGet = innerViewModelSideHint.get() as String?
                }
            }
            if ((dirtyFlags and 0x6020L) != 0L) {

                val innerViewModelOptionVisibility = if (viewModel != null) viewModel.optionVisibility else null
                updateRegistration(5, innerViewModelOptionVisibility)

                viewModelOptionVisibilityGet = ViewDataBinding.safeUnbox(innerViewModelOptionVisibility?.get() as Int?)
            }
            if ((dirtyFlags and 0x6040L) != 0L) {

                val innerViewModelInstrumentVisibility = if (viewModel != null) viewModel.instrumentVisibility else null
                updateRegistration(6, innerViewModelInstrumentVisibility)

                viewModelInstrumentVisibilityGet = ViewDataBinding.safeUnbox(innerViewModelInstrumentVisibility?.get() as Int?)
            }
            if ((dirtyFlags and 0x6080L) != 0L) {
                val innerViewModelSideSelected = if (viewModel != null) viewModel.sideSelected else null
                updateRegistration(7, innerViewModelSideSelected)
                viewModelSideSelectedGet = safeUnbox(innerViewModelSideSelected?.get() as Boolean?)
            }
            // 0x6900 includes 0x800 as well as 0x100, so a change to anySelected alone also
            // re-reads optionSelected, which the divider rule needs.
            if ((dirtyFlags and 0x6900L) != 0L) {
                val innerViewModelOptionSelected = if (viewModel != null) viewModel.optionSelected else null
                updateRegistration(8, innerViewModelOptionSelected)
                viewModelOptionSelectedGet = safeUnbox(innerViewModelOptionSelected?.get() as Boolean?)
                // Bits 0x20000/0x40000 and 0x200000/0x400000 record only in the local flags which
                // branch was taken. 0x400000 (option selected) later enables the second
                // anySelected read.
                if ((dirtyFlags and 0x6100L) != 0L) {

                    if (viewModelOptionSelectedGet) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                if ((dirtyFlags and 0x6900L) != 0L) {

                    if (viewModelOptionSelectedGet) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
                if ((dirtyFlags and 0x6100L) != 0L) {

                    // 0 is View.VISIBLE and 8 is View.GONE, so the checkbox shows only while an
                    // option is selected.
                    viewModelOptionSelectedGet2 = if (viewModelOptionSelectedGet) 0 else 8
                }
            }
            if ((dirtyFlags and 0x6200L) != 0L) {

                val innerViewModelSwitchChecked = if (viewModel != null) viewModel.switchChecked else null
                updateRegistration(9, innerViewModelSwitchChecked)
                viewModelSwitchCheckedGet = safeUnbox(innerViewModelSwitchChecked?.get() as Boolean?)
            }
            if ((dirtyFlags and 0x6400L) != 0L) {
                val innerViewModelTimeRangeText = if (viewModel != null) viewModel.timeRangeText else null
                updateRegistration(10, innerViewModelTimeRangeText)
                if (innerViewModelTimeRangeText != null) {
                    viewModelTimeRangeTextGet = innerViewModelTimeRangeText.get() as String?
                }
            }
            if ((dirtyFlags and 0x6800L) != 0L) {
                val innerViewModelAnySelected = if (viewModel != null) viewModel.anySelected else null
                updateRegistration(11, innerViewModelAnySelected)
                // The boxed value is kept in countFromRangeOption so the later re-read can fall
                // back to it when the field is null.
                countFromRangeOption = innerViewModelAnySelected?.get() as Boolean?
                viewModelAnySelectedGet2 = safeUnbox(countFromRangeOption)
                if ((dirtyFlags and 0x6800L) != 0L) {
                    if (viewModelAnySelectedGet2) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }

                // Visibility for filterText: 0 when anything is selected, otherwise 8.
                viewModelAnySelectedGet = if (viewModelAnySelectedGet2) 0 else 8
            }
        }
        // The "any selected" value is only needed for the divider when the option is selected
        if ((dirtyFlags and 0x400000L) != 0L) {
            // Runs whenever optionSelected was read as true in the 0x6900 group, even if 0x800 was
            // not dirty. Without it, viewModelAnySelectedGet2 would stay false and hide the
            // divider.
            val innerViewModelAnySelected = if (viewModel != null) viewModel.anySelected else null
            updateRegistration(11, innerViewModelAnySelected)
            viewModelAnySelectedGet2 = safeUnbox(if (innerViewModelAnySelected != null) innerViewModelAnySelected.get() as Boolean? else countFromRangeOption)
            if ((dirtyFlags and 0x6800L) != 0L) {
                if (viewModelAnySelectedGet2) {
                    dirtyFlags = dirtyFlags or 0x100000L
                } else {
                    dirtyFlags = dirtyFlags or 0x80000L
                }
            }
        }

        // Divider rule: visible only when optionSelected and anySelected are both true. For
        // example, option true and any true gives 0 (VISIBLE), while option false gives 8 (GONE)
        // whatever anySelected holds.
        if ((dirtyFlags and 0x6900L) != 0L) {
            if (!viewModelOptionSelectedGet) {

                viewModelAnySelectedGet2 = false
            }
            if ((dirtyFlags and 0x6900L) != 0L) {
                if (viewModelAnySelectedGet2) {
                    dirtyFlags = dirtyFlags or 0x10000L
                } else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }
            countFromRangeSelected = if (viewModelAnySelectedGet2) 0 else 8
        }
        // From here on, each view is touched only if one of its source bits is set, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags and 0x6800L) != 0L) {
            this.filterText.setVisibility(viewModelAnySelectedGet)
        }
        // Reset goes on filterText, selectInstrumentName on loadingContainer and showTimePicker on
        // retryContainer, all through the debounced click adapter.
        if ((dirtyFlags and 0x6000L) != 0L) {
            this.filterText.setDebouncedClick(viewModelViewModelonClickResetAndroidViewViewOnClickListenerViewModelResetViewModelAutoConfirm)
            this.loadingContainer.setDebouncedClick(viewModelViewModelshowInstrumentAndroidViewViewOnClickListenerViewModelShowInstrumentPickerAndroidViewViewViewModel)
            this.retryContainer.setDebouncedClick(viewModelViewModelshowTimeAndroidViewViewOnClickListenerViewModelShowTimePickerAndroidViewViewViewModel)
        }
        if ((dirtyFlags and 0x6200L) != 0L) {
            // The checkbox checked state follows switchChecked, with null read as unchecked.
            CompoundButtonBindingAdapter.setChecked(this.selectAllCheckBox, viewModelSwitchCheckedGet)
        }
        if ((dirtyFlags and 0x6100L) != 0L) {
            this.selectAllCheckBox.setVisibility(viewModelOptionSelectedGet2)
        }
        // 0x4000 appears only after invalidateAll, so these two listeners are installed once. They
        // read mPerpOrdersFilterViewModel when fired, so replacing the view model needs no
        // reinstall.
        if ((dirtyFlags and 0x4000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.selectAllCheckBox, this.onCheckedChangeListener, null)
            this.emptyContainer.setOnClickListener(this.onClickListener)
        }
        if ((dirtyFlags and 0x6020L) != 0L) {
            // optionVisibility is an Android visibility constant for emptyContainer, with null
            // read as 0.
            this.emptyContainer.setVisibility(viewModelOptionVisibilityGet)
        }
        if ((dirtyFlags and 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelSideHintGet)
        }
        if ((dirtyFlags and 0x6080L) != 0L) {
            // setActivated exists from API level 11, and this check skips it on older platforms.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.statusText.setActivated(viewModelSideSelectedGet)
            }
        }
        if ((dirtyFlags and 0x6040L) != 0L) {
            // loadingContainer visibility follows instrumentVisibility, with null read as 0.
            this.loadingContainer.setVisibility(viewModelInstrumentVisibilityGet)
        }
        if ((dirtyFlags and 0x6002L) != 0L) {
            // timeText shows the instrument hint and reflects instrumentSelected through its
            // activated state.
            TextViewBindingAdapter.setText(this.timeText, viewModelInstrumentHintGet)
        }
        if ((dirtyFlags and 0x6001L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.timeText.setActivated(viewModelInstrumentSelectedGet)
            }
        }
        if ((dirtyFlags and 0x6008L) != 0L) {
            // retryContainer visibility follows timeVisibility, with null read as 0.
            this.retryContainer.setVisibility(viewModelTimeVisibilityGet)
        }
        if ((dirtyFlags and 0x6400L) != 0L) {
            // countText shows the time range text and reflects timeSelected through its activated
            // state.
            TextViewBindingAdapter.setText(this.countText, viewModelTimeRangeTextGet)
        }
        if ((dirtyFlags and 0x6004L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.countText.setActivated(viewModelTimeSelectedGet)
            }
        }
        if ((dirtyFlags and 0x6900L) != 0L) {
            this.divider.setVisibility(countFromRangeSelected)
        }
    }

    /**
     * Click on emptyContainer: opens the side picker on the current view model, passing the
     * clicked view. Nothing happens while no view model is set.
     */
    override fun onViewClicked(sourceId: Int, callbackArg_0: View) {


        val viewModel = this.mPerpOrdersFilterViewModel
        if (viewModel != null) {
            viewModel.showSidePicker(callbackArg_0)
        }
    }

    /**
     * Checkbox toggle: forwards the button and its new checked state to onSwitchChanged. With no
     * view model set, the toggle reaches nothing.
     */
    override fun onCheckedChange(sourceId: Int, callbackArg_1: android.widget.CompoundButton, callbackArg_2: Boolean) {

        val viewModel = this.mPerpOrdersFilterViewModel

        if (viewModel != null) {
            viewModel.onSwitchChanged(callbackArg_1, callbackArg_2)
        }
    }

    /**
     * True while any bit is set, including one set by a field change during an ongoing
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the flags rather than ORing them. 0x4000 alone matches every group mask, so all
     * views recompute and the fixed listeners are set again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000
        }
        requestRebind()
    }

    /**
     * Holder whose invoke opens the time picker on value. executeBindings attaches it only after
     * assigning a non-null view model.
     */
    class Function0Impl : Function0<Unit> {
        var value: PerpOrdersFilterViewModel? = null

        override fun invoke() {
            value!!.showTimePicker()
        }
    }

    /**
     * Forwards to selectInstrumentName under the same rule on value.
     */
    class Function0Impl1 : Function0<Unit> {
        var value: PerpOrdersFilterViewModel? = null

        override fun invoke() {
            value!!.selectInstrumentName()
        }
    }

    /**
     * Calls reset, passing the view model's own autoConfirm as read at click time.
     */
    class Function0Impl2 : Function0<Unit> {
        var value: PerpOrdersFilterViewModel? = null

        override fun invoke() {
            value!!.reset(value!!.autoConfirm)
        }
    }

    companion object {

        // View ids without binding expressions, mapped to their index in the bindings array
        val sViewIds: SparseIntArray

        /**
         * Indices 11 to 14 match the os slots cast in this class: 11 is the ConstraintLayout
         * property, 12 the LinearLayout and 13 the View read in init, and 14 the RecyclerView.
         */
        init {
            sViewIds = SparseIntArray()
            sViewIds.put(R.id.layout_devide_top, 11)
            sViewIds.put(R.id.layout_refresh_container, 12)
            sViewIds.put(R.id.v_divider, 13)
            sViewIds.put(R.id.selectableCryptoListFragment, 14)
        }
    }

}
