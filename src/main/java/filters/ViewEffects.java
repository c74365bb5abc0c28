/*
 * Removes any render effect from a view by setting it to null.
 */
package filters;

import android.view.View;

public abstract class ViewEffects {
   public static void clearRenderEffect(View view) {
      view.setRenderEffect(null);
   }
}
