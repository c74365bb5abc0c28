/*
 * Implements ViewBinding with no view fields, and its getRoot returns null.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * TradeNoticeBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public final class TradeNoticeBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
