/*
 * Declares the single method a dependency component implements to inject an
 * EditTextPriceWithAcurencyNew's members.
 */
package com.ixberel.exchange.views;

public interface EditTextPriceWithAcurencyNew_GeneratedInjector {
  void injectEditTextPriceWithAcurencyNew(EditTextPriceWithAcurencyNew editTextPriceWithAcurencyNew);
}
