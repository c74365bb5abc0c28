/*
 * Keeps a pattern-lock setup screen in step with a PatternLockSetupVm: a navigation bar title, a
 * tip text view's text and colour, a click handler on the title view and the pattern locker's
 * change listener. Changes set bits in dirtyFlags by two routes: setViewModel() sets 0x8, and
 * onFieldChange() sets 0x1, 0x2 or 0x4 when one of three registered ObservableFields reports a
 * change. executeBindings() snapshots and clears the flags, re-reads only the values whose masks
 * overlap the snapshot, then writes the matching views. The click handler is a Function0Impl that
 * keeps the view model and posts a FinishActivityEvent when invoked.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.widget.patternlocker.PatternLockerView;

public class ActivityPatternpsdBindingImpl extends ActivityPatternpsdBinding {

    /**
     * Starts with every bit set, so hasPendingBindings() reports a pending pass until invalidateAll() narrows the flags to 0x10
     * at the end of construction.
     */
    public long dirtyFlags = -1;

    /**
     * Created once in executeBindings() and reused on later passes; only its vm is reassigned.
     */
    public Function0Impl finishAction;
    /**
     * Taken from slot 4 of the mapped views and kept here rather than in the base class; it
     * receives the finishAction click handler.
     */
    public final CustomTextView titleView;

    public ActivityPatternpsdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root's views into a five-slot array once and hands it to the private
        // constructor, which reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private ActivityPatternpsdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 go to the base class as the pattern locker, tip text view and
        // navigation bar; each slot is cast to the type expected at its position, so this order
        // must match the base constructor's parameters.
        super(bindingComponent, root, (PatternLockerView) bindings[3], (CustomTextView) bindings[2], (NavigationBarWidget) bindings[1]
         );
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (CustomTextView) bindings[4];
        this.titleView.setTag(null);
        this.patternLocker.setTag(null);
        this.textView.setTag(null);
        this.navigationBar.setTag(null);

        // Stores this binding on the root view; invalidateAll() then sets 0x10 and schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] mapBindings(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for five slots with no included layouts and no id map.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5,null,
                null);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration(...) calls in executeBindings(): 0 title, 1 tipText, 2 tipTextColor.
        switch (localFieldId) {
            case 1 :
            {
                return onChangeVmTipText((ObservableField<String>) object, fieldId);
            }
            case 0 :
            {
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            }
            case 2 :
            {
                return onChangeVmTipTextColor((ObservableField<Integer>) object, fieldId);
            }
        }
        // Any other slot id is not watched here, so the change is ignored and no rebind follows.
        return false;
    }
    /**
     * Slot 0 holds the field from getSubTipText(); bit 0x1 makes the next pass refresh only the
     * navigation bar title. Returning true lets the base class schedule that pass, while a
     * non-zero fieldId returns false and leaves the flags alone.
     */
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
        return true;
    }
    /**
     * Bit 0x2 refreshes only the tip text; the tip colour and the title keep their last values.
     */
    private boolean onChangeVmTipText(ObservableField<String> VmTipText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
        return true;
    }
    /**
     * Bit 0x4 refreshes only the tip colour.
     */
    private boolean onChangeVmTipTextColor(ObservableField<Integer> VmTipTextColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
        return true;
    }

    @Override
    public final void setViewModel(PatternLockSetupVm viewModel) {
        // Stored before the flag is raised under the lock, so a pass that picks up 0x8 reads this
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is inside every mask that executeBindings() tests, so a new view model refreshes all
            // views.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        // Asks for a pass even though no observed field has changed.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during executeBindings() sets its
        // bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> vmTitle = null;
        androidx.databinding.ObservableField<String> vmTipText = null;
        java.lang.String vmTipTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmTipTextColor = null;
        java.lang.Integer vmTipTextColorGet = null;
        int vmTipTextColorGetValue = 0;
        Function0Impl viewModelOnFingerPrintSetup = null;
        String vmTitleGet = null;
        com.ixberel.exchange.widget.patternlocker.OnPatternChangeListener viewModelOnPatternChangeListener = null;
        // Read once into a local so every block of this pass uses the same view model, even if
        // setViewModel() runs meanwhile.
        com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm viewModel = this.viewModel;

        // 0x1f covers all five bits, and every write mask below lies inside it, so when none is
        // set nothing is read and no view is touched.
        if ((dirtyFlags & 0x1f) != 0) {


            // 0x19 joins the title bit with the view-model and initial-pass bits. Example: after
            // setViewModel() the snapshot is 0x8, and 0x8 & 0x19 = 0x8, so the title is read
            // again; after a tip-text change alone it is 0x2, and 0x2 & 0x19 = 0, so it is
            // skipped.
            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read vm.title
                        vmTitle = viewModel.getSubTipText();
                    }
                    // Runs even when vmTitle is null, moving slot 0 to the current field so that a
                    // field from a replaced view model no longer sets bit 0x1.
                    updateRegistration(0, vmTitle);


                // With no view model or a null field, vmTitleGet stays null and the navigation bar
                // is given a null title.
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = (String) vmTitle.get();
                }
            }
            if ((dirtyFlags & 0x1a) != 0) {

                    if (viewModel != null) {
                        // read vm.tipText
                        vmTipText = viewModel.getTipText();
                    }
                    // The same re-registration for slot 1, which feeds bit 0x2.
                    updateRegistration(1, vmTipText);


                if (vmTipText != null) {
                    // read vm.tipText.get()
                    vmTipTextGet = (String) vmTipText.get();
                }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read vm.tipTextColor
                        vmTipTextColor = viewModel.getTipColor();
                    }
                    // Slot 2 feeds bit 0x4.
                    updateRegistration(2, vmTipTextColor);


                // A missing field or a null Integer leaves vmTipTextColorGet null; safeUnbox then
                // yields 0, so setTextColor(0) sets a fully transparent colour instead of
                // throwing.
                if (vmTipTextColor != null) {
                    // read vm.tipTextColor.get()
                    vmTipTextColorGet = (Integer) vmTipTextColor.get();
                }

                    // read vm.tipTextColor.get() as int
                    vmTipTextColorGetValue = ViewDataBinding.safeUnbox(vmTipTextColorGet);
            }
            // The click handler and pattern listener depend only on the view model, so they are
            // refreshed on the initial pass or after setViewModel(), never on an observed field
            // change.
            if ((dirtyFlags & 0x18) != 0) {



                // With a null view model both values stay null and are passed as null to
                // setOnClick and setOnPatternChangedListener below.
                if (viewModel != null) {
                    // read finishAction implementation
                    Function0Impl finishActionNewValue = finishAction;
                    // Created on first use only; later passes reuse the same object and just point
                    // its vm at the current view model.
                    if (finishActionNewValue == null) {
                        finishActionNewValue = new Function0Impl();
                        finishAction = finishActionNewValue;
                    }
                    finishActionNewValue.vm = viewModel;
                    // read finishAction
                    viewModelOnFingerPrintSetup = this.finishAction;
                    // read vm.onPatternChangeListener
                    viewModelOnPatternChangeListener = viewModel.getOnPatternChangeListener();
                }
            }
        }
        // All reads finish before any view is written, and each write block uses the same mask as
        // its read block, so a view is written only when its value was re-read in this pass.
        if ((dirtyFlags & 0x18) != 0) {

            UiBindingAdapterKt.setOnClick(this.titleView, viewModelOnFingerPrintSetup);
            this.patternLocker.setOnPatternChangedListener(viewModelOnPatternChangeListener);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            TextViewBindingAdapter.setText(this.textView, vmTipTextGet);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            this.textView.setTextColor(vmTipTextColorGetValue);
        }
        if ((dirtyFlags & 0x19) != 0) {

            this.navigationBar.setToolBarTitle(vmTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Set by executeBindings() before the handler is handed out; invoke() reads it at click
         * time, so a later setViewModel() redirects the existing handler.
         */
        public com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm vm;
        @Override
        public kotlin.Unit invoke() {
            // Copied to a local so the event is built from one view model even if vm is reassigned
            // during the call.
            com.ixberel.exchange.future.safe.applock.viewmodel.PatternLockSetupVm vm = this.vm;
            // Posts a FinishActivityEvent built from the view model's view class and view class
            // name through its event manager; nothing here finishes the screen directly.
            vm.getEventManager().postEvent(
                    new com.ixberel.exchange.presentation.viewevents.FinishActivityEvent(vm.getViewClass(), vm.getViewClassName()));
            return null;
        }
    }
    /*flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): tipText
        flag 2 (0x4L): tipTextColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in every mask that executeBindings() tests, so this single bit makes the
            // next pass read and write every view.
            dirtyFlags = 0x10L;
        }
        // Schedules that pass; the constructor relies on it to fill the views once.
        requestRebind();
    }
}
