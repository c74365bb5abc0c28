/*
 * Concrete binding for the data-overview layout that carries no data expressions. invalidateAll
 * sets one flag bit and requests a rebind, hasPendingBindings reports that bit, and
 * executeBindings only clears it without touching any view. onFieldChange never requests work,
 * because the base class reserves no observable slots.
 */
package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentPortDetailDataOverviewBindingImpl extends FragmentPortDetailDataOverviewBinding  {

        /** 脏位运算标志 - 用于标记需要更新的属性 */
        public long mDirtyFlags;

        /** 视图 ID 与绑定索引的映射 */
        public static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(2131364610, 4);
            sViewsWithIds.put(2131364589, 5);
            sViewsWithIds.put(2131363562, 6);
            sViewsWithIds.put(2131362434, 7);
            sViewsWithIds.put(2131366061, 8);
            sViewsWithIds.put(2131364533, 9);
            sViewsWithIds.put(2131364534, 10);
            sViewsWithIds.put(2131366239, 11);
            sViewsWithIds.put(2131366165, 12);
            sViewsWithIds.put(2131364609, 13);
            sViewsWithIds.put(2131362569, 14);
            sViewsWithIds.put(2131364579, 15);
            sViewsWithIds.put(2131364611, 16);
            sViewsWithIds.put(2131364578, 17);
            sViewsWithIds.put(2131364851, 18);
            sViewsWithIds.put(2131362442, 19);
            sViewsWithIds.put(2131366135, 20);
            sViewsWithIds.put(2131363860, 21);
            sViewsWithIds.put(2131365293, 22);
            sViewsWithIds.put(2131363724, 23);
            sViewsWithIds.put(2131364835, 24);
        }

        /**
         * 构造函数
         *
         * @param bindingComponent 绑定组件
         * @param rootView 根视图
         */
        public FragmentPortDetailDataOverviewBindingImpl(DataBindingComponent bindingComponent, View rootView,
                EmptyViewBinding emptyViewBinding, ConstraintLayout contentLayout, LinearLayout summaryLayout,
                MagicIndicator tabIndicator, LineChart lineChart, ListEmptyviewBinding listEmptyBinding,
                BarChart barChart, EmptyViewBinding secondEmptyBinding, RecyclerView topList,
                RecyclerView bottomList, TagFlowLayout tagLayout, PieChart pieChart, CustomTextView titleText,
                CustomTextView subtitleText, CustomTextView valueText) {
            // Passes every view straight to the base constructor in the order it received them;
            // this class adds no view fields of its own.
            super(bindingComponent, rootView, emptyViewBinding, contentLayout, summaryLayout, tabIndicator,
                    lineChart, listEmptyBinding, barChart, secondEmptyBinding, topList, bottomList, tagLayout,
                    pieChart, titleText, subtitleText, valueText);
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable is registered and so there is no field change to
        // react to.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only has to clear the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // 2L is the only value this class sets; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs.
                mDirtyFlags = 2L;
            }
            requestRebind();
        }
}
