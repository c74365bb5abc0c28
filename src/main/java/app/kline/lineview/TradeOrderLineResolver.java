/*
 * Maps a kind number, fixed when the resolver is built, to one drawing value for a
 * TradeOrderLineView. The value is either a dp length turned into pixels with the view's display
 * metrics, or a color read from its resources. Each invoke recomputes the value from the view's
 * current resources. Sizes come back as Float, except kinds 1, 9 and 12, which are truncated to
 * Integer.
 */
package app.kline.lineview;

import android.util.TypedValue;

import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeOrderLineView;

import kotlin.jvm.functions.Function0;

public final class TradeOrderLineResolver implements Function0 {
    public final TradeOrderLineView view;
    public final int kind;

    /**
     * kind is not range-checked, so any value outside 0 to 12 gets the 8 dp float of the default
     * branch.
     */
    public TradeOrderLineResolver(TradeOrderLineView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // Each kind resolves one dp size or color for the view.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int i = TradeOrderLineView.LINE_TYPE;
                // applyDimension multiplies dp by density: 5.5 dp at density 3 gives 16.5f, kept
                // as a Float with its fraction.
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.5f, view.getResources().getDisplayMetrics()));
            case 1:
                int i2 = TradeOrderLineView.LINE_TYPE;
                // The cast truncates: 12 dp at density 1.33 is 15.96 px and becomes 15, so this
                // int is a floor, not a rounded value.
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, view.getResources().getDisplayMetrics()));
            case 2:
                int i3 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, view.getResources().getDisplayMetrics()));
            case 3:
                int i4 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, view.getResources().getDisplayMetrics()));
            case 4:
                int i5 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, view.getResources().getDisplayMetrics()));
            case 5:
                int i6 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            case 6:
                int i7 = TradeOrderLineView.LINE_TYPE;
                // Kinds 6 to 8 read colors with a null theme, so no theme attribute is applied. An
                // unknown id makes getColor throw.
                return Integer.valueOf(view.getResources().getColor(2131101057, null));
            case 7:
                int i8 = TradeOrderLineView.LINE_TYPE;
                return Integer.valueOf(view.getResources().getColor(2131100061, null));
            case 8:
                int i9 = TradeOrderLineView.LINE_TYPE;
                return Integer.valueOf(view.getResources().getColor(2131101052, null));
            case 9:
                int i10 = TradeOrderLineView.LINE_TYPE;
                // Kinds 9 and 12 compute the same 2 dp int, while kind 5 returns 2 dp as a Float.
                // The caller must unbox according to the kind it asked for.
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            case 10:
                int i11 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, view.getResources().getDisplayMetrics()));
            case 11:
                int i12 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, view.getResources().getDisplayMetrics()));
            case 12:
                int i13 = TradeOrderLineView.LINE_TYPE;
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            default:
                int i14 = TradeOrderLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, view.getResources().getDisplayMetrics()));
        }
    }
}
