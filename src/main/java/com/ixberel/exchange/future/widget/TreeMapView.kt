/*
 * Draws a heat-map treemap of instruments as a custom Android View, with each rectangle's area set
 * by turnover or by absolute price change and its fill color set by the filtered price change.
 * updateItems stores the item list and subscribes to the market data stream, updating matching
 * items in place on the main thread and redrawing. layoutRectangles turns item values into inset
 * RectF boxes, and the list index ties each box to its item. onDraw fills each box and fits the
 * name, price and percent text into it. onTouchEvent maps a down/up pair on the same box to a
 * click callback with screen coordinates.
 */
package com.ixberel.exchange.future.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.google.common.primitives.Floats
import com.ixberel.exchange.R
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.future.common.market.data.entity.MarketData
import com.ixberel.exchange.future.common.market.data.repository.MarketDataStore
import com.ixberel.exchange.future.market.data.entity.InstrumentSortType
import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.manager.marketManager.MarketManager
import com.ixberel.exchange.manager.tradeManager.UserManager
import com.ixberel.exchange.utils.CommonUtilsOfSystem
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.HeatMapInfoDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale

import kotlin.math.abs
import kotlin.math.min

class TreeMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Single-method callback, so a Kotlin lambda can be passed to setOnItemClickListener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(item: TreeMapItem, point: PointF)
    }

    /**
     * Null until setOnItemClickListener is called; taps are then still tracked but reported to no
     * one.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Index into treeMapItemList of the box pressed on ACTION_DOWN, or -1 when no press is
     * pending.
     */
    private var selectedIndex: Int = -1
    /**
     * Assigned by reference in updateItems, so in-place updates from the data stream are also
     * visible to whoever owns the list.
     */
    var treeMapItemList: MutableList<TreeMapItem> = mutableListOf()
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bigTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val smallTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private var bigTextColor = context.getColor(R.color.ess_warning_100)
    private var smallTextColor = context.getColor(R.color.ess_text_100)
    /**
     * Default corner radius of 4dp; an XML attribute read in init can override it.
     */
    private var cornerRadius = CommonUtilsOfSystem.dpToPx(context,4f).toFloat()
    /**
     * A 2dp vertical gap that onDraw adds between text lines; layoutRectangles uses its own 1dp
     * local value with the same name.
     */
    private val padding = CommonUtilsOfSystem.dpToPx(context,2f).toFloat()

    /**
     * Laid-out boxes, one per item in list order up to however many the layout produced; onDraw
     * and onTouchEvent pair box i with item i.
     */
    private val rectangles = mutableListOf<RectF>()

    /**
     * Lazy so the ColorManager is built on first use, which is the initialization of negativeColor
     * just below.
     */
    private val mColorManager: ColorManager by lazy {
        ColorManager(mContext = context)
    }

    private var negativeColor = mColorManager.getColorDown()
    private var neutralColor = context.getColor(R.color.ess_neutral)
    private var positiveColor =  mColorManager.getColorUp()
    /**
     * Zero stroke width by default means onDraw skips the outline pass unless XML sets
     * strokeWidth.
     */
    private var strokeColor: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * The original text sizes; onDraw restores both paints to these values for every box, because
     * the fitting logic may shrink the big paint.
     */
    val bigTextSize = CommonUtilsOfSystem.dpToPx(context,16f).toFloat()
    val smallTextSize = CommonUtilsOfSystem.dpToPx(context,10f).toFloat()


    /**
     * Held so a later updateItems call or detaching from the window can end the current market
     * data subscription.
     */
    private var dataDisposable: Disposable? = null
    /**
     * Chooses the sizing metric in layoutRectangles: absolute price change for PRICE_CHANGE,
     * turnover for any other value.
     */
    private var sortType = InstrumentSortType.TURNOVER
    /**
     * When set and its dialog is showing, each live update of an item is also bound into it.
     */
    var heatMapInfoDialog : HeatMapInfoDialog?= null
    /**
     * One tile's data; turnOver sizes the tile, and filterPriceChanged colors it and supplies the
     * percent label. Fields are var so stream updates can change them in place.
     */
    data class TreeMapItem(val instr:Int
                           , val instrumentkey:String
                           , val name: String
                           , var turnOver: Double
                           , var lastPrice :String
                           , var priceChanged: Double
                           , var filterPriceChanged: Double)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Replaces the shown items, restarts the live data subscription and schedules a new layout;
     * heatmapinterval chooses which change period feeds filterPriceChanged.
     */
    fun updateItems(
        service: StringsManager,
        mMarketManager: MarketManager,
        marketDataStore: MarketDataStore,
        sortType: InstrumentSortType,
        heatmapinterval: Int,
        items: ArrayList<TreeMapItem>
    ){
        // An empty list returns early and leaves the previous items and subscription in place.
        if (items.isEmpty()) return
        this.sortType = sortType
        treeMapItemList = items
        // Ends the earlier subscription first, so only one stream writes into the item list at a
        // time.
        dataDisposable?.dispose()
        // Updates are observed on the main thread, so items change and invalidate runs on the same
        // thread that draws.
        dataDisposable = mMarketManager.marketDataSubject
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data: MarketData ->

                treeMapItemList.forEach {
                    // Matches by instrument name; every item with that key is updated, and updates
                    // for names not in the list are ignored.
                    if (it.instrumentkey == data.instrument_name) {
                        //更新成交额
                        it.turnOver = data.turnOver
                        //更新最新价格
                        val pricePrecision =
                            (UserManager.getInstance().table.get(it.instr) as Instrument?)?.priceAccuracy
                        // Formats the price with the instrument's precision from the user table;
                        // if the table has no Instrument for instr, null precision is passed on to
                        // formatOrderBookPrice.
                        it.lastPrice =
                            service.formatSeparated(service.formatOrderBookPrice(pricePrecision,data.lastPrice))

                        //更新涨跌幅
                        it.priceChanged =  service.percentValue(data.priceChange)
                        // Interval 1 uses the 1h change, 2 the 7d change and 3 the 30d change; any
                        // other value, including 0, falls back to the default priceChange.
                        it.filterPriceChanged =  service.percentValue(
                            when (heatmapinterval){
                                1-> data.priceChange1h
                                2-> data.priceChange7d
                                3-> data.priceChange30d
                                else -> data.priceChange
                            }
                        )

                        // Refreshes the info dialog only while it is visible, so a hidden dialog
                        // is not bound on every tick.
                        if (heatMapInfoDialog?.dialog!=null && heatMapInfoDialog?.dialog?.isShowing == true){
                            heatMapInfoDialog?.bindItem(it)
                        }

                    }
                }
                // Only redraws; the boxes are not laid out again, so live turnover changes alter
                // colors and text but not tile sizes.
                invalidate()
            }

        // Instrument ids as strings, passed to both unsubscribe calls on the store.
        val instruments: MutableList<String> = treeMapItemList.map { it.instr.toString() }.toMutableList()
        marketDataStore.unsubscribeTickers(instruments)
        marketDataStore.unsubscribeInstruments(instruments)

        // Posted so the layout runs after the view has been measured, when width and height are no
        // longer zero.
        post { layoutAndInvalidate(this) }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Lays out boxes for the current size and requests a redraw; layoutRectangles returns
         * without change if the size is zero.
         */
        private fun layoutAndInvalidate(view: TreeMapView) {
            view.layoutRectangles(view.width, view.height)
            view.invalidate()
        }

        // 移除 USDT 后缀
        private fun stripUsdtSuffix(symbol: String): String {
            // Strips only when something is left over: "BTCUSDT" becomes "BTC", while "USDT"
            // itself stays unchanged.
            return if (symbol.length > 4 && symbol.endsWith("USDT")) {
                symbol.substring(0, symbol.length - 4)
            } else {
                symbol
            }
        }

        // 计算文字基线偏移
        private fun getBaselineOffset(paint: TextPaint): Float {
            // ascent is negative, so this is half the glyph extent around the baseline; with
            // ascent -12 and descent 4 it returns 4, and drawing at centerY + 4 centers the text
            // vertically.
            val fm = paint.fontMetrics
            return (-(fm.ascent + fm.descent) / 2f)
        }
    }


    init {

        // XML attributes override the code defaults set in the field initializers; each getColor
        // and getDimension falls back to the current value.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.attrIdsR).apply {

                positiveColor = getColor(R.styleable.attrIdsR_attrPositiveColor, positiveColor)
                negativeColor = getColor(R.styleable.attrIdsR_attrNegativeColor, negativeColor)
                neutralColor = getColor(R.styleable.attrIdsR_attrNeutralColor, neutralColor)
                strokeColor = getColor(R.styleable.attrIdsR_strokColor, strokeColor)
                strokeWidth = getDimension(R.styleable.attrIdsR_strokeWidth, strokeWidth)

                bigTextColor =
                    getColor(R.styleable.attrIdsR_attrBigTextColor, bigTextColor)
                smallTextColor =
                    getColor(R.styleable.attrIdsR_attrSmallTextColor, smallTextColor)
                cornerRadius = getDimension(R.styleable.attrIdsR_attrCornerRadius, cornerRadius)

                // Releases the TypedArray once all values are read.
                recycle()
            }
        }

        // Both paints share the Roboto Medium font; the big paint also uses fake bold.
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        bigTextPaint.apply {
            textSize = bigTextSize
            color = bigTextColor
            isFakeBoldText = true
            this.typeface = typeface
        }

        smallTextPaint.apply {
            textSize = smallTextSize
            color = smallTextColor
            this.typeface = typeface
        }
    }

    /**
     * Computes the boxes in pixels. Example: width 400, height 200, values [30, 10] give total 40
     * and areas 400*200/40*v = [60000, 20000], sorted descending; since width > height the
     * squarify call starts with (200, 'y'). Each result is then inset by 1dp on every side,
     * leaving a 2dp gap between neighbours.
     */
    fun layoutRectangles(width: Int, height: Int) {
        // Returns before clearing, so old boxes stay in place while the size is zero or there are
        // no items.
        if (width <= 0 || height <= 0 || treeMapItemList.isEmpty()) return
        rectangles.clear()

        // Absolute value so a negative change still gets a positive area under PRICE_CHANGE.
        val values = treeMapItemList.map {
            if (sortType == InstrumentSortType.PRICE_CHANGE) abs(it.priceChanged) else it.turnOver
        }

        val mWidth = width.toFloat()
        val mHeight = height.toFloat()

        // Scales each value so that all areas add up to the whole view area before squarify
        // divides it.
        val normalizedNumbers = run {
            val total = values.sum()
            values.map { (mWidth * mHeight / total * it) }
        }.sortedDescending().toMutableList<Number>()

        // Filled by SquarifiedTreemap.squarify through the rectangles argument; this local shadows
        // the field until the copy loop below.
        val rectangles = ArrayList<SquarifiedTreemap.Rectangle>()

        // 决定初始布局方向
        val coordinates = if (mWidth > mHeight) Pair<Number, Char>(mHeight, 'y') else Pair<Number, Char>(mWidth, 'x')

        // 调用 squarify
        SquarifiedTreemap.squarify(
            row = ArrayList(),
            children = ArrayList(normalizedNumbers),
            leftTop = coordinates,
            startPoint = Pair<Number, Number>(0f, 0f),
            w = mWidth,
            h = mHeight,
            rectangles = rectangles
        )


        // 转换 Rectangle -> RectF
        val rectF = rectangles.map { rect ->
            with(rect) {
                // Converts the origin-plus-size form into left, top, right, bottom.
                RectF(
                    x,
                    y,
                    x + this.width,
                    y + this.height
                )
            }
        }


        // A local 1dp inset that shadows the 2dp text padding field inside this method only.
        val padding = CommonUtilsOfSystem.dpToPx(context,1f)

        // Appends to the field list that was cleared at the top of the method.
        rectF.forEach { rect ->
            rect.left += padding

            rect.top += padding

            rect.right -= padding

            rect.bottom -= padding

            this.rectangles.add(rect)
        }
    }

    /**
     * Draws each item in its box: fill, optional outline, then the largest text layout that fits.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until updateItems has supplied items and a layout has run.
        if (treeMapItemList.isEmpty() || rectangles.isEmpty()) return

        for (i in treeMapItemList.indices) {
            // If there are more items than boxes, the extra items are not drawn.
            if (i >= rectangles.size) break
            val nums = treeMapItemList[i]
            val rect = rectangles[i]

            // Style is reset to FILL for every item because the outline pass below leaves the
            // shared paint in STROKE mode.
            fillPaint.apply {
                style = Paint.Style.FILL
                val percentColor = nums.filterPriceChanged
                val absPercentColor = abs(percentColor)
                // Keeps the RGB of the up or down color and replaces its alpha by strength:
                // |change| up to 10 uses alpha 0x19, up to 20 uses 0x33, above 20 uses 0x4C. An
                // exact 0 uses neutralColor.
                val color = if (percentColor < 0) negativeColor else positiveColor

                // 定义不同涨跌幅的透明度
                val backgroundColor = if (percentColor == 0.0) {
                    neutralColor
                } else   if (absPercentColor <= 10) {
                    (color and 0x00FFFFFF) or 0x19000000   // 10% 透明
                }else if (absPercentColor <= 20) {
                    (color and 0x00FFFFFF) or 0x33000000   // 20% 透明 (0x33)
                }else if (absPercentColor > 20) {
                    (color and 0x00FFFFFF) or 0x4C000000   // 30% 透明 (0x4C)
                } else {
                    // Reached only when the change is NaN, since each comparison above then fails.
                    neutralColor
                }

                this.color = backgroundColor

            }

            canvas.drawRoundRect(rect,  cornerRadius, cornerRadius, fillPaint)


            // The outline reuses fillPaint with strokeColor and is drawn only when the XML stroke
            // width is positive.
            if (strokeWidth > 0) {
                fillPaint.apply {
                    style = Paint.Style.STROKE
                    color = strokeColor
                    this.strokeWidth = this@TreeMapView.strokeWidth
                }
                canvas.drawRoundRect(rect,  cornerRadius, cornerRadius, fillPaint)
            }

            // 准备文本
            val textWidth = rect.width()
            val textHeight = rect.height()
            // Inner padding scales with the box: 10% of its shorter side, capped at 8dp. A 100×60
            // px box gives 6 px, so availableWidth is 88 px if 8dp is larger than that.
            val size: Float = minOf(textWidth, textHeight) * 0.1f
            val textPadding = CommonUtilsOfSystem.dpToPx(context,8f).toFloat()
            val textPadding2 = min(size, textPadding)
            val availableWidth = textWidth - 2 * textPadding2
            // A box too narrow for any text keeps only its fill.
            if (availableWidth <= 0f) {
                continue
            }

            bigTextPaint.textAlign = Paint.Align.LEFT
            smallTextPaint.textAlign = Paint.Align.LEFT
            // Restores sizes that the name-splitting below may have shrunk for the previous item.
            bigTextPaint.textSize = bigTextSize
            smallTextPaint.textSize = smallTextSize

            // 初始化文本
            var part1 = nums.name
            var part2 = ""
            // 完整名称（可能已移除 USDT 后缀）
            var fullName = part1
            // Set only when the first split attempt finds two pieces that both fit.
            var fit = false
            val price =nums.lastPrice
            // Both branches give the same format: two decimals with Locale.US, so the separator is
            // a dot on every device locale.
            val percent = when (sortType) {
                InstrumentSortType.PRICE_CHANGE -> {
                    String.format(Locale.US,"%.2f", nums.filterPriceChanged)
                }

                else -> String.format(Locale.US,"%.2f", nums.filterPriceChanged)
            }
            // Zero and positive values get a plus sign: 1.5 becomes "+1.50%" and -1.234 becomes
            // "-1.23%".
            val percentStr =  if (nums.filterPriceChanged < 0) "$percent%" else "+$percent%"

            // 一行显示处理
            val line1Width = bigTextPaint.measureText(part1)
            // An over-wide name first drops the big paint to the small size and is then split or
            // shortened to fit.
            if (line1Width > availableWidth) {
                bigTextPaint.textSize = smallTextSize
                var adjustedPart1 = part1
                var adjustedPart2 = ""

                // 尝试拆分 part1
                if (!bigTextPaint.measureText(part1).let { it <= availableWidth }) {
                    // Moves characters from the end into a second line, one at a time, until both
                    // pieces fit; for "ABCDEF" it tries "ABCDE"/"F", then "ABCD"/"EF", and so on.
                    for (i in 1 until part1.length) {
                        adjustedPart1 = part1.substring(0, part1.length - i)
                        adjustedPart2 = part1.substring(part1.length - i)
                        if (bigTextPaint.measureText(adjustedPart1) <= availableWidth && bigTextPaint.measureText(adjustedPart2) <= availableWidth) {
                            fit = true
                            break
                        }
                    }
                }
                // With no working split, the whole name is put back on one line and part2 stays
                // empty.
                if (!fit) {
                    adjustedPart1 = part1
                    adjustedPart2 = part2
                }

                // 检查是否需要移除 USDT 后缀
                val adjustedWidth1 = bigTextPaint.measureText(adjustedPart1)
                val adjustedWidth2 = bigTextPaint.measureText(adjustedPart2)
                // If something still overflows at the small size, the name is replaced by its
                // USDT-free form, and fullName follows so the three-line layout uses the short
                // form too.
                if ((!TextUtils.isEmpty(adjustedPart1) && adjustedWidth1 > availableWidth) ||
                    (!TextUtils.isEmpty(adjustedPart2) && adjustedWidth2 > availableWidth)
                ) {
                    val stripped1 = stripUsdtSuffix(part1)
                    if (stripped1 != part1) {
                        fullName = stripped1
                        adjustedPart1 = stripped1
                        adjustedPart2 = ""
                        part2 = ""
                    }
                }

                // 如果拆分后仍超长，拆分 adjustedPart1 为 p1 和 p2
                if (!TextUtils.isEmpty(adjustedPart1) && bigTextPaint.measureText(adjustedPart1) > availableWidth) {
                    // A second split pass on the shortened name; if no split fits, the name stays
                    // too wide and the width checks below skip the layouts that use it.
                    for (i in 1 until adjustedPart1.length) {
                        val p1 = adjustedPart1.substring(0, adjustedPart1.length - i)
                        val p2 = adjustedPart1.substring(adjustedPart1.length - i)
                        if (bigTextPaint.measureText(p1) <= availableWidth && bigTextPaint.measureText(p2) <= availableWidth) {
                            adjustedPart1 = p1
                            adjustedPart2 = p2
                            break
                        }
                    }
                }
                // After this, part1 and part2 are the name lines at the current big-paint size;
                // part2 is empty when no split was made.
                part1 = adjustedPart1
                part2 = adjustedPart2

            }
            // Despite its name, this is true when there is no second name line.
            val line1Empty = TextUtils.isEmpty(part2)
            val line1Metrics = bigTextPaint.fontMetrics
            val line1Height = line1Metrics.descent - line1Metrics.ascent
            val line2Metrics = smallTextPaint.fontMetrics
            val line2Height = line2Metrics.descent - line2Metrics.ascent
            val part1Width = bigTextPaint.measureText(part1)
            val part2Width = if (!line1Empty) bigTextPaint.measureText(part2) else 0f
            // Height of the name block: one or two big-paint lines plus one 2dp gap.
            val currentHeight = if (!line1Empty) {
                line1Height * 2 + padding
            } else {
                line1Height + padding
            }
            val part3Width = smallTextPaint.measureText(price)
            val part4Width = smallTextPaint.measureText(percentStr)
            val part5Height = line2Height + padding
            // Tries the layouts from richest to simplest and draws the first that fits: full name
            // with price and percent, name lines with percent, name lines alone, then one line of
            // the full name, or finally of the name without USDT. A box that fits none of them
            // shows no text.
            if (textHeight > currentHeight + 2 * part5Height  && Floats.max(bigTextPaint.measureText(fullName), part3Width, part4Width) < availableWidth
            ) {
                // 3 行显示：fullName, price, percentStr

                var yOffset = rect.top + (textHeight - (line1Height + padding + line2Height + padding + line2Height)) / 2f
                // Each line is placed by its top offset plus half its height plus the baseline
                // offset, which centers the glyphs in their line slot.
                canvas.drawText(
                    fullName,
                    rect.left + textPadding2,
                    yOffset + line1Height / 2f + getBaselineOffset(bigTextPaint),
                    bigTextPaint
                )
                yOffset += line1Height + padding
                canvas.drawText(
                    price,
                    rect.left + textPadding2,
                    yOffset + line2Height / 2f + getBaselineOffset(smallTextPaint),
                    smallTextPaint
                )
                yOffset += line2Height + padding
                canvas.drawText(
                    percentStr,
                    rect.left + textPadding2,
                    yOffset + line2Height / 2f + getBaselineOffset(smallTextPaint),
                    smallTextPaint
                )
            } else if (textHeight > part5Height + currentHeight && Floats.max(part1Width, part2Width, part4Width) < availableWidth) {
                // 最多 3 行显示：part1, part2, percentStr
                val lineCount = 1
                // Adds a second name line's height only when the name was split.
                val extraHeight = if (!line1Empty) line1Height else 0f
                val totalHeight = lineCount * line1Height + 1 * padding + line2Height + extraHeight
                var yOffset = rect.top + (textHeight - totalHeight) / 2f
                canvas.drawText(
                    part1,
                    rect.left + textPadding2,
                    yOffset + line1Height / 2f + getBaselineOffset(bigTextPaint),
                    bigTextPaint
                )
                yOffset += line1Height
                if (!line1Empty) {
                    canvas.drawText(
                        part2,
                        rect.left + textPadding2,
                        yOffset + line1Height / 2f + getBaselineOffset(bigTextPaint),
                        bigTextPaint
                    )
                    yOffset += line1Height
                }
                canvas.drawText(
                    percentStr,
                    rect.left + textPadding2,
                    yOffset + line2Height / 2f + getBaselineOffset(smallTextPaint) + padding,
                    smallTextPaint
                )
            } else if (textHeight > currentHeight && part1Width <= availableWidth && part2Width <= availableWidth) {
                // 2 行显示：part1, part2
                val totalHeight = line1Height + padding + if (!line1Empty) line1Height else 0f
                // Centers the one or two name lines vertically in the box.
                val yOffset = rect.top + (textHeight - totalHeight) / 2f
                canvas.drawText(
                    part1,
                    rect.left + textPadding2,
                    yOffset + line1Height / 2f + getBaselineOffset(bigTextPaint),
                    bigTextPaint
                )
                // The second line sits one line height plus the 2dp gap below the first.
                if (!line1Empty) {
                    canvas.drawText(
                        part2,
                        rect.left + textPadding2,
                        yOffset + line1Height + padding + line1Height / 2f + getBaselineOffset(
                            bigTextPaint
                        ),
                        bigTextPaint
                    )
                }
            } else if (textHeight > line1Height && bigTextPaint.measureText(fullName) <= availableWidth) {
                // 1 行显示：fullName（完整）
                canvas.drawText(
                    fullName,
                    rect.left + textPadding2,
                    rect.centerY() + getBaselineOffset(bigTextPaint),
                    bigTextPaint
                )

            }else if (textHeight > line1Height && bigTextPaint.measureText(stripUsdtSuffix(fullName)) <= availableWidth) {
                // 1 行显示：fullName（移除 USDT 后缀）
                canvas.drawText(
                    stripUsdtSuffix(fullName),
                    rect.left + textPadding2,
                    rect.centerY() + getBaselineOffset(bigTextPaint),
                    bigTextPaint
                )

            }
        }
    }

    /**
     * Recomputes the boxes on every size change, which also covers the first layout after attach.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutRectangles(w, h)
    }

    /**
     * Ends the market data subscription so updates stop once the view is off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dataDisposable?.dispose()
    }

    /**
     * A tap counts as a click only if both ACTION_DOWN and ACTION_UP are handled here; the up
     * point is used for the reported position even if it is outside the pressed box.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 检查点击位置是否在某个 rectangle 内
                for (i in rectangles.indices) {
                    // The size check skips boxes that have no matching item, such as after the
                    // list was replaced but before a new layout.
                    if (i < treeMapItemList.size && rectangles[i].contains(x, y)) {
                        selectedIndex = i
                        invalidate()
                        // 返回 true，允许接收后续 MOVE 和 UP 事件
                        return true
                    }
                }
                // A press outside every box clears the selection, so the following up event
                // reports nothing.
                selectedIndex = -1
            }

            MotionEvent.ACTION_UP -> {
                // The range check also guards against the list becoming shorter between the down
                // and up events.
                if (selectedIndex in 0..(treeMapItemList.size - 1)) {
                    // 计算屏幕坐标
                    val location = IntArray(2)
                    // Turns the view-local touch point into screen coordinates, so a popup can be
                    // anchored to the tap.
                    getLocationOnScreen(location)
                    val screenX = location[0] + x
                    val screenY = location[1] + y

                    onItemClickListener?.onItemClick(
                        treeMapItemList[selectedIndex],
                        PointF(screenX, screenY)
                    )
                    selectedIndex = -1
                    invalidate()
                    return true
                }
            }

            // A cancelled gesture clears the selection, so no click is reported.
            MotionEvent.ACTION_CANCEL -> {
                selectedIndex = -1
                invalidate()
            }
        }
        // Reached for unmatched events; whether later events of the gesture arrive depends on what
        // the base View returns here.
        return super.onTouchEvent(event)

    }
}
