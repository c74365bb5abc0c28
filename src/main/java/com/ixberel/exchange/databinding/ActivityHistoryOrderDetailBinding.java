/*
 * View binding for the history order detail layout: inflate creates the layout, and bind resolves
 * every required child view by id in a fixed order. It returns a binding whose root is the
 * SmartRefreshLayout and whose fields expose the views. Lookup stops at the first absent id and
 * reports that id by resource name in a NullPointerException. There is no observable state or
 * rebinding, and each field is assigned once.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;

public final class ActivityHistoryOrderDetailBinding implements ViewBinding {
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final SmartRefreshLayout secondRefreshLayout;
    public final CustomTextView textAmount;
    public final CustomTextView textExtra;
    public final CustomTextView textFee;
    public final CustomTextView textFilled;
    public final CustomTextView textFooter;
    public final CustomTextView textLeverage;
    public final CustomTextView textOrderId;
    public final CustomTextView textPrice;
    public final CustomTextView textProfit;
    public final CustomTextView textSide;
    public final CustomTextView textAveragePrice;
    public final CustomTextView textSymbol;
    public final CustomTextView textTime;
    public final CustomTextView textType;

    /**
     * Takes the views already resolved by bind; the argument order follows the lookup order in
     * bind, not the order of the field declarations.
     */
    public ActivityHistoryOrderDetailBinding(SmartRefreshLayout refreshLayout, ImageView imageLeft,
                                             ImageView imageRight, LinearLayout container, RecyclerView recyclerView,
                                             CustomTextView textOrderId, CustomTextView textSymbol, CustomTextView textSide,
                                             CustomTextView textPrice, CustomTextView textAmount, CustomTextView textFilled,
                                             CustomTextView textTime, CustomTextView textAveragePrice, CustomTextView textFee,
                                             CustomTextView textProfit, CustomTextView textLeverage, CustomTextView textType,
                                             CustomTextView textExtra, SmartRefreshLayout secondRefreshLayout, CustomTextView textFooter) {
        this.refreshLayout = refreshLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.container = container;
        this.recyclerView = recyclerView;
        this.textOrderId = textOrderId;
        this.textSymbol = textSymbol;
        this.textSide = textSide;
        this.textPrice = textPrice;
        this.textAmount = textAmount;
        this.textFilled = textFilled;
        this.textTime = textTime;
        this.textAveragePrice = textAveragePrice;
        this.textFee = textFee;
        this.textProfit = textProfit;
        this.textLeverage = textLeverage;
        this.textType = textType;
        this.textExtra = textExtra;
        this.secondRefreshLayout = secondRefreshLayout;
        this.textFooter = textFooter;
    }

    @Override
    public final View getRoot() {
        return refreshLayout;
    }

    public static ActivityHistoryOrderDetailBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false gives the root no layout params from
        // a parent; the caller attaches the returned root itself.
        return bind(inflater.inflate(R.layout.activity_history_order_detail, null, false));
    }

    public static ActivityHistoryOrderDetailBinding bind(View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Labeled block: every null check breaks out to the error path, and the return at its end
        // is reached only when all nineteen views were found.
        missingId: {
            id = R.id.imageLeft;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id.
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) break missingId;
            id = R.id.imageRight;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) break missingId;
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.textOrderId;
            CustomTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
            if (textOrderId == null) break missingId;
            id = R.id.textSymbol;
            CustomTextView textSymbol = ViewBindings.findChildViewById(rootView, id);
            if (textSymbol == null) break missingId;
            id = R.id.textSide;
            CustomTextView textSide = ViewBindings.findChildViewById(rootView, id);
            if (textSide == null) break missingId;
            id = R.id.textPrice;
            CustomTextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) break missingId;
            id = R.id.textAmount;
            CustomTextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) break missingId;
            id = R.id.textFilled;
            CustomTextView textFilled = ViewBindings.findChildViewById(rootView, id);
            if (textFilled == null) break missingId;
            id = R.id.textTime;
            CustomTextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) break missingId;
            id = R.id.textAveragePrice;
            CustomTextView textAveragePrice = ViewBindings.findChildViewById(rootView, id);
            if (textAveragePrice == null) break missingId;
            id = R.id.textFee;
            CustomTextView textFee = ViewBindings.findChildViewById(rootView, id);
            if (textFee == null) break missingId;
            id = R.id.textProfit;
            CustomTextView textProfit = ViewBindings.findChildViewById(rootView, id);
            if (textProfit == null) break missingId;
            id = R.id.textLeverage;
            CustomTextView textLeverage = ViewBindings.findChildViewById(rootView, id);
            if (textLeverage == null) break missingId;
            id = R.id.textType;
            CustomTextView textType = ViewBindings.findChildViewById(rootView, id);
            if (textType == null) break missingId;
            id = R.id.textExtra;
            CustomTextView textExtra = ViewBindings.findChildViewById(rootView, id);
            if (textExtra == null) break missingId;
            id = R.id.secondRefreshLayout;
            // The second refresh layout is looked up by id inside the root, while the first one is
            // the root itself.
            SmartRefreshLayout secondRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondRefreshLayout == null) break missingId;
            id = R.id.textFooter;
            CustomTextView textFooter = ViewBindings.findChildViewById(rootView, id);
            if (textFooter == null) break missingId;
            // The cast requires the layout's root to be a SmartRefreshLayout; any other root type
            // throws ClassCastException here.
            return new ActivityHistoryOrderDetailBinding((SmartRefreshLayout) rootView, imageLeft, imageRight, container, recyclerView, textOrderId, textSymbol, textSide, textPrice, textAmount, textFilled, textTime, textAveragePrice, textFee, textProfit, textLeverage, textType, textExtra, secondRefreshLayout, textFooter);
        }
        // Reached only by a break. Example: if textFee and textFooter are both absent, lookup
        // stops at textFee, so the message names its resource and never textFooter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
