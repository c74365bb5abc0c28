/*
 * Declares the abstract binding for a features screen. It holds an indicator, two lists and a
 * navigation bar as final fields, plus the view model that the subclass's setViewModel() stores.
 * inflate() builds an instance from the layout resource with the default component, without
 * attaching it.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.home.ui.viewmodel.AllFeaturesViewModel;
import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityAllFeaturesBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below.
   */
  public static final int DEFAULT_VALUE;

  public AllFeaturesViewModel mViewModel;

  public final MagicIndicator indicator;

  public final RecyclerView featuresList;

  public final RecyclerView shortcutList;

  public final NavigationBarWidget navigationBar;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityAllFeaturesBinding(DataBindingComponent _bindingComponent, View _root,
      MagicIndicator indicator, RecyclerView featuresList, RecyclerView shortcutList,
      NavigationBarWidget navigationBar) {
    // The 1 matches the one local field id, 0 for titleText, handled by the subclass's onFieldChange().
    super(_bindingComponent, 1, _root);
    this.indicator = indicator;
    this.featuresList = featuresList;
    this.shortcutList = shortcutList;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(AllFeaturesViewModel viewModel);
  public AllFeaturesViewModel getViewModel() { return mViewModel; }

  /**
   * With a null parent and no attach, no parent layout parameters are applied, and the caller
   * attaches the root.
   */
  public static ActivityAllFeaturesBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityAllFeaturesBinding>inflateInternal(inflater, R.layout.activity_all_features, null, false, DataBindingUtil.getDefaultComponent());
  }
}
