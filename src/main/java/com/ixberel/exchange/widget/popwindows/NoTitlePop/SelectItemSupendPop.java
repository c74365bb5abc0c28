/*
 * Presents a list of strings as a selectable popup, either at the bottom of an activity or dropped
 * below an anchor view. It hands the chosen row index to a callback and then dismisses itself. The
 * full constructor inflates the list layout, sets up drop-down placement from offset and isOver,
 * and passes selectIndex, the StringsManager and contentType to the adapter. The shorter
 * constructors delegate to it with defaults. setCallBack must be called before a row is clicked,
 * and setTranslateType can swap the content type later.
 */
package com.ixberel.exchange.widget.popwindows.NoTitlePop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.R;
import com.ixberel.exchange.baseConfig.SelectItemContentType;
import com.ixberel.exchange.baseui.BasePopupWindow;
import com.ixberel.exchange.utils.StringsManager;
import com.ixberel.exchange.utils.SystemUtils;
import com.ixberel.exchange.widget.popwindows.PopwindowUtils;
import com.ixberel.exchange.widget.popwindows.adapter.SelectItemSupendAdapter;

import java.util.List;

public class SelectItemSupendPop extends BasePopupWindow {

    private SelectCallBack mCallBack;
    private SelectItemSupendAdapter mAadapter;

    public SelectItemSupendPop(Context context, StringsManager stringsManager, List<String> data, int selectIndex, int offset, SelectItemContentType contentType, Boolean isOver) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_rcy_list, null);
        setContentView(view);
        PopwindowUtils.initPopAsdrop(this, context, offset, isOver);

        RecyclerView mRv = view.findViewById(R.id.selectList);
        mAadapter = new SelectItemSupendAdapter(data, selectIndex, stringsManager, R.layout.item_select_supend_pop);
        mAadapter.setTranslateType(contentType);

        // The 0.5 dp value is converted to pixels with Dp2Px before it is handed to the
        // RecyclerView setup together with line_color.
        SystemUtils.INSTANCE.initRecycleViewAdapter(context, mRv, mAadapter, SystemUtils.INSTANCE.Dp2Px(context, 0.5f), R.color.line_color, false, false);

        // The position indexes into data as given. The callback runs before dismiss, so the caller
        // sees the choice while the popup is still attached.
        mAadapter.setOnItemClickListener((adapter, view1, position) -> {
            mCallBack.confirm(position);
            dismiss();
        });
    }

    /**
     * @param contentType 选择内容的解析类型
     */
    public SelectItemSupendPop(Context context, StringsManager stringsManager, List<String> data, int selectIndex, SelectItemContentType contentType) {
        // Delegates with offset 0 and isOver false, so only the content type and the selection
        // come from the caller.
        this(context, stringsManager, data, selectIndex, 0, contentType, false);
    }

    public SelectItemSupendPop(Context context, StringsManager stringsManager, List<String> data, int selectIndex) {
        // Same defaults as above, with contentType also fixed to TYPE_TRANSLATE.
        this(context, stringsManager, data, selectIndex, 0, SelectItemContentType.TYPE_TRANSLATE, false);
    }

    public void setCallBack(SelectCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    public void show(Activity activity) {
        // Guards against showing over a destroyed activity, whose window can no longer take the
        // popup.
        if (!activity.isDestroyed()) {
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void show(Activity activity, View anchor) {
        if (!activity.isDestroyed()) {
            // Places the popup directly below anchor with no shift. Like the other overloads, it
            // does nothing for a destroyed activity.
            showAsDropDown(anchor);
        }
    }

    public void show(Activity activity, View anchor, float offset) {
        // The offset is given in dp and converted to pixels, then used only as the vertical shift
        // below anchor; the horizontal shift stays 0.
        int yoff = SystemUtils.INSTANCE.Dp2Px(activity, offset);
        if (!activity.isDestroyed()) {
            showAsDropDown(anchor, 0, yoff);
        }
    }

    public interface SelectCallBack {
        void confirm(int index);
    }

    /**
     * Forwards to the adapter built in the constructor. This lets the content type differ from the
     * one chosen when the popup was created.
     */
    public void setTranslateType(SelectItemContentType contentType) {
        mAadapter.setTranslateType(contentType);
    }
}
