/*
 * Inflates a LinearLayout-rooted layout and binds nineteen child views: a LinearLayout, four
 * CustomTextViews, a CheckBox and thirteen LabelDataDisplay items. The single static inflate
 * method inflates detached and checks twenty-one children in a fixed order. It keeps nineteen of
 * them and passes them positionally to the constructor; the other two children are only required
 * to exist. Any missing child stops inflation with a NullPointerException naming its resource.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.views.LabelDataDisplay;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

/**
 * Final, and built either through inflate or by calling the constructor directly; it keeps no
 * state beyond the view references.
 */
public final class PopMakesureOrderPerpBinding implements ViewBinding {
    /**
     * Same object as the inflated root, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;

    public final LinearLayout contentArea;
    public final CustomTextView agreementNotice;
    public final CheckBox agreeCheckBox;
    public final CustomTextView bottomText;
    /**
     * Thirteen fields are LabelDataDisplay. Their order here, in the constructor and in the call
     * at the end of inflate must agree, since the compiler cannot tell them apart.
     */
    public final LabelDataDisplay avgPrice;
    public final LabelDataDisplay expectToProfit;
    public final LabelDataDisplay expectToPunit;
    public final LabelDataDisplay feelAndPunit;
    public final LabelDataDisplay feelAndRate;
    public final LabelDataDisplay feelIndex;
    public final CustomTextView marketNote;
    public final LabelDataDisplay feelPrice;
    public final LabelDataDisplay liquidationPrice;
    public final CustomTextView noticeText;
    public final LabelDataDisplay liquidationPrice2;
    public final LabelDataDisplay orderPrice;
    public final LabelDataDisplay positionDirection;
    public final LabelDataDisplay profitClose;
    public final LabelDataDisplay profitType;

    /**
     * Stores every argument without null checks; only inflate verifies presence. The parameter
     * list interleaves types, so callers other than inflate must follow it exactly.
     */
    public PopMakesureOrderPerpBinding(LinearLayout rootView, LinearLayout contentArea,
                                       CustomTextView agreementNotice, CheckBox agreeCheckBox,
                                       CustomTextView bottomText, LabelDataDisplay avgPrice,
                                       LabelDataDisplay expectToProfit, LabelDataDisplay expectToPunit,
                                       LabelDataDisplay feelAndPunit, LabelDataDisplay feelAndRate,
                                       LabelDataDisplay feelIndex, CustomTextView marketNote,
                                       LabelDataDisplay feelPrice, LabelDataDisplay liquidationPrice,
                                       CustomTextView noticeText, LabelDataDisplay liquidationPrice2,
                                       LabelDataDisplay orderPrice, LabelDataDisplay positionDirection,
                                       LabelDataDisplay profitClose, LabelDataDisplay profitType) {
        this.rootView = rootView;
        this.contentArea = contentArea;
        this.agreementNotice = agreementNotice;
        this.agreeCheckBox = agreeCheckBox;
        this.bottomText = bottomText;
        this.avgPrice = avgPrice;
        this.expectToProfit = expectToProfit;
        this.expectToPunit = expectToPunit;
        this.feelAndPunit = feelAndPunit;
        this.feelAndRate = feelAndRate;
        this.feelIndex = feelIndex;
        this.marketNote = marketNote;
        this.feelPrice = feelPrice;
        this.liquidationPrice = liquidationPrice;
        this.noticeText = noticeText;
        this.liquidationPrice2 = liquidationPrice2;
        this.orderPrice = orderPrice;
        this.positionDirection = positionDirection;
        this.profitClose = profitClose;
        this.profitType = profitType;
    }

    /**
     * Has no attach flag: the root is inflated with attachToRoot false and returned detached, so
     * callers add getRoot() to a parent themselves. A non-null viewGroup only shapes the layout
     * parameters the root receives.
     */
    public static PopMakesureOrderPerpBinding inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        // Every lookup below searches only this root's descendants. If the root is not a
        // ViewGroup, findChildViewById returns null, and inflation fails at the first check.
        View rootView = inflater.inflate(2131559169, viewGroup, false);
        // id is reused across every lookup, so a failed check builds its message from exactly the
        // id just searched. Moving a lookup without updating id first would report the wrong view.
        int id = 2131363815;

        // The cast throws ClassCastException if the view under this id is not a LinearLayout. null
        // passes through the cast unchanged and is caught by the check below.
        LinearLayout contentArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentArea == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364550;
        CustomTextView agreementNotice = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (agreementNotice == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364551;
        // agreeCheckBox is the only CheckBox; like every other view it is only located here, with
        // no listener or checked state set during inflation.
        CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (agreeCheckBox == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364552;
        CustomTextView bottomText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (bottomText == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364553;
        LabelDataDisplay avgPrice = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (avgPrice == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364554;
        LabelDataDisplay expectToProfit = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (expectToProfit == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364555;
        LabelDataDisplay expectToPunit = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (expectToPunit == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364556;
        LabelDataDisplay feelAndPunit = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (feelAndPunit == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364557;
        LabelDataDisplay feelAndRate = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (feelAndRate == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364558;
        LabelDataDisplay feelIndex = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (feelIndex == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        // marketNote is a CustomTextView among LabelDataDisplay lookups and is the twelfth
        // constructor parameter; keep that position when editing.
        id = 2131364559;
        CustomTextView marketNote = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (marketNote == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364561;
        LabelDataDisplay feelPrice = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (feelPrice == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364562;
        LabelDataDisplay liquidationPrice = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (liquidationPrice == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364563;
        // noticeText is likewise a CustomTextView between LabelDataDisplay lookups, fifteenth in
        // the constructor.
        CustomTextView noticeText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (noticeText == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364564;
        // liquidationPrice and liquidationPrice2 are separate LabelDataDisplay views with
        // different ids, and both must be present.
        LabelDataDisplay liquidationPrice2 = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (liquidationPrice2 == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364565;
        LabelDataDisplay orderPrice = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (orderPrice == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        // Required view that is not kept as a field
        id = 2131364566;
        // The found view is discarded after the check. Removing it from the layout would make
        // every inflation fail even though no field refers to it.
        if ((LabelDataDisplay) ViewBindings.findChildViewById(rootView, id) == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364567;
        LabelDataDisplay positionDirection = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (positionDirection == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364568;
        LabelDataDisplay profitClose = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (profitClose == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        id = 2131364569;
        LabelDataDisplay profitType = (LabelDataDisplay) ViewBindings.findChildViewById(rootView, id);
        if (profitType == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        // Required view that is not kept as a field
        id = 2131365675;
        // The second discarded check runs last, so its failure is reported only when all nineteen
        // kept views were found.
        if ((CustomTextView) ViewBindings.findChildViewById(rootView, id) == null) {
            String str = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
            throw new NullPointerException(str);
        }

        // Nineteen views follow the root in constructor order. The LinearLayout cast on rootView
        // throws ClassCastException if the layout's root element is another type, and only after
        // all checks have passed.
        return new PopMakesureOrderPerpBinding((LinearLayout) rootView, contentArea, agreementNotice, agreeCheckBox, bottomText, avgPrice, expectToProfit, expectToPunit,
                feelAndPunit, feelAndRate, feelIndex, marketNote, feelPrice, liquidationPrice, noticeText, liquidationPrice2,
                orderPrice, positionDirection, profitClose, profitType);
    }

    /**
     * Returns the field set from the constructor's first argument; for a binding from inflate,
     * that is the inflated, unattached root.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
