/*
 * Binds five ObservableField<String> values of an EarnProcessViewModel to the fragment's text
 * views. setViewModel() and invalidateAll() set dirty bits and request a rebind. executeBindings()
 * copies and clears the bits, re-reads and re-registers only the fields whose masks match, then
 * writes the changed texts. When a registered field fires, onFieldChange() routes it by local id
 * to a handler that sets that field's bit, which drives the next pass.
 */
package com.ixberel.exchange.earn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.earn.viewmodel.EarnProcessViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class FrgEarnProcessBindingImpl extends FrgEarnProcessBinding   {

    /**
     * Maps view ids to slots 6 to 16 of the 17-entry array that mapBindings() fills. The
     * constructor reads only slots 0 to 5, so these views are located but not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362839, 6);
        sViewsWithIds.put(2131366230, 7);
        sViewsWithIds.put(2131363796, 8);
        sViewsWithIds.put(2131362840, 9);
        sViewsWithIds.put(2131366248, 10);
        sViewsWithIds.put(2131363797, 11);
        sViewsWithIds.put(2131362841, 12);
        sViewsWithIds.put(2131366212, 13);
        sViewsWithIds.put(2131363798, 14);
        sViewsWithIds.put(2131362842, 15);
        sViewsWithIds.put(2131366220, 16);
    }
    /**
     * All bits stay set until the constructor's invalidateAll() call replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;
    /**
     * View slot 1; it receives the time-zone text that executeBindings() builds.
     */
    public final CustomTextView mboundView1;

    public FrgEarnProcessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the root's view tree into a 17-slot array, taking slots from the
        // layout's binding tags and, for views that have only an id, from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FrgEarnProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order: firstText is slot 4, secondText slot 5, thirdText
        // slot 2 and fourthText slot 3.
        super(bindingComponent, root
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        // The child binding tags are cleared once the views are mapped, and the root is tagged
        // with this binding so the library can find the binding from the root view.
        setRootTag(root);
        // Requests the first full pass; until it runs, mDirtyFlags is 0x40 and
        // hasPendingBindings() returns true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x40 alone suffices because every mask in executeBindings() includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids must equal the number passed with the same field in executeBindings(): 0 endTime, 1
        // startTime, 2 expireTime, 3 timeZone, 4 currentTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpireTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeZone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentTime((ObservableField<String>) object, fieldId);
        }
        // Local ids outside 0 to 4 are reported as unhandled.
        return false;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime
, int fieldId) {
        // fieldId 0 is the library's whole-object change id, which ObservableField.set() reports.
        // Any other id is ignored, leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime
, int fieldId) {
        // Same pattern with bit 0x2, which on the next pass updates only fourthText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireTime(ObservableField<String> ViewModelExpireTime
, int fieldId) {
        // Bit 0x4 updates only secondText on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeZone(ObservableField<String> ViewModelTimeZone
, int fieldId) {
        // Bit 0x8 causes the template text for mboundView1 to be rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(ObservableField<String> ViewModelCurrentTime
, int fieldId) {
        // Bit 0x10 updates only thirdText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EarnProcessViewModel ViewModel) {
        // The model is stored before the flag is set, so the scheduled pass reads the new model.
        // Bit 0x20 is part of every per-field mask, so all five fields are re-read and
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        // Defers the pass, so a model set together with field changes made before the pass gives
        // one combined update.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A field change that arrives during the pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelEndTime = null;
        String viewModelEndTimeGet = null;
        ObservableField<String> viewModelStartTime = null;
        ObservableField<String> viewModelExpireTime = null;
        EarnProcessViewModel viewModel = mViewModel;
        String viewModelCurrentTimeGet = null;
        String viewModelStartTimeGet = null;
        String viewModelExpireTimeGet = null;
        ObservableField<String> viewModelTimeZone = null;
        ObservableField<String> viewModelCurrentTime = null;
        String viewModelTimeZoneGet = null;
        String viewModelTimeZoneText = null;

        // 0x7f covers all seven bits; a pass with no bits set does no reads and no view writes.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is viewModel (0x20) plus invalidate (0x40) plus endTime (0x1). Example: a
                // time-zone change gives flags 0x8, and 0x8 & 0x61 = 0, so endTime is neither
                // re-read nor re-registered.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.getEndTime();
                        }
                        // Registers a listener on the current endTime observable under local id 0,
                        // replacing any earlier registration. With a null model the argument is
                        // null and the earlier registration is dropped.
                        updateRegistration(0, viewModelEndTime);


                        // A null observable leaves viewModelEndTimeGet null, and that null is
                        // still passed to setText() below.
                        if (viewModelEndTime != null) {
                            // read viewModel.endTime value
                            viewModelEndTimeGet = (String) viewModelEndTime.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startTime
                            viewModelStartTime = viewModel.getStartTime();
                        }
                        updateRegistration(1, viewModelStartTime);


                        if (viewModelStartTime != null) {
                            // read viewModel.startTime value
                            viewModelStartTimeGet = (String) viewModelStartTime.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.expireTime
                            viewModelExpireTime = viewModel.getExpireTime();
                        }
                        updateRegistration(2, viewModelExpireTime);


                        if (viewModelExpireTime != null) {
                            // read viewModel.expireTime value
                            viewModelExpireTimeGet = (String) viewModelExpireTime.get();
                        }
                }
                // Example: flags 0x8 give a nonzero result here, while 0x61, 0x62, 0x64 and 0x70
                // all give 0, so only mboundView1 is rebuilt in that pass.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeZone
                            viewModelTimeZone = viewModel.getTimeZone();
                        }
                        updateRegistration(3, viewModelTimeZone);


                        // If either the observable or its value is null, {UTC} is replaced by an
                        // empty string. If the value is "+08:00", every {UTC} in the resource
                        // string becomes "+08:00".
                        if (viewModelTimeZone != null) {
                            // read viewModel.timeZone value
                            viewModelTimeZoneGet = (String) viewModelTimeZone.get();
                        }


                        // fill the time zone into the localized template
                        viewModelTimeZoneText = this.mboundView1.getResources().getString(2131952429).replace("{UTC}", viewModelTimeZoneGet != null ? viewModelTimeZoneGet : "");
                }
                // 0x70 is viewModel plus invalidate plus currentTime (0x10).
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentTime
                            viewModelCurrentTime = viewModel.getCurrentTime();
                        }
                        updateRegistration(4, viewModelCurrentTime);


                        if (viewModelCurrentTime != null) {
                            // read viewModel.currentTime value
                            viewModelCurrentTimeGet = (String) viewModelCurrentTime.get();
                        }
                }
        }
        // The view writes come after all reads and use the same masks, so each view is written
        // only when its value was recomputed.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeZoneText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // endTime goes to firstText, expireTime to secondText, currentTime to thirdText and
            // startTime to fourthText.
            TextViewBindingAdapter.setText(this.firstText, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, viewModelExpireTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.thirdText, viewModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, viewModelStartTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.endTime
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.expireTime
        flag 3 (0x8L): viewModel.timeZone
        flag 4 (0x10L): viewModel.currentTime
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
