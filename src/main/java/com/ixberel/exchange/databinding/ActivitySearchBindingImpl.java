/*
 * Binds the search screen's SearchVm to an edit box, a clear icon, a back icon and a cancel text,
 * and pushes typed text to a LiveData shared through SearchMainAct. Four ObservableFields own bits
 * 0x1 to 0x8 in mDirtyFlags (clear-icon visibility, input text, clear-focus, selection); the view
 * model owns 0x10, and invalidateAll sets 0x20. Field callbacks and setViewModel only set bits,
 * and executeBindings takes and clears them and updates only the matching views. Typing comes back
 * through onAfterTextChanged, and clicks run cached action objects that reset search state and
 * post keyboard or finish events through the view model's event manager.
 */
package com.ixberel.exchange.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.core.event.ViewEvent;
import com.ixberel.exchange.future.home.ui.activity.SearchMainAct;
import com.ixberel.exchange.future.home.ui.viewmodel.SearchVm;
import com.ixberel.exchange.generated.callback.AfterTextChanged;
import com.ixberel.exchange.presentation.viewevents.FinishActivityEvent;
import com.ixberel.exchange.presentation.viewevents.HideKeyboardEvent;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements AfterTextChanged.Listener {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131365731, 5);
        sViewsWithIds.put(2131363229, 6);
        sViewsWithIds.put(2131366471, 7);
    }

    public ClearSearchActionImpl mClearSearchAction;
    public CancelSearchActionImpl mCancelSearchAction;
    public BackActionImpl mBackAction;
    /**
     * Text watcher made once in the constructor and attached to the input only during a full
     * refresh.
     */
    public final AfterTextChanged textWatcher;
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces the value with
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the input, 6 the indicator, 1 the back icon, 3 the clear icon, 4 the cancel
        // text, 7 the pager and 0 the root layout.
        super(bindingComponent, root, (CustomEditText) bindings[2], (MagicIndicator) bindings[6], (ImageView) bindings[1], (ImageView) bindings[3], (CustomTextView) bindings[4], (ViewPager2) bindings[7]);
        this.searchInput.setTag(null);
        this.backIcon.setTag(null);
        this.clearIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId, which onAfterTextChanged ignores because the input
        // is the only source.
        textWatcher = new AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the clear-icon flag, 1 for
        // the input text, 2 for clear-focus and 3 for selection. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowClear((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelClearFocus((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelSelection((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsShowClear(ObservableField<Boolean> viewModelIsShowClear, int fieldId) {
        // field id 0 means any property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only records the change; the next executeBindings re-reads the field, so
                // repeated changes before a pass collapse into one update.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelInputText(ObservableField<String> viewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelClearFocus(ObservableField<Boolean> viewModelClearFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelection(ObservableField<Integer> viewModelSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SearchVm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 lies in every field mask and in 0x30, so a new view model re-registers all
            // four fields and rebuilds the click actions.
            mDirtyFlags |= 0x10L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onAfterTextChanged(int sourceId, Editable editable) {

        SearchVm viewModel = mViewModel;

        // Without a view model, typed text is neither shared nor reflected in the clear icon.
        if (viewModel != null) {
            String text;
            // A null Editable becomes an empty string, so the posted value is never null here and
            // length is safe to take.
            if (editable == null || (text = editable.toString()) == null) {
                text = "";
            }
            SearchMainAct.Companion.getSharedLiveData().postValue(text);
            int length = text.length();
            ObservableField<Boolean> isShowClear = viewModel.isShowClear();
            // For example, typing "a" gives length 1 and shows the clear icon, and deleting it
            // gives length 0 and hides it. The field change sets bit 0x1, so the next pass calls
            // setVisible.
            if (length == 0) {
                isShowClear.set(Boolean.FALSE);
            } else {
                isShowClear.set(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a field that changes during the pass sets new
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelShowClear = null;
        String viewModelInputText = null;
        ObservableField<Boolean> viewModelClearFocus = null;
        int viewModelSelectionGet = 0;
        Boolean viewModelClearFocusGet = null;
        SearchVm viewModel = mViewModel;
        Boolean viewModelIsShowClear = null;
        ObservableField<String> viewModelInputTextField = null;
        ObservableField<Integer> viewModelSelection = null;
        ClearSearchActionImpl clearSearchAction = null;
        CancelSearchActionImpl cancelSearchAction = null;
        BackActionImpl backAction = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x31 covers the clear-icon flag, the view model or a full refresh. For
                // example, if only isShowClear changed, the flags are 0x1, so only this block and
                // the setVisible call at the end run.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isShowClear()
                            viewModelShowClear = viewModel.isShowClear();
                        }
                        // Registers the current field so its later changes reach onFieldChange as
                        // localFieldId 0.
                        updateRegistration(0, viewModelShowClear);


                        if (viewModelShowClear != null) {
                            // read viewModel.isShowClear().get()
                            viewModelIsShowClear = viewModelShowClear.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getInputText()
                            viewModelInputTextField = viewModel.getInputText();
                        }
                        updateRegistration(1, viewModelInputTextField);


                        if (viewModelInputTextField != null) {
                            // read viewModel.getInputText().get()
                            viewModelInputText = viewModelInputTextField.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getClearFocus()
                            viewModelClearFocus = viewModel.getClearFocus();
                        }
                        updateRegistration(2, viewModelClearFocus);


                        if (viewModelClearFocus != null) {
                            // read viewModel.getClearFocus().get()
                            viewModelClearFocusGet = viewModelClearFocus.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getSelection()
                            viewModelSelection = viewModel.getSelection();
                        }
                        // Registers slot 3; when the field or its value is null, safeUnbox below
                        // yields 0, putting the cursor at the start.
                        updateRegistration(3, viewModelSelection);


                        // read viewModel.getSelection().get()
                        viewModelSelectionGet = ViewDataBinding.safeUnbox(viewModelSelection != null ? viewModelSelection.get() : null);
                }
                // The actions are built only with a view model. Each object is created once and
                // reused, with its value pointed at the current view model.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                        clearSearchAction = mClearSearchAction;
                        if (clearSearchAction == null) {
                            clearSearchAction = new ClearSearchActionImpl();
                            mClearSearchAction = clearSearchAction;
                        }
                        clearSearchAction.value = viewModel;
                        cancelSearchAction = mCancelSearchAction;
                        if (cancelSearchAction == null) {
                            cancelSearchAction = new CancelSearchActionImpl();
                            mCancelSearchAction = cancelSearchAction;
                        }
                        cancelSearchAction.value = viewModel;
                        backAction = mBackAction;
                        if (backAction == null) {
                            backAction = new BackActionImpl();
                            mBackAction = backAction;
                        }
                        backAction.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Runs before setText and setSelection in the same pass, and receives null when no
                // view model or field is bound.
                UiBindingAdapterKt.clearEditFocus(this.searchInput, viewModelClearFocusGet);
        }
        // Bit 0x20 comes only from invalidateAll, so the IME action and the watcher are applied on
        // the first pass and on each full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

                UiBindingAdapterKt.setImeSearchAction(this.searchInput, true);
                // The watcher is attached before setText below, so the binding's own text update
                // also reaches onAfterTextChanged and refreshes the shared keyword and the clear
                // icon.
                TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, textWatcher, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Typing does not write back into inputText, so this runs only when the field itself,
            // the view model or a full refresh asks for it.
            this.searchInput.setText(viewModelInputText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Runs after setText, so the index is checked against the new text; an index past
                // its length makes EditText.setSelection throw IndexOutOfBoundsException.
                this.searchInput.setSelection(viewModelSelectionGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            UiBindingAdapterKt.setDebouncedClick(this.backIcon, backAction);
            UiBindingAdapterKt.setDebouncedClick(this.clearIcon, clearSearchAction);
            UiBindingAdapterKt.setDebouncedClick(this.cancelText, cancelSearchAction);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The icon's visibility follows isShowClear, which onAfterTextChanged and the
                // clear and cancel actions update.
                UiBindingAdapterKt.setVisible(this.clearIcon, viewModelIsShowClear);
        }
    }

    /**
     * Clear button action: resets the shared keyword and the clear icon, empties the input,
     * toggles the clear-focus field and asks for the keyboard to be hidden.
     */
    public static class ClearSearchActionImpl implements Function0<Unit> {
        public SearchVm value;
        @Override
        public final Unit invoke() {
            SearchVm viewModel = this.value;
            MutableLiveData searchKeyword = SearchMainAct.Companion.getSharedLiveData();
            searchKeyword.postValue("");
            viewModel.isShowClear().set(Boolean.FALSE);
            ObservableField<String> inputText = viewModel.getInputText();
            // ObservableField.set skips notification when the field already holds the same value,
            // so notifyChange forces a rebind. That rebind empties the edit box even when the
            // field was already empty while the box still showed typed text.
            inputText.set("");
            inputText.notifyChange();
            ObservableField<Boolean> clearFocus = viewModel.getClearFocus();
            // Setting TRUE and then null leaves the field at null, so the next clear is again a
            // change and notifies; the binding pass reads whatever value the field holds when it
            // runs.
            clearFocus.set(Boolean.TRUE);
            clearFocus.set(null);
            searchKeyword.postValue(null);
            ViewEvent event = new HideKeyboardEvent(SearchVm.class);
            event.setSourceName(viewModel.getOwnerClass().getName());
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }

    /**
     * Cancel text action: resets the shared keyword and hides the clear icon, as the clear action
     * does, then posts a FinishActivityEvent naming the owner class without touching the input
     * text.
     */
    public static class CancelSearchActionImpl implements Function0<Unit> {
        public SearchVm value;
        @Override
        public final Unit invoke() {
            SearchVm viewModel = this.value;
            MutableLiveData searchKeyword = SearchMainAct.Companion.getSharedLiveData();
            searchKeyword.postValue("");
            viewModel.isShowClear().set(Boolean.FALSE);
            searchKeyword.postValue(null);
            FinishActivityEvent event = new FinishActivityEvent(SearchVm.class, viewModel.getOwnerClass().getName());
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }

    /**
     * Back icon action: posts only a FinishActivityEvent for the owner class, leaving the shared
     * keyword and the clear-icon state unchanged.
     */
    public static class BackActionImpl implements Function0<Unit> {
        public SearchVm value;
        @Override
        public final Unit invoke() {
            Class<SearchVm> sourceClass = SearchVm.class;
            SearchVm viewModel = this.value;
            FinishActivityEvent event = new FinishActivityEvent(sourceClass, viewModel.getOwnerClass().getName());
            viewModel.getEventManager().postEvent(event);
            return null;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with 0x20, which is in every mask, so the next pass redoes
                // all reads, registrations and view updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

}
