/*
 * Declares the typed binding for the fragment_spot_main layout. It exposes the MagicIndicator and
 * ViewPager2 as final fields and holds a bindable SpotMainViewModle. The static inflate overloads
 * build that layout, and the bind overloads wrap an already inflated view. Each goes through the
 * ViewDataBinding machinery, which returns the concrete subclass that fills the fields and
 * implements setViewModle.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.R;
import com.ixberel.exchange.future.market.ui.viewmodle.SpotMainViewModle;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSpotMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The concrete subclass's setViewModle writes this field. It is null until then, and
   * getViewModle returns it as is.
   */
  @Bindable
  protected SpotMainViewModle mViewModle;

  /**
   * Receives views the subclass has already looked up. _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected FragmentSpotMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager2 = viewPager2;
  }

  public abstract void setViewModle(@Nullable SpotMainViewModle viewModle);

  @Nullable
  public SpotMainViewModle getViewModle() {
    return mViewModle;
  }

  @NonNull
  public static FragmentSpotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one. With attachToRoot
    // true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSpotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotMainBinding>inflateInternal(inflater, R.layout.fragment_spot_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the detached result to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSpotMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotMainBinding>inflateInternal(inflater, R.layout.fragment_spot_main, null, false, component);
  }

  public static FragmentSpotMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSpotMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type, so view is expected to
    // be the root of an inflated fragment_spot_main layout.
    return (FragmentSpotMainBinding)bind(component, view, R.layout.fragment_spot_main);
  }
}
