/*
 * Turns a fixed type code into one value read through the widget's resources: either a dp size
 * converted to pixels, or a color looked up by resource id. Each invoke call recomputes the value
 * from the widget's current resources and stores nothing.
 */
package com.ixberel.exchange.views.kLine.orderline.crossLine;

import android.util.TypedValue;
import android.view.View;

import kotlin.jvm.functions.Function0;

// Lazily supplies the sizes and colors used by PriceLabelWidget; type selects the value.
public final class PriceLabelResourceSupplier implements Function0 {
   public final int type;
   public final PriceLabelWidget widget;

   public PriceLabelResourceSupplier(PriceLabelWidget widget, int type) {
      super();
      this.type = type;
      this.widget = widget;
   }

   /**
    * Returns a boxed Integer for every case except 9, which returns a Float, so callers must cast
    * to the matching type; any type outside 0-11 gets the 12 dp default.
    */
   public final Object invoke() {
      View view = this.widget;
      switch(this.type) {
         case 0:
            int defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            // Unit 1 is COMPLEX_UNIT_DIP: at density 2.75, 15 dp gives 41.25 px, which the int
            // cast truncates to 41.
            return (int)TypedValue.applyDimension(1, 15.0F,  view.getResources().getDisplayMetrics());
         case 1:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 8.0F,  view.getResources().getDisplayMetrics());
         case 2:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 2.0F,  view.getResources().getDisplayMetrics());
         case 3:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            // With a null theme the color is resolved without theme attributes; an id that is not
            // found throws Resources.NotFoundException.
            return  view.getContext().getResources().getColor(2131100059, null);
         case 4:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return  view.getContext().getResources().getColor(2131100060, null);
         case 5:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return  view.getContext().getResources().getColor(2131100042, null);
         case 6:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return  view.getContext().getResources().getColor(2131101078, null);
         case 7:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 18.0F,  view.getResources().getDisplayMetrics());
         case 8:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 2.0F,  view.getResources().getDisplayMetrics());
         case 9:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            // Same 2 dp as cases 8 and 10 but not truncated: at density 2.625 this returns 5.25f
            // where they return 5.
            return TypedValue.applyDimension(1, 2.0F,  view.getResources().getDisplayMetrics());
         case 10:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 2.0F,  view.getResources().getDisplayMetrics());
         case 11:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 10.0F,  view.getResources().getDisplayMetrics());
         default:
            defaultFlag = PriceLabelWidget.DEFAULT_FLAG;
            return (int)TypedValue.applyDimension(1, 12.0F,  view.getResources().getDisplayMetrics());
      }
   }
}
