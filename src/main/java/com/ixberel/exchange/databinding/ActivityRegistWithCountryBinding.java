/*
 * Binds the activity_regist_with_country layout: it holds final references to nine of its views
 * and a bindable RegistViewModle, and offers static factories that either inflate the layout or
 * attach to a view that already exists. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload, and
 * that overload calls into ViewDataBinding with this layout's resource id. The view model is
 * written only through the abstract setViewModel, which a subclass implements, and getViewModel
 * reads it back.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.login.ui.viewmodle.RegistViewModle;
import com.ixberel.exchange.views.TopToolView;
import com.ixberel.exchange.views.definedSystemView.CheckBoxCustom;
import com.ixberel.exchange.views.definedSystemView.MyTextView;
import com.ixberel.exchange.views.edit.ItemEditTextViewNew;
import com.ixberel.exchange.views.edit.PsdItemEditTextView;

/**
 * View fields are final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public abstract class ActivityRegistWithCountryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBoxCustom registAgree;

  @NonNull
  public final ItemEditTextViewNew registEmail;

  @NonNull
  public final EditText registInviteCode;

  @NonNull
  public final MyTextView registInviteTemp;

  @NonNull
  public final PsdItemEditTextView registPassword;

  @NonNull
  public final MyTextView registerCommit;

  @NonNull
  public final ImageView showInvitationCode;

  @NonNull
  public final TopToolView topToolView;

  @NonNull
  public final MyTextView tvAgree;

  /**
   * Stays null until setViewModel is called; getViewModel returns this field as it stands, so
   * callers must handle null.
   */
  @Bindable
  protected RegistViewModle mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the view
   * arguments arrive already cast from the subclass's bindings array.
   */
  protected ActivityRegistWithCountryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBoxCustom registAgree, ItemEditTextViewNew registEmail,
      EditText registInviteCode, MyTextView registInviteTemp, PsdItemEditTextView registPassword,
      MyTextView registerCommit, ImageView showInvitationCode, TopToolView topToolView,
      MyTextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registAgree = registAgree;
    this.registEmail = registEmail;
    this.registInviteCode = registInviteCode;
    this.registInviteTemp = registInviteTemp;
    this.registPassword = registPassword;
    this.registerCommit = registerCommit;
    this.showInvitationCode = showInvitationCode;
    this.topToolView = topToolView;
    this.tvAgree = tvAgree;
  }

  /**
   * The implementing subclass stores the model and marks the view-model-dependent bindings as
   * pending.
   */
  public abstract void setViewModel(@Nullable RegistViewModle viewModel);

  @Nullable
  public RegistViewModle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistWithCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a custom component set on DataBindingUtil also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistWithCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root for its
    // layout parameters.
    return ViewDataBinding.<ActivityRegistWithCountryBinding>inflateInternal(inflater, R.layout.activity_regist_with_country, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistWithCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned binding's root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistWithCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated without parent layout
    // parameters.
    return ViewDataBinding.<ActivityRegistWithCountryBinding>inflateInternal(inflater, R.layout.activity_regist_with_country, null, false, component);
  }

  public static ActivityRegistWithCountryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_regist_with_country instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistWithCountryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind takes the layout id and returns a general binding, which
    // is cast to this type here.
    return (ActivityRegistWithCountryBinding)bind(component, view, R.layout.activity_regist_with_country);
  }
}
