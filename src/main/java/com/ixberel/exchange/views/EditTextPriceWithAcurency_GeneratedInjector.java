/*
 * Declares the single method a dependency component implements to inject an
 * EditTextPriceWithAcurency's members.
 */
package com.ixberel.exchange.views;

public interface EditTextPriceWithAcurency_GeneratedInjector {
  void injectEditTextPriceWithAcurency(EditTextPriceWithAcurency editTextPriceWithAcurency);
}
