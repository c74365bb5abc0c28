/*
 * Supplies ConvertMainSuccessViewModle instances through Dagger's Factory interface. The static
 * newInstance takes only a context, passes it to the constructor, and returns a new view model on
 * every call.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConvertMainSuccessViewModle_Factory implements Factory<ConvertMainSuccessViewModle> {
  @Override
  public ConvertMainSuccessViewModle get() {
    throw null;
  }

  public static ConvertMainSuccessViewModle newInstance(Context context) {
    return new ConvertMainSuccessViewModle(context);
  }
}
