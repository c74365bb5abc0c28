/*
 * Supplies one display value for a LiqPriceLineView on each call. The kind given at construction
 * picks a switch branch: either a dp length turned into pixels with the view's display metrics, or
 * a color read from the view's resources. Any kind outside 0 to 6 falls to the 5.5 dp default.
 */
package app.kline.lineview;

import android.util.TypedValue;

import com.ixberel.exchange.views.kLine.orderline.positionLine.LiqPriceLineView;

import kotlin.jvm.functions.Function0;

public final class LiqPriceLineResolver implements Function0 {
    public final LiqPriceLineView $this;
    /**
     * Set once at construction. Kind 0 gives an int pixel size. Kinds 1 to 4 and any unlisted
     * value give float pixel sizes. Kinds 5 and 6 give colors.
     */
    public final int $resolver;

    public LiqPriceLineResolver(LiqPriceLineView liqPriceLineView, int i) {
        this.$resolver = i;
        this.$this = liqPriceLineView;
    }

    // Each kind resolves one dp size or color for the view.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LiqPriceLineView view = this.$this;
        switch ($resolver) {
            case 0:
                int i = LiqPriceLineView.DIR_LONG;
                // The cast to int drops the fraction, so at density 1.33 this 8 dp size is 10.64
                // px and is returned as 10. Callers must unbox it as Integer.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 8.0f, view.getResources().getDisplayMetrics()));
            case 1:
                int i2 = LiqPriceLineView.DIR_LONG;
                return Float.valueOf(TypedValue.applyDimension(1, 2.0f, view.getResources().getDisplayMetrics()));
            case 2:
                int i3 = LiqPriceLineView.DIR_LONG;
                return Float.valueOf(TypedValue.applyDimension(1, 10.0f, view.getResources().getDisplayMetrics()));
            case 3:
                int i4 = LiqPriceLineView.DIR_LONG;
                return Float.valueOf(TypedValue.applyDimension(1, 15.0f, view.getResources().getDisplayMetrics()));
            case 4:
                int i5 = LiqPriceLineView.DIR_LONG;
                return Float.valueOf(TypedValue.applyDimension(1, 20.0f, view.getResources().getDisplayMetrics()));
            case 5:
                int i6 = LiqPriceLineView.DIR_LONG;
                // A null theme means theme attributes are not applied. An id missing from the
                // resources makes getColor throw.
                return Integer.valueOf(view.getResources().getColor(2131101052, null));
            case 6:
                int i7 = LiqPriceLineView.DIR_LONG;
                return Integer.valueOf(view.getResources().getColor(2131101057, null));
            default:
                int i8 = LiqPriceLineView.DIR_LONG;
                return Float.valueOf(TypedValue.applyDimension(1, 5.5f, view.getResources().getDisplayMetrics()));
        }
    }
}
