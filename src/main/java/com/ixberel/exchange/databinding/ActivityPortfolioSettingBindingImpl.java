/*
 * Binds a portfolio filter settings screen to a ProjectSettingsVm: four range seek bars, four text
 * views, a switch and a navigation bar. Each observed field of the view model owns one dirty bit,
 * 0x1 to 0x1000, set by onFieldChange(); setViewModel() adds 0x2000 and invalidateAll() sets
 * 0x4000. executeBindings() takes and clears those bits under the lock, rereads only the fields
 * whose bits are set, re-registers their observers and writes the new values to the matching
 * views. User input comes back through the generated callbacks. The switch writes into the view
 * model's list request, the navigation bar's end title replaces that request with a fresh one, and
 * a click on leverageText runs Function0Impl, which posts a finish event carrying the request.
 */
package com.ixberel.exchange.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.gson.Gson;
import com.ixberel.exchange.R;
import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.future.copy.data.entity.PortfolioListReq;
import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.ProjectSettingsVm;
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.views.CustomSeekBar;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityPortfolioSettingBindingImpl extends ActivityPortfolioSettingBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    /**
     * Slots 0 to 11 of the bindings array come from tagged views in the layout. These nine label
     * ids are mapped to slots 12 to 20 only so that mapBindings() locates them; nothing is bound
     * to them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text_1, 12);
        sViewsWithIds.put(R.id.label_text_2, 13);
        sViewsWithIds.put(R.id.label_text_3, 14);
        sViewsWithIds.put(R.id.label_text_4, 15);
        sViewsWithIds.put(R.id.label_text_5, 16);
        sViewsWithIds.put(R.id.label_text_6, 17);
        sViewsWithIds.put(R.id.label_text_7, 18);
        sViewsWithIds.put(R.id.label_text_8, 19);
        sViewsWithIds.put(R.id.label_text_9, 20);
    }
    /**
     * Created once, on the first pass that has a non-null view model, and reused after that. Each
     * such pass points its value at the current view model, so a click always acts on the latest
     * one.
     */
    public Function0Impl mViewModelConfigFinishAction;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() call replaces this with 0x4000 before
     * any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 2, wired to the switch; onCheckedChange() ignores the id.
     */
    public final OnCheckedChangeListener mCallback16;
    /**
     * Source id 1, wired to the navigation bar's end title and routed to onViewClicked().
     */
    public final OnClickListener mCallback15;

    public ActivityPortfolioSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the array size: slot 0 for the root, 1 to 11 for the bound views and 12 to 20 for
        // the labels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityPortfolioSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot each view was given. For example, slot 5 becomes
        // amountSeekBar and slot 3 becomes secondSeekBar, in the parameter order the base class
        // expects.
        super(bindingComponent, root
            , (CustomSeekBar) bindings[5]
            , (CustomSeekBar) bindings[3]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[8]
            , (Switch) bindings[10]
            , (NavigationBarWidget) bindings[1]
            , (CustomSeekBar) bindings[9]
            , (CustomSeekBar) bindings[7]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings() used to find these views.
        this.amountSeekBar.setTag(null);
        this.secondSeekBar.setTag(null);
        this.leverageText.setTag(null);
        this.liquidationText.setTag(null);
        this.marginModeText.setTag(null);
        this.positionModeText.setTag(null);
        this.assetModeText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.navigationBar.setTag(null);
        this.thirdSeekBar.setTag(null);
        this.fourthSeekBar.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback16 = new OnCheckedChangeListener(this, 2);
        // Both callbacks exist before invalidateAll(), so the first pass, which runs with 0x4000
        // set, can attach them.
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask tested in executeBindings(), so one pass reads every field,
                // rewrites every view and reattaches the listeners.
                mDirtyFlags = 0x4000L;
        }
        // Only queues a pass; executeBindings() runs later, not inside this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ProjectSettingsVm ViewModel) {
        // Written outside the lock. executeBindings() copies it into a local once at the start, so
        // a pass works with one view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 hits every mask in executeBindings() except the 0x4000-only one. Swapping the view model
            // rereads all fields but leaves the switch and navigation bar listeners alone; those
            // read mViewModel at call time.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property listeners on this binding before scheduling the rebind.
        notifyPropertyChanged(12);
        requestRebind();
    }

    /**
     * Maps localFieldId n (0 to 12) to dirty bit 1 << n; for example, id 3 (roiEnd) sets 0x8. It
     * returns true, asking for a rebind, only when fieldId is 0. Any other fieldId, or an id
     * outside 0 to 12, marks nothing and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a field id of 0 means the whole observable changed
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // Local id 0 is leadAmountStart, registered under that id in
                        // executeBindings().
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            case 9 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            case 10 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
                return false;
            case 11 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
        }
        // Ids outside 0 to 12 are not registered by this binding.
        return false;
    }

    /**
     * Example: if only roiEnd changed, the flags are 0x8. The 0x6000 block is skipped, so the
     * listeners stay as they are, only the 0x6008 block reads roiEnd, and only
     * secondSeekBar.setProgressHigh() runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProjectSettingsVm viewModel = mViewModel;
        CustomSeekBar.OnSeekBarChangeListener viewModelTotalLeadAmountSeekChangeJavaLangObjectNull = null;
        CustomSeekBar.OnSeekBarChangeListener viewModelMonthPnlRateSeekChangeJavaLangObjectNull = null;
        CustomSeekBar.OnSeekBarChangeListener viewModelTotalPnlSeekChangeJavaLangObjectNull = null;
        CustomSeekBar.OnSeekBarChangeListener viewModelMonthDrawdownSeekChangeJavaLangObjectNull = null;
        Function0Impl viewModelConfigFinishAction = null;
        ObservableField<Double> viewModelLeadAmountStart = null;
        ObservableField<String> viewModelDrawdownText = null;
        ObservableField<String> viewModelLeadAmountText = null;
        ObservableField<Double> viewModelRoiEnd = null;
        ObservableField<Double> viewModelDrawdownStart = null;
        ObservableField<Double> viewModelLeadAmountEnd = null;
        ObservableField<Double> viewModelCopyAmountEnd = null;
        ObservableField<Double> viewModelCopyAmountStart = null;
        ObservableField<Double> viewModelDrawdownEnd = null;
        ObservableField<String> viewModelRoiText = null;
        ObservableField<String> viewModelCopyAmountText = null;
        ObservableField<Double> viewModelRoiStart = null;
        ObservableField<Boolean> viewModelHideFullList = null;
        // With a null view model or a null field value, these stay at 0.0, false or null, and
        // those defaults are still written to the views.
        double viewModelLeadAmountStartGet = 0.0;
        String viewModelDrawdownTextGet = null;
        String viewModelLeadAmountTextGet = null;
        double viewModelRoiEndGet = 0.0;
        double viewModelDrawdownStartGet = 0.0;
        double viewModelLeadAmountEndGet = 0.0;
        double viewModelCopyAmountEndGet = 0.0;
        double viewModelCopyAmountStartGet = 0.0;
        double viewModelDrawdownEndGet = 0.0;
        String viewModelRoiTextGet = null;
        String viewModelCopyAmountTextGet = null;
        double viewModelRoiStartGet = 0.0;
        boolean viewModelHideFullListGet = false;

        // 0x7fff is the union of all fifteen bits; when nothing is dirty, no field is read.
        if ((dirtyFlags & 0x7fffL) != 0) {
        // Listeners and the finish action are fetched only when the view model changed or
        // everything was invalidated. With a null view model they stay null, and null is then
        // passed to the setters below.
        if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelTotalLeadAmountSeekChangeJavaLangObjectNull = viewModel.getTotalLeadAmountSeekChange();
                viewModelMonthPnlRateSeekChangeJavaLangObjectNull = viewModel.getMonthPnlRateSeekChange();
                viewModelTotalPnlSeekChangeJavaLangObjectNull = viewModel.getTotalPnlSeekChange();
                viewModelMonthDrawdownSeekChangeJavaLangObjectNull = viewModel.getMonthDrawdownSeekChange();

                // Lazy creation, so every pass reuses the one instance held by the field.
                if (mViewModelConfigFinishAction == null) {
                    mViewModelConfigFinishAction = new Function0Impl();
                }
                viewModelConfigFinishAction = mViewModelConfigFinishAction;
                viewModelConfigFinishAction.value = viewModel;
        }
        if ((dirtyFlags & 0x6001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leadAmountStart
                    viewModelLeadAmountStart = viewModel.getLeadAmountStart();
                }
                // The index passed here is the localFieldId that onFieldChange() maps to a bit, so 0 pairs
                // with 0x1. Every later block follows the same pattern, up to 12 with 0x1000.
                updateRegistration(0, viewModelLeadAmountStart);
                // safeUnbox turns a missing or null value into 0.0, which resets the seek bar end.
                viewModelLeadAmountStartGet = ViewDataBinding.safeUnbox(viewModelLeadAmountStart != null ? viewModelLeadAmountStart.get() : null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawdownText
                    viewModelDrawdownText = viewModel.getDrawdownText();
                }
                // Registering a null field drops the observer left from the previous view model.
                updateRegistration(1, viewModelDrawdownText);
                if (viewModelDrawdownText != null) {
                    viewModelDrawdownTextGet = viewModelDrawdownText.get();
                }
        }
        if ((dirtyFlags & 0x6004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leadAmountText
                    viewModelLeadAmountText = viewModel.getLeadAmountText();
                }
                updateRegistration(2, viewModelLeadAmountText);
                if (viewModelLeadAmountText != null) {
                    viewModelLeadAmountTextGet = viewModelLeadAmountText.get();
                }
        }
        if ((dirtyFlags & 0x6008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roiEnd
                    viewModelRoiEnd = viewModel.getRoiEnd();
                }
                updateRegistration(3, viewModelRoiEnd);
                viewModelRoiEndGet = ViewDataBinding.safeUnbox(viewModelRoiEnd != null ? viewModelRoiEnd.get() : null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawdownStart
                    viewModelDrawdownStart = viewModel.getDrawdownStart();
                }
                updateRegistration(4, viewModelDrawdownStart);
                viewModelDrawdownStartGet = ViewDataBinding.safeUnbox(viewModelDrawdownStart != null ? viewModelDrawdownStart.get() : null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.leadAmountEnd
                    viewModelLeadAmountEnd = viewModel.getLeadAmountEnd();
                }
                updateRegistration(5, viewModelLeadAmountEnd);
                viewModelLeadAmountEndGet = ViewDataBinding.safeUnbox(viewModelLeadAmountEnd != null ? viewModelLeadAmountEnd.get() : null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.copyAmountEnd
                    viewModelCopyAmountEnd = viewModel.getCopyAmountEnd();
                }
                updateRegistration(6, viewModelCopyAmountEnd);
                viewModelCopyAmountEndGet = ViewDataBinding.safeUnbox(viewModelCopyAmountEnd != null ? viewModelCopyAmountEnd.get() : null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.copyAmountStart
                    viewModelCopyAmountStart = viewModel.getCopyAmountStart();
                }
                updateRegistration(7, viewModelCopyAmountStart);
                viewModelCopyAmountStartGet = ViewDataBinding.safeUnbox(viewModelCopyAmountStart != null ? viewModelCopyAmountStart.get() : null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.drawdownEnd
                    viewModelDrawdownEnd = viewModel.getDrawdownEnd();
                }
                updateRegistration(8, viewModelDrawdownEnd);
                viewModelDrawdownEndGet = ViewDataBinding.safeUnbox(viewModelDrawdownEnd != null ? viewModelDrawdownEnd.get() : null);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roiText
                    viewModelRoiText = viewModel.getRoiText();
                }
                updateRegistration(9, viewModelRoiText);
                if (viewModelRoiText != null) {
                    viewModelRoiTextGet = viewModelRoiText.get();
                }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.copyAmountText
                    viewModelCopyAmountText = viewModel.getCopyAmountText();
                }
                updateRegistration(10, viewModelCopyAmountText);
                if (viewModelCopyAmountText != null) {
                    viewModelCopyAmountTextGet = viewModelCopyAmountText.get();
                }
        }
        if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.roiStart
                    viewModelRoiStart = viewModel.getRoiStart();
                }
                updateRegistration(11, viewModelRoiStart);
                viewModelRoiStartGet = ViewDataBinding.safeUnbox(viewModelRoiStart != null ? viewModelRoiStart.get() : null);
        }
        // 0x7000 is this field's own bit 0x1000 plus 0x2000 and 0x4000, the same pattern every
        // field block uses.
        if ((dirtyFlags & 0x7000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hideFullList
                    viewModelHideFullList = viewModel.getHideFullList();
                }
                updateRegistration(12, viewModelHideFullList);
                viewModelHideFullListGet = ViewDataBinding.safeUnbox(viewModelHideFullList != null ? viewModelHideFullList.get() : null);
        }
        }
        // Each view write uses the same mask as the read that feeds it, so a view is written only
        // when its source was reread in this pass.
        if ((dirtyFlags & 0x6010L) != 0) {
            // amountSeekBar takes its range from drawdownStart and drawdownEnd.
            this.amountSeekBar.setProgressLow(viewModelDrawdownStartGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.amountSeekBar.setProgressHigh(viewModelDrawdownEndGet);
        }
        // These listeners are set only on a view model swap or a full invalidation, never on a
        // field change.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.amountSeekBar.setOnSeekBarChangeListener(viewModelMonthDrawdownSeekChangeJavaLangObjectNull);
            this.secondSeekBar.setOnSeekBarChangeListener(viewModelMonthPnlRateSeekChangeJavaLangObjectNull);
            // A click on leverageText runs Function0Impl.invoke() for the current view model.
            UiBindingAdapterKt.setDebouncedClick(this.leverageText, viewModelConfigFinishAction);
            this.thirdSeekBar.setOnSeekBarChangeListener(viewModelTotalLeadAmountSeekChangeJavaLangObjectNull);
            this.fourthSeekBar.setOnSeekBarChangeListener(viewModelTotalPnlSeekChangeJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.secondSeekBar.setProgressLow(viewModelRoiStartGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.secondSeekBar.setProgressHigh(viewModelRoiEndGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // liquidationText shows roiText. The next three views show drawdownText,
            // copyAmountText and leadAmountText in turn.
            TextViewBindingAdapter.setText(this.liquidationText, viewModelRoiTextGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.marginModeText, viewModelDrawdownTextGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.positionModeText, viewModelCopyAmountTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.assetModeText, viewModelLeadAmountTextGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // This adapter sets the state only when it differs from the current one, so the pass
            // does not re-fire the switch listener with the value it already has.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelHideFullListGet);
        }
        // Reached only when invalidateAll() sets 0x4000, never through setViewModel alone.
        if ((dirtyFlags & 0x4000L) != 0) {
            // From here on, toggling the switch calls onCheckedChange().
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, mCallback16, null);
            // From here on, tapping the end title calls onViewClicked().
            this.navigationBar.setToolBarEndTitleClicker(mCallback15);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.thirdSeekBar.setProgressLow(viewModelLeadAmountStartGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.thirdSeekBar.setProgressHigh(viewModelLeadAmountEndGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.fourthSeekBar.setProgressLow(viewModelCopyAmountStartGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.fourthSeekBar.setProgressHigh(viewModelCopyAmountEndGet);
        }
    }

    /**
     * Holds the view model the finish action works on. executeBindings() sets value before the
     * action is passed to leverageText.
     */
    public static class Function0Impl implements Function0<Unit> {
        public ProjectSettingsVm value;

        // Hands the current filter request back to the calling screen and closes this one.
        @Override
        public final Unit invoke() {
            ProjectSettingsVm viewModel = this.value;
            // The event carries the class from getViewModelClass() and the name of the class from
            // getConfigActClass().
            String name = viewModel.getConfigActClass().getName();
            Class activityClass = viewModel.getViewModelClass();
            FinishActivityEvent event = new FinishActivityEvent(activityClass, name);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // The request goes into the Intent as a Serializable under the key "set"; the
            // receiving screen must read it back with the same key.
            bundle.putSerializable("set", viewModel.getListReq());
            // Logs the same request as JSON, for debugging only.
            LogUtil.debug("set====" + new Gson().toJson(viewModel.getListReq()));
            intent.putExtras(bundle);
            event.setIntent(intent);
            // Returns null because Kotlin's Unit return value is not used by the click adapter.
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }
    /**
     * Changes only the list request's hiddenFullList flag. The hideFullList observable the switch
     * is bound to is not touched, and sourceId is not checked.
     */
    @Override
    public final void onCheckedChange(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        ProjectSettingsVm viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getListReq().setHiddenFullList(callbackArg_1);
        }
    }
    /**
     * sourceId is not checked; this binding has only one click callback.
     */
    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ProjectSettingsVm viewModel = mViewModel;
        if (viewModel != null) {
            // reset the filter to its defaults
            viewModel.setListReq(new PortfolioListReq());
            // Runs after setListReq(), so it works on the fresh default request rather than the
            // old one.
            viewModel.bindRequest();
        }
    }
}
