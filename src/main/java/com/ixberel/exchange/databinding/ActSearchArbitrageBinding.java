/*
 * Abstract data binding for act_search_arbitrage that exposes its ViewPager2 and MagicIndicator
 * and holds no variables. inflate passes the layout id, optional parent and attach flag to
 * ViewDataBinding.inflateInternal with the default component, which builds the concrete subclass
 * that locates the views.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActSearchArbitrageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  public ActSearchArbitrageBinding(View root, DataBindingComponent bindingComponent,
      ViewPager2 viewPager, MagicIndicator magicIndicator) {
    // Zero because the subclass has no observable fields to register.
    super(bindingComponent, 0, root);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  public static ActSearchArbitrageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActSearchArbitrageBinding>inflateInternal(inflater, R.layout.act_search_arbitrage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
