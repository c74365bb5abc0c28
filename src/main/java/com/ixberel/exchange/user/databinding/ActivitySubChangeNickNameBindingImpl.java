/*
 * Connects the nickname change screen to its NicknameChangeVm through dirty bits. Field changes
 * and bindViewModel set bits under the object's lock, requestRebind schedules executeBindings, and
 * executeBindings swaps the bits to zero and refreshes only the views whose bits were set. Text
 * typed into nicknameEdit flows back into the view model's nicknameField through onTextChanged,
 * and giving the input focus turns submitEnabledField on. A click on tipText runs Function0Impl,
 * which either sends a sub-account rename request or posts a notice when the nickname is empty.
 */
package com.ixberel.exchange.user.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.baseConfig.NoticeTipType;
import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.core.network.entity.WebRequest;
import com.ixberel.exchange.future.personal.ui.viewmodel.NicknameChangeVm;
import com.ixberel.exchange.core.network.utils.WebRequestObserver;
import com.ixberel.exchange.core.utils.ErrorData;
import com.ixberel.exchange.future.subaccount.data.entity.SetUserNameReq;
import com.ixberel.exchange.future.subaccount.data.repository.SubAccountDataStore;
import com.ixberel.exchange.presentation.viewevents.ShowMessageUtilEvent;
import com.ixberel.exchange.user.generated.callback.EditTextAfterTextChangedListener;
import com.ixberel.exchange.user.generated.callback.EditTextFocusListener;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both edit-text listener interfaces itself, so mCallback2 and mCallback3 route back
 * into onTextChanged and onFocusChanged below.
 */
public class ActivitySubChangeNickNameBindingImpl extends ActivitySubChangeNickNameBinding implements EditTextAfterTextChangedListener.Listener, EditTextFocusListener.Listener {

    /**
     * Maps one extra view id to binding slot 4 for mapBindings, next to slots 0 to 3, which hold
     * the root and the three declared views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached across rebinds, so the same click handler object is reused and only its value is
     * swapped when the view model changes.
     */
    public Function0Impl mRemBindingViewModelSetNickNameSubmit;
    // dirty bits: 1 submitEnabledField, 2 emailLabelField, 4 view model, 8 one-time setup
    public long mDirtyFlags = -1L;
    public final EditTextAfterTextChangedListener mCallback2;
    public final EditTextFocusListener mCallback3;

    static {
        sViewsWithIds.put(2131365727, 4);
    }

    public ActivitySubChangeNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into an array of five entries, filling slot 4
        // through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySubChangeNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 3, 2 and 1 become tipText, saveText and nicknameEdit, following the parent
        // constructor's parameter order.
        super(root, bindingComponent
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (EditTvItemNew) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.nicknameEdit.setTag(null);
        this.tipText.setTag(null);
        this.saveText.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are source ids handed back to onTextChanged and onFocusChanged, which
        // ignore them.
        mCallback2 = new EditTextAfterTextChangedListener(this, 1);
        mCallback3 = new EditTextFocusListener(this, 2);
        // Runs last, once both callbacks exist, because the first executeBindings pass hands them
        // to nicknameEdit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, leaving only the setup bit 0x8.
                // Every mask in executeBindings includes 0x8, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void bindViewModel(NicknameChangeVm NicknameChangeVm) {
        this.nicknameChangeVm = NicknameChangeVm;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observable fields and rebuild the click
            // handler for the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the registration slots that executeBindings uses for
        // submitEnabledField and emailLabelField.
        switch (localFieldId) {
            case 0 :
                return onChangeNicknameChangeVmSubmitEnabledField((ObservableField) object, fieldId);
            case 1 :
                return onChangeNicknameChangeVmEmailLabelField((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole field reports a change; a change reported for a specific
     * property id returns false and schedules nothing.
     */
    private boolean onChangeNicknameChangeVmSubmitEnabledField(ObservableField NicknameChangeVmSubmitEnabledField, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the method above, but for bit 0x2, which refreshes only saveText's
     * text.
     */
    private boolean onChangeNicknameChangeVmEmailLabelField(ObservableField NicknameChangeVmEmailLabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nicknameChangeVmEmailLabelFieldGet = null;
        NicknameChangeVm nicknameChangeVm = this.nicknameChangeVm;
        boolean nicknameChangeVmSubmitEnabledFieldGet = false;
        Function0Impl nicknameRemBindingViewModelSetNickNameSubmit = null;

        // For example, a change to emailLabelField alone leaves the flags at 0x2. Then 0x2 & 0xd
        // is 0, so the editable state is skipped, while 0x2 & 0xe is 2, so saveText's text is set
        // again.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField nicknameChangeVmSubmitEnabledField = null;
                    if (nicknameChangeVm != null) {
                        nicknameChangeVmSubmitEnabledField = nicknameChangeVm.getSubmitEnabledField();
                    }
                    // Re-registering under slot 0 moves the listener to the current view model's
                    // field; passing null when no view model is bound drops the old registration.
                    updateRegistration(0, nicknameChangeVmSubmitEnabledField);
                    // A null field or null value unboxes to false, so setItemEditable receives
                    // false when nothing is bound.
                    nicknameChangeVmSubmitEnabledFieldGet = ViewDataBinding.safeUnbox(
                            nicknameChangeVmSubmitEnabledField != null ? (Boolean) nicknameChangeVmSubmitEnabledField.mValue : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField nicknameChangeVmEmailLabelField = null;
                    if (nicknameChangeVm != null) {
                        nicknameChangeVmEmailLabelField = nicknameChangeVm.getEmailLabelField();
                    }
                    updateRegistration(1, nicknameChangeVmEmailLabelField);
                    if (nicknameChangeVmEmailLabelField != null) {
                        nicknameChangeVmEmailLabelFieldGet = (String) nicknameChangeVmEmailLabelField.mValue;
                    }
                }

                // Only the view-model and setup bits rebuild the click target. With a null view
                // model the handler stays null, and tipText gets a null click action.
                if ((dirtyFlags & 0xcL) != 0 && nicknameChangeVm != null) {
                        nicknameRemBindingViewModelSetNickNameSubmit = mRemBindingViewModelSetNickNameSubmit;
                        if (nicknameRemBindingViewModelSetNickNameSubmit == null) {
                            nicknameRemBindingViewModelSetNickNameSubmit = new ActivitySubChangeNickNameBindingImpl.Function0Impl();
                            mRemBindingViewModelSetNickNameSubmit = nicknameRemBindingViewModelSetNickNameSubmit;
                        }
                        nicknameRemBindingViewModelSetNickNameSubmit.value = nicknameChangeVm;
                }
        }
        // Setup bit only: attaches both callbacks and applies the fixed input configuration and
        // the title from string resources, so this work is not repeated on field changes.
        if ((dirtyFlags & 0x8L) != 0) {
            UiBindingItemEditTextNewKt.setEditTextAfterTextChanged(this.nicknameEdit, mCallback2);
            UiBindingItemEditTextNewKt.setEditTextFocusChanged(this.nicknameEdit, mCallback3);
            UiBindingItemEditTextNewKt.initItemInput(this.nicknameEdit, 12, Boolean.TRUE, null, null, null,
                    this.nicknameEdit.getResources().getString(2131952761), null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.nicknameEdit, null,
                    this.nicknameEdit.getResources().getString(2131954356), null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            UiBindingItemEditTextNewKt.setItemEditable(this.nicknameEdit, nicknameChangeVmSubmitEnabledFieldGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The submit click is wired to tipText, while saveText only shows the emailLabelField
            // text.
            UiBindingAdapterKt.onSingleClick(this.tipText, nicknameRemBindingViewModelSetNickNameSubmit);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.saveText, nicknameChangeVmEmailLabelFieldGet);
        }
    }

    @Override
    public final void onTextChanged(int sourceId, String callbackArg_0) {
        // Copies every edit into nicknameField; when no view model is bound, the text is dropped.
        NicknameChangeVm nicknameChangeVm = this.nicknameChangeVm;
        if (nicknameChangeVm != null) {
            nicknameChangeVm.getNicknameField().set(callbackArg_0);
        }
    }

    @Override
    public final void onFocusChanged(int sourceId, boolean callbackArg_1) {
        NicknameChangeVm nicknameChangeVm = this.nicknameChangeVm;
        // Only gaining focus enables submit; losing focus leaves submitEnabledField unchanged.
        if (nicknameChangeVm != null && callbackArg_1) {
            nicknameChangeVm.getSubmitEnabledField().set(Boolean.TRUE);
        }
    }

    /**
     * This is the click action passed to onSingleClick. Its value must be set before invoke runs,
     * because invoke dereferences it without a null check.
     */
    public static class Function0Impl implements Function0<Unit> {
        public NicknameChangeVm value;

        @Override
        public final Unit invoke() {
            NicknameChangeVm vm = this.value;
            ObservableField submitEnabledField = vm.getSubmitEnabledField();
            // The flag is enabled first, so it is true during a send; only the empty-name branch
            // turns it back off.
            submitEnabledField.set(Boolean.TRUE);
            ObservableField nicknameField = vm.getNicknameField();
            Object nickname = nicknameField.mValue;
            // Empty or null text skips the request. A non-empty name also needs getNickname to
            // return non-null; otherwise nothing is sent and no notice is shown.
            if (nickname != null && ((CharSequence) nickname).length() != 0) {
                String userId = vm.getNickname();
                if (userId != null) {
                    String name = (String) nicknameField.mValue;
                    if (name != null) {
                        // Loading turns on before the call and is turned off in both handleError
                        // and onResult, so either outcome clears it.
                        vm.setLoading(true);
                        SetUserNameReq req = new SetUserNameReq(name, userId, null);
                        SubAccountDataStore dataStore = vm.getSubAccountStore();
                        // The endpoint path is resolved through the data store's URL manager, and
                        // the request wraps the typed name, the getNickname value and a null third
                        // argument.
                        String url = dataStore.getMUrlManager().buildApiUrl("private/change_subaccount_name");
                        WebRequest request = new WebRequest<>(req);
                        // Schedulers and lifecycle handling from vm.activity are applied
                        // before subscribing.
                        dataStore.getApi().setUserName(url, request)
                                .compose(vm.getObservableHelper().lifecycleTransformer(vm.getActivity(), null))
                                .subscribe(new WebRequestObserver<Object>(vm.getExceptionManager()) {
                                    // Each override keeps the base observer's handling by calling
                                    // super before clearing loading.
                                    @Override public void handleError(ErrorData errorData) { super.handleError(errorData); vm.setLoading(false); }
                                    @Override public void onResult(Object result) { super.onResult(result); vm.setLoading(false); }
                                });
                    }
                }
            } else {
                // empty nickname: show a notice instead of submitting
                submitEnabledField.set(Boolean.FALSE);
                Class<NicknameChangeVm> source = NicknameChangeVm.class;
                Context context = vm.getContext();
                String message = StringsManager.getOnlineString(vm.getStringsManager(), context, 2131953503, 4);
                NoticeTipType type = NoticeTipType.NOTICE;
                ViewEvent event = new ShowMessageUtilEvent(source, message, type);
                // The target is a fully qualified class name held as a string literal, so renaming
                // that activity requires updating this literal too.
                event.setTargetName("com.ixberel.exchange.future.personal.ui.activity.ModifyNickAct");
                vm.getEventManager().postEvent(event);
            }
            return null;
        }
    }
}
