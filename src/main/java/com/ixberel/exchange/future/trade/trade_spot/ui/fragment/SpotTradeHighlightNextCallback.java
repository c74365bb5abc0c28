/*
 * Step handler for a seven-step highlight guide on SpotTradeFragment. Each onNext call reads the
 * step from the fragment's shared defaultTabIndex. It fills the guide view's counter, next button
 * and title for that step, attaches SpotTradeHandler actions to the button and counter, then
 * advances the index. Because the index lives on the fragment, the step shown depends on how many
 * onNext calls have run since the fragment last set it.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.baseConfig.ViewExtensionKt;
import com.ixberel.exchange.common.ins.entity.Instrument;
import com.ixberel.exchange.highlight.interfaces.HighLightInterface;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public final class SpotTradeHighlightNextCallback implements HighLightInterface.OnNextCallback {
    public final SpotTradeFragment fragment;

    public SpotTradeHighlightNextCallback(SpotTradeFragment spotTradeFragment) {
        this.fragment = spotTradeFragment;
    }

    @Override
    public final void onNext(View view) {
        Integer nextViewId;
        Instrument instrument = this.fragment.getCurrentInstrument();
        // Only the next button is null-checked below, so a guide view without the counter or title
        // id throws NullPointerException when setText runs.
        CustomTextView customTextView = (CustomTextView) view.findViewById(R.id.g_tvNext);
        TextView textView = (CustomTextView) view.findViewById(R.id.g_tvTotal);
        TextView textView2 = (CustomTextView) view.findViewById(R.id.g_tvTitle);
        SpotTradeFragment spotTradeFragment = this.fragment;
        // The counter shows a label, two spaces, then step/7. For example, index 3 gives the label
        // followed by "  3/7".
        textView.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952686, 4) + "  " + spotTradeFragment.defaultTabIndex + "/7");
        // Step 7 is the last, so the button gets a different label there than on steps 1 to 6.
        if (spotTradeFragment.defaultTabIndex == 7) {
            customTextView.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952674, 4));
        } else {
            customTextView.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952678, 4));
        }
        // Debug log of the button's view id, for example "click=========" plus the id, or "null"
        // when the button is missing.
        StringBuilder sb = new StringBuilder();
        sb.append("click=========");
        if (customTextView != null) {
            nextViewId = Integer.valueOf(customTextView.getId());
        } else {
            nextViewId = null;
        }
        sb.append(nextViewId);
        LogUtil.logMessage(sb.toString());
        // One title per step from 1 to 7. Any other index, such as 0 or 8, falls back to the same
        // title as step 7.
        switch (spotTradeFragment.defaultTabIndex) {
            case 1:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952685, 4));
                break;
            case 2:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952687, 4));
                break;
            case 3:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952690, 4));
                break;
            case 4:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952688, 4));
                break;
            case 5:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952689, 4));
                break;
            case 6:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952677, 4));
                break;
            case 7:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952675, 4));
                break;
            default:
                textView2.setText(StringsManager.getOnlineString(spotTradeFragment.getStringsManager(), spotTradeFragment.getContext(), 2131952675, 4));
                break;
        }
        // SpotTradeHandler kind 4 is attached to the button and kind 6 to the counter. Each
        // selects which fragment action runs on a debounced click.
        if (customTextView != null) {
            ViewExtensionKt.setDebouncedClickListener(customTextView, new SpotTradeHandler(spotTradeFragment, 4));
        }
        ViewExtensionKt.setDebouncedClickListener(textView, new SpotTradeHandler(spotTradeFragment, 6));
        // Incremented only after all text is set, so the next call shows the following step. For
        // example, a call at 7 leaves the index at 8.
        spotTradeFragment.defaultTabIndex++;
    }
}
