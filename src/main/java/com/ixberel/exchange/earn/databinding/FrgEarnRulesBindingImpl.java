/*
 * Binds seven ObservableField<String> rule texts of an EarnRulesViewModel to seven CustomTextViews
 * inside a ScrollView. Bits 0x1 to 0x40 mark single fields, 0x80 a new view model and 0x100 a full
 * invalidation. setViewModel() and invalidateAll() set bits and request a rebind, and the
 * per-field handlers reached through onFieldChange() set their own bit. executeBindings() copies
 * and clears the bits, re-reads and re-registers only the fields whose masks match, then writes
 * each matching text view.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixberel.exchange.future.earn.viewmodel.EarnRulesViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class FrgEarnRulesBindingImpl extends FrgEarnRulesBinding   {

    /**
     * All bits stay set until the constructor's invalidateAll() call replaces them with 0x100.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 1 to 7 from mapBindings() each receive one rule text, in the order that
     * executeBindings() sets.
     */
    public final CustomTextView mboundView1;
    public final CustomTextView mboundView2;
    public final CustomTextView mboundView3;
    public final CustomTextView mboundView4;
    public final CustomTextView mboundView5;
    public final CustomTextView mboundView6;
    public final CustomTextView mboundView7;

    public FrgEarnRulesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root ScrollView in slot 0 plus the seven text views. No id-only views
        // are mapped, so the id table argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private FrgEarnRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, one for each observable rule text, which match local ids 0 to 6
        // used below.
        super(bindingComponent, 7, root);
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding after the child tags are cleared, so the library can
        // look the binding up from the root.
        setRootTag(root);
        // Schedules the first full pass; the flags hold 0x100 until it runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x100 alone is enough because every mask in executeBindings() includes it.
            mDirtyFlags = 0x100L;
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
        // Local ids do not follow view order: 0 ruleMinText, 1 ruleTimeText, 2 ruleText3, 3
        // ruleText4, 4 rulePeriodText, 5 ruleText2, 6 ruleText1. Each must equal the number passed
        // with that field in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRuleMinText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRuleTimeText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRuleText3((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRuleText4((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelRulePeriodText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRuleText2((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRuleText1((ObservableField<String>) object, fieldId);
        }
        // Local ids outside 0 to 6 are reported as unhandled.
        return false;
    }
    private boolean onChangeViewModelRuleMinText(ObservableField<String> ViewModelRuleMinText
, int fieldId) {
        // Only fieldId 0, the whole-object change id that ObservableField.set() reports, marks the
        // field dirty. The return value tells the library whether the change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleTimeText(ObservableField<String> ViewModelRuleTimeText
, int fieldId) {
        // Bit 0x2 updates mboundView3 on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleText3(ObservableField<String> ViewModelRuleText3
, int fieldId) {
        // Bit 0x4 updates mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleText4(ObservableField<String> ViewModelRuleText4
, int fieldId) {
        // Bit 0x8 updates mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRulePeriodText(ObservableField<String> ViewModelRulePeriodText
, int fieldId) {
        // Bit 0x10 updates mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleText2(ObservableField<String> ViewModelRuleText2
, int fieldId) {
        // Bit 0x20 updates mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRuleText1(ObservableField<String> ViewModelRuleText1
, int fieldId) {
        // Bit 0x40 updates mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EarnRulesViewModel ViewModel) {
        // The model is stored before the bit is set, so the pass reads the new model. Bit 0x80 is
        // part of all seven field masks, so every rule text is re-read and re-registered against
        // the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        // Defers the pass, so a model set together with field changes made before the pass
        // collapses into one update.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes arriving during the pass set new bits
            // for a further pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelRuleText1 = null;
        String viewModelRuleText1Get = null;
        String viewModelRuleText2Get = null;
        String viewModelRuleText3Get = null;
        String viewModelRuleText4Get = null;
        EarnRulesViewModel viewModel = mViewModel;
        String viewModelRuleMinTextGet = null;
        String viewModelRuleTimeTextGet = null;
        String viewModelRulePeriodTextGet = null;
        ObservableField<String> viewModelRuleText2 = null;
        ObservableField<String> viewModelRuleTimeText = null;
        ObservableField<String> viewModelRuleText3 = null;
        ObservableField<String> viewModelRuleText4 = null;
        ObservableField<String> viewModelRuleMinText = null;
        ObservableField<String> viewModelRulePeriodText = null;

        // 0x1ff covers all nine bits; with none set, no observable is read or registered and no
        // text is written.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is invalidate (0x100) plus viewModel (0x80) plus ruleMinText (0x1).
                // Example: after ruleText3 fires the flags are 0x4, and 0x4 & 0x181 = 0, so
                // ruleMinText is left alone and its registration is kept.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ruleMinText
                            viewModelRuleMinText = viewModel.getRuleMinText();
                        }
                        // Local id 0 must match case 0 in onFieldChange(). Passing null, which
                        // happens with a null model, removes the earlier registration.
                        updateRegistration(0, viewModelRuleMinText);


                        // A null observable leaves the text null, and that null still reaches
                        // setText() whenever the mask matches.
                        if (viewModelRuleMinText != null) {
                            // read viewModel.ruleMinText value
                            viewModelRuleMinTextGet = (String) viewModelRuleMinText.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ruleTimeText
                            viewModelRuleTimeText = viewModel.getRuleTimeText();
                        }
                        updateRegistration(1, viewModelRuleTimeText);


                        if (viewModelRuleTimeText != null) {
                            // read viewModel.ruleTimeText value
                            viewModelRuleTimeTextGet = (String) viewModelRuleTimeText.get();
                        }
                }
                // Continuing the example: 0x4 & 0x184 is nonzero, so ruleText3 is re-read and
                // re-registered in that pass.
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ruleText3
                            viewModelRuleText3 = viewModel.getRuleText3();
                        }
                        updateRegistration(2, viewModelRuleText3);


                        if (viewModelRuleText3 != null) {
                            // read viewModel.ruleText3 value
                            viewModelRuleText3Get = (String) viewModelRuleText3.get();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ruleText4
                            viewModelRuleText4 = viewModel.getRuleText4();
                        }
                        updateRegistration(3, viewModelRuleText4);


                        if (viewModelRuleText4 != null) {
                            // read viewModel.ruleText4 value
                            viewModelRuleText4Get = (String) viewModelRuleText4.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rulePeriodText
                            viewModelRulePeriodText = viewModel.getRulePeriodText();
                        }
                        updateRegistration(4, viewModelRulePeriodText);


                        if (viewModelRulePeriodText != null) {
                            // read viewModel.rulePeriodText value
                            viewModelRulePeriodTextGet = (String) viewModelRulePeriodText.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ruleText2
                            viewModelRuleText2 = viewModel.getRuleText2();
                        }
                        updateRegistration(5, viewModelRuleText2);


                        if (viewModelRuleText2 != null) {
                            // read viewModel.ruleText2 value
                            viewModelRuleText2Get = (String) viewModelRuleText2.get();
                        }
                }
                // 0x1c0 is 0x100 plus 0x80 plus 0x40. With a null model, ruleText1 is unregistered
                // and mboundView4 receives null.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ruleText1
                            viewModelRuleText1 = viewModel.getRuleText1();
                        }
                        updateRegistration(6, viewModelRuleText1);


                        if (viewModelRuleText1 != null) {
                            // read viewModel.ruleText1 value
                            viewModelRuleText1Get = (String) viewModelRuleText1.get();
                        }
                }
        }
        // The writes follow the reads and use the same masks, so a view is set only when its text
        // was recomputed; with flags 0x4, only mboundView6 changes.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRuleMinTextGet);
        }
        // The views do not follow field order: mboundView2 shows rulePeriodText, mboundView3 shows
        // ruleTimeText, and mboundView4 to mboundView7 show ruleText1 to ruleText4.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRulePeriodTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRuleTimeTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRuleText1Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelRuleText2Get);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelRuleText3Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelRuleText4Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.ruleMinText
        flag 1 (0x2L): viewModel.ruleTimeText
        flag 2 (0x4L): viewModel.ruleText3
        flag 3 (0x8L): viewModel.ruleText4
        flag 4 (0x10L): viewModel.rulePeriodText
        flag 5 (0x20L): viewModel.ruleText2
        flag 6 (0x40L): viewModel.ruleText1
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
