/*
 * Keeps the anti-phishing code main screen in step with an AntiPhishingCodeVm. setViewModel() and
 * each registered ObservableField change set bits in mDirtyFlags and request a rebind.
 * executeBindings() then takes and clears those bits, rereads only the fields whose own bit, the
 * view-model bit or the invalidate-all bit is set, and re-registers listeners on them. It then
 * pushes the values to the hint and status layouts, the code text and the button. The button's
 * click goes through a cached Function0Impl that posts a StartActivityEvent for the update or
 * setup page.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.safe.anticode.AntiCodeSetupAct;
import com.ixberel.exchange.future.safe.anticode.AntiCodeUpdateAct;
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.StartActivityEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies AntiPhishingCodeVm state to the views. Each pending change is one bit in mDirtyFlags,
 * and executeBindings() updates only the views whose mask a pending bit hits.
 */
public class ActivityAntiCodeMainBindingImpl extends ActivityAntiCodeMainBinding {

    /**
     * Extra views that mapBindings() places at indexes 5 to 7 of the 8-slot bindings array. The
     * constructor reads only indexes 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365727, 5);
        sViewsWithIds.put(2131365656, 6);
        sViewsWithIds.put(2131365651, 7);
    }
    // variables
    public ActivityAntiCodeMainBindingImpl.Function0Impl mViewModelOnCodeClickKotlinKotlinUnit1;

    public ActivityAntiCodeMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings() walks the inflated layout and fills an 8-slot array with the bound views
        // by index, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAntiCodeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.CustomTextView) bindings[4]
            );
        // Clearing the tags that mapBindings() used to find these views stops them from being
        // matched again.
        this.activityAntiCodeMainAnticodeHintView.setTag(null);
        this.activityAntiCodeMainAnticodeStatusView.setTag(null);
        this.activityAntiCodeMainAntiCodeTv.setTag(null);
        this.activityAntiCodeMainTvAnticodeBtn.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // Sets only the invalidate-all bit 0x20, which every mask in executeBindings() includes,
        // so the first pass applies all bindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings() and other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change waits for the next executeBindings() pass, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask in executeBindings(), so a new view model, or null,
            // rereads all four fields and rebinds the click handler.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration() in executeBindings(): 0 codeRequired, 1 label, 2 showLabel, 3
        // value. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeRequired((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLabel((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelShowLabel((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelValue((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeRequired(ObservableField ViewModelCodeRequired, int fieldId) {
        // ObservableField.set() reports fieldId 0. A value change therefore marks bit 0x1 and
        // returns true, which makes the base class request a rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(ObservableField ViewModelLabel, int fieldId) {
        // Same rule for bit 0x2, which only the 0x32 masks (button text) include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLabel(ObservableField ViewModelShowLabel, int fieldId) {
        // Same rule for bit 0x4, which only the 0x34 masks (hint layout visibility) include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField ViewModelValue, int fieldId) {
        // Same rule for bit 0x8, which only the 0x38 masks (code text) include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the change handlers use, so a change
        // arriving during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These values stay null when there is no view model, and null is then passed to
        // setVisible() and setText().
        java.lang.Boolean viewModelCodeRequired1 = null;
        com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm viewModel = mViewModel;
        ActivityAntiCodeMainBindingImpl.Function0Impl viewModelOnCodeClickKotlinKotlinUnit1 = null;
        java.lang.String viewModelLabel1 = null;
        java.lang.String viewModelValue1 = null;
        java.lang.Boolean viewModelShowLabel1 = null;
        ObservableField viewModelCodeRequired = null;
        ObservableField viewModelLabel = null;
        ObservableField viewModelShowLabel = null;
        ObservableField viewModelValue = null;

        // 0x3f covers all six bits. Example: if only the label changed, dirtyFlags is 0x2, so only
        // the 0x32 blocks run. Just the button text is reset, and codeRequired, showLabel and
        // value are neither reread nor applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the codeRequired bit plus the view-model and invalidate-all bits (0x30).
            // Each field block below pairs its own bit with 0x30 the same way.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeRequired
                        viewModelCodeRequired = viewModel.isCodeRequired();
                    }
                // Called with null as well when there is no view model. Slot 0 here must match
                // case 0 in onFieldChange().
                updateRegistration(0, viewModelCodeRequired);


                if (viewModelCodeRequired != null) {
                    viewModelCodeRequired1 = (java.lang.Boolean) viewModelCodeRequired.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getHintText();
                    }
                // Slot 1 must match case 1 in onFieldChange().
                updateRegistration(1, viewModelLabel);


                if (viewModelLabel != null) {
                    viewModelLabel1 = (java.lang.String) viewModelLabel.get();
                }
            }
            // Only a view-model change or invalidate-all touches the click handler, since it
            // depends on no observable field.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    viewModelOnCodeClickKotlinKotlinUnit1 = mViewModelOnCodeClickKotlinKotlinUnit1;
                    if (viewModelOnCodeClickKotlinKotlinUnit1 == null) {
                        viewModelOnCodeClickKotlinKotlinUnit1 = new ActivityAntiCodeMainBindingImpl.Function0Impl();
                        mViewModelOnCodeClickKotlinKotlinUnit1 = viewModelOnCodeClickKotlinKotlinUnit1;
                    }
                    // Points the shared handler at the current view model. With a null view model
                    // the local stays null and the button gets a null handler, though the cached
                    // field keeps its old value.
                    viewModelOnCodeClickKotlinKotlinUnit1.value = viewModel;
                }
            }
            // The hint layout's visibility comes from isEnabled().
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLabel
                        viewModelShowLabel = viewModel.isEnabled();
                    }
                updateRegistration(2, viewModelShowLabel);


                if (viewModelShowLabel != null) {
                    viewModelShowLabel1 = (java.lang.Boolean) viewModelShowLabel.get();
                }
            }
            // getErrorText() feeds the code text view.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getErrorText();
                    }
                updateRegistration(3, viewModelValue);


                if (viewModelValue != null) {
                    viewModelValue1 = (java.lang.String) viewModelValue.get();
                }
            }
        }
        // The view updates run after all reads and use the same masks, so a view is touched only
        // when its source was reread in this pass.
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.activityAntiCodeMainAnticodeHintView, viewModelShowLabel1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setVisible(this.activityAntiCodeMainAnticodeStatusView, viewModelCodeRequired1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAntiCodeMainAntiCodeTv, viewModelValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityAntiCodeMainTvAnticodeBtn, viewModelLabel1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Goes on the same view that takes the label text, so one view gets both a text
            // binding and a click binding.
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.setOnClick(this.activityAntiCodeMainTvAnticodeBtn, viewModelOnCodeClickKotlinKotlinUnit1);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by executeBindings() before the handler is attached. invoke() reads it without a
         * null check.
         */
        public com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeVm value;

        // Opens the update page when an anti-phishing code is already set, otherwise the setup page
        @Override
        public final Unit invoke() {
            AntiPhishingCodeVm viewModel = this.value;
            // getPhoneNumber() holds a QryUserInfoRsp here. If it is still null, the click does
            // nothing.
            QryUserInfoRsp userInfo = (QryUserInfoRsp) viewModel.getPhoneNumber().get();
            if (userInfo != null) {
                boolean fantifishingSetted = userInfo.getFantifishingSetted();
                Class pageClass = viewModel.getTargetActivityClass();
                // Both branches post the same event shape and differ only in the target:
                // AntiCodeUpdateAct when getFantifishingSetted() is true, AntiCodeSetupAct
                // otherwise. The view model's event manager delivers the event.
                if (fantifishingSetted) {
                    StartActivityEvent event = new StartActivityEvent(AntiPhishingCodeVm.class, pageClass.getName(),
                            AntiCodeUpdateAct.class);
                    viewModel.getEventManager().postEvent(event);
                } else {
                    StartActivityEvent event = new StartActivityEvent(AntiPhishingCodeVm.class, pageClass.getName(),
                            AntiCodeSetupAct.class);
                    viewModel.getEventManager().postEvent(event);
                }
            }
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeRequired
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.showLabel
        flag 3 (0x8L): viewModel.value
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
