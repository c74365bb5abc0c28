/*
 * Resolves, on each invoke, one pixel size or color for a TradeTPSLLineView, selected by the kind
 * stored at construction. dp lengths are scaled with the view's display metrics, and colors come
 * from the view's resources with no theme. Integer results come from kinds 0, 9, 10 and 11, which
 * are truncated pixel sizes, and from the color kinds 6 to 8. Every other kind, including any
 * unlisted one, yields a Float.
 */
package app.kline.lineview;

import android.util.TypedValue;

import com.ixberel.exchange.views.kLine.orderline.positionLine.TradeTPSLLineView;

import kotlin.jvm.functions.Function0;

public final class TradeTPSLLineResolver implements Function0 {
    public final TradeTPSLLineView view;
    public final int kind;

    /**
     * There is no range check: a kind outside 0 to 12 reaches the default and gets 20 dp as a
     * float.
     */
    public TradeTPSLLineResolver(TradeTPSLLineView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    // Each kind resolves one dp size or color for the view.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int i = TradeTPSLLineView.LINE_TYPE;
                // Kinds 0 and 11 give the same truncated 2 dp int. At density 2.625 that is 5.25
                // px, returned as 5, whereas kind 2 returns 5.25f.
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            case 1:
                int i2 = TradeTPSLLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, view.getResources().getDisplayMetrics()));
            case 2:
                int i3 = TradeTPSLLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            case 3:
                int i4 = TradeTPSLLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18.0f, view.getResources().getDisplayMetrics()));
            case 4:
                int i5 = TradeTPSLLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14.0f, view.getResources().getDisplayMetrics()));
            case 5:
                int i6 = TradeTPSLLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.5f, view.getResources().getDisplayMetrics()));
            case 6:
                int i7 = TradeTPSLLineView.LINE_TYPE;
                // A null theme means theme attributes are ignored. An id missing from the
                // resources makes getColor throw instead of returning a color.
                return Integer.valueOf(view.getResources().getColor(2131101052, null));
            case 7:
                int i8 = TradeTPSLLineView.LINE_TYPE;
                return Integer.valueOf(view.getResources().getColor(2131100058, null));
            case 8:
                int i9 = TradeTPSLLineView.LINE_TYPE;
                return Integer.valueOf(view.getResources().getColor(2131099686, null));
            case 9:
                int i10 = TradeTPSLLineView.LINE_TYPE;
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, view.getResources().getDisplayMetrics()));
            case 10:
                int i11 = TradeTPSLLineView.LINE_TYPE;
                // 12 dp at density 1.33 is 15.96 px and is returned as 15, because the cast drops
                // the fraction.
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, view.getResources().getDisplayMetrics()));
            case 11:
                int i12 = TradeTPSLLineView.LINE_TYPE;
                return Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, view.getResources().getDisplayMetrics()));
            case 12:
                int i13 = TradeTPSLLineView.LINE_TYPE;
                // This size is kept as a Float, so 1 dp at density 1.5 returns 1.5f. An int cast
                // here would give 1.
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, view.getResources().getDisplayMetrics()));
            default:
                int i14 = TradeTPSLLineView.LINE_TYPE;
                return Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, view.getResources().getDisplayMetrics()));
        }
    }
}
