/*
 * Binds a code-creation view model to a code input and a confirm text view. Text typed into the
 * input is copied into the view model through an after-text-changed callback. A click on the title
 * view runs Function0Impl, which checks the pending code's length and, when the user profile is
 * loaded, posts a verification event carrying the code. The view model's enabled field drives the
 * input's notice visibility, so validation results reach the screen through a field change and a
 * rebind.
 */
package com.ixberel.exchange.databinding;

import R.CallbackDispatcher;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.baseConfig.BizType;
import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.future.safe.anticode.viewmodle.AntiPhishingCodeCreateVm;
import com.ixberel.exchange.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.QryUserInfoRsp;
import com.ixberel.exchange.presentation.viewevents.VerifyThreeCodeEvent;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ActivityAntiCodeCreateBindingImpl extends ActivityAntiCodeCreateBinding implements EditTextAfterTextChangedListener.Listener {

    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(2131365727, 3);
        indexByViewId.put(2131365644, 4);
    }
    /**
     * Cached click handler. executeBindings() reuses it and only swaps its value when the view
     * model or a full rebind is flagged.
     */
    public Function0Impl mViewModelOnSureClick;
    /**
     * Created once with source id 1 and attached to codeInput only on a full rebind.
     */
    public final EditTextAfterTextChangedListener mCallback0;

    public ActivityAntiCodeCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, indexByViewId));
    }
    private ActivityAntiCodeCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            , (EditTvItemNew) bindings[1]
            );
        // views present in the layout but not bound, only type-checked
        CustomTextView unboundTextView = (CustomTextView) bindings[4];
        NavigationBarWidget navigationBar = (NavigationBarWidget) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.codeInput.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() because the 0x4 branch of executeBindings(), armed by invalidateAll(), attaches it to
        // codeInput.
        mCallback0 = new EditTextAfterTextChangedListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers the one-time setup of codeInput in executeBindings(); partial
                // passes never repeat it.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField ViewModelEnabled, int fieldId) {
        // Only field id 0, a whole-value set(), sets 0x1, which makes the next pass read enabled
        // again and update the notice visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AntiPhishingCodeCreateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onEditTextAfterChanged(int sourceId , String callbackArg_0) {
        AntiPhishingCodeCreateVm viewModel = mViewModel;
        // Input that arrives before a view model is set is dropped, not buffered.
        if (viewModel != null) {
            viewModel.setPendingCode(callbackArg_0);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AntiPhishingCodeCreateVm viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        Function0Impl viewModelOnSureClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // When the view model is null, viewModelOnSureClick is null and
                // setDebouncedClick() receives null.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // reuse the click handler of the previous binding pass
                    viewModelOnSureClick = mViewModelOnSureClick;
                    if (viewModelOnSureClick == null) {
                        viewModelOnSureClick = new Function0Impl();
                        mViewModelOnSureClick = viewModelOnSureClick;
                    }
                    // Repointing value keeps one handler attached to titleView while it acts on
                    // the newest view model.
                    viewModelOnSureClick.value = viewModel;
                } else {
                    viewModelOnSureClick = null;
                }
                ObservableField viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(0, viewModelEnabled);
                // safeUnbox() turns a null field or a null value into false, so false is passed
                // until enabled holds TRUE.
                viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.get() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            UiBindingAdapterKt.setDebouncedClick(this.titleView, viewModelOnSureClick);
        }
        // The listener, input setup and title run together only on a full rebind, so they are
        // applied once per invalidateAll().
        if ((dirtyFlags & 0x4L) != 0) {
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.codeInput, mCallback0);
            UiBindingItemEditTextNewKt.initItemInput(this.codeInput, null, Boolean.TRUE, null, null, null, null, null, null, null);
            EditTvItemNew c = this.codeInput;
            // The title text comes from a string resource looked up through codeInput's own
            // resources.
            UiBindingItemEditTextNewKt.setItemTitle(c, null, c.getResources().getString(2131951757), null, null, null, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a rejected click sets enabled to FALSE, the field reports id 0, bit 0x1 is
            // set, and this call then receives false.
            UiBindingItemEditTextNewKt.setNoticeVisible(this.codeInput, viewModelEnabledGet);
        }
    }

    /**
     * Validates pendingCode when titleView is clicked; executeBindings() assigns value before the handler is
     * attached.
     */
    public static class Function0Impl implements Function0<Unit> {
        public AntiPhishingCodeCreateVm value;

        @Override
        public final Unit invoke() {
            AntiPhishingCodeCreateVm viewModel = this.value;
            ObservableField enabled = viewModel.getEnabled();
            // enabled is given TRUE at the start of every click and FALSE on each rejection; executeBindings()
            // reads enabled to set notice visibility.
            enabled.set(Boolean.TRUE);
            String code = viewModel.getPendingCode();
            Context context = viewModel.appContext;
            StringsManager stringsManager = viewModel.getStringsManager();
            // A null or empty code goes to the else branch, where enabled becomes FALSE and the
            // same notice is shown as for a bad length.
            if (code != null && code.length() != 0) {
                String currentCode = viewModel.getPendingCode();
                // the code must be 4 to 8 characters long
                if (currentCode != null && (currentCode.length() < 4 || currentCode.length() > 8)) {
                    enabled.set(Boolean.FALSE);
                    viewModel.showNotice(StringsManager.getOnlineString(stringsManager, context, 2131951759, 4), NoticeTipType.NOTICE);
                } else if ((QryUserInfoRsp) viewModel.getUserAccountStore().getUserManager().getUserProfileDataStore().getData().getValue() != null) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("fantifishing", viewModel.getPendingCode());
                    BizType type = BizType.BizType_ANTI;
                    // The event is addressed to the view model's eventTargetClass and tagged with
                    // BizType_ANTI, and its target is then set to the view model's activityName.
                    VerifyThreeCodeEvent event = new VerifyThreeCodeEvent(viewModel.eventTargetClass, type);
                    event.getParams().putAll(map);
                    event.target = viewModel.activityName;
                    // The result callback is set before posting, so it is in place when the event
                    // is handled.
                    event.setOnResult(new CallbackDispatcher(19, viewModel, event));
                    viewModel.getEventManager().postEvent(event);
                }
            } else {
                enabled.set(Boolean.FALSE);
                viewModel.showNotice(StringsManager.getOnlineString(stringsManager, context, 2131951759, 4), NoticeTipType.NOTICE);
            }
            // Returns null as the Unit result, so callers of this Function0 get no value.
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
