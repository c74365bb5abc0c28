/*
 * Builds one of three lists of DrawLineTypeEntity items on each invoke, chosen by the variant
 * fixed at construction. Every item pairs an int type id with a drawable and a label. The label
 * comes from StringsManager.getOnlineString, using the chart's string manager and the stored
 * context. The chart and context are only read inside invoke, so the labels reflect the string
 * manager at call time, not at construction.
 */
package com.ixberel.exchange.views.kLine;

import android.content.Context;

import com.ixberel.exchange.R;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.widget.popwindows.entity.DrawLineTypeEntity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DrawLineTypesProvider implements Function0 {
    /**
     * Fixed list selector: 0 and 1 each pick their own list, and every other value, negatives
     * included, picks the third.
     */
    public final int variant;
    public final Context context;
    public final TradeChartView tradeChart;

    public DrawLineTypesProvider(TradeChartView tradeChartView, Context context, int variant) {
        this.variant = variant;
        this.tradeChart = tradeChartView;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        TradeChartView tradeChartView = this.tradeChart;
        // Each case builds a new ArrayList, so a caller may change the result without affecting
        // later calls. Item order follows argument order: for example, variant 0 gives ids 0, 13,
        // 10, 12, 1, 11, and variant 1 gives 101 then 100.
        switch (this.variant) {
            case 0:
                return CollectionsKt.arrayListOf(new DrawLineTypeEntity(0, R.drawable.k_more_type_music, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_134, 4)), new DrawLineTypeEntity(13, R.drawable.k_draw_cross_line, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_135, 4)), new DrawLineTypeEntity(10, R.drawable.k_draw_house, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_128, 4)), new DrawLineTypeEntity(12, R.drawable.k_more_type_camera, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_132, 4)), new DrawLineTypeEntity(1, R.drawable.k_draw_line, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_136, 4)), new DrawLineTypeEntity(11, R.drawable.k_more_type_more, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_131, 4)));
            case 1:
                return CollectionsKt.arrayListOf(new DrawLineTypeEntity(101, R.drawable.k_draw_line_delete, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_130, 4)), new DrawLineTypeEntity(100, R.drawable.k_draw_line_more, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_133, 4)));
            default:
                return CollectionsKt.arrayListOf(new DrawLineTypeEntity(3, R.drawable.k_draw_mike, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_138, 4)), new DrawLineTypeEntity(2, R.drawable.k_draw_music, StringsManager.getOnlineString(tradeChartView.getMStringManager(), context, R.string.app_137, 4)));
        }
    }
}
