/*
 * Binds the activity_preference layout to a PreferenceViewModel. The class holds one final
 * reference per identified view: the toggle switches, their title and description text views, the
 * constraint-layout Groups and the top tool view. It also holds a bindable view-model slot. The
 * static inflate methods inflate the layout, and the bind methods attach to a view that is already
 * inflated; each one resolves the binding through ViewDataBinding using
 * R.layout.activity_preference. The shorter overloads supply the default binding component from
 * DataBindingUtil. Storing a view model is left to a concrete subclass through the abstract
 * setViewModle, while getViewModle only reads the stored field.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.set.ui.viewmodle.PreferenceViewModel;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.MyTextView;

/**
 * Abstract, because setViewModle has no body here, so whatever instance the static factories
 * return is a concrete subclass of this type.
 */
public abstract class ActivityPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat AllSwitch;

  @NonNull
  public final MyTextView AllSwitchDesc;

  @NonNull
  public final MyTextView AllSwitchTitle;

  @NonNull
  public final MyTextView aboutTradeDescri;

  @NonNull
  public final MyTextView aboutTradeVoiceDescri;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so each of
   * these five Group fields shows or hides several views together rather than one at a time.
   */
  @NonNull
  public final Group childTipGroup;

  @NonNull
  public final Group childVoiceGroup;

  @NonNull
  public final Group parentTipGroup;

  @NonNull
  public final Group parentVibrateGroup;

  @NonNull
  public final Group parentVoiceGroup;

  @NonNull
  public final MyTextView tipAllTitle;

  @NonNull
  public final SwitchCompat tipAllTitleSwitch;

  @NonNull
  public final MyTextView tipAllTitleSwitchDescri;

  @NonNull
  public final MyTextView tipPerpDescri;

  @NonNull
  public final SwitchCompat tipPerpSwitch;

  @NonNull
  public final MyTextView tipPerpTitle;

  @NonNull
  public final MyTextView tipSpotDescri;

  @NonNull
  public final SwitchCompat tipSpotSwitch;

  @NonNull
  public final MyTextView tipSpotTitle;

  @NonNull
  public final TopToolView topToolView;

  @NonNull
  public final MyTextView vibrateAllDesc;

  @NonNull
  public final MyTextView vibrateAllTitle;

  @NonNull
  public final MyTextView vibrateDescri;

  @NonNull
  public final SwitchCompat vibrateSwitch;

  @NonNull
  public final MyTextView voiceAllDesc;

  @NonNull
  public final MyTextView voiceAllTitle;

  @NonNull
  public final SwitchCompat voiceAllTitleSwitch;

  @NonNull
  public final MyTextView voicePerpDescri;

  @NonNull
  public final SwitchCompat voicePerpSwitch;

  @NonNull
  public final MyTextView voicePerpTitle;

  @NonNull
  public final MyTextView voiceSpotDescri;

  @NonNull
  public final SwitchCompat voiceSpotSwitch;

  @NonNull
  public final MyTextView voiceSpotTitle;

  @Bindable
  protected PreferenceViewModel mViewModle;

  /**
   * Receives views that have already been located and stores them in the declared order;
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its array of
   * observable-listener slots.
   */
  protected ActivityPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat AllSwitch, MyTextView AllSwitchDesc, MyTextView AllSwitchTitle,
      MyTextView aboutTradeDescri, MyTextView aboutTradeVoiceDescri, Group childTipGroup,
      Group childVoiceGroup, Group parentTipGroup, Group parentVibrateGroup,
      Group parentVoiceGroup, MyTextView tipAllTitle, SwitchCompat tipAllTitleSwitch,
      MyTextView tipAllTitleSwitchDescri, MyTextView tipPerpDescri, SwitchCompat tipPerpSwitch,
      MyTextView tipPerpTitle, MyTextView tipSpotDescri, SwitchCompat tipSpotSwitch,
      MyTextView tipSpotTitle, TopToolView topToolView, MyTextView vibrateAllDesc,
      MyTextView vibrateAllTitle, MyTextView vibrateDescri, SwitchCompat vibrateSwitch,
      MyTextView voiceAllDesc, MyTextView voiceAllTitle, SwitchCompat voiceAllTitleSwitch,
      MyTextView voicePerpDescri, SwitchCompat voicePerpSwitch, MyTextView voicePerpTitle,
      MyTextView voiceSpotDescri, SwitchCompat voiceSpotSwitch, MyTextView voiceSpotTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AllSwitch = AllSwitch;
    this.AllSwitchDesc = AllSwitchDesc;
    this.AllSwitchTitle = AllSwitchTitle;
    this.aboutTradeDescri = aboutTradeDescri;
    this.aboutTradeVoiceDescri = aboutTradeVoiceDescri;
    this.childTipGroup = childTipGroup;
    this.childVoiceGroup = childVoiceGroup;
    this.parentTipGroup = parentTipGroup;
    this.parentVibrateGroup = parentVibrateGroup;
    this.parentVoiceGroup = parentVoiceGroup;
    this.tipAllTitle = tipAllTitle;
    this.tipAllTitleSwitch = tipAllTitleSwitch;
    this.tipAllTitleSwitchDescri = tipAllTitleSwitchDescri;
    this.tipPerpDescri = tipPerpDescri;
    this.tipPerpSwitch = tipPerpSwitch;
    this.tipPerpTitle = tipPerpTitle;
    this.tipSpotDescri = tipSpotDescri;
    this.tipSpotSwitch = tipSpotSwitch;
    this.tipSpotTitle = tipSpotTitle;
    this.topToolView = topToolView;
    this.vibrateAllDesc = vibrateAllDesc;
    this.vibrateAllTitle = vibrateAllTitle;
    this.vibrateDescri = vibrateDescri;
    this.vibrateSwitch = vibrateSwitch;
    this.voiceAllDesc = voiceAllDesc;
    this.voiceAllTitle = voiceAllTitle;
    this.voiceAllTitleSwitch = voiceAllTitleSwitch;
    this.voicePerpDescri = voicePerpDescri;
    this.voicePerpSwitch = voicePerpSwitch;
    this.voicePerpTitle = voicePerpTitle;
    this.voiceSpotDescri = voiceSpotDescri;
    this.voiceSpotSwitch = voiceSpotSwitch;
    this.voiceSpotTitle = voiceSpotTitle;
  }

  public abstract void setViewModle(@Nullable PreferenceViewModel viewModle);

  /**
   * Returns the stored field directly without any lookup.
   */
  @Nullable
  public PreferenceViewModel getViewModle() {
    return mViewModle;
  }

  /**
   * Convenience overload that supplies the default component and delegates to the four-argument
   * inflate.
   */
  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_preference under root, attaching the result only when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityPreferenceBinding>inflateInternal(inflater, R.layout.activity_preference, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters from a container are not applied; the call routes
   * through the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the root view of the returned binding is
    // detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityPreferenceBinding>inflateInternal(inflater, R.layout.activity_preference, null, false, component);
  }

  /**
   * Intended for a view that was inflated from activity_preference by other means; uses the
   * default component.
   */
  public static ActivityPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_preference, the layout id that
    // ViewDataBinding.bind is asked to match.
    return (ActivityPreferenceBinding)bind(component, view, R.layout.activity_preference);
  }
}
