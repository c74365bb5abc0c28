/*
 * Abstract binding for the fragment_spot_child layout that exposes its view pager and magic
 * indicator as final fields. It also holds a SpotSubPageVm that subclasses set. inflate builds the
 * concrete binding through the data binding library's inflateInternal with the default binding
 * component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentSpotChildBinding extends ViewDataBinding {
  /**
   * Zero because the layout observes no fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final ViewPager2 viewPager;

  public final MagicIndicator magicIndicator;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever was
   * stored, null included.
   */
  public com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm mViewModel;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentSpotChildBinding(View _root, DataBindingComponent _bindingComponent,
      ViewPager2 viewPager, MagicIndicator magicIndicator) {
    // Passes zero local fields, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, 0, _root);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  public abstract void setViewModel(com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm viewModel);
  public com.ixberel.exchange.future.market.ui.viewmodle.SpotSubPageVm getViewModel() { return mViewModel; }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentSpotChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSpotChildBinding>inflateInternal(inflater, R.layout.fragment_spot_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
