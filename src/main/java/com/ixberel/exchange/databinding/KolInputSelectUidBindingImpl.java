/*
 * Keeps the UID input row in step with a UidInputSelectVm in both directions. The view model's
 * observable fields are registered in five slots, and each change sets one bit in mDirtyFlags.
 * requestRebind later runs executeBindings, which takes and clears the bits and pushes only the
 * affected values into the clear view, edit field and select view. In the other direction, edits
 * flow through the installed text watcher: the inverse listener writes the text into inputText,
 * onTextChangedEvent toggles clearVisible, and onAfterTextChanged posts a KolInputSelectDataEvent.
 * Bit updates after construction are made while holding the binding's own monitor.
 */
package com.ixberel.exchange.databinding;

import app.login.dialog.ViewClickDispatcher;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.assets.ui.fragment.viewmodle.EditorActionRouter;
import com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.UidInputSelectVm;
import com.ixberel.exchange.generated.callback.AfterTextChanged;
import com.ixberel.exchange.generated.callback.OnTextChanged;
import com.ixberel.exchange.presentation.viewevents.KolInputSelectDataEvent;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback listener interfaces so the OnTextChanged and AfterTextChanged objects
 * built in the constructor can dispatch back to this instance.
 */
public class KolInputSelectUidBindingImpl extends KolInputSelectUidBinding implements OnTextChanged.Listener, AfterTextChanged.Listener {

    /**
     * Sends one extra view id to slot 4 of the array that mapBindings fills; the constructor reads
     * only slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached clear action, created on the first bind that has a view model and reused afterwards
     * with only its target replaced.
     */
    public Function0Impl mViewModelClearActionInvokeFunction0;
    // Writes the edited text back into the view model's input field
    public final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            KolInputSelectUidBinding binding = KolInputSelectUidBindingImpl.this;
            String textString = TextViewBindingAdapter.getTextString(binding.inputField);
            UidInputSelectVm viewModel = binding.mViewModel;
            // A missing view model or inputText field drops the edit without failing.
            if (viewModel != null) {
                ObservableField inputText = viewModel.getInputText();
                if (inputText != null) {
                    inputText.set(textString);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 clearVisible, 0x2 inputText, 0x4 hint, 0x8 hintVisible, 0x10
     * selectedUid (local field slots 0 to 4), 0x20 a new view model, 0x40 a full rebind. The
     * initial -1 is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final OnTextChanged textChangedCallback;
    public final AfterTextChanged afterTextChangedCallback;

    static {
        sViewsWithIds.put(2131363589, 4);
    }

    /**
     * mapBindings walks the root view and collects five views into an array, which the private
     * constructor unpacks.
     */
    public KolInputSelectUidBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private KolInputSelectUidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 is the root ConstraintLayout, 1 selectView, 2 inputField, 3 clearView.
        super(bindingComponent, root
            , (CustomTextView) bindings[3]
            , (EditText) bindings[2]
            , (CustomTextView) bindings[1]
            );
        // Tags are cleared so the layout's binding markers do not stay on the views.
        this.clearView.setTag(null);
        this.inputField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.selectView.setTag(null);
        setRootTag(root);
        // listeners
        textChangedCallback = new OnTextChanged(this, 1);
        afterTextChangedCallback = new AfterTextChanged(this, 2);
        // Queues the first full bind, which is also the pass that installs the text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings contains 0x40, so the
                // next pass refreshes every view; for example 0x40 & 0x61 is non-zero, so clear
                // visibility is reapplied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(UidInputSelectVm ViewModel) {
        // The field is assigned before the bit is set, so the rebind requested below already sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        // With only 0x20 set, every branch whose mask includes 0x20 reruns. That is all of them
        // except the text-watcher install, which tests 0x40 alone.
        super.requestRebind();
    }

    // A field id of 0 means that the whole observable changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // sets bit 1 << slot; for example slot 3 sets 0x8. Returning true makes the framework
        // schedule a rebind. Changes to other field ids or to unknown slots return false and are
        // ignored.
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
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable editable) {
        // Runs after each edit. The inverse listener has already copied the new text into
        // inputText during the text-change callback that comes first, so the label holds the
        // edited text.
        UidInputSelectVm viewModel = mViewModel;
        if (viewModel != null) {
            // The event carries the detail view model's class name, the UID class, the selected
            // index and the current text, and the view model's event manager delivers it.
            String name = viewModel.getDetailVmClass().getName();
            Class targetClass = viewModel.getUidClass();
            KolInputSelectDataEvent event = new KolInputSelectDataEvent(targetClass, name);
            event.setPosition(viewModel.getSelectedIndex());
            event.setLabel((String) viewModel.getInputText().get());
            viewModel.getEventManager().postEvent(event);
        }
    }

    @Override
    public final void onTextChangedEvent(CharSequence text, int start, int before, int count) {
        UidInputSelectVm viewModel = mViewModel;
        if (viewModel != null) {
            ObservableField viewModelClearVisible = viewModel.getClearVisible();
            // Non-empty text shows the clear view; null or empty text hides it. For example,
            // deleting the last character gives length 0, so clearVisible becomes false.
            if (text != null && text.toString().length() > 0) {
                viewModelClearVisible.set(Boolean.TRUE);
            } else {
                viewModelClearVisible.set(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UidInputSelectVm viewModel = mViewModel;
        String viewModelSelectedUidGet = null;
        Boolean viewModelClearVisibleGet = null;
        String inputTextGet = null;
        String viewModelHintGet = null;
        Function0Impl clearAction = null;
        ViewClickDispatcher itemHandler = null;
        EditorActionRouter clickHandler = null;
        Boolean viewModelHintVisibleGet = null;

        // 0x7f covers every bit. Each branch below reads one value only when its own bit, the view
        // model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x7fL) != 0L) {


            if ((dirtyFlags & 0x61L) != 0L) {
                    ObservableField viewModelClearVisible = null;
                    if (viewModel != null) {
                        viewModelClearVisible = viewModel.getClearVisible();
                    }
                    // Registration links slot 0 to this observable so its changes reach
                    // onFieldChange; passing null drops any earlier registration for the slot.
                    updateRegistration(0, viewModelClearVisible);


                    if (viewModelClearVisible != null) {
                        viewModelClearVisibleGet = (Boolean) viewModelClearVisible.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                    ObservableField viewModelInputText = null;
                    if (viewModel != null) {
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateRegistration(1, viewModelInputText);


                    if (viewModelInputText != null) {
                        inputTextGet = (String) viewModelInputText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                    ObservableField viewModelHint = null;
                    if (viewModel != null) {
                        viewModelHint = viewModel.getHint();
                    }
                    updateRegistration(2, viewModelHint);


                    if (viewModelHint != null) {
                        viewModelHintGet = (String) viewModelHint.get();
                    }
            }
            // Requires a view model. Without one, clearAction and both handlers stay null, and the
            // listeners below are set to null.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                    // The cached Function0Impl is reused with only its target swapped, so repeated
                    // binds do not create new instances.
                    clearAction = mViewModelClearActionInvokeFunction0;
                    if (clearAction == null) {
                        clearAction = new Function0Impl();
                        mViewModelClearActionInvokeFunction0 = clearAction;
                    }
                    clearAction.value = viewModel;
                    itemHandler = viewModel.getItemHandler();
                    clickHandler = viewModel.getClickHandler();
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                    ObservableField viewModelHintVisible = null;
                    if (viewModel != null) {
                        viewModelHintVisible = viewModel.getHintVisible();
                    }
                    updateRegistration(3, viewModelHintVisible);


                    if (viewModelHintVisible != null) {
                        viewModelHintVisibleGet = (Boolean) viewModelHintVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                    ObservableField viewModelSelectedUid = null;
                    if (viewModel != null) {
                        viewModelSelectedUid = viewModel.getSelectedUid();
                    }
                    updateRegistration(4, viewModelSelectedUid);


                    if (viewModelSelectedUid != null) {
                        viewModelSelectedUidGet = (String) viewModelSelectedUid.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0L) {
            // Listeners are rebound only when the view model changes or on a full rebind, because
            // they come from the model object rather than from an observable.
            UiBindingAdapterKt.setDebouncedClick(this.clearView, clearAction);
            UiBindingAdapterKt.setEditorActionListener(this.inputField, clickHandler);
            this.selectView.setOnClickListener(itemHandler);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            UiBindingAdapterKt.setVisible(this.clearView, viewModelClearVisibleGet);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            this.inputField.setHint(viewModelHintGet);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.inputField, inputTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            UiBindingAdapterKt.clearEditFocus(this.inputField, viewModelHintVisibleGet);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // The watcher is installed only on a full rebind (0x40). It then feeds
            // onTextChangedEvent, onAfterTextChanged and the inverse listener on later edits.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, textChangedCallback, afterTextChangedCallback, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // selectView shows selectedUid; a missing view model or field passes null here.
            TextViewBindingAdapter.setText(this.selectView, viewModelSelectedUidGet);
        }
    }

    /**
     * Clear action handed to setDebouncedClick. invoke calls clear on the view model stored in
     * value and returns null in place of Unit.
     */
    public static class Function0Impl implements Function0<Unit> {
        public UidInputSelectVm value;

        @Override
        public final Unit invoke() {
            this.value.clear();
            return null;
        }
    }
}
