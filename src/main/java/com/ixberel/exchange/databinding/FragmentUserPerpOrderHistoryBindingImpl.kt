/*
 * Binds a PerpOrdersFilterViewModel's observable fields to the fragment's views: three texts take
 * a hint string and an activated state, three views take a visibility value from the model, and
 * filterText is shown only while time, instrument or side is selected. Each observable field has a
 * local id from 0 to 8 and a dirty bit from 0x1 to 0x100. Setting the view model adds 0x400, and
 * invalidateAll sets 0x800. onFieldChange ORs in a field's bit and schedules a rebind;
 * executeBindings then takes and clears the bits under the lock, re-reads only fields whose masks
 * match and writes only the views they feed. Clicks go through cached Function0 callbacks that
 * hold the current model, and through mCallback to onViewClicked.
 */
package com.ixberel.exchange.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixberel.exchange.generated.callback.OnClickListener
import com.ixberel.exchange.views.binding.setDebouncedClick
import com.ixberel.exchange.views.definedSystemView.CustomTextView
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel

/**
 * Gets its views from the array that mapBindings built. Slot 0 is a LinearLayout whose tag is
 * cleared in init, and the superclass receives slots 1 to 8 and 11. Implementing
 * OnClickListener.Listener lets the generated listener call back into onViewClicked.
 */
class FragmentUserPerpOrderHistoryBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentUserPerpOrderHistoryBinding(
    component,
    view,
    os[8] as ConstraintLayout,
    os[7] as CustomTextView,
    os[11] as RecyclerView,
    os[5] as FrameLayout,
    os[6] as CustomTextView,
    os[1] as FrameLayout,
    os[2] as CustomTextView,
    os[3] as FrameLayout,
    os[4] as CustomTextView
),
    OnClickListener.Listener {
    /**
     * Starts with every bit set, so a pass is pending before init runs; invalidateAll in init
     * replaces this with 0x800. Bits 0x1 to 0x100 follow the field ids in onFieldChange, 0x400
     * marks the view model and 0x800 a full rebind.
     */
    var mDirtyFlags: Long = -1

    /**
     * Routes sideContainer clicks to onViewClicked with source id 1.
     */
    val mCallback: OnClickListener

    /**
     * Cached across passes so the same instance stays attached to filterText; executeBindings only
     * swaps its viewModel.
     */
    var mSelectCallback: Function0Impl2? = null

    /**
     * Cached like mSelectCallback and attached to retryContainer.
     */
    var mResetCallback: Function0Impl? = null

    /**
     * Cached like mSelectCallback and attached to emptyContainer.
     */
    var mClearCallback: Function0Impl1? = null

    /**
     * mapBindings walks the inflated tree into a 12-slot array and uses sViewsWithIds to place
     * views it finds by id.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings used to find each bound view, then marks the root as this
     * binding's view. mCallback is created before invalidateAll, because the first pass attaches
     * it to the root.
     */
    init {
        filterText.tag = null
        (os[0] as LinearLayout).tag = null
        root.tag = null
        sideText.tag = null
        emptyContainer.tag = null
        symbolText.tag = null
        retryContainer.tag = null
        countText.tag = null
        setRootTag(view)

        // listeners
        mCallback = OnClickListener(this, 1)
        // invalidate all pending bindings
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(2131362970, 8)
            put(2131362969, 9)
            put(2131365720, 10)
            put(2131364327, 11)
        }
    }

    /**
     * Returns true while any bit is set, including the all-ones starting value, so callers can
     * tell that a binding pass is still owed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replacing the bits rather than ORing them is enough, because 0x800 is in every mask
            // that executeBindings tests, so every field is re-read and every view is written.
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    /**
     * The local id is the one passed to updateRegistration in executeBindings. Returning true
     * tells the library to schedule a rebind; an unknown id returns false and changes nothing.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, status: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePerpOrdersFilterViewModelTimeSelected(observable as ObservableField<*>?, status)
            }
            1 -> {
                return onChangePerpOrdersFilterViewModelTimeRangeText(observable as ObservableField<*>?, status)
            }
            2 -> {
                return onChangePerpOrdersFilterViewModelInstrumentSelected(observable as ObservableField<*>?, status)
            }
            3 -> {
                return onChangePerpOrdersFilterViewModelInstrumentVisibility(observable as ObservableField<*>?, status)
            }
            4 -> {
                return onChangePerpOrdersFilterViewModelSideHint(observable as ObservableField<*>?, status)
            }
            5 -> {
                return onChangePerpOrdersFilterViewModelOptionVisibility(observable as ObservableField<*>?, status)
            }
            6 -> {
                return onChangePerpOrdersFilterViewModelTimeVisibility(observable as ObservableField<*>?, status)
            }
            7 -> {
                return onChangePerpOrdersFilterViewModelSideSelected(observable as ObservableField<*>?, status)
            }
            8 -> {
                return onChangePerpOrdersFilterViewModelInstrumentHint(observable as ObservableField<*>?, status)
            }
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelTimeSelected(
        ViewModelTimeSelected: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only change id 0, the whole-field notice that ObservableField sends on set, marks bit
        // 0x1; any other property id is ignored. The eight handlers below work the same way with
        // bits 0x2 through 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelTimeRangeText(
        ViewModelTimeRangeText: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelInstrumentSelected(
        ViewModelInstrumentSelected: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelInstrumentVisibility(
        ViewModelInstrumentVisibility: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelSideHint(
        ViewModelSideHint: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelOptionVisibility(
        ViewModelOptionVisibility: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelTimeVisibility(
        ViewModelTimeVisibility: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelSideSelected(
        ViewModelSideSelected: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangePerpOrdersFilterViewModelInstrumentHint(
        ViewModelInstrumentHint: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x400 is in every field mask, so a new or null model makes the next pass re-read all
     * nine fields, move each registration to the new model's fields and rebind the three
     * callbacks.
     */
    override fun setPerpOrdersFilterViewModel(Vm: PerpOrdersFilterViewModel?) {
        this.perpOrdersFilterViewModel = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * sourceId is ignored; the only OnClickListener created here uses id 1. With no view model,
     * the click does nothing.
     */
    override fun onViewClicked(sourceId: Int, view: View) {
        val viewModel = perpOrdersFilterViewModel
        if (viewModel != null) {
            viewModel.showSidePicker(view)
        }
    }

    override fun executeBindings() {
        // Takes a snapshot and clears the bits under the lock, so a field change that arrives
        // mid-pass sets fresh bits and schedules another pass instead of being lost.
        var flags = synchronized(this) {
            val dirty = mDirtyFlags
            mDirtyFlags = 0L
            dirty
        }
        val viewModel = perpOrdersFilterViewModel

        var perpOrdersFilterViewModelTimeSelected = false
        var selectCallback: Function0Impl2? = null
        var perpOrdersFilterViewModelInstrumentVisibility = 0
        var perpOrdersFilterViewModelOptionVisibility = 0
        var perpOrdersFilterViewModelTimeVisibility = 0
        // This boxed value is kept so the 0x1000 branch can fall back to it when the model is
        // null.
        var perpOrdersFilterViewModelSideSelectedValue: Boolean? = null
        var perpOrdersFilterViewModelTimeRangeText: String? = null
        var clearCallback: Function0Impl1? = null
        var perpOrdersFilterViewModelSideHint: String? = null
        var resetCallback: Function0Impl? = null
        var perpOrdersFilterViewModelInstrumentSelectedValue: Boolean? = null
        var perpOrdersFilterViewModelInstrumentSelectedField: ObservableField<Boolean>? = null
        var perpOrdersFilterViewModelSideSelectedField: ObservableField<Boolean>? = null
        var perpOrdersFilterViewModelSideSelected = false
        var perpOrdersFilterViewModelInstrumentSelected = false
        var perpOrdersFilterViewModelInstrumentHint: String? = null

        // 0xdff covers bits 0x1 to 0x100, 0x400 and 0x800; when none of them is set, no field is
        // read and no callback is refreshed.
        if (flags and 0xdffL != 0L) {
            // Time selection feeds filterText's visibility, so it is read when time, instrument,
            // side, the model or a full rebind is dirty (0xc85). safeUnbox turns a null field into
            // false. The result sets local bit 0x8000 or 0x4000.
            if (flags and 0xc85L != 0L) {
                // read perpOrdersFilterViewModel.timeSelected
                val timeSelectedField = viewModel?.timeSelected
                updateRegistration(0, timeSelectedField)
                perpOrdersFilterViewModelTimeSelected = ViewDataBinding.safeUnbox(timeSelectedField?.get())
                flags = flags or (if (perpOrdersFilterViewModelTimeSelected) 0x8000L else 0x4000L)
            }
            // Callbacks only need refreshing when the model changes or on a full rebind; with a
            // null model, all three stay null.
            if (flags and 0xc00L != 0L && viewModel != null) {
                resetCallback = mResetCallback
                if (resetCallback == null) {
                    resetCallback = Function0Impl()
                    mResetCallback = resetCallback
                }
                resetCallback.viewModel = viewModel

                clearCallback = mClearCallback
                if (clearCallback == null) {
                    clearCallback = Function0Impl1()
                    mClearCallback = clearCallback
                }
                clearCallback.viewModel = viewModel

                selectCallback = mSelectCallback
                if (selectCallback == null) {
                    selectCallback = Function0Impl2()
                    mSelectCallback = selectCallback
                }
                selectCallback.viewModel = viewModel
            }
            if (flags and 0xc02L != 0L) {
                // read perpOrdersFilterViewModel.timeRangeText
                val timeRangeTextField = viewModel?.timeRangeText
                updateRegistration(1, timeRangeTextField)
                perpOrdersFilterViewModelTimeRangeText = timeRangeTextField?.get()
            }
            if (flags and 0xc04L != 0L) {
                // read perpOrdersFilterViewModel.instrumentSelected
                perpOrdersFilterViewModelInstrumentSelectedField = viewModel?.instrumentSelected
                // Registering under id 2 routes later changes to
                // onChangePerpOrdersFilterViewModelInstrumentSelected, which sets bit 0x4.
                updateRegistration(2, perpOrdersFilterViewModelInstrumentSelectedField)
                perpOrdersFilterViewModelInstrumentSelectedValue = perpOrdersFilterViewModelInstrumentSelectedField?.get()
                perpOrdersFilterViewModelInstrumentSelected = ViewDataBinding.safeUnbox(perpOrdersFilterViewModelInstrumentSelectedValue)
            }
            if (flags and 0xc08L != 0L) {
                // read perpOrdersFilterViewModel.instrumentVisibility
                val instrumentVisibilityField = viewModel?.instrumentVisibility
                updateRegistration(3, instrumentVisibilityField)
                perpOrdersFilterViewModelInstrumentVisibility = ViewDataBinding.safeUnbox(instrumentVisibilityField?.get())
            }
            if (flags and 0xc10L != 0L) {
                // read perpOrdersFilterViewModel.sideHint
                val sideHintField = viewModel?.sideHint
                updateRegistration(4, sideHintField)
                perpOrdersFilterViewModelSideHint = sideHintField?.get()
            }
            if (flags and 0xc20L != 0L) {
                // read perpOrdersFilterViewModel.optionVisibility
                val optionVisibilityField = viewModel?.optionVisibility
                updateRegistration(5, optionVisibilityField)
                perpOrdersFilterViewModelOptionVisibility = ViewDataBinding.safeUnbox(optionVisibilityField?.get())
            }
            if (flags and 0xc40L != 0L) {
                // read perpOrdersFilterViewModel.timeVisibility
                val timeVisibilityField = viewModel?.timeVisibility
                updateRegistration(6, timeVisibilityField)
                perpOrdersFilterViewModelTimeVisibility = ViewDataBinding.safeUnbox(timeVisibilityField?.get())
            }
            if (flags and 0xc80L != 0L) {
                // read perpOrdersFilterViewModel.sideSelected
                perpOrdersFilterViewModelSideSelectedField = viewModel?.sideSelected
                updateRegistration(7, perpOrdersFilterViewModelSideSelectedField)
                perpOrdersFilterViewModelSideSelectedValue = perpOrdersFilterViewModelSideSelectedField?.get()
                perpOrdersFilterViewModelSideSelected = ViewDataBinding.safeUnbox(perpOrdersFilterViewModelSideSelectedValue)
            }
            if (flags and 0xd00L != 0L) {
                // read perpOrdersFilterViewModel.instrumentHint
                val instrumentHintField = viewModel?.instrumentHint
                updateRegistration(8, instrumentHintField)
                perpOrdersFilterViewModelInstrumentHint = instrumentHintField?.get()
            }
        }

        // When time is not selected, the OR below needs instrumentSelected even if only bit 0x1
        // was dirty and the 0xc04 block was skipped. For example, flags 0x1 with time false
        // becomes 0x4001, so the field is registered and read here.
        if (flags and 0x4000L != 0L) {
            if (viewModel != null) {
                perpOrdersFilterViewModelInstrumentSelectedField = viewModel.instrumentSelected
            }
            updateRegistration(2, perpOrdersFilterViewModelInstrumentSelectedField)
            perpOrdersFilterViewModelInstrumentSelected = ViewDataBinding.safeUnbox(
                if (perpOrdersFilterViewModelInstrumentSelectedField != null) {
                    perpOrdersFilterViewModelInstrumentSelectedField.get()
                } else {
                    perpOrdersFilterViewModelInstrumentSelectedValue
                }
            )
        }

        var timeOrInstrumentSelected = false
        if (flags and 0xc85L != 0L) {
            timeOrInstrumentSelected = perpOrdersFilterViewModelTimeSelected || perpOrdersFilterViewModelInstrumentSelected
            // 0x1000 means neither time nor instrument is selected, so side selection decides the
            // result. 0x2000 skips that read because the answer is already true.
            flags = flags or (if (timeOrInstrumentSelected) 0x2000L else 0x1000L)
        }

        // Continuing the example: with time and instrument both false, sideSelected is read here.
        // If it is true, filterText becomes VISIBLE; if it is false, filterText becomes GONE.
        if (flags and 0x1000L != 0L) {
            if (viewModel != null) {
                perpOrdersFilterViewModelSideSelectedField = viewModel.sideSelected
            }
            updateRegistration(7, perpOrdersFilterViewModelSideSelectedField)
            perpOrdersFilterViewModelSideSelected = ViewDataBinding.safeUnbox(
                if (perpOrdersFilterViewModelSideSelectedField != null) {
                    perpOrdersFilterViewModelSideSelectedField.get()
                } else {
                    perpOrdersFilterViewModelSideSelectedValue
                }
            )
        }

        var resetVisibility = 0
        if (flags and 0xc85L != 0L) {
            // the reset button is shown while any filter is selected
            val anySelected = timeOrInstrumentSelected || perpOrdersFilterViewModelSideSelected
            flags = flags or (if (anySelected) 0x20000L else 0x10000L)
            resetVisibility = if (anySelected) View.VISIBLE else View.GONE
        }

        // This uses the same mask as the reads above, so visibility is rewritten whenever any of
        // the three selections or the model changes.
        if (flags and 0xc85L != 0L) {
            filterText.visibility = resetVisibility
        }
        // When the model is null, the three callbacks are null and are passed to setDebouncedClick
        // as null.
        if (flags and 0xc00L != 0L) {
            filterText.setDebouncedClick(selectCallback)
            emptyContainer.setDebouncedClick(clearCallback)
            retryContainer.setDebouncedClick(resetCallback)
        }
        if (flags and 0xc20L != 0L) {
            root.visibility = perpOrdersFilterViewModelOptionVisibility
        }
        // The root listener never changes, so it is attached only on a full rebind, and init
        // triggers one.
        if (flags and 0x800L != 0L) {
            root.setOnClickListener(mCallback)
        }
        if (flags and 0xc10L != 0L) {
            TextViewBindingAdapter.setText(sideText, perpOrdersFilterViewModelSideHint)
        }
        // View.isActivated is available from API 11, hence the build check before it is written.
        if (flags and 0xc80L != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            sideText.isActivated = perpOrdersFilterViewModelSideSelected
        }
        if (flags and 0xc40L != 0L) {
            emptyContainer.visibility = perpOrdersFilterViewModelTimeVisibility
        }
        if (flags and 0xc02L != 0L) {
            TextViewBindingAdapter.setText(symbolText, perpOrdersFilterViewModelTimeRangeText)
        }
        if (flags and 0xc01L != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            symbolText.isActivated = perpOrdersFilterViewModelTimeSelected
        }
        if (flags and 0xc08L != 0L) {
            retryContainer.visibility = perpOrdersFilterViewModelInstrumentVisibility
        }
        if (flags and 0xd00L != 0L) {
            TextViewBindingAdapter.setText(countText, perpOrdersFilterViewModelInstrumentHint)
        }
        if (flags and 0xc04L != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            countText.isActivated = perpOrdersFilterViewModelInstrumentSelected
        }
    }

    /**
     * Runs as resetCallback on retryContainer and calls selectInstrumentName. executeBindings
     * assigns viewModel right after creating or reusing the instance, so it is set before the
     * instance is attached.
     */
    class Function0Impl : Function0<Unit> {
        lateinit var viewModel: PerpOrdersFilterViewModel

        override fun invoke() {
            viewModel.selectInstrumentName()
        }
    }

    /**
     * Runs as clearCallback on emptyContainer and calls showTimePicker on the model assigned in
     * the last pass that had one.
     */
    class Function0Impl1 : Function0<Unit> {
        lateinit var viewModel: PerpOrdersFilterViewModel

        override fun invoke() {
            viewModel.showTimePicker()
        }
    }

    /**
     * Resets the filter, confirming it when the view model's autoConfirm is set.
     */
    class Function0Impl2 : Function0<Unit> {
        lateinit var viewModel: PerpOrdersFilterViewModel

        override fun invoke() {
            // Reads the property once, so the reset call and its autoConfirm argument use the same
            // model.
            val viewModel = this.viewModel
            viewModel.reset(viewModel.autoConfirm)
        }
    }
}
