/*
 * A popup around a RecyclerView fed by SelectItemReturnIndexAdapter, which gets the passed list,
 * the current index and the strings manager. Item clicks go to ReturnIndexItemClickListener and a
 * close view goes to PopDismissClickListener. Both constructors share this wiring. One leaves
 * window styling to PopwindowUtils.applyPopupStyle; the other dims and fades the host activity
 * window itself and sets a dismiss listener.
 */
package com.ixberel.exchange.widget.popwindows.noTitlePop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.baseui.BasePopupWindow;
import com.ixberel.exchange.utils.CommonUtilsOfSystem;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.utils.UIUtils;
import com.ixberel.exchange.widget.popwindows.PopwindowUtils;
import com.ixberel.exchange.widget.popwindows.adapter.SelectItemReturnIndexAdapter;

import java.util.ArrayList;

import app.popup.dismiss.PopupAlphaRestorer;

import popups.PopDismissClickListener;
import popups.ReturnIndexItemClickListener;

public class SelectItemReturnIndexPop extends BasePopupWindow {
    public static final int DEFAULT_INDEX = 0;
    public final SelectItemReturnIndexAdapter adapter;
    public SelectWalletCallBack selectWalletCallBack;

    public interface SelectWalletCallBack {
        void onSelect(int index);
    }

    public final void showAtBottom(Activity activity) {
        // Returns early for a destroyed activity, whose window can no longer host a popup.
        if (activity.isDestroyed()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), 80, 0, 0);
    }

    public SelectItemReturnIndexPop(Context context, StringsManager stringsManager, ArrayList arrayList, int currentIndex) {
        super(context);
        // Inflated with a null parent, so the root view's layout attributes are not applied as
        // layout params.
        View inflate = LayoutInflater.from(context).inflate(2131559209, null);
        setContentView(inflate);
        PopwindowUtils.applyPopupStyle(this, context);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131365196);
        SelectItemReturnIndexAdapter selectItemReturnIndexAdapter = new SelectItemReturnIndexAdapter(arrayList, currentIndex, stringsManager, 2131558994);
        this.adapter = selectItemReturnIndexAdapter;
        // This constructor passes 0.5 dp and the other passes 1 dp; at a density of 2.0 these
        // become 1 and 2 pixels.
        UIUtils.INSTANCE.setupListWithColor(context, recyclerView, selectItemReturnIndexAdapter, CommonUtilsOfSystem.dpToPx(context, 0.5f), 2131100083);
        // The listeners get 1 here and 0 in the other constructor; keep both listener classes in
        // step when changing either value.
        selectItemReturnIndexAdapter.setOnItemClickListener(new ReturnIndexItemClickListener(this, 1));
        inflate.findViewById(2131365195).setOnClickListener(new PopDismissClickListener(this, 1));
    }

    public SelectItemReturnIndexPop(Context context, StringsManager stringsManager, ArrayList arrayList, int currentIndex, int layoutID) {
        super(context);
        View inflate = LayoutInflater.from(context).inflate(2131559209, null);
        setContentView(inflate);
        // The dim flag goes on the activity window, not on this popup; dimAmount is set to 1.0
        // further down.
        PopwindowUtils.getActivity(context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(2132018555);
        setBackgroundDrawable(context.getDrawable(2131231027));
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
        WindowManager.LayoutParams attributes = PopwindowUtils.getActivity(context).getWindow().getAttributes();
        // These changes apply to the whole activity window: alpha 0.5 draws it at half opacity
        // while the popup shows.
        attributes.windowAnimations = 2130772035;
        attributes.dimAmount = 1.0f;
        attributes.alpha = 0.5f;
        // Edits to the fetched attributes take effect only after setAttributes, and they stay on
        // the activity window after dismissal unless the listener below resets them.
        PopwindowUtils.getActivity(context).getWindow().setAttributes(attributes);
        setOnDismissListener(new PopupAlphaRestorer(attributes, context, 2));
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(2131365196);
        SelectItemReturnIndexAdapter selectItemReturnIndexAdapter = new SelectItemReturnIndexAdapter(arrayList, currentIndex, stringsManager, 2131558994);
        this.adapter = selectItemReturnIndexAdapter;
        UIUtils.INSTANCE.setupListWithColor(context, recyclerView, selectItemReturnIndexAdapter, CommonUtilsOfSystem.dpToPx(context, 1.0f), 2131100080);
        selectItemReturnIndexAdapter.setOnItemClickListener(new ReturnIndexItemClickListener(this, 0));
        inflate.findViewById(2131365195).setOnClickListener(new PopDismissClickListener(this, 0));
    }
}
