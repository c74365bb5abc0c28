/*
 * Scrollable calendar for picking a start and an end day in a window that ends today.
 * refreshMonths builds monthCount pages of 42 days each, shown one month per page in a horizontal,
 * snapping RecyclerView. Each page is a MainRvAdapter item that hosts a 7-column SubRvAdapter
 * grid. A day click goes to selectStart or selectEnd depending on selectingStart. These update
 * startDate and endDate, call notifySelectionChanged and the listeners, and then every cached grid
 * is rebound. The title, the prev and next buttons, and the scroll listener share monthLabels and
 * the outer adapter's positions.
 */
package com.ixberel.exchange.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listeners.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixberel.exchange.R;
import com.ixberel.exchange.R_2;
import com.ixberel.exchange.base.util.LogUtil;
import com.ixberel.exchange.utils.DateUtil;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DateRangePickerView extends LinearLayout implements View.OnClickListener {
    
    /**
     * Kept so the outer adapter can build a GridLayoutManager for each month page.
     */
    public Context context;
    
    // Views
    public TextView titleView;
    public RelativeLayout prevButton;
    public RelativeLayout nextButton;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    /**
     * One entry per month page. Index 0 is the earliest month and monthCount-1 is the current
     * month.
     */
    public final ArrayList<CalendarCell> cells = new ArrayList<>();
    /**
     * Parallel to cells by index. The title reads the label at the visible page's position.
     */
    public final ArrayList<String> monthLabels = new ArrayList<>();
    /**
     * Keyed by outer adapter position so a click can rebind every month grid. It is cleared on
     * refresh because the positions then belong to a new adapter.
     */
    public final HashMap<Integer, SubRvAdapter> subAdapters = new HashMap<>();
    /**
     * Must be at least 1, because refreshMonths reads monthLabels at monthCount-1.
     */
    public int monthCount = 7;

    /**
     * Held so that a later refreshMonths can remove it instead of stacking a second title
     * listener.
     */
    private RecyclerView.OnScrollListener titleScrollListener;

    // Date/time settings
    public long minDate;
    /**
     * minDate and maxDate are epoch milliseconds at the start of a day. Only days in the closed
     * range between them can be clicked into a selection.
     */
    public long maxDate;
    public String startMonthText;
    /**
     * Cursor that refreshMonths replaces and then advances one month per page.
     */
    public Calendar calendar = Calendar.getInstance();

    // Range selection state
    public Date startDate;
    /**
     * endDate is null while only a start is picked. After a same-day pick with an end listener
     * set, it holds the last millisecond of that day.
     */
    public Date endDate;
    public boolean selectingStart = true;  // true = next click sets start, false = sets end
    
    // Colors

    public int inRangeTextColor;
    /**
     * Grid text colors for days inside and outside the range of minDate to maxDate.
     */
    public int outRangeTextColor;

    public int emptyColor;
    public int fillColor;

    // Listeners

    public CalendaSelListener selListener;

    public CalendatEtimSelListener eTimeListener;


    public CalendarSTimeSelListener sTimeListener;

    public DateRangePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // In the layout editor the view returns here, so no child views, adapters or dates are set
        // up.
        if (isInEditMode()) return;
        
        // Get attributes from XML/style
        TypedArray attributes = context.obtainStyledAttributes(attrs, R_2.styleable.attrs_7f0401dc);

        int headerColor = attributes.getColor(1, context.getResources().getColor(R.color.white2Ea));
        // Indexes are positions inside R_2.styleable.attrs_7f0401dc. The default is 14dp; the size
        // read is in pixels and is applied as pixels below.
        int headerTextSize = (int) attributes.getDimension(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics()));
        inRangeTextColor = attributes.getColor(4, context.getResources().getColor(R.color.white2Eb));
        outRangeTextColor = attributes.getColor(5, context.getResources().getColor(R.color.c90909090));
        int selLableTxtColor = attributes.getColor(9, context.getResources().getColor(R.color.white2Ea));

        emptyColor = attributes.getColor(10, Color.DKGRAY);
        fillColor = attributes.getColor(11, Color.DKGRAY);
        monthCount = attributes.getInteger(7, 7);

        // Recycled only after every index has been read. Later reads would fail.
        attributes.recycle();
        
        this.context = context;
        
        // Setup layout
        View view = LayoutInflater.from(context).inflate(R.layout.layout_calendar, this, false);
        
        // Initialize header (month navigation)
        titleView = view.findViewById(R.id.calendar_title);
        titleView.setTextColor(headerColor);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize);

        // Initialize month switch buttons
        prevButton = view.findViewById(R.id.btn_prev_month);
        nextButton = view.findViewById(R.id.btn_next_month);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Initialize RecyclerView for months
        recyclerView = view.findViewById(R.id.calendar_rv);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        
        // Inflated with attachToRoot false and then added explicitly, so the inflated root sits
        // inside this LinearLayout.
        addView(view);
        // Must stay last, because it needs titleView and recyclerView to be assigned.
        refreshMonths();
    }

    /**
     * Reset the selection range
     */
    public final void resetSelection() {
        // Clears the selection and rebinds the grids, but calls no listener.
        startDate = null;
        endDate = null;
        selectingStart = true;
        // Update all visible cells
        for (Map.Entry<Integer, SubRvAdapter> entry : subAdapters.entrySet()) {
            entry.getValue().notifyDataSetChanged();
        }
    }

    /**
     * Called after selection changed - call listeners
     */
    public final void notifySelectionChanged() {
        // The start listener runs before the end listener, and only for dates that are not null.
        if (sTimeListener != null && startDate != null) {
            LogUtil.logDebug("datechose==s","sDateTime == "+startDate);

            sTimeListener.onStartTimeSelected(startDate);
        }
        if (eTimeListener != null && endDate != null) {

            // 判断选择的开始和结束時間是否为同一天，如果是，则将结束时间设定在当天结束时间点

            if (startDate!=null
                    &&DateUtil.isSameDay(startDate.getTime(),endDate.getTime()))
            {
                // 86399999 ms is 24 h minus 1 ms. For a start at midnight, this makes the end the
                // last millisecond of the same day.
                long endDate_l = startDate.getTime() + 86399999L;

                // This replaces the field itself, so later renders use the adjusted end. It
                // happens only when an end listener is registered.
                endDate = new Date(endDate_l);
            }
            LogUtil.logDebug("datechose==e","eDateTime == "+endDate);

            eTimeListener.onEndTimeSelected(endDate);

        }
    }

    public final void refreshMonths() {
        RecyclerView rcy = this.recyclerView;
        cells.clear();
        monthLabels.clear();
        subAdapters.clear();
        // 重置日历日期至当前时间
        Calendar minCalendar = Calendar.getInstance();

        minCalendar.setTime(new Date());

        // Go back to the first displayed month
        minCalendar.add(Calendar.MONTH, -(monthCount-1));
        // With monthCount 7, this is today's day of month six months earlier. Parsing it with a
        // day-only pattern drops the time of day.
        startMonthText =  DateUtil.formatLocalizedDate(minCalendar.getTime());
        DateFormat sTimeFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            // If the formatted text doesn't match yyyy/MM/dd, minDate becomes 0, so no lower limit
            // applies.
            minDate = sTimeFormat.parse(startMonthText).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            minDate=0;
        }

        String endTime=DateUtil.formatLocalizedDate(new Date());
        DateFormat eTimeFormat = new SimpleDateFormat("yyyy/MM/dd");

        try {

            // Midnight today. Grid days are also at midnight, so today's cell passes the click
            // check that requires a time of at most maxDate.
            maxDate=eTimeFormat.parse(endTime).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
            maxDate=0;
        }

        calendar = null;
        DateFormat calTimeFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            // The cursor starts at the same midnight day as minDate.
            Date startMonthDate = calTimeFormat.parse(startMonthText);
            calendar = Calendar.getInstance();
            calendar.setTime(startMonthDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DateFormat checkFormat = new SimpleDateFormat("yyyy/MM/dd");
        try {
            checkFormat.parse(startMonthText);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < monthCount; i++) {
            ArrayList<Date> days = new ArrayList<>();
            if (i == 0) {
                calendar.add(Calendar.MONTH, 0);
            } else {
                // Adding a month can clamp the day, for example from the 31st to a shorter month's
                // last day. This does no harm because each clone is reset to day 1.
                calendar.add(Calendar.MONTH, 1);
            }
            Calendar monthCal = (Calendar) calendar.clone();
            // Calendar numbers Sunday as 1, so the grid steps back DAY_OF_WEEK-1 days. A month
            // starting on Wednesday (4) steps back 3 days to the preceding Sunday.
            monthCal.set(Calendar.DAY_OF_MONTH, 1);

            // 计算需要回退的天数以显示上个月的日期（如果第一天不是星期日）
            // 显示上个月的前几天，使当月从一个完整的周开始
            monthCal.add(Calendar.DAY_OF_MONTH, -(monthCal.get(Calendar.DAY_OF_WEEK) - 1));

            // 填充日历网格
            while(days.size() < 42) {
                // 42 cells are six rows of seven, enough for any month whatever its start weekday.
                days.add(monthCal.getTime()); // 添加日期到列表
                monthCal.add(Calendar.DAY_OF_MONTH, 1); // 日期递增一天
            }
            CalendarCell cell = new CalendarCell();
            cell.days = days;
            cells.add(cell);
        }
        for (int j=0;j<cells.size();j++) {
            // Index 20 always falls on day 15 to 21 of the page's own month, because day 1 sits at
            // an index from 0 to 6. getYear counts from 1900 and getMonth starts at 0, so the
            // label is the year, a tab, a dash, a tab, then the month from 1 to 12.
            monthLabels.add(cells.get(j).days.get(20).getYear() + 1900 + "\t-\t" + (cells.get(j).days.get(20).getMonth() + 1));
        }

        // The title and the scroll position below both start on the current month, the last page.
        titleView.setText(monthLabels.get(monthCount-1));

        rcy.setAdapter(new MainRvAdapter(cells));

        if (titleScrollListener != null) {
            rcy.removeOnScrollListener(titleScrollListener);
        }
        titleScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                // Runs on every scroll state change and labels the title with the last visible
                // page.
                titleView.setText(monthLabels.get(layoutManager.findLastVisibleItemPosition()));
                super.onScrollStateChanged(recyclerView, newState);
            }
        };
        rcy.addOnScrollListener(titleScrollListener);

        rcy.scrollToPosition(monthCount-1);
    }

    /**
     * Set the currently selected range
     */
    public final void setSelectedRange(Date startDate, Date endDate) {
        // Replaces the range directly. It skips the start and end listeners and the same-day
        // adjustment, and informs only selListener.
        this.startDate = startDate;
        this.endDate = endDate;
        selectingStart = true;
        if (selListener != null) {
            selListener.onSelectionChanged(startDate != null && endDate != null);
        }

        // Update all visible cells
        for (Map.Entry<Integer, SubRvAdapter> entry : subAdapters.entrySet()) {
            entry.getValue().notifyDataSetChanged();
        }
    }

    public final void selectEnd(Date cellDate) {
        // With no start date a click here changes nothing.
        if (startDate != null) {
            // If selected date is before start date, swap
            if (cellDate.getTime() >= startDate.getTime()) {
                endDate = cellDate;
                selectingStart = true;
                notifySelectionChanged();
            } else {
                // Start date becomes end date, select cellDate as start
                endDate = startDate;
                // Example: with the start on day 10, clicking day 5 makes day 5 the start and day
                // 10 the end.
                startDate = cellDate;
                selectingStart = true;
                notifySelectionChanged();
            }
            // Both dates are set here, so selListener receives true.
            if (selListener != null) {
                selListener.onSelectionChanged(startDate != null && endDate != null);
            }
        }
    }

    public final void selectStart(Date cellDate) {
        // Both branches do the same thing: the clicked day becomes the new start.
        if (startDate != null&&endDate!=null) {
            // Already have a start date
            startDate = cellDate;
            notifySelectionChanged();

        } else {
            // Start new selection
            startDate = cellDate;
            notifySelectionChanged();
        }
        // Cleared after notifying, so selListener always receives false and the next click picks
        // the end.
        endDate = null;
        selectingStart = false;
        if (selListener != null) {
            selListener.onSelectionChanged(startDate != null && endDate != null);
        }
    }

    @Override
    public final void onClick(View view) {
        // Handle prev/next month button clicks

        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();

        if (view.getId() == R.id.btn_prev_month) {
            if (lastVisibleIndex < (monthCount-1)) {
                // Moves to the next higher index, which is a later month. The check stops at the
                // current month.
                recyclerView.scrollToPosition(lastVisibleIndex + 1);
                titleView.setText(monthLabels.get(lastVisibleIndex+1));
            }
        } else if (view.getId() == R.id.btn_next_month) {
            if (lastVisibleIndex > 0) {
                // Moves to the next lower index, which is an earlier month. The check stops at
                // index 0.
                recyclerView.scrollToPosition(lastVisibleIndex - 1);
                titleView.setText(monthLabels.get(lastVisibleIndex-1));
            }
        }
    }

    /**
     * The 42 consecutive days shown on one month page.
     */
    public class CalendarCell {
        public ArrayList<Date> days;
    }

    public class MainRvAdapter extends BaseQuickAdapter<CalendarCell, BaseViewHolder> {

        public MainRvAdapter(ArrayList<CalendarCell> cells) {
            super(R.layout.sub_rv_layout, cells);
        }

        @Override
        public final void convert(BaseViewHolder holder, CalendarCell cell) {
            // Setup grid layout
            if (((RecyclerView) holder.getView(R.id.cell_rv)).getLayoutManager() == null) {
                // A recycled page keeps its layout manager, so one is created only for a fresh
                // holder. The 7 columns match the seven days per grid row.
                GridLayoutManager layoutManager = new GridLayoutManager(DateRangePickerView.this.context, 7);
                layoutManager.setAutoMeasureEnabled(true);

                ((RecyclerView) holder.getView(R.id.cell_rv)).setLayoutManager(layoutManager);
            }
            SubRvAdapter adapter;
            // Reusing the cached adapter for a position keeps the map in step with what each page
            // shows. This lets a click in one month rebind the highlights in all the others.
            if (subAdapters.get(holder.getPosition()) == null) {
                // Create new cell adapter for this month
                adapter = new SubRvAdapter(cell.days);
                subAdapters.put(holder.getPosition(), adapter);
                ((RecyclerView) holder.getView(R.id.cell_rv)).setAdapter(adapter);
            } else {
                adapter = subAdapters.get(holder.getPosition());
                ((RecyclerView) holder.getView(R.id.cell_rv)).setAdapter(adapter);
            }

            // Rebound on every bind so that the click reads the days of the cell being shown.
            adapter.setOnItemClickListener(new OnItemClickListener() {


                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                    // Handle cell click - start or end date selection
                    Date cellDate = cell.days.get(position);

                    // Only allow selecting dates inside the selectable range
                    if (cellDate.getTime() >= minDate&&cellDate.getTime()<=maxDate) {
                        // Clicks alternate between start and end because selectStart sets this
                        // flag to false and selectEnd sets it back to true.
                        if (selectingStart) {
                            selectStart(cell.days.get(position));
                        } else {
                            selectEnd(cell.days.get(position));
                        }
                    }

                    // Update all cells
                    for (Map.Entry<Integer, SubRvAdapter> entry : subAdapters.entrySet()) {
                        // Runs even for a rejected out-of-range click, redrawing all the grids
                        // with the unchanged selection.
                        entry.getValue().notifyDataSetChanged();
                    }
                }
            });
        }
    }


    public class SubRvAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
        public SubRvAdapter(ArrayList<Date> dates) {
            super(R.layout.cell_rv_layout, dates);
        }

        /**
         * Styling steps run in order, and later ones overwrite earlier ones: range color,
         * in-between highlight, end-day background, start-day background, then today's text color
         * last. The holder is made non-recyclable, so the styling of one bind is not carried over
         * into another date's holder.
         */
        @Override
        public final void convert(BaseViewHolder holder, Date date) {

            // 进入可视区域，加载可变化的信息

            holder.setIsRecyclable(false);

            ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setEmptyColor(emptyColor);
            ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setFillColor(fillColor);

            // getDate returns the day of the month, from 1 to 31.
            int day = date.getDate();

            ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setText(String.valueOf(day));

            // 设置默认样式
            if ((date.getTime()<minDate)
                    || (date.getTime()>maxDate)) {
                ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setTextColor(outRangeTextColor);
            }else {

                ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setTextColor(inRangeTextColor);
            }

            // 设置选中样式
            if (startDate != null
                    && endDate != null
                    && (date.getTime() > startDate.getTime()
                    && date.getTime() < endDate.getTime())) {
                ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setSelectedStyle();
                // Only days strictly between start and end get this fill. A same-day range
                // therefore highlights no in-between cells.
                holder.getView(R.id.cell_view).setBackgroundColor(getResources().getColor(R.color.white2Ed));
            }
            if (endDate != null
                    &&DateUtil.isSameDay(date.getTime(),endDate.getTime())) {
                // A start and end on the same day share one background drawable. Otherwise the end
                // day gets its own drawable.
                if (DateUtil.isSameDay(endDate.getTime(),startDate.getTime())) {
                    DateCellContainer cellView = holder.getView(R.id.cell_view);
                    cellView.setBackground(cellView.getResources().getDrawable(R.drawable.darkmode_drawable));
                } else {
                    DateCellContainer cellView = holder.getView(R.id.cell_view);
                    cellView.setBackground(cellView.getResources().getDrawable(R.drawable.night_e_drawable));
                }
                ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setSelectedStyle();
            }
            // Runs after the end-day block, so on a same-day range both blocks apply the same
            // drawable.
            if (startDate != null
                    &&DateUtil.isSameDay(date.getTime(),startDate.getTime()))
                   {
                if (endDate!=null) {
                    if (DateUtil.isSameDay(endDate.getTime(),startDate.getTime()))
                    {
                        DateCellContainer cellView = holder.getView(R.id.cell_view);
                        cellView.setBackground(cellView.getResources().getDrawable(R.drawable.darkmode_drawable));
                    }
                    else {
                        DateCellContainer cellView = holder.getView(R.id.cell_view);
                        cellView.setBackground(cellView.getResources().getDrawable(R.drawable.night_s_drawable));
                    }

                    ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setSelectedStyle();
                }else {
                    // While only a start is picked, its cell still gets the start background and
                    // the selected style.
                    DateCellContainer cellView = holder.getView(R.id.cell_view);
                    cellView.setBackground(cellView.getResources().getDrawable(R.drawable.night_s_drawable));
                    ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setSelectedStyle();
                }
            }
            // 当天统一设定样式
            if (DateUtil.isSameDay(date.getTime(),maxDate)) {
                ((DateCellTextView)holder.getView(R.id.cell_item_tv)).setToday(true);
            }
        }
    }


    // ========== 公共接口方法 ==========

    /**
     * 设置日历的日期选择监听器
     * @param listener 日历选择监听器
     */
    public void setCalendaSelListener(CalendaSelListener listener)
    {
        // Receives true only once both dates are set.
        this.selListener = listener;
    }

    /**
     * 设置日历的日期选择监听器
     * @param listener 日历选择监听器
     */
    public void setETimeSelListener(CalendatEtimSelListener listener)
    {
        // Called from notifySelectionChanged. Registering it also turns on the same-day end
        // adjustment.
        this.eTimeListener = listener;
    }

    /**
     * 设置日历最大显示月数
     * @param maxMonth 最大显示月份数
     */
    public void setMaxMonth(int maxMonth) {
        // Rebuilds every page and adapter. startDate and endDate are kept and shown again on the
        // new grids.
        this.monthCount = maxMonth;
        refreshMonths();
    }

    /**
     * 设置日历的日期选择监听器
     * @param listener 日历选择监听器
     */
    public void setSTimeSelListener(CalendarSTimeSelListener listener)
    {
        // Called from notifySelectionChanged whenever startDate is set.
        this.sTimeListener = listener;
    }

    /**
     * 日历日期范围选择监听器接口
     */
    public interface CalendatEtimSelListener {
        /**
         * 当日历日期范围选择发生变化时调用
         */
        void onEndTimeSelected(Date eTimeMills);
    }

    /**
     * 日历日期范围选择监听器接口
     */
    public interface CalendarSTimeSelListener {
        /**
         * 当日历日期范围选择发生变化时调用
         */
        void onStartTimeSelected(Date sTimeMills);
    }

    /**
     * 日历日期范围选择监听器接口
     */
    public interface CalendaSelListener {
        /**
         * 当日历日期范围选择发生变化时调用
         */
        void onSelectionChanged(boolean isComplete);
    }
}
