/*
 * Static wrappers that build window insets animation bounds and animations and query the SDK
 * extension level, so callers reach these platform types through plain method calls.
 */
package app.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

abstract public class InsetsAnimationHelper {
  public static int getSdkExtensionVersion() {
    // Returns the extension level for the release named by Build.VERSION_CODES.R.
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
  }

  public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
  }

  public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
  }

  public static void doNothing() {
  }
}
