/*
 * Binds an IncomeManagementVm to the income screen. Eight string ObservableFields from the view
 * model fill the three CopyTopAndDownItemView cards and the two text views. The refresh layout
 * gets a refresh callback and the title view gets a click callback. Each observed field owns one
 * bit of mDirtyFlags, the view model owns another, and one more bit is set only by invalidateAll.
 * Setters and field-change callbacks set bits under the object lock and call requestRebind.
 * executeBindings later takes and clears the bits, re-reads only the affected fields and pushes
 * only those values to the views. The two nested callback objects are created once and repointed
 * at the current view model on each rebind.
 */
package com.ixberel.exchange.databinding;

import app.chart.callbacks.ActionDispatcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.viewmodle.IncomeManagementVm;
import com.ixberel.exchange.presentation.viewevents.SelectItemReturnIndexPopEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.RefreshBinding;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CopyTopAndDownItemView;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentPortfolioIncomeBindingImpl extends FragmentPortfolioIncomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first executeBindings pass that has a view model, then kept; later passes
     * only swap its value field, so the title view keeps the same click callback object.
     */
    public Function0Impl sumClickImpl;
    /**
     * Kept and reused like sumClickImpl, but handed to the refresh layout as its refresh callback.
     */
    public InverseBindingListenerImpl inverseListener;
    /**
     * Bit layout: 0x1 to 0x80 mark the eight observed fields by their local field id, 0x100 marks
     * a newly set view model, and 0x200 marks a full invalidation. Zero means nothing is pending.
     * All reads and writes happen inside synchronized(this), so a bit set while executeBindings
     * runs is not lost.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131366500, 7);
        sViewsWithIds.put(2131363223, 8);
    }

    /**
     * Only forwards the views to the superclass and sets no dirty bit. Nothing is bound until
     * setViewModel or invalidateAll sets one.
     */
    public FragmentPortfolioIncomeBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView data, SmartRefreshLayout refreshLayout, CopyTopAndDownItemView itemFirst, CopyTopAndDownItemView itemSecond, CopyTopAndDownItemView itemThird, CustomTextView titleView, CustomTextView subtitleView) {
        super(bindingComponent, root, data, refreshLayout, itemFirst, itemSecond, itemThird, titleView, subtitleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, field, view model or invalidation, counts as pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200 on its own rather than OR-ing it in. Every field mask in
            // executeBindings (0x301 to 0x380) and the callback mask 0x300 include this bit, so
            // one pass re-reads all eight fields, reattaches both callbacks and also enables
            // refresh.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(IncomeManagementVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is part of every mask in executeBindings. A new view model therefore
            // re-reads all fields and moves the observer registrations from the old view model's
            // fields to the new ones.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // n must set bit 1 shl n. For example, a change reported from slot 5 sets 0x20, which
        // later updates only itemFirst's top text.
        switch (localFieldId) {
            case 0:
                return onChangePastDayProfitRateField((ObservableField) object, fieldId);
            case 1:
                return onChangeRealizedRateField((ObservableField) object, fieldId);
            case 2:
                return onChangeTotalUnrealizedField((ObservableField) object, fieldId);
            case 3:
                return onChangeTotalRealizedField((ObservableField) object, fieldId);
            case 4:
                return onChangeSummaryField((ObservableField) object, fieldId);
            case 5:
                return onChangePastDayProfitField((ObservableField) object, fieldId);
            case 6:
                return onChangeUnrealizedRateField((ObservableField) object, fieldId);
            case 7:
                return onChangeHeaderField((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePastDayProfitRateField(ObservableField pastDayProfitRateField, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableField sends when its value is
        // set. Any other id returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRealizedRateField(ObservableField realizedRateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalUnrealizedField(ObservableField totalUnrealizedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalRealizedField(ObservableField totalRealizedField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryField(ObservableField summaryField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePastDayProfitField(ObservableField pastDayProfitField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnrealizedRateField(ObservableField unrealizedRateField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Last observed slot. Bits 0x1 through 0x80 together cover all eight registrations made in
     * executeBindings.
     */
    private boolean onChangeHeaderField(ObservableField headerField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a field change arriving mid-pass sets a
            // fresh bit and schedules another pass, rather than being wiped by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IncomeManagementVm viewModel = this.viewModel;
        Function0Impl viewModelSumClickImpl;
        InverseBindingListenerImpl viewModelOnRefresh;
        String pastDayProfitRate;
        String realizedRate;
        String totalUnrealized;
        String totalRealized;
        String summary;
        String pastDayProfit;
        String unrealizedRate;
        String header;
        // 0x3ff covers all ten bits. When none are set, every value stays null, but no view is
        // touched, because each view update below has its own mask test.
        if ((0x3ffL & dirtyFlags) != 0L) {
            // Callbacks are rebuilt only for a new view model or a full invalidation. With a null
            // view model both locals stay null, and the 0x300 block below then detaches the old
            // callbacks from the views.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                viewModelSumClickImpl = sumClickImpl;
                if (viewModelSumClickImpl == null) {
                    viewModelSumClickImpl = new Function0Impl();
                    sumClickImpl = viewModelSumClickImpl;
                }
                // Repointing instead of allocating keeps the same listener instance attached
                // across view model changes.
                viewModelSumClickImpl.value = viewModel;
                viewModelOnRefresh = inverseListener;
                if (viewModelOnRefresh == null) {
                    viewModelOnRefresh = new InverseBindingListenerImpl();
                    inverseListener = viewModelOnRefresh;
                }
                viewModelOnRefresh.value = viewModel;
            } else {
                viewModelSumClickImpl = null;
                viewModelOnRefresh = null;
            }
            // Trace for dirty 0x1: only this block and the itemFirst top-USDT update run. The
            // other seven field blocks leave their locals null and their views unchanged.
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    // The value read from getTotalRateField ends up in pastDayProfitRate and is
                    // shown as itemFirst's top USDT text.
                    field = viewModel.getTotalRateField();
                } else {
                    field = null;
                }
                // Replaces whatever slot 0 was observing with this field, or drops the observer
                // when the field is null. Later sets on the field come back as onFieldChange case
                // 0.
                updateRegistration(0, field);
                if (field != null) {
                    // Reads mValue directly; a null value flows through as a null text for the
                    // view.
                    pastDayProfitRate = (String) field.mValue;
                } else {
                    pastDayProfitRate = null;
                }
            } else {
                pastDayProfitRate = null;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getRealizedRateField();
                } else {
                    field = null;
                }
                updateRegistration(1, field);
                if (field != null) {
                    realizedRate = (String) field.mValue;
                } else {
                    realizedRate = null;
                }
            } else {
                realizedRate = null;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTotalUnrealizedField();
                } else {
                    field = null;
                }
                updateRegistration(2, field);
                if (field != null) {
                    totalUnrealized = (String) field.mValue;
                } else {
                    totalUnrealized = null;
                }
            } else {
                totalUnrealized = null;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getTotalRealizedField();
                } else {
                    field = null;
                }
                updateRegistration(3, field);
                if (field != null) {
                    totalRealized = (String) field.mValue;
                } else {
                    totalRealized = null;
                }
            } else {
                totalRealized = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField summaryField;
                if (viewModel != null) {
                    summaryField = viewModel.getSummaryField();
                } else {
                    summaryField = null;
                }
                // Slot 4 drives the subtitle view's text.
                updateRegistration(4, summaryField);
                if (summaryField != null) {
                    summary = (String) summaryField.mValue;
                } else {
                    summary = null;
                }
            } else {
                summary = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getPastDayProfitField();
                } else {
                    field = null;
                }
                updateRegistration(5, field);
                if (field != null) {
                    pastDayProfit = (String) field.mValue;
                } else {
                    pastDayProfit = null;
                }
            } else {
                pastDayProfit = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                ObservableField field;
                if (viewModel != null) {
                    field = viewModel.getUnrealizedRateField();
                } else {
                    field = null;
                }
                updateRegistration(6, field);
                if (field != null) {
                    unrealizedRate = (String) field.mValue;
                } else {
                    unrealizedRate = null;
                }
            } else {
                unrealizedRate = null;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField headerField;
                if (viewModel != null) {
                    headerField = viewModel.getHeaderField();
                } else {
                    headerField = null;
                }
                // Slot 7 drives the title view's text.
                updateRegistration(7, headerField);
                if (headerField != null) {
                    header = (String) headerField.mValue;
                } else {
                    header = null;
                }
            } else {
                header = null;
            }
        } else {
            header = null;
            viewModelSumClickImpl = null;
            totalUnrealized = null;
            viewModelOnRefresh = null;
            pastDayProfitRate = null;
            realizedRate = null;
            totalRealized = null;
            summary = null;
            pastDayProfit = null;
            unrealizedRate = null;
        }
        // A field-only pass such as dirty 0x20 fails this test, so the null callback locals from
        // that pass never overwrite the attached callbacks.
        if ((dirtyFlags & 0x300L) != 0L) {
            RefreshBinding.setOnRefreshListener(this.refreshLayout, viewModelOnRefresh);
            UiBindingAdapterKt.setOnClick(this.titleView, viewModelSumClickImpl);
        }
        if ((0x200L & dirtyFlags) != 0L) {
            // Enabling refresh depends only on the invalidation bit, so a new view model alone
            // does not re-enable it.
            RefreshBinding.setEnableRefresh(this.refreshLayout, true);
        }
        // For dirty 0x20 this is the only view update that runs.
        if ((0x320L & dirtyFlags) != 0L) {
            this.itemFirst.setTopText(pastDayProfit);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.itemFirst.setTopUsdtText(pastDayProfitRate);
        }
        if ((0x308L & dirtyFlags) != 0L) {
            this.itemSecond.setTopText(totalRealized);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.itemSecond.setTopUsdtText(realizedRate);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.itemThird.setTopText(totalUnrealized);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            this.itemThird.setTopUsdtText(unrealizedRate);
        }
        if ((0x380L & dirtyFlags) != 0L) {
            // The title view gets both the header text here and the selection click callback
            // above.
            TextViewBindingAdapter.setText(this.titleView, header);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, summary);
        }
    }

    /**
     * Click callback for the title view. It asks the view model to show a selection popup and
     * reloads data when an entry is chosen. The value field must be set before invoke runs, which
     * executeBindings does before attaching it.
     */
    public static class Function0Impl implements Function0<Unit> {
        public IncomeManagementVm value;

        @Override
        public final Unit invoke() {
            IncomeManagementVm vm = this.value;
            ArrayList options = vm.getSelectOptions();
            int selectedIndex = vm.getSelectedIndex();
            Class pageClass = vm.getVmClass();
            StringsManager stringsManager = vm.getMStringManager();
            // The popup is built from the view model's current options and selected index, so it
            // opens on the entry that is already selected.
            SelectItemReturnIndexPopEvent event = new SelectItemReturnIndexPopEvent(pageClass, stringsManager, options, selectedIndex);
            // Tags the event with the fragment class name, so whatever handles the posted event
            // can tell which screen sent it.
            event.target = vm.getFragmentClass().getName();
            // A null index means no choice was made and nothing changes. A real index becomes both
            // the selected index and the filter type, resets paging to page 1, and then reloads
            // the list through getRcyData.
            event.setOnSelected(index -> { if (index != null) { vm.setSelectedIndex(index); vm.setFilterType(index); vm.setCurrentPage(1); vm.getRcyData(); } return Unit.INSTANCE; });
            // The popup is not shown here; the event is handed to the view model's postEvent.
            vm.postEvent(event);
            return null;
        }
    }

    /**
     * Refresh callback for the refresh layout. onChange forwards to the view model's onRefresh and
     * needs value set first.
     */
    public static class InverseBindingListenerImpl implements InverseBindingListener {
        public IncomeManagementVm value;

        @Override
        public final void onChange() {
            value.onRefresh();
        }
    }
}
