package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the pager and indicator views and declares no bound variables.
 */
public abstract class FragmentSpotChildBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ViewPager2 viewPager;

  public final MagicIndicator magicIndicator;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentSpotChildBinding(View _root, DataBindingComponent _bindingComponent,
      ViewPager2 viewPager, MagicIndicator magicIndicator) {
    // The 0 passed here matches LOCAL_FIELD_COUNT, so change both together.
    super(_bindingComponent, 0, _root);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }
}
