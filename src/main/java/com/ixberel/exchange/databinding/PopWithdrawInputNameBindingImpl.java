/*
 * Connects a WithdrawRecipientViewModel to a recipient form. Four observable fields drive an item
 * editor's value, notice text and notice visibility, plus the visibility of contentLayout, and
 * tapping the item opens a selection dialog. A change reaches the views in two steps. First,
 * onFieldChange or setViewModel sets a bit in dirtyFlags under the binding's lock. Later,
 * executeBindings takes and clears those bits, rereads and re-registers only the fields whose
 * masks match, and pushes their values into the views. A full invalidation sets a bit included in
 * every mask, so it refreshes everything and also applies the fixed title and icon.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.baseui.maxheightview.MaxHeightLinearLayout;
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.CaseDispatchFunction;
import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.WithdrawRecipientViewModel;
import com.ixberel.exchange.presentation.viewevents.SelectItemDialogEvent;
import com.ixberel.exchange.views.CustomEditText;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.adapter.CommonItemBottomAdapter2;
import com.ixberel.exchange.widget.popwindows.entity.SelectEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PopWithdrawInputNameBindingImpl extends PopWithdrawInputNameBinding {

    /**
     * Maps sixteen keys to slot indices 3 through 18, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365679, 3);
        sViewsWithIds.put(2131362487, 4);
        sViewsWithIds.put(2131365720, 5);
        sViewsWithIds.put(2131365085, 6);
        sViewsWithIds.put(2131365086, 7);
        sViewsWithIds.put(2131366604, 8);
        sViewsWithIds.put(2131366568, 9);
        sViewsWithIds.put(2131366573, 10);
        sViewsWithIds.put(2131366570, 11);
        sViewsWithIds.put(2131366571, 12);
        sViewsWithIds.put(2131366569, 13);
        sViewsWithIds.put(2131366572, 14);
        sViewsWithIds.put(2131366579, 15);
        sViewsWithIds.put(2131366580, 16);
        sViewsWithIds.put(2131362246, 17);
        sViewsWithIds.put(2131362579, 18);
    }

    // Dirty bits: 0x1 addressField, 0x2 visibleFlag, 0x4 submitEnabled, 0x8 tagField, 0x10 view model, 0x20 initial bind.
    public long dirtyFlags;
    /**
     * Created on the first bind that has a view model, then reused on later binds with only its
     * value repointed. It stays null until then.
     */
    public Function0Impl itemClickListener;

    public PopWithdrawInputNameBindingImpl(DataBindingComponent bindingComponent, View root, ImageView closeIcon,
            CustomTextView titleTextView, LinearLayout contentLayout, MaxHeightLinearLayout maxHeightLayout,
            MagicIndicator tabIndicator, LinearLayout footerLayout, CustomEditText nameEditText,
            CustomEditText accountEditText, CustomEditText bankEditText, LinearLayout formLayout,
            EditTvItemNew itemEditText, CustomEditText remarkEditText, CustomEditText phoneEditText,
            CustomTextView submitTextView) {
        super(bindingComponent, root, closeIcon, titleTextView, contentLayout, maxHeightLayout, tabIndicator,
                footerLayout, nameEditText, accountEditText, bankEditText, formLayout, itemEditText, remarkEditText,
                phoneEditText, submitTextView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateRegistration in executeBindings: 0
        // addressField, 1 visibleFlag, 2 submitEnabled, 3 tagField. Any other slot returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTagField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // A fieldId of 0 means every property of the observable changed.
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, so it schedules a
            // rebind. Any other fieldId returns false and leaves the flags untouched.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibleFlag, int fieldId) {
        // Same pattern as the address handler. It sets bit 0x2, so the next bind recomputes only
        // the notice visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Sets bit 0x4, which limits the next bind to the submitEnabled read and contentLayout's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagField(androidx.databinding.ObservableField<java.lang.String> ViewModelTagField, int fieldId) {
        // Sets bit 0x8, so only the notice text is reread and reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WithdrawRecipientViewModel ViewModel) {
        // The field is replaced before the bit is set, so the rebind reads the new view model. Bit
        // 0x10 is inside every field mask, so all four fields are reread and their registrations
        // move to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier bits. Nothing is lost, because 0x20 is
            // part of every mask in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, whether it came from a field change, a new view
            // model or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelVisibleFlagInt0 = false;
        Boolean viewModelSubmitEnabledGet = null;
        String viewModelTagFieldGet = null;
        String viewModelAddressFieldGet = null;
        Boolean androidxDatabindingObservableFieldViewModelSubmitEnabledGet = null;
        Function0Impl viewModelItemClickListener = null;
        ObservableField<String> viewModelAddressField = null;
        ObservableField<Boolean> viewModelVisibleFlag = null;
        ObservableField<Boolean> viewModelSubmitEnabled = null;
        ObservableField<String> viewModelTagField = null;

        // Flags are copied and cleared under the lock. A change that arrives during the bind
        // therefore sets fresh bits for the next pass instead of being wiped by this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block below works with the same view model even if setViewModel runs
        // meanwhile.
        WithdrawRecipientViewModel viewModel = mViewModel;
        // 0x3f is the union of all six bits. When it is zero, none of the reads below run.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a new view model (0x10) or a full invalidation (0x20). With a null view
            // model the listener local stays null, so the item later receives a null click
            // handler.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // one listener instance is reused and pointed at the current view model
                viewModelItemClickListener = itemClickListener;
                if (viewModelItemClickListener == null) {
                    viewModelItemClickListener = new Function0Impl();
                    itemClickListener = viewModelItemClickListener;
                }
                viewModelItemClickListener.value = viewModel;
            }

            // 0x31 is the address bit plus both view-model bits. Example: if only tagField
            // changed, the flags are 0x8, and 0x8 & 0x31 is 0, so this block is skipped and the
            // address shown is left unchanged.
            if (((dirtyFlags & 0x31L) != 0)) {
                    // read viewModel.addressField
                    viewModelAddressField = viewModel != null ? viewModel.getAddressField() : null;

                //noinspection ConstantConditions
                updateRegistration(0, viewModelAddressField);


                // updateRegistration just above points slot 0 at the field it was given, or clears
                // the slot when that is null. Later changes to the field then come back through
                // onFieldChange case 0. With no field, the value stays null.
                if ((viewModelAddressField) != null) {
                        // read viewModel.addressField.get()
                        viewModelAddressFieldGet = viewModelAddressField.mValue;
                }
            }

            // Mask 0x32 rereads visibleFlag when its own bit or either view-model bit is set.
            if (((dirtyFlags & 0x32L) != 0)) {
                    // read viewModel.visibleFlag
                    viewModelVisibleFlag = viewModel != null ? viewModel.getVisibleFlag() : null;

                //noinspection ConstantConditions
                updateRegistration(1, viewModelVisibleFlag);


                if ((viewModelVisibleFlag) != null) {
                        // read viewModel.visibleFlag.get()
                        androidxDatabindingObservableFieldViewModelSubmitEnabledGet = viewModelVisibleFlag.mValue;
                }
                    // safeUnbox turns a null Boolean into false. With no view model or an unset
                    // flag, setNoticeVisible therefore receives false.
                    viewModelVisibleFlagInt0 = ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldViewModelSubmitEnabledGet);
            }

            // Mask 0x34 covers submitEnabled. Its value may remain null and is passed on unboxed.
            if (((dirtyFlags & 0x34L) != 0)) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;

                //noinspection ConstantConditions
                updateRegistration(2, viewModelSubmitEnabled);


                if ((viewModelSubmitEnabled) != null) {
                        // read viewModel.submitEnabled.get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.mValue;
                }
            }

            // Mask 0x38 covers tagField, whose string is later handed to setNotice, possibly as
            // null.
            if (((dirtyFlags & 0x38L) != 0)) {
                    // read viewModel.tagField
                    viewModelTagField = viewModel != null ? viewModel.getTagField() : null;

                //noinspection ConstantConditions
                updateRegistration(3, viewModelTagField);


                if ((viewModelTagField) != null) {
                        // read viewModel.tagField.get()
                        viewModelTagFieldGet = viewModelTagField.mValue;
                }
            }
        }
        // The view updates reuse the masks from the reads, so each setter runs only when its value
        // was just read. contentLayout's visibility follows the submitEnabled value.
        if ((dirtyFlags & 0x34L) != 0) {
            UiBindingAdapterKt.setVisible(this.contentLayout, viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            UiBindingItemEditTextNewKt.setNoticeVisible(this.itemEditText, viewModelVisibleFlagInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            UiBindingItemEditTextNewKt.setNotice(this.itemEditText, viewModelTagFieldGet);
        }
        // Only a new view model or a full invalidation replaces the item's click handler.
        if ((dirtyFlags & 0x30L) != 0) {
            this.itemEditText.setItemMainClick(viewModelItemClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.itemEditText, viewModelAddressFieldGet);
        }
        // Bit 0x20 comes only from invalidateAll. The fixed input setup, title string and action
        // icon are therefore applied on full binds and skipped on ordinary field changes.
        if ((dirtyFlags & 0x20L) != 0) {
            UiBindingItemEditTextNewKt.initItemInput(this.itemEditText, null, Boolean.FALSE, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.itemEditText, null, this.itemEditText.getResources().getString(2131954975), null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(this.itemEditText, AppCompatResources.getDrawable(this.itemEditText.getContext(), 2131231325), null, null);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by executeBindings before the listener is handed to the item. invoke dereferences it
         * without a check, so it must be non-null when the item is clicked.
         */
        public WithdrawRecipientViewModel value;

        @Override
        public final Unit invoke() {
            // If the user manager's address list is empty, this does nothing and returns null.
            // Otherwise it copies the list, so the dialog works on a snapshot.
            WithdrawRecipientViewModel viewModel = this.value;
            UserAccountDataStore dataStore = viewModel.getUserAccountDataStore();
            if (!dataStore.getUserManager().getMAddressResource().isEmpty()) {
                ArrayList list = new ArrayList<>(dataStore.getUserManager().getMAddressResource());
                ObservableField nameField = viewModel.getNameField();
                CharSequence selectedName = (CharSequence) nameField.mValue;
                SelectEntity entity;
                // A null or empty name leaves the dialog with no preselected entry.
                if (selectedName != null && selectedName.length() != 0) {
                    // first entry whose name matches the current selection
                    Iterator iterator = list.iterator();
                    // Walks the copied list and stops at the first entity whose key equals the
                    // current name ignoring case, so a name "abc" matches a key "ABC". If nothing
                    // matches, the loop throws NoSuchElementException and no dialog is posted.
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        entity = (SelectEntity) iterator.next();
                    } while (!StringsKt.equals(entity.getKey(), (String) nameField.mValue, true));
                } else {
                    entity = null;
                }
                CommonItemBottomAdapter2 adapter = new CommonItemBottomAdapter2<>(list);
                adapter.setSelectedEntity(entity);
                // The selection handler is built from the case value 1, the same copied list the
                // adapter shows, and the view model.
                CaseDispatchFunction onSelected = new CaseDispatchFunction(1, list, viewModel);
                // The dialog is single-choice and cancelable. It is delivered by posting an event
                // to the view model's event manager, not shown directly.
                SelectItemDialogEvent event = new SelectItemDialogEvent(viewModel.getViewModelClass(), adapter, onSelected);
                event.setSingleChoice(true);
                event.setCancelable(true);
                viewModel.getEventManager().postEvent(event);
            }
            // Returns null in place of Unit.
            return null;
        }
    }
}
