/*
 * Abstract data binding for the deposit record details screen. It holds nine value texts, two
 * relative-layout rows, a dashed text view and a details container, plus the
 * RecordDepositDetailsViewModel that is currently bound. The constructor only stores the views.
 * Reading values from the view model and writing them into these views is left to the concrete
 * subclass, through setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.withdraw_deposit.ui.viewmodel.RecordDepositDetailsViewModel;
import com.ixberel.exchange.views.DashedTv;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public abstract class ActivityDepositRecordDetailsBinding extends ViewDataBinding {

    public final CustomTextView firstValueText;

    public final CustomTextView eighthValueText;

    public final DashedTv dashedText;

    public final CustomTextView secondValueText;

    public final RelativeLayout secondContainer;

    public final LinearLayout detailsContainer;

    public final CustomTextView fourthValueText;

    public final CustomTextView fifthValueText;

    public final CustomTextView ninthValueText;

    public final CustomTextView thirdValueText;

    public final CustomTextView seventhValueText;

    public final CustomTextView sixthValueText;

    public final RelativeLayout firstContainer;

    public RecordDepositDetailsViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order. The first six value texts come
     * first, then the first row container and the dashed text, then the seventh and eighth texts,
     * the details container, the second row container and the ninth text. A caller has to match
     * this order exactly, because most parameters share the type CustomTextView and a mix-up would
     * still compile.
     */
    public ActivityDepositRecordDetailsBinding(
            DataBindingComponent bindingComponent,
            View root,
            CustomTextView firstValueText,
            CustomTextView secondValueText,
            CustomTextView thirdValueText,
            CustomTextView fourthValueText,
            CustomTextView fifthValueText,
            CustomTextView sixthValueText,
            RelativeLayout firstContainer,
            DashedTv dashedText,
            CustomTextView seventhValueText,
            CustomTextView eighthValueText,
            LinearLayout detailsContainer,
            RelativeLayout secondContainer,
            CustomTextView ninthValueText
    ) {
        // Unlike the other bindings here, this call passes the root before the number.
        super(bindingComponent, root, 24);
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.fifthValueText = fifthValueText;
        this.sixthValueText = sixthValueText;
        this.firstContainer = firstContainer;
        this.dashedText = dashedText;
        this.seventhValueText = seventhValueText;
        this.eighthValueText = eighthValueText;
        this.detailsContainer = detailsContainer;
        this.secondContainer = secondContainer;
        this.ninthValueText = ninthValueText;
    }

    /**
     * The view model is exposed as a public field, but this abstract setter is the entry point
     * that subclasses implement.
     */
    public abstract void setViewModel(RecordDepositDetailsViewModel vm);
}
