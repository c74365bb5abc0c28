/*
 * Works as a Kotlin Function0 so callers can defer a color lookup. The index is set at
 * construction and never changes, so one instance always reads the same resource id, but
 * resolveColor runs again on every invoke.
 */
package com.ixberel.exchange.manager;

import kotlin.jvm.functions.Function0;

// Resolves one of several color resources through the ColorManager, chosen by index.
public final class ColorResourceFunction implements Function0 {
  /**
   * Cases 0 through 28 are matched explicitly. Any other value, whether negative or 29 and above,
   * falls to the default branch.
   */
  public final int index;
  /**
   * Held by reference, so each invoke sees whatever state the manager has at call time.
   */
  public final ColorManager colorManager;

  public ColorResourceFunction(ColorManager colorManager, int index) {
    this.index = index;
    this.colorManager = colorManager;
  }

  @Override
  public final Object invoke() {
    // For example, index 5 calls resolveColor(2131101004), and index 29 or -1 falls to default and
    // calls resolveColor(2131099711). The result is returned as Object because Function0 is used
    // raw.
    switch (index) {
      case 0: return colorManager.resolveColor(2131101052);
      case 1: return colorManager.resolveColor(2131101001);
      case 2: return colorManager.resolveColor(2131101053);
      case 3: return colorManager.resolveColor(2131101002);
      case 4: return colorManager.resolveColor(2131101003);
      case 5: return colorManager.resolveColor(2131101004);
      case 6: return colorManager.resolveColor(2131100997);
      case 7: return colorManager.resolveColor(2131100998);
      case 8: return colorManager.resolveColor(2131100999);
      case 9: return colorManager.resolveColor(2131101000);
      case 10: return colorManager.resolveColor(2131100003);
      case 11: return colorManager.resolveColor(2131100979);
      case 12: return colorManager.resolveColor(2131100004);
      case 13: return colorManager.resolveColor(2131100005);
      case 14: return colorManager.resolveColor(2131101054);
      case 15: return colorManager.resolveColor(2131100000);
      case 16: return colorManager.resolveColor(2131100001);
      case 17: return colorManager.resolveColor(2131100002);
      case 18: return colorManager.resolveColor(2131101048);
      case 19: return colorManager.resolveColor(2131100985);
      case 20: return colorManager.resolveColor(2131100986);
      case 21: return colorManager.resolveColor(2131100987);
      case 22: return colorManager.resolveColor(2131100980);
      case 23: return colorManager.resolveColor(2131100988);
      case 24: return colorManager.resolveColor(2131100977);
      case 25: return colorManager.resolveColor(2131100978);
      case 26: return colorManager.resolveColor(2131099718);
      case 27: return colorManager.resolveColor(2131099719);
      case 28: return colorManager.resolveColor(2131099720);
      default: return colorManager.resolveColor(2131099711);
    }
  }
}
