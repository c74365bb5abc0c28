/*
 * Keeps two date labels and a click handler in step with a TopDataSelectorVm using a bit set of
 * dirty flags. onFieldChange and setViewModel set bits when an observed time field or the model
 * changes. executeBindings takes and clears those bits under a lock, then updates only the views
 * that depend on them. Tapping the root builds a time-picker event seeded with the model's current
 * range. The picker's callback writes the chosen range back, reloads data and posts follow-up
 * events.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.TopDataSelectorVm;
import com.ixberel.exchange.presentation.viewevents.KolInputSelectTimeDataEvent;
import com.ixberel.exchange.presentation.viewevents.RefreshEvent;
import com.ixberel.exchange.presentation.viewevents.SelctTimePopEvent;
import com.ixberel.exchange.utils.DateUtil;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * TopDateChooseBindingImpl类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public class TopDateChooseBindingImpl extends TopDateChooseBinding  {

    /**
     * Maps the start and end date view ids to slots 3 and 4; no id in this table gets slot 0, 1 or
     * 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached click handler, created on the first rebind that has a model and reused afterwards.
     * Each rebind only repoints its value at the current model.
     */
    public Function0Impl mViewModelOnRootLayoutAndroidViewViewOnClickListenerAndroidxDatabindingRuntimeFunctionStub;
    /**
     * Bits 0x1 to 0x8 are listed in the flag mapping at the end of the class. The field is read
     * and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.ixberel.exchange.R.id.start_date_text, 3);
        sViewsWithIds.put(com.ixberel.exchange.R.id.end_date_text, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the start-date source and field 1 is the end-date source, matching the
        // updateRegistration slots in executeBindings. Any other slot is ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField partnerTimeRepo = (ObservableField) object;
            // Only a fieldId of 0, a change to the whole observable, marks the end date dirty.
            // Other property ids return false and leave the flags alone.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableField copyTimeRepo = (ObservableField) object;
        // Same rule for the start-date source: fieldId 0 sets bit 0x1, and anything else is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(TopDataSelectorVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is set before the rebind is requested, so the next executeBindings refreshes
            // the click handler and both date texts.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means changes that arrive
            // during this run set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TopDataSelectorVm viewModel = this.viewModel;
        String viewModelPartnerTimeRepoGetValue = null;
        Function0Impl clickListener = null;
        String viewModelCopyTimeRepoGetValue;
        // 0xf covers all four bits; with none set, both texts stay null, and no view is touched
        // because every later check also fails.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc means the model or everything changed. With a null model the listener becomes
            // null and is still passed to setDebouncedClick below.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                clickListener = mViewModelOnRootLayoutAndroidViewViewOnClickListenerAndroidxDatabindingRuntimeFunctionStub;
                if (clickListener == null) {
                    clickListener = new Function0Impl();
                    mViewModelOnRootLayoutAndroidViewViewOnClickListenerAndroidxDatabindingRuntimeFunctionStub = clickListener;
                }
                // Repointing the cached handler means a click always acts on whichever model was
                // bound at the last rebind.
                clickListener.value = viewModel;
            } else {
                clickListener = null;
            }
            // 0xd is the start-date bit plus model and invalidate-all. Example: a partnerTimeRepo
            // change alone sets 0x2, and 0x2 & 0xd is 0, so the start date is not re-read.
            if ((dirtyFlags & 0xdL) != 0L) {
                ObservableField viewModelCopyTimeRepoGet;
                if (viewModel != null) {
                    // read viewModel.copyTimeRepo
                    viewModelCopyTimeRepoGet = (ObservableField) viewModel.copyTimeRepo.getValue();
                } else {
                    viewModelCopyTimeRepoGet = null;
                }
                // Re-registers slot 0 against the current observable; passing null removes the
                // earlier registration, so a replaced or cleared model stops triggering
                // onFieldChange.
                updateRegistration(0, viewModelCopyTimeRepoGet);
                if (viewModelCopyTimeRepoGet != null) {
                    // read viewModel.copyTimeRepo.get()
                    viewModelCopyTimeRepoGetValue = (String) viewModelCopyTimeRepoGet.mValue;
                } else {
                    viewModelCopyTimeRepoGetValue = null;
                }
            } else {
                viewModelCopyTimeRepoGetValue = null;
            }
            // 0xe is the end-date bit plus model and invalidate-all. If this branch is skipped or
            // the observable is null, the end text keeps the null it was given at the top.
            if ((dirtyFlags & 0xeL) != 0L) {
                ObservableField viewModelPartnerTimeRepoGet;
                if (viewModel != null) {
                    // read viewModel.partnerTimeRepo
                    viewModelPartnerTimeRepoGet = (ObservableField) viewModel.partnerTimeRepo.getValue();
                } else {
                    viewModelPartnerTimeRepoGet = null;
                }
                // Slot 1 follows the end-date observable the same way slot 0 follows the start
                // date.
                updateRegistration(1, viewModelPartnerTimeRepoGet);
                if (viewModelPartnerTimeRepoGet != null) {
                    // read viewModel.partnerTimeRepo.get()
                    viewModelPartnerTimeRepoGetValue = (String) viewModelPartnerTimeRepoGet.mValue;
                }
            }
        } else {
            viewModelPartnerTimeRepoGetValue = null;
            viewModelCopyTimeRepoGetValue = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Runs whenever the model changed, including when the listener is null.
            UiBindingAdapterKt.setDebouncedClick(rootLayout, clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // Example: flags 0x2 pass the 0xe test and only the end date is rewritten; flags 0x8
            // from invalidateAll pass all three tests and every view is refreshed.
            TextViewBindingAdapter.setText(endDateText, viewModelPartnerTimeRepoGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(startDateText, viewModelCopyTimeRepoGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x8 from invalidateAll, counts as pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8 rather than adding to them. 0x8 passes the 0xc, 0xd and
            // 0xe tests, so the next pass rebinds everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public TopDateChooseBindingImpl(DataBindingComponent component, View view, ConstraintLayout rootLayout,
            CustomTextView endDateText, CustomTextView startDateText) {
        super(component, view, rootLayout, endDateText, startDateText);
    }

    // Click handler: opens the time selection pop with the view model's current range
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by executeBindings before the handler is attached; invoke reads it each time it
         * runs.
         */
        public TopDataSelectorVm value;

        @Override
        public final Unit invoke() {
            TopDataSelectorVm viewModel = this.value;
            // The pop event is tagged with the model's own class, and the same class tags the
            // events the callback posts.
            SelctTimePopEvent event = new SelctTimePopEvent(viewModel.getSelfClass());
            event.setOnTimeSelected((start0, end0) -> {
                // Stores the chosen range, relabels, and tells the detail model and listeners.
                viewModel.setStartTime(start0);
                // The new range is stored and initData runs before any event or listener fires, so
                // they see the updated model.
                viewModel.setEndTime(end0);
                viewModel.initData();
                KolInputSelectTimeDataEvent timeEvent = new KolInputSelectTimeDataEvent(viewModel.getSelfClass(), viewModel.getCommissionClass().getName());
                timeEvent.setStartTime(start0);
                timeEvent.setEndTime(end0);
                viewModel.postEvent(timeEvent);
                // Both listeners are optional; a null one is skipped, and the range listener runs
                // before the onSelected callback.
                if (viewModel.getRangeListener() != null) viewModel.getRangeListener().onSelected(start0, end0);
                if (viewModel.getOnSelected() != null) viewModel.getOnSelected().invoke(timeEvent);
                // The refresh event is posted last, after the selection event and both listeners.
                viewModel.postEvent(new RefreshEvent(viewModel.getSelfClass(), viewModel.getCommissionClass()));
                return Unit.INSTANCE;
            });
            event.setTo(viewModel.getUserManageClass().getName());
            Long start = viewModel.getStartTime();
            // With no stored start, the picker gets no start time and the end-time block below
            // also skips setting an end.
            if (start != null) {
                event.setStartTime(start);
            }
            Number end = viewModel.getEndTime();
            if (end != null) {
                long endMillis = end.longValue();
                Number startValue = viewModel.getStartTime();
                if (startValue != null) {
                    long startMillis = startValue.longValue();
                    SimpleDateFormat dateFormat = DateUtil.INSTANCE.getYmdFormat();
                    // The picker gets an end time only when both start and end are stored.
                    // Example: same-day values pass end through as is; otherwise the end becomes
                    // startOfDay(end) + 86,399,000 ms, which is 86,399 seconds after midnight.
                    if (!DateUtil.isSameDay(startMillis, endMillis)) {
                        // last second of the end day (23:59:59)
                        event.setEndTime(DateUtil.INSTANCE.startOfDay(endMillis) + 86399000L);
                    } else {
                        event.setEndTime(endMillis);
                    }
                }
            }
            // The event is posted through the model's event manager; the method itself returns
            // null rather than Unit.INSTANCE.
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.copyTimeRepo
        flag 1 (0x2L): viewModel.partnerTimeRepo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
