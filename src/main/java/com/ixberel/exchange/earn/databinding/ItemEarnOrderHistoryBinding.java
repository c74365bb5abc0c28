/*
 * Declares an abstract item binding that adds nothing to ViewDataBinding and passes the component,
 * local field count and root straight through.
 */
package com.ixberel.exchange.earn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEarnOrderHistoryBinding extends ViewDataBinding {
  public ItemEarnOrderHistoryBinding(Object _bindingComponent, int _localFieldCount, View _root) {
    super(_bindingComponent, _localFieldCount, _root);
  }

}
