/*
 * Supplies ConvertBillsViewModle instances through Dagger's Factory interface. The static
 * newInstance passes a StringsManager, an ExceptionManager, a WADRepository and a context to the
 * constructor in that order. Unlike the sibling factories, the context comes last rather than
 * first.
 */
package com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel;

import android.content.Context;

import com.ixberel.exchange.core.utils.ExceptionManager;
import com.ixberel.exchange.future.withdraw_deposit.data.repository.WADRepository;
import com.ixberel.exchange.utils.StringsManager;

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
public final class ConvertBillsViewModle_Factory implements Factory<ConvertBillsViewModle> {
  @Override
  public ConvertBillsViewModle get() {
    throw null;
  }

  public static ConvertBillsViewModle newInstance(StringsManager stringsManager,
      ExceptionManager exceptionManager, WADRepository repository, Context context) {
    return new ConvertBillsViewModle(stringsManager, exceptionManager, repository, context);
  }
}
