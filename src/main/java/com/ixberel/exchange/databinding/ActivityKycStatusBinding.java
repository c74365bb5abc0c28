/*
 * Holds final references to the views of a status layout built from two ConstraintLayouts, two
 * MaterialCardViews, a SmartRefreshLayout and many CustomTextView and CustomTvHide text views,
 * plus a slot for a KycStatusViewModel. The constructor only stores the views it receives, and the
 * abstract setViewModel() leaves attaching the view model and binding to a concrete subclass.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixberel.exchange.future.safe.kyc.ui.viewmodel.KycStatusViewModel;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.definedSystemView.CustomTvHide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityKycStatusBinding extends ViewDataBinding {

    /**
     * Never assigned in this class, so it starts null until the concrete setViewModel() sets it.
     */
    public KycStatusViewModel viewModel;

    public final ConstraintLayout statusLayout;

    public final ConstraintLayout detailLayout;

    public final ImageView statusIcon;

    public final ImageView resultIcon;

    /**
     * reasonText, noteText, infoOne, actionText, extraText, auxText and tailText share the
     * CustomTvHide type, while the other text fields are CustomTextView.
     */
    public final CustomTvHide reasonText;

    public final CustomTextView titleText;

    public final CustomTvHide noteText;

    public final CustomTextView subtitleText;

    public final MaterialCardView cardOne;

    public final CustomTvHide infoOne;

    public final MaterialCardView cardTwo;

    public final CustomTvHide actionText;

    public final CustomTvHide extraText;

    public final CustomTvHide auxText;

    public final CustomTvHide tailText;

    public final CustomTextView dateText;

    public final CustomTextView timeText;

    public final CustomTextView amountText;

    public final CustomTextView feeText;

    public final CustomTextView balanceText;

    /**
     * Kept as a SmartRefreshLayout so callers can reach its refresh API without a cast.
     */
    public final SmartRefreshLayout refreshLayout;

    public final CustomTextView linkText;

    public final CustomTextView detailText;

    public final CustomTextView footerText;

    public final ImageView helpIcon;

    public ActivityKycStatusBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout statusLayout, ConstraintLayout detailLayout, ImageView statusIcon, ImageView resultIcon, CustomTvHide reasonText, CustomTextView titleText, CustomTvHide noteText, CustomTextView subtitleText, MaterialCardView cardOne, CustomTvHide infoOne, MaterialCardView cardTwo, CustomTvHide actionText, CustomTvHide extraText, CustomTvHide auxText, CustomTvHide tailText, CustomTextView dateText, CustomTextView timeText, CustomTextView amountText, CustomTextView feeText, CustomTextView balanceText, SmartRefreshLayout refreshLayout, CustomTextView linkText, CustomTextView detailText, CustomTextView footerText, ImageView helpIcon) {
        // 38 is the local field count; it sizes the base class's observer table, so any
        // registration id used by the concrete binding must be below 38.
        super(_bindingComponent, _root, 38);
        this.statusLayout = statusLayout;
        this.detailLayout = detailLayout;
        this.statusIcon = statusIcon;
        this.resultIcon = resultIcon;
        this.reasonText = reasonText;
        this.titleText = titleText;
        this.noteText = noteText;
        this.subtitleText = subtitleText;
        this.cardOne = cardOne;
        this.infoOne = infoOne;
        this.cardTwo = cardTwo;
        this.actionText = actionText;
        this.extraText = extraText;
        this.auxText = auxText;
        this.tailText = tailText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.balanceText = balanceText;
        this.refreshLayout = refreshLayout;
        this.linkText = linkText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.helpIcon = helpIcon;
    }



    /**
     * Declared only; the concrete binding provides the body.
     */
    public abstract void setViewModel(KycStatusViewModel viewModel);
}
