/*
 * Declares the single method a dependency component implements to inject an EditTextWithAcurency's
 * members.
 */
package com.ixberel.exchange.views;

public interface EditTextWithAcurency_GeneratedInjector {
  void injectEditTextWithAcurency(EditTextWithAcurency editTextWithAcurency);
}
