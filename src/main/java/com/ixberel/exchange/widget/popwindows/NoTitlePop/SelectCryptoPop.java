/*
 * Shows a popup at the bottom of the screen that lists the given strings in a RecyclerView. When a
 * row is tapped, it reports that row's position through a callback and closes. The constructor
 * inflates the layout, applies the shared popup style and wires the adapter's click listener.
 * setCallBack must be called before any row is tapped, and show places the window against the
 * activity's decor view.
 */
package com.ixberel.exchange.widget.popwindows.NoTitlePop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseui.BasePopupWindow;
import com.ixberel.exchange.utils.SystemUtils;
import com.ixberel.exchange.widget.popwindows.PopwindowUtils;
import com.ixberel.exchange.widget.popwindows.adapter.SelectCryptoAdapter;

import java.util.ArrayList;

public class SelectCryptoPop extends BasePopupWindow {

    private SelectWalletCallBack mCallBack;
    private final SelectCryptoAdapter mAadapter;


    public SelectCryptoPop(Context context, ArrayList<String> data) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_crypto, null);
        setContentView(view);
        PopwindowUtils.applyPopupStyle(this, context);

        RecyclerView mRv = view.findViewById(R.id.selectCryptoRcy);
        mAadapter = new SelectCryptoAdapter(data);
        SystemUtils.INSTANCE.initRecycleViewAdapter(context, mRv, mAadapter);

        // The position is the adapter index, so it maps straight back into the data list passed to
        // the constructor. dismiss follows so that one pick closes the popup.
        mAadapter.setOnItemClickListener((adapter, view1, position) -> {
            mCallBack.confirm(position);
            dismiss();
        });

    }

    public void setCallBack(SelectWalletCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    public void show(Activity activity) {
        // Showing is skipped once the activity is destroyed, because its decor view can no longer
        // host a new window.
        if (!activity.isDestroyed()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public interface SelectWalletCallBack {
        void confirm(int index);
    }
}
