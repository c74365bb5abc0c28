/*
 * Declares the partner second binding: a RelativeLayout, an ImageView, a RecyclerView, an included
 * header-operation binding and a PartnerSecondVm variable. The superclass is told of one observed
 * local field, which the concrete binding uses for the include as field 0.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.partner.ui.activity.viewmodle.PartnerSecondVm;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public abstract class ActivityPartnerSecondBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityPartnerSecondBinding(DataBindingComponent component, View view,
      RelativeLayout layout, ImageView imageView, RecyclerView recyclerView,
      IncludeKolHeadOperateBinding includeHeadOperate) {
    super(component, 1, view);
    this.layout = layout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.includeHeadOperate = includeHeadOperate;
  }

  public final RelativeLayout layout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public PartnerSecondVm viewModel;

  public final IncludeKolHeadOperateBinding includeHeadOperate;

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(PartnerSecondVm viewModel);

  /**
   * Inflates activity_partner_second with the default binding component, detached from any parent.
   */
  public static ActivityPartnerSecondBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPartnerSecondBinding>inflateInternal(inflater, R.layout.activity_partner_second, null, false, DataBindingUtil.getDefaultComponent());
  }
}
