/*
 * Declares the Dagger component hook that fills CalculatorActivity's injected fields.
 */
package com.ixberel.exchange.future.calculator.ui.activity;

public interface CalculatorActivity_GeneratedInjector {
  void injectCalculatorActivity(CalculatorActivity calculatorActivity);
}
