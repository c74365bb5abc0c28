/*
 * Keeps an activation-code popup in sync with an ActivationCodeDialogViewModel and routes
 * code-input events back into it. Dirty bits in mDirtyFlags record what changed: 0x1 to 0x8 for
 * the four observed fields, 0x10 for a new view model and 0x20 for a full refresh. Setters and
 * onFieldChange only set bits and call requestRebind. executeBindings later takes and clears the
 * bits, re-reads just the affected fields and pushes them into the views. The three edit listeners
 * and three click actions act on whatever view model is current, so input and clicks have no
 * effect until one is set.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.R;
import com.ixberel.exchange.generated.callback.OnEditCompleteListener;
import com.ixberel.exchange.generated.callback.OnEditDeletedListener;
import com.ixberel.exchange.generated.callback.OnEditTextChangedListener;
import com.ixberel.exchange.views.CodeInputField;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.popwindows.viewModel.ActivationCodeDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PopActivationCodeNewBindingImpl extends PopActivationCodeNewBinding implements OnEditDeletedListener.Listener, OnEditCompleteListener.Listener, OnEditTextChangedListener.Listener {

    /**
     * Maps two layout ids to slots 5 and 6 of the seven-slot array that mapBindings fills, so
     * those views can be placed by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.description, 6);
    }
    // click actions, created lazily and bound to the current view model
    public CancelAction mCancelAction;
    public LinkClickAction mLinkClickAction;
    public ConfirmAction mConfirmAction;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x20,
     * which every mask in executeBindings includes, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final OnEditDeletedListener mCallback6;
    /**
     * Each wrapper is created once per binding. The int given to each constructor comes back as
     * sourceId in the matching on...Event method, which does not read it.
     */
    public final OnEditCompleteListener mCallback8;
    public final OnEditTextChangedListener mCallback7;

    public PopActivationCodeNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a seven-entry array, and the private
        // constructor then takes views from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private PopActivationCodeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base class view fields, and slot 0 is the root LinearLayout,
        // which is handled below.
        super(bindingComponent, root
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CodeInputField) bindings[1]
            , (NavigationBarWidget) bindings[5]
            );
        // Tags are cleared once the views are mapped, and setRootTag then ties this binding to the
        // root so it can later be found from that view.
        this.cancelView.setTag(null);
        this.confirmView.setTag(null);
        this.titleView.setTag(null);
        this.codeInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnEditDeletedListener(this, 1);
        // Each wrapper forwards its event to this object's matching on...Event method. They are
        // attached to the code input only when executeBindings sees bit 0x20.
        mCallback8 = new OnEditCompleteListener(this, 3);
        mCallback7 = new OnEditTextChangedListener(this, 2);
        // Schedules the first full bind; without it nothing would be shown until a field or the
        // view model changed.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost, because 0x20
        // is part of every mask that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived during a
            // binding pass.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(ActivationCodeDialogViewModel ViewModel) {
        // Only the dirty bit is written under the lock. Bit 0x10 is in every field mask (0x31,
        // 0x32, 0x34, 0x38), so a new view model rebuilds the click actions and re-reads all four
        // fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 pasted code,
        // 1 resend text, 2 button enabled, 3 resend enabled. Slot n sets bit 1 << n; for example,
        // slot 2 sets 0x4. Only fieldId 0 schedules a rebind, and other ids return false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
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
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared in one locked step. A change that arrives while binding
        // therefore sets a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ActivationCodeDialogViewModel viewModel = mViewModel;
        String viewModelCodeContentGet;
        boolean viewModelRightStatusGet;
        LinkClickAction linkClickAction;
        String viewModelConfirmTextGet;
        boolean viewModelConfirmEnabledGet;
        ConfirmAction confirmAction;
        CancelAction cancelAction;

        // 0x3f covers all six bits. When none is set, the defaults in the else branch are used and
        // every view update below is skipped.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // Actions are reused across passes and only retargeted at the current view model. With
            // no view model they stay null, and null is passed as the buttons' click action.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                linkClickAction = mLinkClickAction;
                if (linkClickAction == null) {
                    linkClickAction = new LinkClickAction();
                    mLinkClickAction = linkClickAction;
                }
                linkClickAction.viewModel = viewModel;
                confirmAction = mConfirmAction;
                if (confirmAction == null) {
                    confirmAction = new ConfirmAction();
                    mConfirmAction = confirmAction;
                }
                confirmAction.viewModel = viewModel;
                cancelAction = mCancelAction;
                if (cancelAction == null) {
                    cancelAction = new CancelAction();
                    mCancelAction = cancelAction;
                }
                cancelAction.viewModel = viewModel;
            } else {
                linkClickAction = null;
                confirmAction = null;
                cancelAction = null;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField viewModelCodeContent = null;
                if (viewModel != null) {
                    // read viewModel.codeContent
                    viewModelCodeContent = viewModel.getPastedCode();
                }
                // Observes the current pasted-code field in slot 0, or drops the observation when
                // it is null. Later set calls on that field come back through onFieldChange as bit
                // 0x1.
                updateRegistration(0, viewModelCodeContent);
                if (viewModelCodeContent != null) {
                    viewModelCodeContentGet = (String) viewModelCodeContent.get();
                } else {
                    viewModelCodeContentGet = null;
                }
            } else {
                viewModelCodeContentGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField viewModelConfirmText = null;
                if (viewModel != null) {
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.getResendText();
                }
                updateRegistration(1, viewModelConfirmText);
                if (viewModelConfirmText != null) {
                    viewModelConfirmTextGet = (String) viewModelConfirmText.get();
                } else {
                    viewModelConfirmTextGet = null;
                }
            } else {
                viewModelConfirmTextGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField viewModelRightStatus = null;
                if (viewModel != null) {
                    // read viewModel.rightStatus
                    viewModelRightStatus = viewModel.getButtonEnabled();
                }
                updateRegistration(2, viewModelRightStatus);
                // safeUnbox turns a missing field or a null value into false, so the right status
                // stays off until the view model holds true.
                viewModelRightStatusGet = ViewDataBinding.safeUnbox(viewModelRightStatus != null ? (Boolean) viewModelRightStatus.get() : null);
            } else {
                viewModelRightStatusGet = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField viewModelConfirmEnabled = null;
                if (viewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.getResendEnabled();
                }
                updateRegistration(3, viewModelConfirmEnabled);
                // The same null-to-false rule applies here: with no view model, the confirm view
                // ends up disabled.
                viewModelConfirmEnabledGet = ViewDataBinding.safeUnbox(viewModelConfirmEnabled != null ? (Boolean) viewModelConfirmEnabled.get() : null);
            } else {
                viewModelConfirmEnabledGet = false;
            }
        } else {
            // These defaults are only placeholders, since every use below is guarded by a mask
            // that is not set in this case.
            confirmAction = null;
            viewModelConfirmTextGet = null;
            viewModelConfirmEnabledGet = false;
            cancelAction = null;
            viewModelRightStatusGet = false;
            viewModelCodeContentGet = null;
            linkClickAction = null;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0L) {
            UiBindingAdapterKt.setDebouncedClick(this.cancelView, cancelAction);
            UiBindingAdapterKt.setDebouncedClick(this.confirmView, confirmAction);
            CustomTextView titleView = this.titleView;
            // The title text is built from two string resources, with the link action attached as
            // its click target.
            UiBindingAdapterKt.setCustomText(titleView, titleView.getResources().getString(2131954871), this.titleView.getResources().getString(2131953474), linkClickAction, null, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmView, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.confirmView.setEnabled(viewModelConfirmEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.codeInput.setRightStatus(viewModelRightStatusGet);
        }
        // The listener wrappers never change, so they are attached only on a full refresh, not
        // each time the view model changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.codeInput.setOnDeletedListener(mCallback6);
            this.codeInput.setOnEditTextChangedListener(mCallback7);
            this.codeInput.setOnEditCompleteListener(mCallback8);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // A null value from a missing view model or field is passed straight to setContent.
            this.codeInput.setContent(viewModelCodeContentGet);
        }
    }
    // callback impls
    @Override
    public final void onEditDeletedEvent(int sourceId , String content1) {
        // Stores the remaining text and sets buttonEnabled to true. That field is observed in slot
        // 2, so the set raises bit 0x4 and the next pass calls setRightStatus(true). Nothing
        // happens without a view model.
        ActivationCodeDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.setUnusedText(content1);
            viewModel.getButtonEnabled().set(Boolean.TRUE);
        }
    }
    @Override
    public final void onEditCompleteEvent(int sourceId , String content1) {
        ActivationCodeDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // A null text is treated as empty, so the length check below cannot throw.
            if (content1 == null) {
                content1 = "";
            }
            viewModel.setUnusedText(content1);
            // a full six-digit code is sent right away
            if (content1.length() == 6) {
                // The value is read back from the view model rather than taken from content1. It
                // is passed on only when it and the send callback are both non-null. For example,
                // "12345" is stored but not sent.
                String viewModelCode = viewModel.getUnusedText();
                if (viewModelCode != null) {
                    ActivationCodeDialogViewModel.CodeSendCallBack viewModelCodeSendCallback = viewModel.getCodeSendCallBack();
                    if (viewModelCodeSendCallback != null) {
                        viewModelCodeSendCallback.onResult(viewModelCode);
                    }
                }
            }
        }
    }
    @Override
    public final void onEditTextChangedEvent(int sourceId , String content1) {
        ActivationCodeDialogViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Handled like a deletion: every text change stores the text and turns the right
            // status on.
            viewModel.setUnusedText(content1);
            viewModel.getButtonEnabled().set(Boolean.TRUE);
        }
    }
    /**
     * Invoked from the title's link. viewModel is read without a null check, relying on
     * executeBindings assigning it before the action is handed to a view.
     */
    public static class LinkClickAction implements Function0<Unit> {
        public ActivationCodeDialogViewModel viewModel;

        @Override
        public final Unit invoke() {
            viewModel.openSupportArticle();
            return null;
        }
    }
    /**
     * Set on the confirm view; invoking it calls sendCode on the view model.
     */
    public static class ConfirmAction implements Function0<Unit> {
        public ActivationCodeDialogViewModel viewModel;

        @Override
        public final Unit invoke() {
            viewModel.sendCode();
            return null;
        }
    }
    /**
     * Set on the cancel view; invoking it calls pasteVerificationCode on the view model.
     */
    public static class CancelAction implements Function0<Unit> {
        public ActivationCodeDialogViewModel viewModel;

        @Override
        public final Unit invoke() {
            viewModel.pasteVerificationCode();
            return null;
        }
    }
}
