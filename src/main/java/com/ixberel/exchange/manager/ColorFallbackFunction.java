package com.ixberel.exchange.manager;

import kotlin.jvm.functions.Function0;

// Resolves one of a few color resources through the ColorManager, chosen by index.
public final class ColorFallbackFunction implements Function0 {
  public final int index;
  public final ColorManager colorManager;

  public ColorFallbackFunction(ColorManager colorManager, int index) {
    this.index = index;
    this.colorManager = colorManager;
  }

  @Override
  public final Object invoke() {
    // Only 0 and 1 have their own resource. Every other index, negatives included, takes the
    // default.
    switch (index) {
      case 0: return colorManager.resolveColor(2131099712);
      case 1: return colorManager.resolveColor(2131099713);
      // Same resource ID as index 22 of ColorResourceFunction.
      default: return colorManager.resolveColor(2131100980);
    }
  }
}
