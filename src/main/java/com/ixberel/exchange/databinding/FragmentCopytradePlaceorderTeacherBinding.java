package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixberel.exchange.seekbar.SIndicatorSeekBar;
import com.ixberel.exchange.views.CurrencyEditText;
import com.ixberel.exchange.views.PriceEditText;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds 45 views, rootLayout included. There is no inflate method here, so the caller looks up
 * each view and passes it in.
 */
public final class FragmentCopytradePlaceorderTeacherBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final CustomTextView labelBText;
    public final CustomTextView labelCText;
    public final RelativeLayout layoutD;
    public final CustomTextView labelEText;
    public final CustomTextView labelFText;
    public final CustomTextView labelGText;
    public final RelativeLayout layoutI;
    public final LinearLayout layoutJ;
    public final CustomTextView labelKText;
    public final PriceEditText priceEdit;
    public final SIndicatorSeekBar leverageSeekBar;
    public final PriceEditText targetPriceEdit;
    public final CustomTextView labelQText;
    public final ImageView iconS;
    public final ImageView iconX;
    public final LinearLayout layoutY;
    public final ImageView iconA;
    public final LinearLayout layoutB;
    public final RelativeLayout layoutH;
    public final Group idGroup;
    public final CustomTextView labelLText;
    public final CustomTextView labelMText;
    public final CustomTextView labelPText;
    public final MagicIndicator tabIndicator;
    public final RelativeLayout layoutU;
    public final CustomTextView labelXText;
    public final CustomTextView labelYText;
    public final CustomTextView labelZText;
    public final LinearLayout layoutK0;
    public final LinearLayout layoutKTwo;
    public final LinearLayout layoutK1;
    public final CustomTextView labelC1Text;
    public final ImageView iconH1;
    public final RelativeLayout layoutK1Panel;
    public final CurrencyEditText currencyEdit;
    public final CustomTextView labelT1Text;
    public final LinearLayout layoutU1;
    public final CustomTextView labelV1Text;
    public final CustomTextView labelW1Text;
    public final CustomTextView labelX1Text;
    public final CheckBox agreeCheckBox;
    public final CustomTextView labelZ1Text;
    public final CustomTextView labelA2Text;
    public final CustomTextView labelB2Text;

    /**
     * Parameters follow field declaration order one for one. There are 21 CustomTextView, 8
     * LinearLayout (root included), 5 RelativeLayout and 4 ImageView arguments, so a swap within
     * any of these types compiles silently and binds the wrong view.
     */
    public FragmentCopytradePlaceorderTeacherBinding(LinearLayout rootLayout, CustomTextView labelBText,
                                                     CustomTextView labelCText, RelativeLayout layoutD,
                                                     CustomTextView labelEText, CustomTextView labelFText,
                                                     CustomTextView labelGText, RelativeLayout layoutI,
                                                     LinearLayout layoutJ, CustomTextView labelKText,
                                                     PriceEditText priceEdit, SIndicatorSeekBar leverageSeekBar,
                                                     PriceEditText targetPriceEdit, CustomTextView labelQText,
                                                     ImageView iconS, ImageView iconX,
                                                     LinearLayout layoutY, ImageView iconA,
                                                     LinearLayout layoutB, RelativeLayout layoutH,
                                                     Group idGroup, CustomTextView labelLText,
                                                     CustomTextView labelMText, CustomTextView labelPText,
                                                     MagicIndicator tabIndicator, RelativeLayout layoutU,
                                                     CustomTextView labelXText, CustomTextView labelYText,
                                                     CustomTextView labelZText, LinearLayout layoutK0,
                                                     LinearLayout layoutKTwo, LinearLayout layoutK1,
                                                     CustomTextView labelC1Text, ImageView iconH1,
                                                     RelativeLayout layoutK1Panel, CurrencyEditText currencyEdit,
                                                     CustomTextView labelT1Text, LinearLayout layoutU1,
                                                     CustomTextView labelV1Text, CustomTextView labelW1Text,
                                                     CustomTextView labelX1Text, CheckBox agreeCheckBox,
                                                     CustomTextView labelZ1Text, CustomTextView labelA2Text,
                                                     CustomTextView labelB2Text) {
        // No argument is null-checked. A null shows up only when that field is first used.
        this.rootLayout = rootLayout;
        this.labelBText = labelBText;
        this.labelCText = labelCText;
        this.layoutD = layoutD;
        this.labelEText = labelEText;
        this.labelFText = labelFText;
        this.labelGText = labelGText;
        this.layoutI = layoutI;
        this.layoutJ = layoutJ;
        this.labelKText = labelKText;
        // priceEdit and targetPriceEdit share a type, so make sure each argument lands in its own
        // field.
        this.priceEdit = priceEdit;
        this.leverageSeekBar = leverageSeekBar;
        this.targetPriceEdit = targetPriceEdit;
        this.labelQText = labelQText;
        this.iconS = iconS;
        this.iconX = iconX;
        this.layoutY = layoutY;
        this.iconA = iconA;
        this.layoutB = layoutB;
        this.layoutH = layoutH;
        // A ConstraintLayout Group: changing its visibility also changes every view it references.
        this.idGroup = idGroup;
        this.labelLText = labelLText;
        this.labelMText = labelMText;
        this.labelPText = labelPText;
        this.tabIndicator = tabIndicator;
        this.layoutU = layoutU;
        this.labelXText = labelXText;
        this.labelYText = labelYText;
        this.labelZText = labelZText;
        this.layoutK0 = layoutK0;
        this.layoutKTwo = layoutKTwo;
        this.layoutK1 = layoutK1;
        this.labelC1Text = labelC1Text;
        this.iconH1 = iconH1;
        this.layoutK1Panel = layoutK1Panel;
        // currencyEdit is the only CurrencyEditText here, so a misplaced argument of that type
        // fails to compile.
        this.currencyEdit = currencyEdit;
        this.labelT1Text = labelT1Text;
        this.layoutU1 = layoutU1;
        this.labelV1Text = labelV1Text;
        this.labelW1Text = labelW1Text;
        this.labelX1Text = labelX1Text;
        this.agreeCheckBox = agreeCheckBox;
        this.labelZ1Text = labelZ1Text;
        this.labelA2Text = labelA2Text;
        this.labelB2Text = labelB2Text;
    }

    /**
     * Always returns rootLayout.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
