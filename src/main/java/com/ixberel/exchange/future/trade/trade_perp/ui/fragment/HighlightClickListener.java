/*
 * Fills the step-by-step tutorial overlay on the perpetual trade screen. Each onNext call reads
 * the fragment's currentStep and picks the matching localized tutorial text. It writes that text,
 * a step counter and a next or done label into views found in the overlay. It then attaches
 * debounced click handlers to the skip and step views and increments currentStep. The fragment
 * owns that counter, so it must hold the first step before the first call, and each later call
 * shows the step after the previous one.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.baseConfig.ViewExtensionKt;
import com.ixberel.exchange.highlight.interfaces.HighLightInterface;
import com.ixberel.exchange.netWork.longNetWork.responseEntity.LiveDataInstrument;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Tutorial overlay callback for the perpetual trade screen. Each onNext call fills the overlay
 * for the fragment's current step and then moves the step forward by one.
 */
public final class HighlightClickListener implements HighLightInterface.OnNextCallback {
    /**
     * Shared with the fragment: its currentStep is both read and incremented here, and its
     * context, strings manager and getString supply every text the overlay shows.
     */
    public final PerpetualTradeFragment fragment;

    public HighlightClickListener(PerpetualTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(View HiglightView) {
        LiveDataInstrument liveDataInstrument = PerpetualTradeFragment.Companion.getLiveInstrument();
        // Views are looked up inside the overlay view passed to each call rather than cached, so
        // every call works on the overlay currently on screen.
        final CustomTextView nextText = HiglightView.findViewById(R.id.skipTextCustomTextView);
        final TextView titleNum = HiglightView.findViewById(R.id.stepCustomTextView);
        final TextView title = HiglightView.findViewById(R.id.titleCustomTextView);

        String tutorialText;
        String nextLabel;
        PerpetualTradeFragment perpetualTradeFragment = this.fragment;

        // Each step from 1 to 9 has its own case, and every text is fetched through the fragment's
        // StringsManager and context with the same final argument.
        switch (perpetualTradeFragment.currentStep) {
            case 1:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_1, 4);
                break;
            case 2:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_2, 4);
                break;
            case 3:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_4, 4);
                break;
            case 4:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_3, 4);
                break;
            case 5:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_5, 4);
                break;
            case 6:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_8, 4);
                break;
            case 7:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_6, 4);
                break;
            case 8:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_6, 4);
                break;
            case 9:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_7, 4);
                break;
            // Steps outside 1 to 9, such as 0 or 10, fall back to the same string resource as step
            // 9.
            default:
                tutorialText = StringsManager.getOnlineString(perpetualTradeFragment.getStringsManager(), perpetualTradeFragment.getContext(), R.string.perpetual_tutorial_7, 4);
                break;
        }
        title.setText(tutorialText);
        String string = this.fragment.getString(R.string.step);
        // The total is fixed at 9 whatever the step, so with currentStep 3 this writes the step
        // label, two spaces, then 3/9.
        titleNum.setText(string + "  " + this.fragment.currentStep + "/9");
        // Only step 9 gets the done label; every other value, including one above 9, gets the next
        // label.
        if (this.fragment.currentStep == 9) {
            nextLabel = this.fragment.getString(R.string.done);
        } else {
            nextLabel = this.fragment.getString(R.string.next3);
        }
        nextText.setText(nextLabel);
        StringBuilder sb = new StringBuilder();
        sb.append("click=========");
        CustomTextView customTextView = nextText;
        Integer nextTextId;
        if (customTextView != null) {
            nextTextId = Integer.valueOf(customTextView.getId());
        } else {
            nextTextId = null;
        }
        sb.append(nextTextId);
        // Logs a fixed marker followed by the skip view's resource id.
        LogUtil.logMessage(sb.toString());
        if (customTextView != null) {
            // The skip and step views get handlers built with codes 21 and 22, set again on every
            // call once this step's texts are in place.
            ViewExtensionKt.setDebouncedClickListener(customTextView, new PerpetualTradeActionHandler(fragment, 21));
        }
        ViewExtensionKt.setDebouncedClickListener(titleNum, new PerpetualTradeActionHandler(fragment, 22));
        // The step advances only after the texts are set, so the view shows the step as it was on
        // entry. The following onNext call renders the next step.
        fragment.currentStep++;
    }
}
