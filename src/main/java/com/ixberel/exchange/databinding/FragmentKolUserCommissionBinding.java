/*
 * Holds the views of the user commission layout: a tab indicator, a ViewPager2, and the included
 * date-chooser and UID-selector bindings. inflate() builds it from that layout with the default
 * binding component. No view model field is declared, so this binding only gives access to the
 * views and the includes.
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

public abstract class FragmentKolUserCommissionBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * These are included layout bindings, not plain views. Each keeps its own pending-binding state,
   * which the Impl folds into its own.
   */
  public final TopDateChooseBinding dateChoose;

  public final KolInputSelectUidBinding uidSelect;

  public final MagicIndicator indicator;

  public final ViewPager2 pager;

  static {
    NONE = 0;
  }

  public FragmentKolUserCommissionBinding(DataBindingComponent _bindingComponent, View _root,
      TopDateChooseBinding dateChoose, KolInputSelectUidBinding uidSelect,
      MagicIndicator indicator, ViewPager2 pager) {
    // 2 matches the localFieldId cases 0 (uidSelect) and 1 (dateChoose) in the Impl's onFieldChange().
    super(_bindingComponent, 2, _root);
    this.dateChoose = dateChoose;
    this.uidSelect = uidSelect;
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * With attachToRoot false, the view comes back unattached, and root only supplies layout
   * parameters.
   */
  public static FragmentKolUserCommissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKolUserCommissionBinding>inflateInternal(inflater, R.layout.fragment_kol_user_commission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
