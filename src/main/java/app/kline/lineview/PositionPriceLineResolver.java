/*
 * Returns, on each invoke, one pixel size or color for a PositionPriceLineView, chosen by the kind
 * fixed at construction. Sizes come from dp values scaled by the view's display metrics, and
 * colors come from the view's resources. Nothing is cached, so every call recomputes its value.
 * Kinds 2, 3 and 4 yield colors and kind 7 an int size. The rest yield floats, and any unlisted
 * kind shares the 2 dp default of kind 8.
 */
package app.kline.lineview;

import android.util.TypedValue;

import com.ixberel.exchange.views.kLine.orderline.positionLine.PositionPriceLineView;

import kotlin.jvm.functions.Function0;

public final class PositionPriceLineResolver implements Function0 {
    public final PositionPriceLineView $this;
    public final int $resolver;

    public PositionPriceLineResolver(PositionPriceLineView positionPriceLineView, int i) {
        this.$resolver = i;
        this.$this = positionPriceLineView;
    }

    // Each kind resolves one dp size or color for the view.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PositionPriceLineView view = this.$this;
        // A kind above 10 or below 0 lands in default, which gives the same 2 dp float as kind 8:
        // at density 3 both return 6.0f.
        switch ($resolver) {
            case 0:
                int i = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 1.5f, view.getResources().getDisplayMetrics()));
            case 1:
                int i2 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 20.0f, view.getResources().getDisplayMetrics()));
            case 2:
                int i3 = PositionPriceLineView.LINE_TYPE;
                // Color kinds 2 to 4 pass a null theme, so theme attributes are not applied. A
                // missing id makes getColor throw.
                return Integer.valueOf(view.getResources().getColor(2131101052, null));
            case 3:
                int i4 = PositionPriceLineView.LINE_TYPE;
                return Integer.valueOf(view.getResources().getColor(2131101057, null));
            case 4:
                int i5 = PositionPriceLineView.LINE_TYPE;
                return Integer.valueOf(view.getResources().getColor(2131099693, null));
            case 5:
                int i6 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 4.5f, view.getResources().getDisplayMetrics()));
            case 6:
                int i7 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 6.0f, view.getResources().getDisplayMetrics()));
            case 7:
                int i8 = PositionPriceLineView.LINE_TYPE;
                // This is the only int result, and the cast truncates: 8 dp at density 1.33 is
                // 10.64 px and is returned as 10. Callers must unbox it as Integer, not Float.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 8.0f, view.getResources().getDisplayMetrics()));
            case 8:
                int i9 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 2.0f, view.getResources().getDisplayMetrics()));
            case 9:
                int i10 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 10.0f, view.getResources().getDisplayMetrics()));
            case 10:
                int i11 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 15.0f, view.getResources().getDisplayMetrics()));
            default:
                int i12 = PositionPriceLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(1, 2.0f, view.getResources().getDisplayMetrics()));
        }
    }
}
