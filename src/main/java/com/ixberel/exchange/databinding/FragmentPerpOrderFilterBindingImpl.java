/*
 * Keeps an order-filter screen's views in step with a PerpOrdersFilterViewModel through the
 * androidx data binding runtime. Each of the view model's fourteen observable fields owns one bit
 * of mDirtyFlags, the view model variable owns bit 0x4000 and a full invalidation owns bit 0x8000.
 * Change callbacks and setViewModel only set bits and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, re-reads only the fields whose bits are set,
 * re-registers for their changes and pushes the values into the views. Clicks and switch changes
 * flow the other way, through three numbered callback objects and seven cached function objects
 * that each forward to one view-model method.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.R;
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener;
import com.ixberel.exchange.generated.callback.OnClickListener;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements both callback Listener interfaces so that the numbered callback objects built in the
 * constructor route their events back into onViewClicked and onCheckedChange, which tell the
 * sources apart by source id.
 */
public class FragmentPerpOrderFilterBindingImpl extends FragmentPerpOrderFilterBinding implements com.ixberel.exchange.generated.callback.OnCheckedChangeListener.Listener, com.ixberel.exchange.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id rather than
     * by a binding tag; group_checkbox goes into slot 14, the last of the 15 slots that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_checkbox, 14);
    }
    // cached function references bound to the view model
    public Function0Impl mViewModelShowInstrumentPicker;
    /**
     * Opens the time picker; the same instance is given to both time text views.
     */
    public Function0Impl1 mViewModelShowTimePicker;
    /**
     * Calls showItemDialog when the image view is clicked.
     */
    public Function0Impl2 mViewModelOnIconClick;
    /**
     * Calls confirm when the second text view is clicked.
     */
    public Function0Impl3 mViewModelOnTextClick;
    public Function0Impl4 mViewModelShowOptionPicker;
    public Function0Impl5 mViewModelShowSidePicker;
    public Function0Impl6 mViewModelShowPortfolioPicker;
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 through
     * 0x2000 belong to the observable fields in the order of onFieldChange, 0x4000 to the view
     * model variable and 0x8000 to a full invalidation. Starting at -1 sets every bit, so a rebind
     * is pending before the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView10;
    /**
     * Bound to side visibility, but through setVisible with a boolean that is true when side
     * visibility equals View.GONE, not with the visibility value itself.
     */
    public final View mboundView12;
    /**
     * Container whose visibility follows timeVisibility.
     */
    public final LinearLayout mboundView4;
    // listeners
    public final OnCheckedChangeListener mCallback6;
    /**
     * Source id 1, used as the navigation bar's back clicker.
     */
    public final OnClickListener mCallback4;
    /**
     * Source id 2, used as the navigation bar's end-title clicker.
     */
    public final OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree under root and fills a 15-slot array with the bound
     * views, using binding tags and sViewsWithIds to find them, before the private constructor
     * casts them.
     */
    public FragmentPerpOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Each bindings slot is cast to the type the superclass field expects; a wrong cast here fails
     * at inflation with a ClassCastException. One superclass slot receives null instead of a view.
     */
    private FragmentPerpOrderFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditTvItemNew) bindings[3]
            , (EditTvItemNew) bindings[2]
            , (ImageView) bindings[7]
            , (EditTvItemNew) bindings[8]
            , (SwitchCompat) bindings[11]
            , null
            , (View) bindings[1]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (EditTvItemNew) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Once a view is held in a field, the layout tag that mapBindings used to find it is
        // cleared.
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.firstEditItem.setTag(null);
        this.secondEditItem.setTag(null);
        this.imageView.setTag(null);
        this.thirdEditItem.setTag(null);
        this.switchCompat.setTag(null);
        this.view.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fourthEditItem.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnCheckedChangeListener(this, 3);
        // These source ids are the values that onViewClicked switches on: 1 runs the back callback
        // and 2 resets the filter. The switch listener gets id 3, which onCheckedChange ignores.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Runs last so the first executeBindings pass, including the one-time setup under bit
        // 0x8000, sees fully built fields and callbacks.
        invalidateAll();
    }

    /**
     * Assigns 0x8000 instead of OR-ing it, which replaces the initial -1. Every mask tested in
     * executeBindings includes 0x8000, so a single bit is enough to make the next pass re-read
     * every field and rerun the one-time view setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // requestRebind is called outside the lock, so scheduling the pass never happens while
        // holding this object's monitor.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones initial value before the first
     * pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted, and it must hold a PerpOrdersFilterViewModel or the cast
     * throws. Any other id returns false, which tells the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((PerpOrdersFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which is part of every per-field mask, so the next pass re-reads all
     * fourteen fields from the new view model and moves each registration over to its observables.
     * The one-time setup under 0x8000 is not repeated.
     */
    @Override
    public final void setViewModel(PerpOrdersFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding object itself, using the same id 9 that setVariable
        // accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration for that
     * observable, so slot 0 is timeVisibility through slot 13 for portfolioVisibility. Returning
     * true makes the base class schedule a rebind; an unknown slot returns false and nothing is
     * redrawn.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchChecked((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelInstrumentText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelOptionText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelExtraVisibility((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelInstrumentVisibility((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPortfolioText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSideText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelOptionVisibility((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelSideVisibility((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelPortfolioVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with field id 0; any other id is ignored.
     * Example: timeVisibility.set(View.GONE) arrives as onFieldChange(0, field, 0), sets bit 0x1,
     * and the next pass runs only the 0xc001 blocks, which hide mboundView4.
     */
    private boolean onChangeViewModelTimeVisibility(ObservableField<Integer> ViewModelTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the switch's checked state.
     */
    private boolean onChangeViewModelSwitchChecked(ObservableField<Boolean> ViewModelSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the value shown in firstEditItem.
     */
    private boolean onChangeViewModelInstrumentText(ObservableField<String> ViewModelInstrumentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the value shown in fourthEditItem.
     */
    private boolean onChangeViewModelOptionText(ObservableField<String> ViewModelOptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives fourthEditItem's visibility.
     */
    private boolean onChangeViewModelExtraVisibility(ObservableField<Integer> ViewModelExtraVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives fourthEditItem's title, the only item title taken from the view model.
     */
    private boolean onChangeViewModelTitleText(ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives firstEditItem's visibility.
     */
    private boolean onChangeViewModelInstrumentVisibility(ObservableField<Integer> ViewModelInstrumentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the value shown in secondEditItem.
     */
    private boolean onChangeViewModelPortfolioText(ObservableField<String> ViewModelPortfolioText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the value shown in thirdEditItem.
     */
    private boolean onChangeViewModelSideText(ObservableField<String> ViewModelSideText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives thirdEditItem's visibility.
     */
    private boolean onChangeViewModelOptionVisibility(ObservableField<Integer> ViewModelOptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives thirdTextView's text.
     */
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives both mboundView10's visibility and the boolean passed to setVisible for
     * mboundView12.
     */
    private boolean onChangeViewModelSideVisibility(ObservableField<Integer> ViewModelSideVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives fourthTextView's text.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives secondEditItem's visibility.
     */
    private boolean onChangeViewModelPortfolioVisibility(ObservableField<Integer> ViewModelPortfolioVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source id 1 runs the view model's back callback only when both the view model and the
     * callback are non-null. Source id 2 calls reset, passing the view model's current autoConfirm
     * value. Any other id does nothing, and both branches do nothing while no view model is set.
     */
    @Override
    public final void onViewClicked(int sourceId, View callbackArg) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                PerpOrdersFilterViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.reset(viewModel.getAutoConfirm());
                }
            }
        } else {
            PerpOrdersFilterViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                Function0 backAction = viewModel.getBackCallback();
                if (backAction != null) {
                    backAction.invoke();
                }
            }
        }
    }

    /**
     * sourceId is not checked because only the switch, through mCallback6, is registered with this
     * listener. The event is dropped while no view model is set.
     */
    @Override
    public final void onCheckedChange(int sourceId, CompoundButton button, boolean checked) {
        PerpOrdersFilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSwitchChanged(button, checked);
        }
    }

    /**
     * Runs in two phases: it first reads the observable fields selected by the dirty bits, then
     * writes to the views under the same masks. A view is therefore only touched in a pass that
     * read its source value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during the pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: null
        // text, an unchecked switch and visibility 0, which equals View.VISIBLE.
        String viewModelInstrumentTextJavaLangString = null;
        String viewModelOptionTextJavaLangString = null;
        boolean viewModelSwitchCheckedBoolean = false;
        String viewModelEndTimeJavaLangString = null;
        String viewModelStartTimeJavaLangString = null;
        String viewModelTitleTextJavaLangString = null;
        String viewModelPortfolioTextJavaLangString = null;
        String viewModelSideTextJavaLangString = null;
        int viewModelPortfolioVisibilityInt = 0;
        int viewModelExtraVisibilityInt = 0;
        int viewModelTimeVisibilityInt = 0;
        int viewModelInstrumentVisibilityInt = 0;
        int viewModelSideVisibilityInt = 0;
        boolean viewModelSideVisibilityGone = false;
        int viewModelOptionVisibilityInt = 0;
        Function0Impl viewModelShowInstrumentPicker = null;
        Function0Impl1 viewModelShowTimePicker = null;
        Function0Impl2 viewModelOnIconClick = null;
        Function0Impl3 viewModelOnTextClick = null;
        Function0Impl4 viewModelShowOptionPicker = null;
        Function0Impl5 viewModelShowSidePicker = null;
        Function0Impl6 viewModelShowPortfolioPicker = null;
        // The view model is read once into a local, so the whole pass uses a single instance even
        // if setViewModel runs meanwhile.
        PerpOrdersFilterViewModel viewModel0 = viewModel;
        ObservableField<String> viewModelInstrumentText = null;
        ObservableField<Integer> viewModelTimeVisibility = null;
        ObservableField<Integer> viewModelInstrumentVisibility = null;
        ObservableField<Boolean> viewModelSwitchChecked = null;
        ObservableField<String> viewModelEndTime = null;
        ObservableField<String> viewModelStartTime = null;
        ObservableField<Integer> viewModelPortfolioVisibility = null;
        ObservableField<String> viewModelPortfolioText = null;
        ObservableField<Integer> viewModelExtraVisibility = null;
        ObservableField<String> viewModelTitleText = null;
        ObservableField<Integer> viewModelOptionVisibility = null;
        ObservableField<String> viewModelOptionText = null;
        ObservableField<Integer> viewModelSideVisibility = null;
        ObservableField<String> viewModelSideText = null;

        // 0xffff covers all sixteen bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc001 combines the full-invalidation bit, the view model bit and this field's bit
            // 0x1. safeUnbox turns a null Integer into 0, so a missing field shows the view as
            // visible.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.timeVisibility
                        viewModelTimeVisibility = viewModel0.getTimeVisibility();
                    }
                    // Registers on the observable currently held by the view model under slot 0,
                    // replacing whatever that slot watched before; with a null field the slot no
                    // longer watches anything.
                    updateRegistration(0, viewModelTimeVisibility);

                    // read viewModel.timeVisibility.get()
                    viewModelTimeVisibilityInt = ViewDataBinding.safeUnbox(viewModelTimeVisibility != null ? viewModelTimeVisibility.get() : null);
            }
            // A null Boolean is unboxed to false, so a missing field leaves the switch unchecked.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.switchChecked
                        viewModelSwitchChecked = viewModel0.getSwitchChecked();
                    }
                    updateRegistration(1, viewModelSwitchChecked);

                    // read viewModel.switchChecked.get()
                    viewModelSwitchCheckedBoolean = ViewDataBinding.safeUnbox(viewModelSwitchChecked != null ? viewModelSwitchChecked.get() : null);
            }
            // The click functions are refreshed on any view-model or full invalidation, but only
            // while a view model exists; otherwise the locals stay null and the click setters
            // below receive null.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel0 != null) {
                    // reuse the cached function objects, rebinding them to the current view model
                    viewModelShowInstrumentPicker = mViewModelShowInstrumentPicker;
                    if (viewModelShowInstrumentPicker == null) {
                        viewModelShowInstrumentPicker = new Function0Impl();
                        mViewModelShowInstrumentPicker = viewModelShowInstrumentPicker;
                    }
                    // value is reassigned on every such pass because the cached object may still
                    // point at a view model that has since been replaced.
                    viewModelShowInstrumentPicker.value = viewModel0;
                    viewModelShowTimePicker = mViewModelShowTimePicker;
                    if (viewModelShowTimePicker == null) {
                        viewModelShowTimePicker = new Function0Impl1();
                        mViewModelShowTimePicker = viewModelShowTimePicker;
                    }
                    viewModelShowTimePicker.value = viewModel0;
                    viewModelOnIconClick = mViewModelOnIconClick;
                    if (viewModelOnIconClick == null) {
                        viewModelOnIconClick = new Function0Impl2();
                        mViewModelOnIconClick = viewModelOnIconClick;
                    }
                    viewModelOnIconClick.value = viewModel0;
                    viewModelOnTextClick = mViewModelOnTextClick;
                    if (viewModelOnTextClick == null) {
                        viewModelOnTextClick = new Function0Impl3();
                        mViewModelOnTextClick = viewModelOnTextClick;
                    }
                    viewModelOnTextClick.value = viewModel0;
                    viewModelShowOptionPicker = mViewModelShowOptionPicker;
                    if (viewModelShowOptionPicker == null) {
                        viewModelShowOptionPicker = new Function0Impl4();
                        mViewModelShowOptionPicker = viewModelShowOptionPicker;
                    }
                    viewModelShowOptionPicker.value = viewModel0;
                    viewModelShowSidePicker = mViewModelShowSidePicker;
                    if (viewModelShowSidePicker == null) {
                        viewModelShowSidePicker = new Function0Impl5();
                        mViewModelShowSidePicker = viewModelShowSidePicker;
                    }
                    viewModelShowSidePicker.value = viewModel0;
                    viewModelShowPortfolioPicker = mViewModelShowPortfolioPicker;
                    if (viewModelShowPortfolioPicker == null) {
                        viewModelShowPortfolioPicker = new Function0Impl6();
                        mViewModelShowPortfolioPicker = viewModelShowPortfolioPicker;
                    }
                    viewModelShowPortfolioPicker.value = viewModel0;
            }
            // Text fields are not unboxed: the string stays null when the view model or the field
            // is missing, and null is what reaches the view.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.instrumentText
                        viewModelInstrumentText = viewModel0.getInstrumentText();
                    }
                    updateRegistration(2, viewModelInstrumentText);


                    if (viewModelInstrumentText != null) {
                        // read viewModel.instrumentText.get()
                        viewModelInstrumentTextJavaLangString = viewModelInstrumentText.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.optionText
                        viewModelOptionText = viewModel0.getOptionText();
                    }
                    updateRegistration(3, viewModelOptionText);


                    if (viewModelOptionText != null) {
                        // read viewModel.optionText.get()
                        viewModelOptionTextJavaLangString = viewModelOptionText.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.extraVisibility
                        viewModelExtraVisibility = viewModel0.getExtraVisibility();
                    }
                    updateRegistration(4, viewModelExtraVisibility);

                    // read viewModel.extraVisibility.get()
                    viewModelExtraVisibilityInt = ViewDataBinding.safeUnbox(viewModelExtraVisibility != null ? viewModelExtraVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel0.getTitleText();
                    }
                    updateRegistration(5, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextJavaLangString = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.instrumentVisibility
                        viewModelInstrumentVisibility = viewModel0.getInstrumentVisibility();
                    }
                    updateRegistration(6, viewModelInstrumentVisibility);

                    // read viewModel.instrumentVisibility.get()
                    viewModelInstrumentVisibilityInt = ViewDataBinding.safeUnbox(viewModelInstrumentVisibility != null ? viewModelInstrumentVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.portfolioText
                        viewModelPortfolioText = viewModel0.getPortfolioText();
                    }
                    updateRegistration(7, viewModelPortfolioText);


                    if (viewModelPortfolioText != null) {
                        // read viewModel.portfolioText.get()
                        viewModelPortfolioTextJavaLangString = viewModelPortfolioText.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.sideText
                        viewModelSideText = viewModel0.getSideText();
                    }
                    updateRegistration(8, viewModelSideText);


                    if (viewModelSideText != null) {
                        // read viewModel.sideText.get()
                        viewModelSideTextJavaLangString = viewModelSideText.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.optionVisibility
                        viewModelOptionVisibility = viewModel0.getOptionVisibility();
                    }
                    updateRegistration(9, viewModelOptionVisibility);

                    // read viewModel.optionVisibility.get()
                    viewModelOptionVisibilityInt = ViewDataBinding.safeUnbox(viewModelOptionVisibility != null ? viewModelOptionVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel0.getEndTime();
                    }
                    updateRegistration(10, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeJavaLangString = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.sideVisibility
                        viewModelSideVisibility = viewModel0.getSideVisibility();
                    }
                    updateRegistration(11, viewModelSideVisibility);

                    // read viewModel.sideVisibility.get()
                    viewModelSideVisibilityInt = ViewDataBinding.safeUnbox(viewModelSideVisibility != null ? viewModelSideVisibility.get() : null);
                    // Example: sideVisibility holding 8 (View.GONE) makes this true, so
                    // mboundView10 is hidden while setVisible receives true for mboundView12; 0
                    // (View.VISIBLE) gives false.
                    viewModelSideVisibilityGone = viewModelSideVisibilityInt == View.GONE;
            }
            // 0xd000 is 0x8000 | 0x4000 | 0x1000, the start time bit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel0.getStartTime();
                    }
                    updateRegistration(12, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeJavaLangString = viewModelStartTime.get();
                    }
            }
            // 0xe000 is 0x8000 | 0x4000 | 0x2000, the portfolio visibility bit.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel0 != null) {
                        // read viewModel.portfolioVisibility
                        viewModelPortfolioVisibility = viewModel0.getPortfolioVisibility();
                    }
                    updateRegistration(13, viewModelPortfolioVisibility);

                    // read viewModel.portfolioVisibility.get()
                    viewModelPortfolioVisibilityInt = ViewDataBinding.safeUnbox(viewModelPortfolioVisibility != null ? viewModelPortfolioVisibility.get() : null);
            }
        }
        // The write phase reuses the read masks, so each view's value was filled in during this
        // same pass and never comes from a stale local.
        if ((dirtyFlags & 0xc800L) != 0) {
            this.mboundView10.setVisibility(viewModelSideVisibilityInt);
            UiBindingAdapterKt.setVisible(this.mboundView12, viewModelSideVisibilityGone);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.mboundView4.setVisibility(viewModelTimeVisibilityInt);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.firstEditItem.setVisibility(viewModelInstrumentVisibilityInt);
        }
        // Both time text views get the same time-picker function. The second text view runs
        // confirm and the image view opens the item dialog.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.firstEditItem.setItemMainClick(viewModelShowInstrumentPicker);
            this.secondEditItem.setItemMainClick(viewModelShowPortfolioPicker);
            UiBindingAdapterKt.setDebouncedClick(this.imageView, viewModelOnIconClick);
            this.thirdEditItem.setItemMainClick(viewModelShowSidePicker);
            UiBindingAdapterKt.setDebouncedClick(this.secondTextView, viewModelOnTextClick);
            UiBindingAdapterKt.setDebouncedClick(this.thirdTextView, viewModelShowTimePicker);
            UiBindingAdapterKt.setDebouncedClick(this.fourthTextView, viewModelShowTimePicker);
            this.fourthEditItem.setItemMainClick(viewModelShowOptionPicker);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.firstEditItem, viewModelInstrumentTextJavaLangString);
        }
        // Runs only on a full invalidation, which includes the construction pass. Titles, hints
        // and action icons come from fixed resource ids; all four edit items get the same
        // drawable, and thirdEditItem uses one string for both its hint and its title. Listeners
        // wired here never need rebinding because the callbacks look up this.viewModel at the
        // moment of the event.
        if ((dirtyFlags & 0x8000L) != 0) {
            UiBindingItemEditTextNewKt.initItemInput(this.firstEditItem, null, false, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.firstEditItem, null, this.firstEditItem.getResources().getString(2131954703), null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(this.firstEditItem, AppCompatResources.getDrawable(this.firstEditItem.getContext(), 2131231325), null, null);
            UiBindingItemEditTextNewKt.initItemInput(this.secondEditItem, null, false, null, null, null, this.secondEditItem.getResources().getString(2131954383), null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.secondEditItem, null, this.secondEditItem.getResources().getString(2131952995), null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(this.secondEditItem, AppCompatResources.getDrawable(this.secondEditItem.getContext(), 2131231325), null, null);
            UiBindingItemEditTextNewKt.initItemInput(this.thirdEditItem, null, false, null, null, null, this.thirdEditItem.getResources().getString(2131954781), null, null, null);
            UiBindingItemEditTextNewKt.setItemTitle(this.thirdEditItem, null, this.thirdEditItem.getResources().getString(2131954781), null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(this.thirdEditItem, AppCompatResources.getDrawable(this.thirdEditItem.getContext(), 2131231325), null, null);
            // No inverse listener is passed, so toggling the switch only reaches onSwitchChanged
            // through mCallback6; the checked state shown comes only from switchChecked in the
            // 0xc002 block.
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, mCallback6, (InverseBindingListener) null);
            ((NavigationBarWidget) this.view).setBackClicker(mCallback4);
            ((NavigationBarWidget) this.view).setToolBarEndTitleClicker(mCallback5);
            UiBindingItemEditTextNewKt.initItemInput(this.fourthEditItem, null, false, null, null, null, null, null, null, null);
            UiBindingItemEditTextNewKt.setItemActionIcon(this.fourthEditItem, AppCompatResources.getDrawable(this.fourthEditItem.getContext(), 2131231325), null, null);
        }
        // Reads the portfolio visibility computed under the 0xe000 mask.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.secondEditItem.setVisibility(viewModelPortfolioVisibilityInt);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.secondEditItem, viewModelPortfolioTextJavaLangString);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.thirdEditItem.setVisibility(viewModelOptionVisibilityInt);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.thirdEditItem, viewModelSideTextJavaLangString);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Sets the checked state from the view model; with a null field this is false.
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, viewModelSwitchCheckedBoolean);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelEndTimeJavaLangString);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelStartTimeJavaLangString);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.fourthEditItem.setVisibility(viewModelExtraVisibilityInt);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            UiBindingItemEditTextNewKt.setItemValue(this.fourthEditItem, viewModelOptionTextJavaLangString);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Only fourthEditItem's title follows the view model; it gets no fixed title in the
            // one-time setup.
            UiBindingItemEditTextNewKt.setItemTitle(this.fourthEditItem, null, viewModelTitleTextJavaLangString, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Set by executeBindings before the function is handed to a view, so invoke is not
         * expected to run while value is still null. invoke calls selectInstrumentName and returns
         * null.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            this.value.selectInstrumentName();
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * Set by executeBindings to the current view model; this function is shared by both time
         * text views.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            this.value.showTimePicker();
            return null;
        }
    }
    public static class Function0Impl2 implements Function0<Unit> {
        /**
         * Set by executeBindings; used as the image view's debounced click.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            this.value.showItemDialog();
            return null;
        }
    }
    public static class Function0Impl3 implements Function0<Unit> {
        /**
         * Set by executeBindings; used as the second text view's debounced click.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            this.value.confirm();
            return null;
        }
    }
    public static class Function0Impl4 implements Function0<Unit> {
        /**
         * Set by executeBindings; fourthEditItem's main click opens the option picker.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            this.value.showOptionPicker();
            return null;
        }
    }
    public static class Function0Impl5 implements Function0<Unit> {
        /**
         * Set by executeBindings; thirdEditItem's main click opens the side picker.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            // Passes null as the side picker's argument.
            this.value.showSidePicker(null);
            return null;
        }
    }
    public static class Function0Impl6 implements Function0<Unit> {
        /**
         * Set by executeBindings; secondEditItem's main click opens the portfolio picker.
         */
        public PerpOrdersFilterViewModel value;

        @Override
        public final Unit invoke() {
            this.value.showPortfolioPicker();
            return null;
        }
    }
}
