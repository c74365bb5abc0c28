/*
 * Binds a transfer-history view model to two lists and a text view, and supplies a click action
 * that opens a period-selection popup. Calling setVm or changing one of the model's three
 * observable fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock, re-reads only the fields whose bits are set, re-registers
 * their observers and pushes the values to the views. The click object is cached in clickCallback
 * and reused across binds, with its value pointed at the current vm.
 */
package com.ixberel.exchange.databinding;

import app.chart.callbacks.ActionDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.copy.ui.fragment.portdetail.viewmodle.ProjectTransferHistoryVm;
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentPortDetailHistoryTransBindingImpl extends FragmentPortDetailHistoryTransBinding {

    /**
     * Slot 4 is reserved for the tab layout, which is found by id and has no bound expression in
     * this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabLayout, 4);
    }
    /**
     * Created on the first bind that has a non-null vm and then reused, so the view keeps the same
     * click object while only its value changes.
     */
    public Function0Impl clickCallback;

    public FragmentPortDetailHistoryTransBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView firstList, RecyclerView secondList, MagicIndicator tabLayout, CustomTextView filterText) {
        super(bindingComponent, root, firstList, secondList, tabLayout, filterText);
    }

    /**
     * Replaces any pending bits with 0x10, which every mask in executeBindings includes, so the
     * next pass re-reads all fields and reapplies every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set; the lock pairs with the read-and-clear at the
     * start of executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 is part of every field mask and the click mask, so the next pass reads all three
     * fields from the new model, moves the observers to them and repoints the click callback.
     */
    @Override
    public final void setVm(ProjectTransferHistoryVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot each field was registered under in executeBindings: 0 summaryVisible,
     * 1 detailVisible, 2 periodLabel. Returning true marks the binding dirty, which leads
     * ViewDataBinding to request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSummaryVisible((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDetailVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPeriodLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSummaryVisible(ObservableField<Boolean> VmSummaryVisible, int fieldId) {
        // ObservableField reports a new value with id 0; only that id sets the bit, and any other
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailVisible(ObservableField<Boolean> VmDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPeriodLabel(ObservableField<String> VmPeriodLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the flags under the lock means a change that arrives during this pass
     * sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vmSummaryVisibleGet = null;
        ProjectTransferHistoryVm vm = this.vm;
        String vmPeriodLabelGet = null;
        ObservableField<String> vmPeriodLabel = null;
        Boolean vmDetailVisibleGet = null;
        ObservableField<Boolean> vmSummaryVisible = null;
        Function0Impl vmCopyInjectionFunction0Impl5 = null;
        ObservableField<Boolean> vmDetailVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDetailVisibleBooleanFalse = false;

        // 0x1f covers every flag, so when nothing is dirty all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is summaryVisible 0x1, vm 0x8 and invalidate 0x10 combined.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.summaryVisible
                        vmSummaryVisible = vm.getSummaryVisible();
                    }
                    // Registering the field, even when it is null, moves slot 0's observer to the
                    // field the current vm holds and drops the observer on the field it held
                    // before.
                    updateRegistration(0, vmSummaryVisible);


                    if (vmSummaryVisible != null) {
                        // read vm.summaryVisible.get()
                        vmSummaryVisibleGet = vmSummaryVisible.get();
                    }
            }
            // The negated value is computed here too. safeUnbox turns null into false, so a null
            // or false detailVisible makes this value true.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.detailVisible
                        vmDetailVisible = vm.getDetailVisible();
                    }
                    updateRegistration(1, vmDetailVisible);


                    if (vmDetailVisible != null) {
                        // read vm.detailVisible.get()
                        vmDetailVisibleGet = vmDetailVisible.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.detailVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmDetailVisibleBooleanFalse = !ViewDataBinding.safeUnbox(vmDetailVisibleGet);
            }
            // 0x1c is periodLabel 0x4 together with the vm and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.periodLabel
                        vmPeriodLabel = vm.getPeriodLabel();
                    }
                    updateRegistration(2, vmPeriodLabel);


                    if (vmPeriodLabel != null) {
                        // read vm.periodLabel.get()
                        vmPeriodLabelGet = vmPeriodLabel.get();
                    }
            }
            // 0x18 means the vm was replaced or everything was invalidated. With a null vm the
            // local stays null, and emptyText is then given a null click action.
            if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                    vmCopyInjectionFunction0Impl5 = clickCallback;
                    if (vmCopyInjectionFunction0Impl5 == null) {
                        vmCopyInjectionFunction0Impl5 = new Function0Impl();
                        clickCallback = vmCopyInjectionFunction0Impl5;
                    }
                    vmCopyInjectionFunction0Impl5.value = vm;
            }
        }
        // firstList follows detailVisible and secondList its negation. For example, false shows
        // only the second list, true shows only the first, and null passes null to the first list
        // and true to the second.
        if ((dirtyFlags & 0x1aL) != 0) {
            UiBindingAdapterKt.setVisible(this.firstList, vmDetailVisibleGet);
            UiBindingAdapterKt.setVisible(this.secondList, androidxDatabindingViewDataBindingSafeUnboxVmDetailVisibleBooleanFalse);
        }
        // Picking an item in the popup writes periodLabel, which sets bit 0x4 and brings the new
        // label here.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, vmPeriodLabelGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.emptyText, vmCopyInjectionFunction0Impl5);
        }
        // summaryVisible controls the visibility of the same emptyText view that shows the label
        // and takes the click.
        if ((dirtyFlags & 0x19L) != 0) {
            UiBindingAdapterKt.setVisible(this.emptyText, vmSummaryVisibleGet);
        }
    }
    // opens the selection popup for the view model
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Assigned in executeBindings before the callback is handed to emptyText; invoke reads it
         * without a null check.
         */
        public ProjectTransferHistoryVm value;

        /**
         * Builds the popup from the model's selected list, preselects the current time range type,
         * addresses it to the fragment class name and posts it through the model. The handler
         * ignores a null index. Otherwise, for example with index 2, it stores 2 as the time range
         * type, sets periodLabel to String.valueOf(menuItems.get(2)), which retitles emptyText
         * through flag 0x4, and then calls onRefresh.
         */
        @Override
        public final Unit invoke() {
            ProjectTransferHistoryVm value = this.value;
            ArrayList menuItems = value.getSelectedList();
            int selectedIndex = value.getTimeRangeType();
            Class pageClass = value.getVmClass();
            StringsManager stringsManager = value.getMStringManager();
            SelectItemReturnIndexPopEvent event = new SelectItemReturnIndexPopEvent(pageClass, stringsManager, menuItems, selectedIndex);
            event.target = value.getFrgClass().getName();
            event.setOnSelected(index -> { if (index != null) { value.setTimeRangeType(index); value.getPeriodLabel().set(String.valueOf(menuItems.get(index))); value.onRefresh(); } return Unit.INSTANCE; });
            value.postEvent(event);
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): vm.summaryVisible
        flag 1 (0x2L): vm.detailVisible
        flag 2 (0x4L): vm.periodLabel
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
