/*
 * Holds the views of the partner page layout: a root RelativeLayout, a tab indicator, a ViewPager2
 * and the binding of an included head-operate layout. inflate() builds it from that layout with
 * the default binding component. No view model field or setVm is declared here.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentKolPartnerNewBinding extends ViewDataBinding {
  public static final int NONE;

  public final RelativeLayout rootLayout;

  public final IncludeKolHeadOperateBinding headOperate;

  public final ViewPager2 pager;

  public final MagicIndicator indicator;

  static {
    NONE = 0;
  }

  /**
   * Here the root view comes first and the binding component third, which differs from the sibling
   * bindings. Callers must match this order.
   */
  public FragmentKolPartnerNewBinding(View _root, RelativeLayout rootLayout,
      DataBindingComponent _bindingComponent, ViewPager2 pager,
      IncludeKolHeadOperateBinding headOperate, MagicIndicator indicator) {
    // 1 matches the one localFieldId, 0 for headOperate, that the Impl's onFieldChange handles.
    super(_bindingComponent, 1, _root);
    this.rootLayout = rootLayout;
    this.headOperate = headOperate;
    this.pager = pager;
    this.indicator = indicator;
  }

  public static FragmentKolPartnerNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentKolPartnerNewBinding>inflateInternal(inflater, R.layout.fragment_kol_partner_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
