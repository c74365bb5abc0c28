/*
 * Binds a PerpOrdersFilterViewModel to a filter panel. The panel has four EditTvItemNew rows, a
 * switch, an image view and four text views that open pickers, reset, confirm or choose times.
 * Observable fields of the view model are registered in slots 0–13. A change in slot n sets dirty
 * bit 1<<n through onFieldChange, setViewModel sets bit 0x4000 and invalidateAll sets 0x8000.
 * requestRebind later leads to executeBindings, which takes the bits, re-reads only the fields
 * they select and pushes the values into the views. Clicks reach the view model through cached
 * Function0 wrappers, and switch toggles go through mCallback5 to onCheckedChange.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.ixberel.exchange.generated.callback.OnCheckedChangeListener;
import com.ixberel.exchange.views.binding.UiBindingAdapterKt;
import com.ixberel.exchange.views.binding.UiBindingItemEditTextNewKt;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;
import com.ixberel.exchange.widget.popwindows.filterorder.PerpOrdersFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements OnCheckedChangeListener.Listener so the switch callback created in the constructor
 * can route back to onCheckedChange, together with its source id.
 */
public class FragmentPerpOrderFilterBindingW580dpImpl extends FragmentPerpOrderFilterBinding implements OnCheckedChangeListener.Listener {

    /**
     * Maps view resource IDs to slots 14–16 of the 17-entry array that mapBindings fills; the
     * other slots are found by the views' tags. Slot 14 is the plain View handed to the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131365727, 14);
        sViewsWithIds.put(2131365709, 15);
        sViewsWithIds.put(2131363775, 16);
    }
    /**
     * Click wrappers are created lazily, on the first pass that sees a non-null view model, and
     * are then reused. Later passes only update their value field, so each view keeps the same
     * listener object across view-model changes.
     */
    public Function0Impl showInstrumentPickerFunction;
    public Function0Impl1 showTimePickerFunction;
    public Function0Impl2 showItemDialogFunction;
    public Function0Impl3 confirmFunction;
    public Function0Impl4 resetFunction;
    public Function0Impl5 showOptionPickerFunction;
    public Function0Impl6 showSidePickerFunction;
    public Function0Impl7 showPortfolioPickerFunction;
    /**
     * Bits 0–13 track the observable fields, bit 14 the view model and bit 15 a full refresh, as
     * the flag mapping at the end of the class lists. The field starts all-ones, and the
     * constructor's invalidateAll replaces that with 0x8000.
     */
    public long mDirtyFlags = -1L;
    /**
     * These views have no superclass field. mboundView10 and mboundView12 follow sideVisibility,
     * and mboundView4 follows timeVisibility.
     */
    public final RelativeLayout mboundView10;
    public final View mboundView12;
    public final LinearLayout mboundView4;
    /**
     * Switch listener with source id 1. It is built once in the constructor and attached to the
     * switch only during a full-refresh pass.
     */
    public final OnCheckedChangeListener mCallback5;

    public FragmentPerpOrderFilterBindingW580dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout under root and collects 17 views into an array; the indexes
        // cast below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentPerpOrderFilterBindingW580dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index selects one tagged view from the array; a wrong index would cast or expose
        // the wrong view under a superclass field name.
        super(bindingComponent, root
            , (EditTvItemNew) bindings[3]
            , (EditTvItemNew) bindings[2]
            , (ImageView) bindings[7]
            , (EditTvItemNew) bindings[8]
            , (SwitchCompat) bindings[11]
            , (CustomTextView) bindings[1]
            , (View) bindings[14]
            , (CustomTextView) bindings[13]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (EditTvItemNew) bindings[9]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Views without a superclass field are kept here so that executeBindings can set their
        // visibility.
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags that mapBindings used to locate each view.
        this.firstEditItem.setTag(null);
        this.secondEditItem.setTag(null);
        this.imageView.setTag(null);
        this.thirdEditItem.setTag(null);
        this.switchCompat.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fourthEditItem.setTag(null);
        // setRootTag ties the root view to this binding so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Source id 1 comes back as the first argument of onCheckedChange.
        mCallback5 = new OnCheckedChangeListener(this, 1);
        // Schedules the first bind with the full-refresh bit, so every view receives its initial
        // state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The bits are replaced rather than ORed: 0x8000 alone passes every mask check in
        // executeBindings, because each mask includes it.
        synchronized(this) {
                mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit means a rebind is pending, including a bit left by a field change that
        // arrived after the last pass.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(PerpOrdersFilterViewModel viewModel) {
        // The view model is stored before the bit is set, so the pass triggered below reads the
        // new instance.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4000 makes the next pass re-read and re-register all fourteen fields against
            // the new view model and repoint every click wrapper.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    // Marks the dirty flag of the changed observable field; only whole-field changes (id 0) count.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        // Local id n sets bit 1<<n, matching updateRegistration(n, ...) in executeBindings. For
        // example, a titleText change arrives as slot 5, sets 0x20, and the next pass refreshes
        // only the fourth item's title.
        switch (localFieldId) {
            case 0 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13 : {
                ObservableField field = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            // Slots above 13 are never registered here, so they are reported as not handled.
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A field that changes while binding is in
        // progress then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local. When it is null, every field read below is null: texts bind as
        // null, visibilities as 0 and the switch as false.
        PerpOrdersFilterViewModel viewModel = this.viewModel;
        // These locals hold the values for this pass only; each branch below assigns every one of
        // them.
        Function0Impl instrumentPickerClick;
        Function0Impl1 timePickerClick;
        Function0Impl5 optionPickerClick;
        String portfolioText;
        boolean sideGone;
        Function0Impl6 sidePickerClick;
        String optionText;
        int extraVisibility;
        String titleText;
        String sideText;
        String endTime;
        boolean switchChecked;
        Function0Impl3 confirmClick;
        int instrumentVisibility;
        int sideVisibility;
        int optionVisibility;
        Function0Impl4 resetClick;
        String startTime;
        String instrumentText;
        int timeVisibility;
        Function0Impl7 portfolioPickerClick;
        Function0Impl2 itemDialogClick;
        int portfolioVisibility;

        // Covers all sixteen bits. When none is set, the else branch at the end gives every local
        // its empty default.
        if ((0xffffL & dirtyFlags) != 0L) {
            // Each field block runs when the field's own bit, bit 14 or bit 15 is set. Mask 0xc001
            // is the field bit 0x1 plus 0xc000.
            if ((dirtyFlags & 0xc001L) != 0L) {
                ObservableField timeVisibilityField;
                if (viewModel != null) {
                    timeVisibilityField = viewModel.getTimeVisibility();
                } else {
                    timeVisibilityField = null;
                }
                // Re-registering slot 0 moves the change listener to the current view model's
                // field, or drops it when there is no field. Later changes then come back through
                // onFieldChange.
                updateRegistration(0, timeVisibilityField);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
                timeVisibility = ViewDataBinding.safeUnbox(timeVisibilityField != null ? (Integer) timeVisibilityField.get() : null);
            } else {
                timeVisibility = 0;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                ObservableField switchCheckedField;
                if (viewModel != null) {
                    switchCheckedField = viewModel.getSwitchChecked();
                } else {
                    switchCheckedField = null;
                }
                updateRegistration(1, switchCheckedField);
                // A missing field or a null Boolean unboxes to false.
                switchChecked = ViewDataBinding.safeUnbox(switchCheckedField != null ? (Boolean) switchCheckedField.get() : null);
            } else {
                switchChecked = false;
            }
            // Wrappers are wired only when the view model or a full refresh is dirty. With a null
            // view model every handler is null, so the views receive null click handlers.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                instrumentPickerClick = showInstrumentPickerFunction;
                if (instrumentPickerClick == null) {
                    instrumentPickerClick = new Function0Impl();
                    showInstrumentPickerFunction = instrumentPickerClick;
                }
                // Only value changes here; the wrapper object stays the same for the life of the
                // binding.
                instrumentPickerClick.value = viewModel;
                timePickerClick = showTimePickerFunction;
                if (timePickerClick == null) {
                    timePickerClick = new Function0Impl1();
                    showTimePickerFunction = timePickerClick;
                }
                timePickerClick.value = viewModel;
                itemDialogClick = showItemDialogFunction;
                if (itemDialogClick == null) {
                    itemDialogClick = new Function0Impl2();
                    showItemDialogFunction = itemDialogClick;
                }
                itemDialogClick.value = viewModel;
                confirmClick = confirmFunction;
                if (confirmClick == null) {
                    confirmClick = new Function0Impl3();
                    confirmFunction = confirmClick;
                }
                confirmClick.value = viewModel;
                resetClick = resetFunction;
                if (resetClick == null) {
                    resetClick = new Function0Impl4();
                    resetFunction = resetClick;
                }
                resetClick.value = viewModel;
                optionPickerClick = showOptionPickerFunction;
                if (optionPickerClick == null) {
                    optionPickerClick = new Function0Impl5();
                    showOptionPickerFunction = optionPickerClick;
                }
                optionPickerClick.value = viewModel;
                sidePickerClick = showSidePickerFunction;
                if (sidePickerClick == null) {
                    sidePickerClick = new Function0Impl6();
                    showSidePickerFunction = sidePickerClick;
                }
                sidePickerClick.value = viewModel;
                portfolioPickerClick = showPortfolioPickerFunction;
                if (portfolioPickerClick == null) {
                    portfolioPickerClick = new Function0Impl7();
                    showPortfolioPickerFunction = portfolioPickerClick;
                }
                portfolioPickerClick.value = viewModel;
            } else {
                timePickerClick = null;
                instrumentPickerClick = null;
                itemDialogClick = null;
                confirmClick = null;
                resetClick = null;
                optionPickerClick = null;
                sidePickerClick = null;
                portfolioPickerClick = null;
            }
            // Text fields differ from visibilities: a missing field yields null rather than an
            // unboxed default.
            if ((dirtyFlags & 0xc004L) != 0L) {
                ObservableField instrumentTextField;
                if (viewModel != null) {
                    instrumentTextField = viewModel.getInstrumentText();
                } else {
                    instrumentTextField = null;
                }
                updateRegistration(2, instrumentTextField);
                if (instrumentTextField != null) {
                    instrumentText = (String) instrumentTextField.get();
                } else {
                    instrumentText = null;
                }
            } else {
                instrumentText = null;
            }
            // optionText is shown as the value of fourthEditItem, not of the row that
            // optionVisibility controls.
            if ((dirtyFlags & 0xc008L) != 0L) {
                ObservableField optionTextField;
                if (viewModel != null) {
                    optionTextField = viewModel.getOptionText();
                } else {
                    optionTextField = null;
                }
                updateRegistration(3, optionTextField);
                if (optionTextField != null) {
                    optionText = (String) optionTextField.get();
                } else {
                    optionText = null;
                }
            } else {
                optionText = null;
            }
            // extraVisibility controls fourthEditItem.
            if ((dirtyFlags & 0xc010L) != 0L) {
                ObservableField extraVisibilityField;
                if (viewModel != null) {
                    extraVisibilityField = viewModel.getExtraVisibility();
                } else {
                    extraVisibilityField = null;
                }
                updateRegistration(4, extraVisibilityField);
                extraVisibility = ViewDataBinding.safeUnbox(extraVisibilityField != null ? (Integer) extraVisibilityField.get() : null);
            } else {
                extraVisibility = 0;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                ObservableField titleTextField;
                if (viewModel != null) {
                    titleTextField = viewModel.getTitleText();
                } else {
                    titleTextField = null;
                }
                updateRegistration(5, titleTextField);
                if (titleTextField != null) {
                    titleText = (String) titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // instrumentVisibility controls firstEditItem.
            if ((dirtyFlags & 0xc040L) != 0L) {
                ObservableField instrumentVisibilityField;
                if (viewModel != null) {
                    instrumentVisibilityField = viewModel.getInstrumentVisibility();
                } else {
                    instrumentVisibilityField = null;
                }
                updateRegistration(6, instrumentVisibilityField);
                instrumentVisibility = ViewDataBinding.safeUnbox(instrumentVisibilityField != null ? (Integer) instrumentVisibilityField.get() : null);
            } else {
                instrumentVisibility = 0;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                ObservableField portfolioTextField;
                if (viewModel != null) {
                    portfolioTextField = viewModel.getPortfolioText();
                } else {
                    portfolioTextField = null;
                }
                updateRegistration(7, portfolioTextField);
                if (portfolioTextField != null) {
                    portfolioText = (String) portfolioTextField.get();
                } else {
                    portfolioText = null;
                }
            } else {
                portfolioText = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                ObservableField sideTextField;
                if (viewModel != null) {
                    sideTextField = viewModel.getSideText();
                } else {
                    sideTextField = null;
                }
                updateRegistration(8, sideTextField);
                if (sideTextField != null) {
                    sideText = (String) sideTextField.get();
                } else {
                    sideText = null;
                }
            } else {
                sideText = null;
            }
            // optionVisibility controls thirdEditItem, the row that also shows sideText and opens
            // the side picker.
            if ((dirtyFlags & 0xc200L) != 0L) {
                ObservableField optionVisibilityField;
                if (viewModel != null) {
                    optionVisibilityField = viewModel.getOptionVisibility();
                } else {
                    optionVisibilityField = null;
                }
                updateRegistration(9, optionVisibilityField);
                optionVisibility = ViewDataBinding.safeUnbox(optionVisibilityField != null ? (Integer) optionVisibilityField.get() : null);
            } else {
                optionVisibility = 0;
            }
            // endTime is shown in thirdTextView.
            if ((dirtyFlags & 0xc400L) != 0L) {
                ObservableField endTimeField;
                if (viewModel != null) {
                    endTimeField = viewModel.getEndTime();
                } else {
                    endTimeField = null;
                }
                updateRegistration(10, endTimeField);
                if (endTimeField != null) {
                    endTime = (String) endTimeField.get();
                } else {
                    endTime = null;
                }
            } else {
                endTime = null;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                ObservableField sideVisibilityField;
                if (viewModel != null) {
                    sideVisibilityField = viewModel.getSideVisibility();
                } else {
                    sideVisibilityField = null;
                }
                updateRegistration(11, sideVisibilityField);
                // For example, sideVisibility 8 sets mboundView10 to GONE and passes sideGone true
                // to setGone for mboundView12; 0 or 4 pass false.
                sideVisibility = ViewDataBinding.safeUnbox(sideVisibilityField != null ? (Integer) sideVisibilityField.get() : null);
                // 8 is View.GONE
                if (sideVisibility == 8) {
                    sideGone = true;
                } else {
                    sideGone = false;
                }
            } else {
                sideVisibility = 0;
                sideGone = false;
            }
            // Mask 0xd000 is startTime's bit 0x1000 plus 0xc000.
            if ((dirtyFlags & 0xd000L) != 0L) {
                ObservableField startTimeField;
                if (viewModel != null) {
                    startTimeField = viewModel.getStartTime();
                } else {
                    startTimeField = null;
                }
                updateRegistration(12, startTimeField);
                if (startTimeField != null) {
                    startTime = (String) startTimeField.get();
                } else {
                    startTime = null;
                }
            } else {
                startTime = null;
            }
            // Mask 0xe000 is portfolioVisibility's bit 0x2000 plus 0xc000.
            if ((dirtyFlags & 0xe000L) != 0L) {
                ObservableField portfolioVisibilityField;
                if (viewModel != null) {
                    portfolioVisibilityField = viewModel.getPortfolioVisibility();
                } else {
                    portfolioVisibilityField = null;
                }
                updateRegistration(13, portfolioVisibilityField);
                portfolioVisibility = ViewDataBinding.safeUnbox(portfolioVisibilityField != null ? (Integer) portfolioVisibilityField.get() : null);
            } else {
                portfolioVisibility = 0;
            }
        } else {
            // Nothing is dirty, so these defaults only make every local definitely assigned. Every
            // apply step below is gated by a mask that is clear here.
            resetClick = null;
            instrumentText = null;
            sidePickerClick = null;
            portfolioPickerClick = null;
            timePickerClick = null;
            sideVisibility = 0;
            instrumentPickerClick = null;
            timeVisibility = 0;
            instrumentVisibility = 0;
            portfolioVisibility = 0;
            optionPickerClick = null;
            confirmClick = null;
            itemDialogClick = null;
            sideGone = false;
            titleText = null;
            optionText = null;
            extraVisibility = 0;
            startTime = null;
            endTime = null;
            switchChecked = false;
            sideText = null;
            optionVisibility = 0;
            portfolioText = null;
        }
        // Apply phase: each view is touched only when its own bit or bit 14 or 15 is set, so views
        // whose data did not change are left alone.
        if ((dirtyFlags & 0xc800L) != 0L) {
            this.mboundView10.setVisibility(sideVisibility);
            UiBindingAdapterKt.setGone(this.mboundView12, sideGone);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.mboundView4.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0L) {
            this.firstEditItem.setVisibility(instrumentVisibility);
        }
        // Both time text views get the same time-picker wrapper, and the image view opens the item
        // dialog.
        if ((dirtyFlags & 0xc000L) != 0L) {
            this.firstEditItem.setItemMainClick(instrumentPickerClick);
            this.secondEditItem.setItemMainClick(portfolioPickerClick);
            UiBindingAdapterKt.setOnClick(this.imageView, itemDialogClick);
            this.thirdEditItem.setItemMainClick(sidePickerClick);
            UiBindingAdapterKt.setOnClick(this.firstTextView, resetClick);
            UiBindingAdapterKt.setOnClick(this.secondTextView, confirmClick);
            UiBindingAdapterKt.setOnClick(this.thirdTextView, timePickerClick);
            UiBindingAdapterKt.setOnClick(this.fourthTextView, timePickerClick);
            this.fourthEditItem.setItemMainClick(optionPickerClick);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            UiBindingItemEditTextNewKt.setItemValue(this.firstEditItem, instrumentText);
        }
        // Runs only on a full refresh. It sets the parts of each row that no view-model field
        // feeds: input setup, titles from string resources and the arrow icon.
        if ((0x8000L & dirtyFlags) != 0L) {
            EditTvItemNew instrumentItem = this.firstEditItem;
            Boolean falseValue = Boolean.FALSE;
            // FALSE is the second argument for all four rows, with nulls elsewhere. The portfolio
            // and side rows also pass a string resource as the seventh argument.
            UiBindingItemEditTextNewKt.initItemInput(instrumentItem
                , null
                , falseValue
                , null
                , null
                , null
                , null
                , null
                , null
                , null);
            EditTvItemNew instrumentHintItem = this.firstEditItem;
            UiBindingItemEditTextNewKt.setItemTitle(instrumentHintItem
                , null
                , instrumentHintItem.getResources().getString(2131954703)
                , null
                , null
                , null
                , null);
            EditTvItemNew instrumentArrowItem = this.firstEditItem;
            // The instrument, portfolio, side and fourth rows all get the same arrow drawable
            // resource.
            UiBindingItemEditTextNewKt.setItemActionIcon(instrumentArrowItem, AppCompatResources.getDrawable(instrumentArrowItem.getContext(), 2131231325), null, null);
            EditTvItemNew portfolioItem = this.secondEditItem;
            UiBindingItemEditTextNewKt.initItemInput(portfolioItem
                , null
                , falseValue
                , null
                , null
                , null
                , portfolioItem.getResources().getString(2131954383)
                , null
                , null
                , null);
            EditTvItemNew portfolioHintItem = this.secondEditItem;
            UiBindingItemEditTextNewKt.setItemTitle(portfolioHintItem
                , null
                , portfolioHintItem.getResources().getString(2131952995)
                , null
                , null
                , null
                , null);
            EditTvItemNew portfolioArrowItem = this.secondEditItem;
            UiBindingItemEditTextNewKt.setItemActionIcon(portfolioArrowItem, AppCompatResources.getDrawable(portfolioArrowItem.getContext(), 2131231325), null, null);
            EditTvItemNew sideItem = this.thirdEditItem;
            UiBindingItemEditTextNewKt.initItemInput(sideItem
                , null
                , falseValue
                , null
                , null
                , null
                , sideItem.getResources().getString(2131954781)
                , null
                , null
                , null);
            EditTvItemNew sideHintItem = this.thirdEditItem;
            // The side row uses one string resource for both its input text and its title.
            UiBindingItemEditTextNewKt.setItemTitle(sideHintItem
                , null
                , sideHintItem.getResources().getString(2131954781)
                , null
                , null
                , null
                , null);
            EditTvItemNew sideArrowItem = this.thirdEditItem;
            UiBindingItemEditTextNewKt.setItemActionIcon(sideArrowItem, AppCompatResources.getDrawable(sideArrowItem.getContext(), 2131231325), null, null);
            // Installed once. The callback reads viewModel at call time, so it needs no rebind
            // when the view model changes.
            CompoundButtonBindingAdapter.setListeners(this.switchCompat, mCallback5, null);
            // The fourth row gets no static title here; its title comes from titleText under bit
            // 0x20.
            UiBindingItemEditTextNewKt.initItemInput(this.fourthEditItem
                , null
                , falseValue
                , null
                , null
                , null
                , null
                , null
                , null
                , null);
            EditTvItemNew optionArrowItem = this.fourthEditItem;
            UiBindingItemEditTextNewKt.setItemActionIcon(optionArrowItem, AppCompatResources.getDrawable(optionArrowItem.getContext(), 2131231325), null, null);
        }
        if ((0xe000L & dirtyFlags) != 0L) {
            // secondEditItem, the portfolio row, follows portfolioVisibility.
            this.secondEditItem.setVisibility(portfolioVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            UiBindingItemEditTextNewKt.setItemValue(this.secondEditItem, portfolioText);
        }
        // The side row's visibility comes from optionVisibility. sideVisibility drives only
        // mboundView10 and mboundView12.
        if ((dirtyFlags & 0xc200L) != 0L) {
            this.thirdEditItem.setVisibility(optionVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            UiBindingItemEditTextNewKt.setItemValue(this.thirdEditItem, sideText);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            // CompoundButton notifies its checked-change listener when the state actually changes.
            // A differing value from the view model can therefore also reach onCheckedChange once
            // the listener is attached.
            CompoundButtonBindingAdapter.setChecked(this.switchCompat, switchChecked);
        }
        if ((0xc400L & dirtyFlags) != 0L) {
            // thirdTextView shows endTime and fourthTextView shows startTime, and both open the
            // same time picker.
            TextViewBindingAdapter.setText(this.thirdTextView, endTime);
        }
        if ((0xd000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.fourthTextView, startTime);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // fourthEditItem takes its visibility from extraVisibility and its value from
            // optionText.
            this.fourthEditItem.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            UiBindingItemEditTextNewKt.setItemValue(this.fourthEditItem, optionText);
        }
        if ((dirtyFlags & 0xc020L) != 0L) {
            // This is the only row title that changes with the view model.
            UiBindingItemEditTextNewKt.setItemTitle(this.fourthEditItem
                , null
                , titleText
                , null
                , null
                , null
                , null);
        }
    }

    @Override
    public final void onCheckedChange(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // The view model is read at call time, so a toggle made before setViewModel is dropped.
        PerpOrdersFilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
        }
    }

    /**
     * Each wrapper forwards to one view-model method through value, which executeBindings assigns
     * before the wrapper is attached to a view. invoke returns null as its Unit result.
     */
    public static class Function0Impl implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            this.value.selectInstrumentName();
            return null;
        }
    }
    public static class Function0Impl1 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            this.value.showTimePicker();
            return null;
        }
    }
    public static class Function0Impl2 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            this.value.showItemDialog();
            return null;
        }
    }
    public static class Function0Impl3 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            this.value.confirm();
            return null;
        }
    }
    public static class Function0Impl4 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            PerpOrdersFilterViewModel viewModel = this.value;
            // Reset passes the view model's own autoConfirm value back into it.
            viewModel.reset(viewModel.getAutoConfirm());
            return null;
        }
    }
    public static class Function0Impl5 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            this.value.showOptionPicker();
            return null;
        }
    }
    public static class Function0Impl6 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            // The side picker is opened with a null argument.
            this.value.showSidePicker(null);
            return null;
        }
    }
    public static class Function0Impl7 implements Function0<Unit> {
        public PerpOrdersFilterViewModel value;
        @Override
        public final Unit invoke() {
            this.value.showPortfolioPicker();
            return null;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.timeVisibility
        flag 1 (0x2L): viewModel.switchChecked
        flag 2 (0x4L): viewModel.instrumentText
        flag 3 (0x8L): viewModel.optionText
        flag 4 (0x10L): viewModel.extraVisibility
        flag 5 (0x20L): viewModel.titleText
        flag 6 (0x40L): viewModel.instrumentVisibility
        flag 7 (0x80L): viewModel.portfolioText
        flag 8 (0x100L): viewModel.sideText
        flag 9 (0x200L): viewModel.optionVisibility
        flag 10 (0x400L): viewModel.endTime
        flag 11 (0x800L): viewModel.sideVisibility
        flag 12 (0x1000L): viewModel.startTime
        flag 13 (0x2000L): viewModel.portfolioVisibility
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
