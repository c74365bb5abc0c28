/*
 * Binds the views of the fragment_copytrade_placeorder_teacher layout to forty-four typed final
 * fields under a LinearLayout root. inflate creates the tree, attaches it to a parent only when
 * asked, and passes the root to bind. bind looks each child up by ID in the same order as the
 * constructor's parameters. It stops at the first null result and throws a NullPointerException
 * naming that resource. Because every view is required, one removed or renamed view anywhere in
 * the layout makes the whole binding fail. Only a fully bound object is ever returned.
 */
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
import com.ixberel.exchange.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class FragmentCopytradePlaceorderTeacherBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast from the view given to bind. The layout's top element must
     * be a LinearLayout or a subclass, or bind throws ClassCastException.
     */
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
    /**
     * priceEdit and targetPriceEdit are both PriceEditText, so the compiler cannot catch a swap
     * between them in the constructor call.
     */
    public final PriceEditText priceEdit;
    /**
     * SIndicatorSeekBar is the same view type the calculator bindings use for their
     * leverageSeekBar fields.
     */
    public final SIndicatorSeekBar leverageSeekBar;
    public final PriceEditText targetPriceEdit;
    public final CustomTextView labelQText;
    public final ImageView iconS;
    public final ImageView iconX;
    public final LinearLayout layoutY;
    public final ImageView iconA;
    public final LinearLayout layoutB;
    public final RelativeLayout layoutH;
    /**
     * A ConstraintLayout Group is a View subclass, so it is found by ID like the others even
     * though it draws nothing itself.
     */
    public final Group idGroup;
    public final CustomTextView labelLText;
    public final CustomTextView labelMText;
    public final CustomTextView labelPText;
    /**
     * The one MagicIndicator in this binding; it is located and checked like the plain views.
     */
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
    /**
     * The only CurrencyEditText here, found by ID like every other field.
     */
    public final CurrencyEditText currencyEdit;
    public final CustomTextView labelT1Text;
    public final LinearLayout layoutU1;
    public final CustomTextView labelV1Text;
    public final CustomTextView labelW1Text;
    public final CustomTextView labelX1Text;
    /**
     * The only CheckBox field; bind looks it up between labelX1Text and labelZ1Text.
     */
    public final CheckBox tradePostBilateral;
    public final CustomTextView labelZ1Text;
    public final CustomTextView labelA2Text;
    public final CustomTextView labelB2Text;

    /**
     * Stores all forty-four references without checking them. Only bind guarantees they are
     * non-null, so code that builds the binding directly must supply real views in this exact
     * order.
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
                                                     CustomTextView labelX1Text, CheckBox tradePostBilateral,
                                                     CustomTextView labelZ1Text, CustomTextView labelA2Text,
                                                     CustomTextView labelB2Text) {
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
        this.currencyEdit = currencyEdit;
        this.labelT1Text = labelT1Text;
        this.layoutU1 = layoutU1;
        this.labelV1Text = labelV1Text;
        this.labelW1Text = labelW1Text;
        this.labelX1Text = labelX1Text;
        this.tradePostBilateral = tradePostBilateral;
        this.labelZ1Text = labelZ1Text;
        this.labelA2Text = labelA2Text;
        this.labelB2Text = labelB2Text;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static FragmentCopytradePlaceorderTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root, which bind must search,
        // while parent still provides layout parameters when given.
        View root = inflater.inflate(R.layout.fragment_copytrade_placeorder_teacher, parent, false);
        if (attachToParent) {
            // The only attaching step. It needs a non-null parent, so passing true with a null
            // parent throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCopytradePlaceorderTeacherBinding bind(View rootView) {
        // Set to each lookup's ID just before that lookup, so after a break it names the view that
        // returned null.
        int id;
        // A break from any of the forty-four checks skips the constructor and lands on the error
        // path after this block.
        missingId: {
            id = R.id.labelBText;
            // Searches only below rootView and casts the result to the variable's type; a view
            // with this ID but a different class throws ClassCastException instead of being
            // reported as missing.
            CustomTextView labelBText = ViewBindings.findChildViewById(rootView, id);
            if (labelBText == null) break missingId;
            id = R.id.labelCText;
            CustomTextView labelCText = ViewBindings.findChildViewById(rootView, id);
            if (labelCText == null) break missingId;
            id = R.id.layoutD;
            RelativeLayout layoutD = ViewBindings.findChildViewById(rootView, id);
            if (layoutD == null) break missingId;
            id = R.id.labelEText;
            CustomTextView labelEText = ViewBindings.findChildViewById(rootView, id);
            if (labelEText == null) break missingId;
            id = R.id.labelFText;
            CustomTextView labelFText = ViewBindings.findChildViewById(rootView, id);
            if (labelFText == null) break missingId;
            id = R.id.labelGText;
            CustomTextView labelGText = ViewBindings.findChildViewById(rootView, id);
            if (labelGText == null) break missingId;
            id = R.id.layoutI;
            RelativeLayout layoutI = ViewBindings.findChildViewById(rootView, id);
            if (layoutI == null) break missingId;
            id = R.id.layoutJ;
            LinearLayout layoutJ = ViewBindings.findChildViewById(rootView, id);
            if (layoutJ == null) break missingId;
            id = R.id.labelKText;
            CustomTextView labelKText = ViewBindings.findChildViewById(rootView, id);
            if (labelKText == null) break missingId;
            id = R.id.priceEdit;
            PriceEditText priceEdit = ViewBindings.findChildViewById(rootView, id);
            if (priceEdit == null) break missingId;
            id = R.id.leverageSeekBar;
            // The generic lookup works for custom view classes as well; only the cast on
            // assignment depends on the declared type.
            SIndicatorSeekBar leverageSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (leverageSeekBar == null) break missingId;
            id = R.id.targetPriceEdit;
            PriceEditText targetPriceEdit = ViewBindings.findChildViewById(rootView, id);
            if (targetPriceEdit == null) break missingId;
            id = R.id.labelQText;
            CustomTextView labelQText = ViewBindings.findChildViewById(rootView, id);
            if (labelQText == null) break missingId;
            id = R.id.iconS;
            ImageView iconS = ViewBindings.findChildViewById(rootView, id);
            if (iconS == null) break missingId;
            id = R.id.iconX;
            ImageView iconX = ViewBindings.findChildViewById(rootView, id);
            if (iconX == null) break missingId;
            id = R.id.layoutY;
            LinearLayout layoutY = ViewBindings.findChildViewById(rootView, id);
            if (layoutY == null) break missingId;
            id = R.id.iconA;
            ImageView iconA = ViewBindings.findChildViewById(rootView, id);
            if (iconA == null) break missingId;
            id = R.id.layoutB;
            LinearLayout layoutB = ViewBindings.findChildViewById(rootView, id);
            if (layoutB == null) break missingId;
            id = R.id.layoutH;
            RelativeLayout layoutH = ViewBindings.findChildViewById(rootView, id);
            if (layoutH == null) break missingId;
            id = R.id.idGroup;
            // The Group is checked like any other view, so removing it from the layout fails the
            // whole binding even though it only groups other views.
            Group idGroup = ViewBindings.findChildViewById(rootView, id);
            if (idGroup == null) break missingId;
            id = R.id.labelLText;
            CustomTextView labelLText = ViewBindings.findChildViewById(rootView, id);
            if (labelLText == null) break missingId;
            id = R.id.labelMText;
            CustomTextView labelMText = ViewBindings.findChildViewById(rootView, id);
            if (labelMText == null) break missingId;
            id = R.id.labelPText;
            CustomTextView labelPText = ViewBindings.findChildViewById(rootView, id);
            if (labelPText == null) break missingId;
            id = R.id.tabIndicator;
            // A failure here reports this ID, because id was updated just before the lookup.
            MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabIndicator == null) break missingId;
            id = R.id.layoutU;
            RelativeLayout layoutU = ViewBindings.findChildViewById(rootView, id);
            if (layoutU == null) break missingId;
            id = R.id.labelXText;
            CustomTextView labelXText = ViewBindings.findChildViewById(rootView, id);
            if (labelXText == null) break missingId;
            id = R.id.labelYText;
            CustomTextView labelYText = ViewBindings.findChildViewById(rootView, id);
            if (labelYText == null) break missingId;
            id = R.id.labelZText;
            CustomTextView labelZText = ViewBindings.findChildViewById(rootView, id);
            if (labelZText == null) break missingId;
            id = R.id.layoutK0;
            LinearLayout layoutK0 = ViewBindings.findChildViewById(rootView, id);
            if (layoutK0 == null) break missingId;
            id = R.id.layoutKTwo;
            LinearLayout layoutKTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutKTwo == null) break missingId;
            id = R.id.layoutK1;
            LinearLayout layoutK1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutK1 == null) break missingId;
            id = R.id.labelC1Text;
            CustomTextView labelC1Text = ViewBindings.findChildViewById(rootView, id);
            if (labelC1Text == null) break missingId;
            id = R.id.iconH1;
            ImageView iconH1 = ViewBindings.findChildViewById(rootView, id);
            if (iconH1 == null) break missingId;
            id = R.id.layoutK1Panel;
            RelativeLayout layoutK1Panel = ViewBindings.findChildViewById(rootView, id);
            if (layoutK1Panel == null) break missingId;
            id = R.id.currencyEdit;
            CurrencyEditText currencyEdit = ViewBindings.findChildViewById(rootView, id);
            if (currencyEdit == null) break missingId;
            id = R.id.labelT1Text;
            CustomTextView labelT1Text = ViewBindings.findChildViewById(rootView, id);
            if (labelT1Text == null) break missingId;
            id = R.id.layoutU1;
            LinearLayout layoutU1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutU1 == null) break missingId;
            id = R.id.labelV1Text;
            CustomTextView labelV1Text = ViewBindings.findChildViewById(rootView, id);
            if (labelV1Text == null) break missingId;
            id = R.id.labelW1Text;
            CustomTextView labelW1Text = ViewBindings.findChildViewById(rootView, id);
            if (labelW1Text == null) break missingId;
            id = R.id.labelX1Text;
            CustomTextView labelX1Text = ViewBindings.findChildViewById(rootView, id);
            if (labelX1Text == null) break missingId;
            id = R.id.tradePostBilateral;
            // If the view under this ID is not a CheckBox, the assignment throws
            // ClassCastException before the null check runs.
            CheckBox tradePostBilateral = ViewBindings.findChildViewById(rootView, id);
            if (tradePostBilateral == null) break missingId;
            id = R.id.labelZ1Text;
            CustomTextView labelZ1Text = ViewBindings.findChildViewById(rootView, id);
            if (labelZ1Text == null) break missingId;
            id = R.id.labelA2Text;
            CustomTextView labelA2Text = ViewBindings.findChildViewById(rootView, id);
            if (labelA2Text == null) break missingId;
            id = R.id.labelB2Text;
            CustomTextView labelB2Text = ViewBindings.findChildViewById(rootView, id);
            if (labelB2Text == null) break missingId;
            // Reached only after all forty-four lookups succeed. The argument list mirrors the
            // constructor's parameter order, and many parameters share the type CustomTextView,
            // LinearLayout or RelativeLayout, so reordering would compile yet bind wrong views.
            return new FragmentCopytradePlaceorderTeacherBinding((LinearLayout) rootView, labelBText, labelCText, layoutD, labelEText, labelFText, labelGText, layoutI, layoutJ, labelKText, priceEdit, leverageSeekBar, targetPriceEdit, labelQText, iconS, iconX, layoutY, iconA, layoutB, layoutH, idGroup, labelLText, labelMText, labelPText, tabIndicator, layoutU, labelXText, labelYText, labelZText, layoutK0, layoutKTwo, layoutK1, labelC1Text, iconH1, layoutK1Panel, currencyEdit, labelT1Text, layoutU1, labelV1Text, labelW1Text, labelX1Text, tradePostBilateral, labelZ1Text, labelA2Text, labelB2Text);
        }
        // getResourceName turns id into its readable resource name; an ID these resources do not
        // know makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means callers never receive a binding with any of its forty-four fields absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
