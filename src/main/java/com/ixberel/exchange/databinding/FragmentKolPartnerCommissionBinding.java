/*
 * Holds the views of the partner commission layout: a tab indicator, a ViewPager2 and two included
 * layouts, a date chooser and an email selector, each kept as its own binding. inflate() builds it
 * from that layout with the default binding component. setVm only stores the view model and
 * requests no rebind.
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

public abstract class FragmentKolPartnerCommissionBinding extends ViewDataBinding {
  public static final int NONE;

  public final TopDateChooseBinding dateChoose;

  public final KolInputSelectEmailBinding emailSelect;

  public final MagicIndicator indicator;

  public final ViewPager2 pager;

  // Held for the fragment, which hands its view model over; no layout expression reads it.
  public com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionVm mVm;
  /**
   * This is a plain store with no dirty bit and no requestRebind, so setting a new model
   * re-evaluates nothing in the layout.
   */
  public void setVm(com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionVm vm) { mVm = vm; }
  public com.ixberel.exchange.future.partner.ui.fragment.userdata.viewmodle.PartnerCommissionVm getVm() { return mVm; }

  static {
    NONE = 0;
  }

  public FragmentKolPartnerCommissionBinding(DataBindingComponent _bindingComponent, View _root,
      TopDateChooseBinding dateChoose, KolInputSelectEmailBinding emailSelect,
      MagicIndicator indicator, ViewPager2 pager) {
    // 2 matches the two localFieldId cases, 0 and 1, that the Impl's onFieldChange() handles.
    super(_bindingComponent, 2, _root);
    this.dateChoose = dateChoose;
    this.emailSelect = emailSelect;
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * With attachToRoot false, the returned binding's root view is not attached to root. The parent
   * only supplies layout parameters.
   */
  public static FragmentKolPartnerCommissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKolPartnerCommissionBinding>inflateInternal(inflater, R.layout.fragment_kol_partner_commission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
