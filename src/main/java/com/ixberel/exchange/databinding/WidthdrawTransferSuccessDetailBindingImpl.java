/*
 * Binds a withdraw-commit detail view model's observable fields to the text, visibility and click
 * handling of the views in its layout. Each of the twelve observable fields owns one dirty bit and
 * one local field id. onFieldChange sets that bit when the field reports a whole-value change, and
 * requestRebind schedules a pass. executeBindings takes and clears the bits, re-registers each
 * affected field and pushes its value into its view. Setting a view model or invalidating all sets
 * a high bit that is part of every mask, so the next pass rereads and rebinds everything, while
 * the click listener object is cached and only repointed.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithDrawCommitDetailViewModle;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WidthdrawTransferSuccessDetailBindingImpl extends WidthdrawTransferSuccessDetailBinding  {

    /**
     * Keys are layout view ids and values are slots in the bindings array that mapBindings fills;
     * these take slots 14 to 24, after the tagged slots 0 to 13.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365727, 14);
        sViewsWithIds.put(2131363573, 15);
        sViewsWithIds.put(2131366156, 16);
        sViewsWithIds.put(2131363769, 17);
        sViewsWithIds.put(2131365958, 18);
        sViewsWithIds.put(2131366194, 19);
        sViewsWithIds.put(2131365693, 20);
        sViewsWithIds.put(2131364531, 21);
        sViewsWithIds.put(2131366037, 22);
        sViewsWithIds.put(2131365934, 23);
        sViewsWithIds.put(2131366147, 24);
    }

    // listeners
    public Function0Impl mFinishClickListener;
    // dirty flags: bits 0..11 are the view model's observable fields, 0x1000 the view model, 0x2000 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final CustomTextView mboundView8;
    /**
     * Receives the network label, while mboundView8 above receives the memo label; both are held
     * here rather than passed to the base class.
     */
    public final CustomTextView mboundView9;

    public WidthdrawTransferSuccessDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns 25 views, the tagged ones placed by their
        // tag index and the rest by sViewsWithIds, before the private constructor picks them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private WidthdrawTransferSuccessDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the tagged views in its parameter order, not slot order: slot 13
        // first, then 4, 5, 7, 11, 2, 3, 1, 10, 12 and 6; swapping two casts would bind values to
        // the wrong views.
        super(bindingComponent, root
            , (CustomTextView) bindings[13]
            , (Layer) bindings[4]
            , (Layer) bindings[5]
            , (RelativeLayout) bindings[7]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[12]
            , (CustomTextView) bindings[6]
            );
        // Each tagged view has its tag cleared once mapBindings has used it to place the view;
        // slot 0 is the root ConstraintLayout.
        this.amountText.setTag(null);
        this.layerBottom.setTag(null);
        this.layerTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView8 = (CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.errorLayout.setTag(null);
        this.addressText.setTag(null);
        this.coinText.setTag(null);
        this.feeText.setTag(null);
        this.networkText.setTag(null);
        this.orderIdText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate-all bit and schedules the first
        // full pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2000 is part of every mask tested in executeBindings,
                // so any other bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        // The pass runs later, not here, so several invalidations or field changes before it runs
        // are merged into one pass through the shared flags.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or invalidation, counts
            // as pending; the flags drop to zero only at the start of executeBindings.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(WithDrawCommitDetailViewModle ViewModel) {
        // The old view model's fields stay registered until the next pass, where
        // updateRegistration moves each slot to the new field or to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every mask, so the next pass rereads all twelve fields and repoints
            // the click listener.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, 0 to 11, so each
        // case must stay in step with the registration using the same number; an unknown id marks
        // nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusVisibility((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelNetworkLabel((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelButtonVisible((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelFeeLabel((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAmountLabel((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelCopyVisible((ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleText((ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelLabelText((ObservableField) object, fieldId);
            case 8 :
                return onChangeViewModelTitleText((ObservableField) object, fieldId);
            case 9 :
                return onChangeViewModelMemoLabel((ObservableField) object, fieldId);
            case 10 :
                return onChangeViewModelAddressLabel((ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelHintText((ObservableField) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModelStatusVisibility(ObservableField ViewModelStatusVisibility, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; any other
        // property id is ignored. Example: setting statusVisibility ORs in 0x1, and only the
        // blocks masked with 0x3001 run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkLabel(ObservableField ViewModelNetworkLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonVisible(ObservableField ViewModelButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeLabel(ObservableField ViewModelFeeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountLabel(ObservableField ViewModelAmountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCopyVisible(ObservableField ViewModelCopyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(ObservableField ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(ObservableField ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(ObservableField ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoLabel(ObservableField ViewModelMemoLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressLabel(ObservableField ViewModelAddressLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest field bit; the next one, 0x1000, belongs to the view model itself, so
     * adding a field means moving the two high bits and every mask that uses them.
     */
    private boolean onChangeViewModelHintText(ObservableField ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and is rebound by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so a setViewModel call during the pass takes effect on the next one.
        WithDrawCommitDetailViewModle viewModel = this.mViewModel;
        // These defaults stand when the view model or a field is null: texts stay null, both
        // visibility Booleans stay null and the status visibility stays 0.
        int viewModelStatusVisibilityValue = 0;
        String viewModelNetworkLabelGet = null;
        Boolean viewModelButtonVisibleGet = null;
        String viewModelFeeLabelGet = null;
        String viewModelAmountLabelGet = null;
        Boolean viewModelCopyVisibleGet = null;
        String viewModelSubtitleTextGet = null;
        String viewModelLabelTextGet = null;
        String viewModelTitleTextGet = null;
        String viewModelMemoLabelGet = null;
        String viewModelAddressLabelGet = null;
        String viewModelHintTextGet = null;
        Function0Impl viewModelFinishClick = null;

        // 0x3fff covers all fourteen bits; the reads below happen only if one is set, and each
        // setter further down rechecks its own mask.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // Each mask is the field's own bit plus 0x3000, so a field is reread when it changed,
            // when the view model was replaced or when everything was invalidated. Example: if
            // only networkLabel changed, the flags are 0x2; 0x2 & 0x3001 is 0, so this block is
            // skipped, while 0x2 & 0x3002 is not.
            if ((dirtyFlags & 0x3001L) != 0L) {
                ObservableField viewModelStatusVisibility = null;
                if (viewModel != null) {
                    viewModelStatusVisibility = viewModel.statusVisibility;
                }
                // Re-registers slot 0 on the current field; with a null view model this passes
                // null, which drops the listener left on the previous view model's field.
                updateRegistration(0, viewModelStatusVisibility);
                // safeUnbox turns a null Integer into 0, so a missing view model or an unset field
                // leaves the error layout at View.VISIBLE, whose value is 0.
                viewModelStatusVisibilityValue = ViewDataBinding.safeUnbox(viewModelStatusVisibility != null ? (Integer) viewModelStatusVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableField viewModelNetworkLabel = null;
                if (viewModel != null) {
                    viewModelNetworkLabel = viewModel.networkLabel;
                }
                updateRegistration(1, viewModelNetworkLabel);
                if (viewModelNetworkLabel != null) {
                    viewModelNetworkLabelGet = (String) viewModelNetworkLabel.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableField viewModelButtonVisible = null;
                if (viewModel != null) {
                    viewModelButtonVisible = viewModel.buttonVisible;
                }
                updateRegistration(2, viewModelButtonVisible);
                if (viewModelButtonVisible != null) {
                    viewModelButtonVisibleGet = (Boolean) viewModelButtonVisible.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableField viewModelFeeLabel = null;
                if (viewModel != null) {
                    viewModelFeeLabel = viewModel.feeLabel;
                }
                updateRegistration(3, viewModelFeeLabel);
                if (viewModelFeeLabel != null) {
                    viewModelFeeLabelGet = (String) viewModelFeeLabel.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0L) {
                ObservableField viewModelAmountLabel = null;
                if (viewModel != null) {
                    viewModelAmountLabel = viewModel.amountLabel;
                }
                updateRegistration(4, viewModelAmountLabel);
                if (viewModelAmountLabel != null) {
                    viewModelAmountLabelGet = (String) viewModelAmountLabel.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableField viewModelCopyVisible = null;
                if (viewModel != null) {
                    viewModelCopyVisible = viewModel.copyVisible;
                }
                updateRegistration(5, viewModelCopyVisible);
                if (viewModelCopyVisible != null) {
                    viewModelCopyVisibleGet = (Boolean) viewModelCopyVisible.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableField viewModelSubtitleText = null;
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.subtitleText;
                }
                updateRegistration(6, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGet = (String) viewModelSubtitleText.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0L) {
                ObservableField viewModelLabelText = null;
                if (viewModel != null) {
                    viewModelLabelText = viewModel.labelText;
                }
                updateRegistration(7, viewModelLabelText);
                if (viewModelLabelText != null) {
                    viewModelLabelTextGet = (String) viewModelLabelText.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0L) {
                ObservableField viewModelTitleText = null;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(8, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = (String) viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0L) {
                ObservableField viewModelMemoLabel = null;
                if (viewModel != null) {
                    viewModelMemoLabel = viewModel.memoLabel;
                }
                updateRegistration(9, viewModelMemoLabel);
                if (viewModelMemoLabel != null) {
                    viewModelMemoLabelGet = (String) viewModelMemoLabel.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0L) {
                ObservableField viewModelAddressLabel = null;
                if (viewModel != null) {
                    viewModelAddressLabel = viewModel.addressLabel;
                }
                updateRegistration(10, viewModelAddressLabel);
                if (viewModelAddressLabel != null) {
                    viewModelAddressLabelGet = (String) viewModelAddressLabel.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0L) {
                ObservableField viewModelHintText = null;
                if (viewModel != null) {
                    viewModelHintText = viewModel.hintText;
                }
                updateRegistration(11, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextGet = (String) viewModelHintText.get();
                }
            }
            // Only reached with a non-null view model; otherwise the listener variable stays null
            // and null is what gets bound below.
            if ((dirtyFlags & 0x3000L) != 0L && viewModel != null) {
                // reuse the cached click listener and point it at the current view model
                viewModelFinishClick = mFinishClickListener;
                if (viewModelFinishClick == null) {
                    viewModelFinishClick = new Function0Impl();
                    mFinishClickListener = viewModelFinishClick;
                }
                // Repointing rather than recreating keeps the same listener instance on the view
                // across view model changes.
                viewModelFinishClick.value = viewModel;
            }
        }
        // Sits outside the 0x3fff block, but 0x3000 is a subset of it, so it fires on the same
        // passes; without a view model the view receives null.
        if ((dirtyFlags & 0x3000L) != 0L) {
            // The finish listener goes on amountText, the view in slot 13.
            UiBindingAdapterKt.setDebouncedClick(this.amountText, viewModelFinishClick);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // copyVisible drives layerBottom and buttonVisible drives layerTop; a null Boolean is
            // passed through as it is.
            UiBindingAdapterKt.isVisible(this.layerBottom, viewModelCopyVisibleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            UiBindingAdapterKt.isVisible(this.layerTop, viewModelButtonVisibleGet);
        }
        // Each setter pairs one field with one view: memo label to view 8, network label to view
        // 9, address label to addressText, amount label to coinText, subtitle to feeText, title to
        // networkText, hint to orderIdText, fee label to statusText and label text to timeText.
        if ((dirtyFlags & 0x3200L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMemoLabelGet);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelNetworkLabelGet);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // The raw int goes straight to setVisibility, so the field must hold one of View's
            // visibility constants.
            this.errorLayout.setVisibility(viewModelStatusVisibilityValue);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressLabelGet);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            TextViewBindingAdapter.setText(this.coinText, viewModelAmountLabelGet);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            TextViewBindingAdapter.setText(this.feeText, viewModelSubtitleTextGet);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextViewBindingAdapter.setText(this.networkText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0L) {
            TextViewBindingAdapter.setText(this.orderIdText, viewModelHintTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelFeeLabelGet);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, viewModelLabelTextGet);
        }
    }

    // closes the page when the confirm button is clicked
    public static class Function0Impl implements Function0<Unit>  {
        /**
         * Set in executeBindings before the listener is attached; invoke dereferences it without a
         * null check, so it must hold a view model whenever a click can arrive.
         */
        public WithDrawCommitDetailViewModle value;

        @Override
        public final Unit invoke() {
            WithDrawCommitDetailViewModle objViewModel = this.value;
            // Builds a FinishActivityEvent from the view model class and the name of the activity
            // class the view model reports, then posts it on the view model's event manager.
            FinishActivityEvent event = new FinishActivityEvent(WithDrawCommitDetailViewModle.class, objViewModel.getActivityClass().getName());
            objViewModel.getEventManager().postEvent(event);
            return null;
        }
    }
}
