/*
 * Abstract data-binding base whose constructor passes the binding component, local field count and
 * root view unchanged to ViewDataBinding.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewItemEdittextWithAcurrencyNewBinding extends ViewDataBinding {

  public ViewItemEdittextWithAcurrencyNewBinding(Object component, int localFieldCount, View view) {
    super(component, localFieldCount, view);
  }
}
