/*
 * Popup with two tappable rows. isPerpetual hides the second row and picks the padding value.
 * isCollection picks the label and star icon for the collected or not-collected state. The
 * constructor wires the rows to EditFavoPopClickListener with type 0 and type 1. It also hands the
 * host activity's window LayoutParams to EditFavoPopDismissListener, which writes alpha 1.0 into
 * them when the popup closes.
 */
package com.ixberel.exchange.widget.popwindows.specialPop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.EditFavoCallback;
import com.ixberel.exchange.baseui.BasePopupWindow;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;

public class EditFavoPop extends BasePopupWindow {
    /**
     * Type code 0, given to the first row's click listener, whose case 0 runs onFirstClick.
     */
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Set by the caller after construction; while it is null, tapping either row only dismisses
     * the popup.
     */
    public EditFavoCallback eventListener;


    public final int paddingPx;

    public interface SelectWalletCallBack {
    }

    public interface CancelCallBack {

    }

    public EditFavoPop(Context context, Boolean isCollection, Boolean isPerpetual) {
        super(context, 0);
        // Both Boolean arguments are unboxed, so a null value throws NullPointerException.
        // Perpetual gives 32 dp converted to pixels, otherwise 64 dp.
        paddingPx = (isPerpetual) ? CommonUtilsOfSystem.INSTANCE.dpToPx(context, 32F) : CommonUtilsOfSystem.INSTANCE.dpToPx(context, 64F);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_edit_favo, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(context.getDrawable(2131101074));
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);

        // This same LayoutParams object goes to the dismiss listener below, so the alpha it later
        // sets lands on these params.
        WindowManager.LayoutParams attributes = CommonUtilsOfSystem.INSTANCE.findActivity(context).getWindow().getAttributes();
        CommonUtilsOfSystem.INSTANCE.findActivity(context).getWindow().setAttributes(attributes);

        setOnDismissListener(new EditFavoPopDismissListener(this, attributes, context));


        CustomTextView tv = contentView.findViewById(com.ixberel.exchange.R.id.tv);
        ImageView image = contentView.findViewById(com.ixberel.exchange.R.id.img);
        LinearLayout ll1 = contentView.findViewById(R.id.ll_order_market);
        LinearLayout ll2 = contentView.findViewById(R.id.ll_order_limit);
        // For perpetual markets only the first row stays visible, so only type 0 can be clicked.
        if (isPerpetual) {
            ll2.setVisibility(View.GONE);
        } else {
            ll2.setVisibility(View.VISIBLE);
        }
        // true shows the collected label with the selected star, false shows the collect label
        // with the unselected star.
        if (isCollection) {
            tv.setText(context.getResources().getString(R.string.app_exchange_config_collected));
            image.setImageResource(com.ixberel.exchange.R.drawable.icon_star_select);
        } else {
            tv.setText(context.getResources().getString(R.string.app_exchange_config_collect));
            image.setImageResource(com.ixberel.exchange.R.drawable.icon_start_n);
        }

        ll1.setOnClickListener(new EditFavoPopClickListener(this, DEFAULT_MODE));
        // Type 1 goes to the click listener's default branch, which runs onSecondClick.
        ll2.setOnClickListener(new EditFavoPopClickListener(this, 1));
    }

}
