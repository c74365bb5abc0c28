package com.ixberel.exchange.future.common;

import android.content.Context;

import androidx.lifecycle.ViewModel;

/**
 * BaseViewModel's injected application context, kept as plain fields so that a view model may
 * still declare a property of its own named context or appContext.
 */
public abstract class BaseViewModelFields extends ViewModel {
  public Context context;
  public Context appContext;
}
