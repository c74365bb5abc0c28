/*
 * Connects the preference screen's layout to a PreferenceViewModel: it finds the layout's views
 * once, pushes view-model values into switches, text views and groups, and routes the eight
 * switches' check changes back to view-model methods. State moves through a 64-bit dirty mask.
 * setViewModle and invalidateAll set high bits, and onFieldChange sets one low bit per observed
 * ObservableField. executeBindings takes and clears that mask, then re-reads and re-applies only
 * what the set bits cover. Check changes come in through the listener objects built in the
 * constructor and reach _internalCallbackOnCheckedChanged with a source id from 1 to 8, and the
 * mask is only read or written inside synchronized(this).
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import com.ixberel.exchange.R;

/**
 * Implements the callback Listener interface so that each per-switch listener object can call back
 * into this instance with its own source id.
 */
public class ActivityPreferenceBindingImpl extends ActivityPreferenceBinding implements com.ixberel.exchange.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No other binding layouts are included in this one, so mapBindings is given null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 21 to 33 of the bindings
     * array. Slot 0 and slots 1 to 20 are taken by the root and the bound views cast in the
     * constructor, so these numbers must not overlap them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // topToolView takes slot 21, which the constructor casts to TopToolView; changing a slot
        // number here means changing the matching bindings[] index in the super call as well.
        sViewsWithIds.put(R.id.topToolView, 21);
        sViewsWithIds.put(R.id.AllSwitchTitle, 22);
        sViewsWithIds.put(R.id.AllSwitchDesc, 23);
        sViewsWithIds.put(R.id.aboutTradeDescri, 24);
        sViewsWithIds.put(R.id.tipAllTitle, 25);
        sViewsWithIds.put(R.id.tipSpotTitle, 26);
        sViewsWithIds.put(R.id.tipPerpTitle, 27);
        sViewsWithIds.put(R.id.aboutTradeVoiceDescri, 28);
        sViewsWithIds.put(R.id.voiceAllTitle, 29);
        sViewsWithIds.put(R.id.voiceSpotTitle, 30);
        sViewsWithIds.put(R.id.voicePerpTitle, 31);
        sViewsWithIds.put(R.id.vibrateDescri, 32);
        sViewsWithIds.put(R.id.vibrateAllTitle, 33);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback39;
    /**
     * One listener per switch, each carrying the source id (1 to 8) it was built with.
     * executeBindings attaches them with setListeners. The numeric suffix is not the source id:
     * mCallback35, for example, carries id 2 and is attached to tipAllTitleSwitch.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback36;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback37;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback34;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback41;

    /**
     * Resolves all 34 slots (root at 0, bound views 1 to 20, id-only views 21 to 33) in one pass
     * over root, then hands the filled array to the private constructor.
     */
    public ActivityPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the layout must declare there; a slot holding any other
     * type fails with a ClassCastException while the binding is being built.
     */
    private ActivityPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observable field slots, matching localFieldId 0 to 14 in
        // onFieldChange and the updateRegistration calls in executeBindings. The view arguments
        // after it are positional and must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[23]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[22]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[24]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[3]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[27]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[26]
            , (com.ixberel.exchange.views.TopToolView) bindings[21]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[15]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[33]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[9]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[31]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.ixberel.exchange.views.definedSystemView.MyTextView) bindings[30]
            );
        // Clears the tags on the bound views once mapBindings has read them, so the binding
        // markers do not stay on the views.
        this.AllSwitch.setTag(null);
        this.childTipGroup.setTag(null);
        this.childVoiceGroup.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentTipGroup.setTag(null);
        this.parentVibrateGroup.setTag(null);
        this.parentVoiceGroup.setTag(null);
        this.tipAllTitleSwitch.setTag(null);
        this.tipAllTitleSwitchDescri.setTag(null);
        this.tipPerpDescri.setTag(null);
        this.tipPerpSwitch.setTag(null);
        this.tipSpotDescri.setTag(null);
        this.tipSpotSwitch.setTag(null);
        this.vibrateAllDesc.setTag(null);
        this.vibrateSwitch.setTag(null);
        this.voiceAllDesc.setTag(null);
        this.voiceAllTitleSwitch.setTag(null);
        this.voicePerpDescri.setTag(null);
        this.voicePerpSwitch.setTag(null);
        this.voiceSpotDescri.setTag(null);
        this.voiceSpotSwitch.setTag(null);
        // setRootTag links root back to this binding so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 6);
        // The listeners are created before invalidateAll, so the first executeBindings pass
        // already finds them assigned when it attaches them.
        mCallback35 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback36 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback37 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback40 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback38 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback34 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback41 = new com.ixberel.exchange.generated.callback.OnCheckedChangeListener(this, 8);
        // Runs last so the first rebind sees every view and listener assigned. It replaces the
        // all-ones starting mask with bit 16 alone.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than ORing into it. Bit 16 alone is enough, because every mask
     * tested in executeBindings contains 0x10000, so all values are re-read and the listeners are
     * re-attached; any pending field bits are covered by that.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules a later executeBindings pass instead of applying the values now.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is between a change being recorded and
     * the next executeBindings clearing the mask. This binding includes no child bindings, so none
     * are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the view model, the same id setViewModle passes to notifyPropertyChanged.
     * Any other id is refused with false and nothing changes. A value that is not a
     * PreferenceViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModle((com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 15 (0x8000), which every update mask includes. The next
     * pass then re-reads every field from the new object and moves all fifteen field registrations
     * onto it. Null is accepted: texts then bind as null and switches as unchecked.
     */
    @Override
    public void setViewModle(com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that variable 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField notifies; localFieldId is the slot given to
     * updateRegistration and selects the handler. Slots 0 to 14 map to mask bits 0 to 14 in the
     * same order; for example, slot 11 (isPreferenceAll) sets 0x800. An unknown slot returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModleIsTipAllSwitchShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModleIsTipSpotSwitchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModleIsVoicePerpSwitchShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModleIsTipPerpSwitchShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModleIsVoicePerpSwitchShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModleIsVoiceSpotSwitchShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModleIsVoiceAllSwitchShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModleIsTipAllSwitchShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModleVoiceAllDesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModleIsTipSpotSwitch((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModleVibrateAllDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModleIsPreferenceAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModleIsVibrateSwitchShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModleIsVoiceSpotSwitchShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModleIsTipPerpSwitchShowText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id reported when an ObservableField's value is set as a whole, marks the
     * bit, here 0x1. Other property ids are ignored, and returning true makes the caller request a
     * rebind.
     */
    private boolean onChangeViewModleIsTipAllSwitchShowText(androidx.databinding.ObservableField<java.lang.String> ViewModleIsTipAllSwitchShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsTipSpotSwitchText(androidx.databinding.ObservableField<java.lang.String> ViewModleIsTipSpotSwitchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsVoicePerpSwitchShowText(androidx.databinding.ObservableField<java.lang.String> ViewModleIsVoicePerpSwitchShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Boolean fields follow the same pattern. Bit 0x8 is tested only by the tipPerpSwitch read
     * and its setChecked.
     */
    private boolean onChangeViewModleIsTipPerpSwitchShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsTipPerpSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsVoicePerpSwitchShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsVoicePerpSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsVoiceSpotSwitchShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsVoiceSpotSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 affects two views: the voiceAllTitleSwitch checked state and, through mask 0x18840,
     * the voice child group's visibility.
     */
    private boolean onChangeViewModleIsVoiceAllSwitchShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsVoiceAllSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 likewise affects tipAllTitleSwitch and, through mask 0x18880, the tip child group's
     * visibility.
     */
    private boolean onChangeViewModleIsTipAllSwitchShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsTipAllSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleVoiceAllDesText(androidx.databinding.ObservableField<java.lang.String> ViewModleVoiceAllDesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsTipSpotSwitch(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsTipSpotSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleVibrateAllDescText(androidx.databinding.ObservableField<java.lang.String> ViewModleVibrateAllDescText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives more than AllSwitch. The isPreferenceAll block in executeBindings also sets
     * the three parent groups, recomputes both child group visibilities and, when the value is
     * true, re-reads the tip-all and voice-all fields.
     */
    private boolean onChangeViewModleIsPreferenceAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsPreferenceAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsVibrateSwitchShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModleIsVibrateSwitchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsVoiceSpotSwitchShowText(androidx.databinding.ObservableField<java.lang.String> ViewModleIsVoiceSpotSwitchShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModleIsTipPerpSwitchShowText(androidx.databinding.ObservableField<java.lang.String> ViewModleIsTipPerpSwitchShowText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It takes and clears the mask under the lock, reads each needed
     * ObservableField from the view model once, and then writes to the views only for bits that
     * are set. Because the mask is cleared before the reads, a change reported during this pass
     * sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;
        // The locals ending in 1 hold the ObservableField objects, and the plain ones hold their
        // values. They start as null or false, so views receive null text and an unchecked state
        // when the view model or a field is missing.
        androidx.databinding.ObservableField<java.lang.String> viewModleIsTipAllSwitchShowText1 = null;
        java.lang.String viewModleIsTipAllSwitchShowText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleIsTipSpotSwitchText1 = null;
        java.lang.String viewModleIsTipSpotSwitchText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleIsVoicePerpSwitchShowText1 = null;
        java.lang.String viewModleIsVoicePerpSwitchShowText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsTipPerpSwitchShow1 = null;
        boolean viewModleIsTipPerpSwitchShow = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsVoicePerpSwitchShow1 = null;
        boolean viewModleIsVoicePerpSwitchShow = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsVoiceSpotSwitchShow1 = null;
        boolean viewModleIsVoiceSpotSwitchShow = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsVoiceAllSwitchShow1 = null;
        java.lang.Boolean viewModleIsVoiceAllSwitchShow2 = null;
        boolean viewModleIsVoiceAllSwitchShow = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsTipAllSwitchShow1 = null;
        java.lang.Boolean viewModleIsTipAllSwitchShow2 = null;
        boolean viewModleIsTipAllSwitchShow = false;
        androidx.databinding.ObservableField<java.lang.String> viewModleVoiceAllDesText1 = null;
        java.lang.String viewModleVoiceAllDesText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsTipSpotSwitch1 = null;
        boolean viewModleIsTipSpotSwitch = false;
        androidx.databinding.ObservableField<java.lang.String> viewModleVibrateAllDescText1 = null;
        java.lang.String viewModleVibrateAllDescText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsPreferenceAll1 = null;
        java.lang.Boolean viewModleIsPreferenceAll2 = null;
        boolean viewModleIsPreferenceAll = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModleIsVibrateSwitchShow1 = null;
        boolean viewModleIsVibrateSwitchShow = false;
        androidx.databinding.ObservableField<java.lang.String> viewModleIsVoiceSpotSwitchShowText1 = null;
        java.lang.String viewModleIsVoiceSpotSwitchShowText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModleIsTipPerpSwitchShowText1 = null;
        java.lang.String viewModleIsTipPerpSwitchShowText = null;
        boolean childTipGroupVisible = false;
        boolean childVoiceGroupVisible = false;

        // 0x1ffff covers bits 0 to 16, that is every change recorded from outside. The derived
        // bits 17 to 20 are only set further down, on this local copy.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block tests its own field bit plus 0x8000 (view model replaced) and 0x10000
            // (invalidateAll). For example, 0x18001 runs this block when isTipAllSwitchShowText,
            // the view model or everything changed.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isTipAllSwitchShowText
                        viewModleIsTipAllSwitchShowText1 = viewModle.isTipAllSwitchShowText();
                    }
                    // updateRegistration moves listener slot 0 onto the field just read, or drops
                    // it when the field is null. Later set() calls on this field therefore reach
                    // onFieldChange as localFieldId 0. The call runs even when the view model is
                    // null, which clears the old registration.
                    updateRegistration(0, viewModleIsTipAllSwitchShowText1);
                if (viewModleIsTipAllSwitchShowText1 != null) {
                    // read viewModle.isTipAllSwitchShowText.get()
                    viewModleIsTipAllSwitchShowText = viewModleIsTipAllSwitchShowText1.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isTipSpotSwitchText
                        viewModleIsTipSpotSwitchText1 = viewModle.isTipSpotSwitchText();
                    }
                    updateRegistration(1, viewModleIsTipSpotSwitchText1);
                if (viewModleIsTipSpotSwitchText1 != null) {
                    // read viewModle.isTipSpotSwitchText.get()
                    viewModleIsTipSpotSwitchText = viewModleIsTipSpotSwitchText1.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isVoicePerpSwitchShowText
                        viewModleIsVoicePerpSwitchShowText1 = viewModle.isVoicePerpSwitchShowText();
                    }
                    updateRegistration(2, viewModleIsVoicePerpSwitchShowText1);
                if (viewModleIsVoicePerpSwitchShowText1 != null) {
                    // read viewModle.isVoicePerpSwitchShowText.get()
                    viewModleIsVoicePerpSwitchShowText = viewModleIsVoicePerpSwitchShowText1.get();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isTipPerpSwitchShow
                        viewModleIsTipPerpSwitchShow1 = viewModle.isTipPerpSwitchShow();
                    }
                    updateRegistration(3, viewModleIsTipPerpSwitchShow1);
                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value leaves the switch unchecked.
                    viewModleIsTipPerpSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsTipPerpSwitchShow1 != null ? viewModleIsTipPerpSwitchShow1.get() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isVoicePerpSwitchShow
                        viewModleIsVoicePerpSwitchShow1 = viewModle.isVoicePerpSwitchShow();
                    }
                    updateRegistration(4, viewModleIsVoicePerpSwitchShow1);
                    viewModleIsVoicePerpSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsVoicePerpSwitchShow1 != null ? viewModleIsVoicePerpSwitchShow1.get() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isVoiceSpotSwitchShow
                        viewModleIsVoiceSpotSwitchShow1 = viewModle.isVoiceSpotSwitchShow();
                    }
                    updateRegistration(5, viewModleIsVoiceSpotSwitchShow1);
                    viewModleIsVoiceSpotSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsVoiceSpotSwitchShow1 != null ? viewModleIsVoiceSpotSwitchShow1.get() : null);
            }
            // Runs when the voice-all field, the view model or everything changed. When only
            // isPreferenceAll changed, this block is skipped and the value is read in the 0x100000
            // block further down.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isVoiceAllSwitchShow
                        viewModleIsVoiceAllSwitchShow1 = viewModle.isVoiceAllSwitchShow();
                    }
                    updateRegistration(6, viewModleIsVoiceAllSwitchShow1);



                    if (viewModleIsVoiceAllSwitchShow1 != null) {
                        // read viewModle.isVoiceAllSwitchShow.get()
                        viewModleIsVoiceAllSwitchShow2 = viewModleIsVoiceAllSwitchShow1.get();
                    }
                    viewModleIsVoiceAllSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsVoiceAllSwitchShow2);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isTipAllSwitchShow
                        viewModleIsTipAllSwitchShow1 = viewModle.isTipAllSwitchShow();
                    }
                    updateRegistration(7, viewModleIsTipAllSwitchShow1);



                    if (viewModleIsTipAllSwitchShow1 != null) {
                        // read viewModle.isTipAllSwitchShow.get()
                        viewModleIsTipAllSwitchShow2 = viewModleIsTipAllSwitchShow1.get();
                    }
                    viewModleIsTipAllSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsTipAllSwitchShow2);
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.getVoiceAllDesText
                        viewModleVoiceAllDesText1 = viewModle.getVoiceAllDesText();
                    }
                    updateRegistration(8, viewModleVoiceAllDesText1);
                if (viewModleVoiceAllDesText1 != null) {
                    // read viewModle.getVoiceAllDesText.get()
                    viewModleVoiceAllDesText = viewModleVoiceAllDesText1.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isTipSpotSwitch
                        viewModleIsTipSpotSwitch1 = viewModle.isTipSpotSwitch();
                    }
                    updateRegistration(9, viewModleIsTipSpotSwitch1);
                    viewModleIsTipSpotSwitch = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsTipSpotSwitch1 != null ? viewModleIsTipSpotSwitch1.get() : null);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.getVibrateAllDescText
                        viewModleVibrateAllDescText1 = viewModle.getVibrateAllDescText();
                    }
                    updateRegistration(10, viewModleVibrateAllDescText1);
                if (viewModleVibrateAllDescText1 != null) {
                    // read viewModle.getVibrateAllDescText.get()
                    viewModleVibrateAllDescText = viewModleVibrateAllDescText1.get();
                }
            }
            // 0x188c0 includes bits 6 and 7 as well as 11. isPreferenceAll is therefore re-read
            // not only when it changes but also when isVoiceAllSwitchShow or isTipAllSwitchShow
            // changes, because each child group's visibility combines it with one of those values.
            if ((dirtyFlags & 0x188c0L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isPreferenceAll
                        viewModleIsPreferenceAll1 = viewModle.isPreferenceAll();
                    }
                    // The boxed value (the local ending in 2) goes to bindVisible for the parent
                    // groups; the unboxed one goes to AllSwitch and to the child-group conditions.
                    updateRegistration(11, viewModleIsPreferenceAll1);



                    if (viewModleIsPreferenceAll1 != null) {
                        // read viewModle.isPreferenceAll.get()
                        viewModleIsPreferenceAll2 = viewModleIsPreferenceAll1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.isPreferenceAll.get())
                    viewModleIsPreferenceAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsPreferenceAll2);
                // When the tip child group must be recomputed, the current value picks a derived
                // bit on the local copy. 0x40000 is chosen when it is true, so the tip-all field
                // is read below. 0x20000 is chosen when it is false, where that read is skipped
                // because the visibility value is simply false.
                if((dirtyFlags & 0x18880L) != 0) {
                    if(viewModleIsPreferenceAll) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The same choice for the voice child group, with 0x100000 for true and 0x80000
                // for false. Example: only isPreferenceAll changes, to true, so the mask is 0x800.
                // 0x18840 matches and 0x100000 is set, so the voice-all field is read below even
                // though its own block above was skipped.
                if((dirtyFlags & 0x18840L) != 0) {
                    if(viewModleIsPreferenceAll) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Bit 12 feeds only vibrateSwitch's checked state.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isVibrateSwitchShow
                        viewModleIsVibrateSwitchShow1 = viewModle.isVibrateSwitchShow();
                    }
                    updateRegistration(12, viewModleIsVibrateSwitchShow1);
                    viewModleIsVibrateSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsVibrateSwitchShow1 != null ? viewModleIsVibrateSwitchShow1.get() : null);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isVoiceSpotSwitchShowText
                        viewModleIsVoiceSpotSwitchShowText1 = viewModle.isVoiceSpotSwitchShowText();
                    }
                    updateRegistration(13, viewModleIsVoiceSpotSwitchShowText1);
                if (viewModleIsVoiceSpotSwitchShowText1 != null) {
                    // read viewModle.isVoiceSpotSwitchShowText.get()
                    viewModleIsVoiceSpotSwitchShowText = viewModleIsVoiceSpotSwitchShowText1.get();
                }
            }
            // 0x1c000 is 0x4000 | 0x8000 | 0x10000, the same pattern as the other blocks, for
            // isTipPerpSwitchShowText.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModle != null) {
                        // read viewModle.isTipPerpSwitchShowText
                        viewModleIsTipPerpSwitchShowText1 = viewModle.isTipPerpSwitchShowText();
                    }
                    updateRegistration(14, viewModleIsTipPerpSwitchShowText1);
                if (viewModleIsTipPerpSwitchShowText1 != null) {
                    // read viewModle.isTipPerpSwitchShowText.get()
                    viewModleIsTipPerpSwitchShowText = viewModleIsTipPerpSwitchShowText1.get();
                }
            }
        }
        // Reached only when isPreferenceAll is true and the voice child group needs recomputing.
        // The read of isVoiceAllSwitchShow is repeated because its own block above may not have
        // run; when both ran, this re-registers slot 6 on the same field and gets the same value.
        if ((dirtyFlags & 0x100000L) != 0) {

            if (viewModle != null) {
                // read viewModle.isVoiceAllSwitchShow
                viewModleIsVoiceAllSwitchShow1 = viewModle.isVoiceAllSwitchShow();
            }
            updateRegistration(6, viewModleIsVoiceAllSwitchShow1);



            if (viewModleIsVoiceAllSwitchShow1 != null) {
                // read viewModle.isVoiceAllSwitchShow.get()
                viewModleIsVoiceAllSwitchShow2 = viewModleIsVoiceAllSwitchShow1.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.isVoiceAllSwitchShow.get())
            viewModleIsVoiceAllSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsVoiceAllSwitchShow2);
        }
        // Same as above for isTipAllSwitchShow, when isPreferenceAll is true and the tip child
        // group needs recomputing.
        if ((dirtyFlags & 0x40000L) != 0) {

            if (viewModle != null) {
                // read viewModle.isTipAllSwitchShow
                viewModleIsTipAllSwitchShow1 = viewModle.isTipAllSwitchShow();
            }
            updateRegistration(7, viewModleIsTipAllSwitchShow1);



            if (viewModleIsTipAllSwitchShow1 != null) {
                // read viewModle.isTipAllSwitchShow.get()
                viewModleIsTipAllSwitchShow2 = viewModleIsTipAllSwitchShow1.get();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.isTipAllSwitchShow.get())
            viewModleIsTipAllSwitchShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModleIsTipAllSwitchShow2);
        }

        // The tip child group is visible only when isPreferenceAll and isTipAllSwitchShow are both
        // true. With isPreferenceAll false the result is false without reading the tip field.
        // Example: true combined with a null tip value gives false, because safeUnbox turned the
        // null into false.
        if((dirtyFlags & 0x18880L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.isPreferenceAll.get()) ? viewModleIsTipAllSwitchShow : false
            childTipGroupVisible = ((viewModleIsPreferenceAll) ? (viewModleIsTipAllSwitchShow) : (false));
        }
        // The same rule for the voice child group: isPreferenceAll true and isVoiceAllSwitchShow
        // true.
        if((dirtyFlags & 0x18840L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModle.isPreferenceAll.get()) ? viewModleIsVoiceAllSwitchShow : false
            childVoiceGroupVisible = ((viewModleIsPreferenceAll) ? (viewModleIsVoiceAllSwitchShow) : (false));
        }
        // Runs when isPreferenceAll, the view model or everything changed. AllSwitch gets the
        // unboxed value, while the three parent groups get the boxed one, which is null when the
        // view model or the field is missing. CompoundButtonBindingAdapter.setChecked changes the
        // state only when it differs, so an unchanged value causes no check-change callback.
        if ((dirtyFlags & 0x18800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.AllSwitch, viewModleIsPreferenceAll);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.parentTipGroup, viewModleIsPreferenceAll2);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.parentVibrateGroup, viewModleIsPreferenceAll2);
            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.parentVoiceGroup, viewModleIsPreferenceAll2);
        }
        // Listeners are attached only on the invalidateAll bit, that is on the first pass after
        // construction and after any later invalidateAll. The null third argument means no inverse
        // binding, so user changes reach only the view-model methods and never the
        // ObservableFields directly. On the first pass AllSwitch's state is set above, before its
        // listener exists, whereas the other switches are set below, after attachment, so a
        // differing initial state on them also reaches its view-model handler.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.AllSwitch, mCallback34, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tipAllTitleSwitch, mCallback35, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tipPerpSwitch, mCallback37, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tipSpotSwitch, mCallback36, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vibrateSwitch, mCallback41, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.voiceAllTitleSwitch, mCallback38, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.voicePerpSwitch, mCallback40, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.voiceSpotSwitch, mCallback39, null);
        }
        // Applies the result computed above for the tip child group.
        if ((dirtyFlags & 0x18880L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.childTipGroup, childTipGroupVisible);
        }
        // Applies the result computed above for the voice child group.
        if ((dirtyFlags & 0x18840L) != 0) {

            com.ixberel.exchange.views.binding.UiBindingAdapterKt.bindVisible(this.childVoiceGroup, childVoiceGroupVisible);
        }
        // Each write below runs only when its own field bit or a common bit is set.
        // TextViewBindingAdapter.setText skips the write when the content is unchanged.
        if ((dirtyFlags & 0x18080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipAllTitleSwitch, viewModleIsTipAllSwitchShow);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipAllTitleSwitchDescri, viewModleIsTipAllSwitchShowText);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipPerpDescri, viewModleIsTipPerpSwitchShowText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipPerpSwitch, viewModleIsTipPerpSwitchShow);
        }
        // tipSpotSwitch's description comes from isTipSpotSwitchText (bit 1), while its checked
        // state comes from isTipSpotSwitch (bit 9), not from a ...SwitchShow field like the other
        // switches.
        if ((dirtyFlags & 0x18002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipSpotDescri, viewModleIsTipSpotSwitchText);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipSpotSwitch, viewModleIsTipSpotSwitch);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vibrateAllDesc, viewModleVibrateAllDescText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibrateSwitch, viewModleIsVibrateSwitchShow);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceAllDesc, viewModleVoiceAllDesText);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.voiceAllTitleSwitch, viewModleIsVoiceAllSwitchShow);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voicePerpDescri, viewModleIsVoicePerpSwitchShowText);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.voicePerpSwitch, viewModleIsVoicePerpSwitchShow);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceSpotDescri, viewModleIsVoiceSpotSwitchShowText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.voiceSpotSwitch, viewModleIsVoiceSpotSwitchShow);
        }
    }
    /**
     * Entry point for all eight switch listeners. sourceId is the id each listener was built with:
     * 1 AllSwitch, 2 tipAllTitleSwitch, 3 tipSpotSwitch, 4 tipPerpSwitch, 5 voiceAllTitleSwitch, 6
     * voiceSpotSwitch, 7 voicePerpSwitch, 8 vibrateSwitch. Each case passes the button and its new
     * checked state to one view-model method and does nothing when no view model is set. An
     * unknown id falls through the switch and is ignored.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                // mViewModle is copied into a local first, so the null check and the call use the
                // same object even if setViewModle runs in between.
                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Nothing here writes isPreferenceAll. AllSwitch's bound state and the parent
                    // and child groups change again only when the view model sets that field.
                    viewModle.AllSwitchChange(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 2 is tipAllTitleSwitch, attached with mCallback35.
                    viewModle.tipAllTitleSwitchOnCheck(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 3 is tipSpotSwitch, attached with mCallback36.
                    viewModle.tipSpotSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 4 is tipPerpSwitch, attached with mCallback37.
                    viewModle.tipPerpSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 5 is voiceAllTitleSwitch, attached with mCallback38. The voice child
                    // group's visibility follows only when the view model updates
                    // isVoiceAllSwitchShow.
                    viewModle.voiceAllTitleSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 6 is voiceSpotSwitch, attached with mCallback39.
                    viewModle.voiceSpotSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 7 is voicePerpSwitch, attached with mCallback40.
                    viewModle.voicePerpSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModle
                com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel viewModle = mViewModle;
                // viewModle != null
                boolean viewModleJavaLangObjectNull = false;



                viewModleJavaLangObjectNull = (viewModle) != (null);
                if (viewModleJavaLangObjectNull) {




                    // Source 8 is vibrateSwitch, attached with mCallback41.
                    viewModle.vibrateSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModle.isTipAllSwitchShowText
        flag 1 (0x2L): viewModle.isTipSpotSwitchText
        flag 2 (0x4L): viewModle.isVoicePerpSwitchShowText
        flag 3 (0x8L): viewModle.isTipPerpSwitchShow
        flag 4 (0x10L): viewModle.isVoicePerpSwitchShow
        flag 5 (0x20L): viewModle.isVoiceSpotSwitchShow
        flag 6 (0x40L): viewModle.isVoiceAllSwitchShow
        flag 7 (0x80L): viewModle.isTipAllSwitchShow
        flag 8 (0x100L): viewModle.getVoiceAllDesText
        flag 9 (0x200L): viewModle.isTipSpotSwitch
        flag 10 (0x400L): viewModle.getVibrateAllDescText
        flag 11 (0x800L): viewModle.isPreferenceAll
        flag 12 (0x1000L): viewModle.isVibrateSwitchShow
        flag 13 (0x2000L): viewModle.isVoiceSpotSwitchShowText
        flag 14 (0x4000L): viewModle.isTipPerpSwitchShowText
        flag 15 (0x8000L): viewModle
        flag 16 (0x10000L): invalidateAll
        flag 17 (0x20000L): viewModle.isPreferenceAll.get() is false, tip child group hidden
        flag 18 (0x40000L): viewModle.isPreferenceAll.get() is true, reads viewModle.isTipAllSwitchShow
        flag 19 (0x80000L): viewModle.isPreferenceAll.get() is false, voice child group hidden
        flag 20 (0x100000L): viewModle.isPreferenceAll.get() is true, reads viewModle.isVoiceAllSwitchShow
    flag mapping end*/
}
