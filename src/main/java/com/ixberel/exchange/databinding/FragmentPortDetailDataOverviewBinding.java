/*
 * Abstract data-binding base for the fragment_port_detail_data_overview layout, holding final
 * references to its charts, lists, tag layout, text views and three included sub-layout bindings.
 * inflate hands the layout to the data-binding library, which creates the concrete subclass that
 * passes the views to this constructor. The class declares no view-model variable and reserves no
 * observable slots, so the views get data only from code that uses these fields directly.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.followviewgroup.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * 数据概览页 DataBinding 基类
 */
public abstract class FragmentPortDetailDataOverviewBinding extends ViewDataBinding {

    public static final int VM_BINDING_ID = 0;

    // ========== 子布局绑定 ==========

    /** 空视图绑定 */
    @NonNull
    public final EmptyViewBinding emptyViewBinding;

    /** 列表空视图绑定 */
    @NonNull
    public final ListEmptyviewBinding listEmptyBinding;

    /** 第二个空视图绑定 */
    @NonNull
    public final EmptyViewBinding secondEmptyBinding;

    // ========== 视图控件 ==========

    /** 内容布局容器 */
    @NonNull
    public final ConstraintLayout contentLayout;

    /** 汇总数据布局容器 */
    @NonNull
    public final LinearLayout summaryLayout;

    /** 标签页指示器 */
    @NonNull
    public final MagicIndicator tabIndicator;

    /** 折线图 */
    @NonNull
    public final LineChart lineChart;

    /** 条形图 */
    @NonNull
    public final BarChart barChart;

    /** 顶部列表视图 */
    @NonNull
    public final RecyclerView topList;

    /** 底部列表视图 */
    @NonNull
    public final RecyclerView bottomList;

    /** 标签流布局 */
    @NonNull
    public final TagFlowLayout tagLayout;

    /** 饼图 */
    @NonNull
    public final PieChart pieChart;

    /** 标题文本 */
    @NonNull
    public final CustomTextView titleText;

    /** 副标题文本 */
    @NonNull
    public final CustomTextView subtitleText;

    /** 数值文本 */
    @NonNull
    public final CustomTextView valueText;

    /**
     * 构造方法
     * 初始化所有视图绑定对象和视图控件
     * 
     * @param bindingComponent 绑定组件
     * @param rootView 根视图，即布局文件的根容器
     * @param emptyViewBinding 空视图绑定
     * @param contentLayout 内容布局容器
     * @param summaryLayout 汇总数据布局容器
     * @param tabIndicator 标签页指示器
     * @param lineChart 折线图
     * @param listEmptyBinding 列表空视图绑定
     * @param barChart 条形图
     * @param secondEmptyBinding 第二个空视图绑定
     * @param topList 顶部列表视图
     * @param bottomList 底部列表视图
     * @param tagLayout 标签流布局
     * @param pieChart 饼图
     * @param titleText 标题文本
     * @param subtitleText 副标题文本
     * @param valueText 数值文本
     */
    public FragmentPortDetailDataOverviewBinding(DataBindingComponent bindingComponent, View rootView, EmptyViewBinding emptyViewBinding, ConstraintLayout contentLayout, LinearLayout summaryLayout, MagicIndicator tabIndicator, LineChart lineChart, ListEmptyviewBinding listEmptyBinding, BarChart barChart, EmptyViewBinding secondEmptyBinding, RecyclerView topList, RecyclerView bottomList, TagFlowLayout tagLayout, PieChart pieChart, CustomTextView titleText, CustomTextView subtitleText, CustomTextView valueText) {
        // The 0 passed to the base constructor is the number of observable local fields, which
        // matches the subclass's onFieldChange ignoring every change.
        super(bindingComponent, 0, rootView);
        // Parameters arrive in a different order from the field declarations. emptyViewBinding and
        // secondEmptyBinding share the type EmptyViewBinding, and topList and bottomList are both
        // RecyclerView, so swapping such arguments compiles but binds the wrong view; the
        // subclass's super call must follow this parameter order.
        this.emptyViewBinding = emptyViewBinding;
        this.contentLayout = contentLayout;
        this.summaryLayout = summaryLayout;
        this.tabIndicator = tabIndicator;
        this.lineChart = lineChart;
        this.listEmptyBinding = listEmptyBinding;
        this.barChart = barChart;
        this.secondEmptyBinding = secondEmptyBinding;
        this.topList = topList;
        this.bottomList = bottomList;
        this.tagLayout = tagLayout;
        this.pieChart = pieChart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Uses inflateInternal with the default binding component instead of a constructor, so the
     * concrete class and its view lookups come from the library's mapping for this layout id;
     * attachToRoot keeps its usual LayoutInflater meaning.
     */
    public static FragmentPortDetailDataOverviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentPortDetailDataOverviewBinding>inflateInternal(inflater, R.layout.fragment_port_detail_data_overview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
