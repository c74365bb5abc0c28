/*
 * Draws the main K-line pane: one candlestick per entry plus optional buy and sell markers on the
 * chart view passed in. The init block loads colors from ColorManager and app resources into the
 * paints once. drawLine maps each entry's high, low, open and close to screen Y through
 * view.priceToY, and sizes the body and wick from barWidth, stemWidth and the view's horizontal
 * scale. drawTradeHistory reads a stored flag and, when it is set, draws a tagged label under the
 * low for entries with b items and above the high for entries with s items. getMaxValue and
 * getMinValue pass the high and low into the view's price range, and drawText draws no legend.
 */
package com.ixberel.exchange.views.kLine.klineView.indicator.mainIndicator

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path

import androidx.core.content.ContextCompat

import com.ixberel.exchange.manager.ColorManager
import com.ixberel.exchange.views.kLine.klineView.AdvancedKLineChart
import com.ixberel.exchange.views.kLine.klineView.KLineEntity
import com.ixberel.exchange.views.kLine.klineView.base.IValueFormatter
import com.ixberel.exchange.views.kLine.klineView.draw.MainDraw
import com.ixberel.exchange.views.kLine.klineView.formatter.ValueFormatter
import com.ixberel.exchange.views.kLine.klineView.indicator.ChartIndicator

class CandlestickChartRenderer(view: AdvancedKLineChart) : MainDraw() {
    /**
     * Body width at scaleX 1 and above; it starts at 0, so candles have no width until the owner
     * sets it.
     */
    var barWidth = 0f
    /**
     * Wick width; it is also the floor for the shrunken body width and the stroke width of
     * outlined candles.
     */
    var stemWidth = 0f
    private val upPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val downPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val buyMarkerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val sellMarkerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * When true, rising candles get a filled body; when false, they are drawn as an outline of
     * lines, while falling and flat candles stay filled either way.
     */
    var useBars = true
    /**
     * Below this scaleX the body width shrinks with the scale.
     */
    private val fullWidthScale = 1.0f
    /**
     * At or below this scaleX the wick widens to the body width, so thin candles draw as one solid
     * bar.
     */
    private val narrowScale = 0.6f
    private val sellColor: Int
    private val buyColor: Int
    private val markerTextColor: Int

    init {
        // The view must already have a context; the !! throws otherwise.
        val context = view.getContext()!!
        val colorManager = ColorManager.getInstance(context)
        upPaint.setColor(colorManager.getColorUp())
        downPaint.setColor(colorManager.getColorDown())
        buyMarkerPaint.setColor(colorManager.getColorLong())
        sellMarkerPaint.setColor(colorManager.getColorShort())
        borderPaint.setColor(ContextCompat.getColor(context, 2131099762))
        fillPaint.setColor(ContextCompat.getColor(context, 2131099763))
        sellColor = colorManager.getColorShort()
        buyColor = colorManager.getColorLong()
        markerTextColor = ContextCompat.getColor(context, 2131101078)
        buyMarkerPaint.setStyle(Paint.Style.FILL)
        buyMarkerPaint.setAntiAlias(true)
        buyMarkerPaint.setTextSize(26f)
        sellMarkerPaint.setStyle(Paint.Style.FILL)
        sellMarkerPaint.setAntiAlias(true)
        sellMarkerPaint.setTextSize(26f)
        // Rounds the corners of the marker label paths with a 2 px radius.
        val cornerEffect = CornerPathEffect(2f)
        buyMarkerPaint.setPathEffect(cornerEffect)
        sellMarkerPaint.setPathEffect(cornerEffect)
    }

    override val indicator: ChartIndicator
        get() = ChartIndicator.K

    /**
     * The high and low span the whole candle, so together they set the price range this renderer
     * needs.
     */
    override fun getMaxValue(point: KLineEntity): Double {
        return point.getHighPrice()
    }

    override fun getMinValue(point: KLineEntity): Double {
        return point.getLowPrice()
    }

    /**
     * Draws nothing and reports 0 rows, where the EMA renderer returns the number of text rows it
     * used.
     */
    override fun drawText(canvas: Canvas, view: AdvancedKLineChart, position: Int, x: Float): Int {
        // K线主图不显示文字
        return 0
    }

    override val valueFormatter: IValueFormatter
        get() = ValueFormatter()

    override fun isCandle(): Boolean {
        return true
    }

    override fun drawLine(
        lastPoint: KLineEntity?,
        point: KLineEntity,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: AdvancedKLineChart
    ) {
        // All four prices go through the view's price-to-Y mapping once; the names below hold
        // screen Y values, not prices.
        val highY = view.priceToY(point.getHighPrice())
        val lowY = view.priceToY(point.getLowPrice())
        val openY = view.priceToY(point.openPrice)
        val closeY = view.priceToY(point.closePrice)
        val highPrice = highY
        val lowPrice = lowY
        val openPrice = openY
        val closePrice = closeY
        // Screen gap between open and close, capped at 1; it is below 1 only when the two are less
        // than a pixel apart, which triggers the forced 2 px body below.
        val diffHeight = Math.min(Math.abs(openPrice - closePrice), 1f)
        val currentScale = view.scaleX
        var candleWidth = barWidth
        var stemW = stemWidth
        // Example with barWidth 10 and stemWidth 2: at scaleX 0.8 the body is 8 and the wick stays
        // 2; at scaleX 0.5 the body is max(5, 2) = 5, and since 0.5 ≤ 0.6 the wick also becomes 5.
        if (currentScale < fullWidthScale) {
            candleWidth = Math.max(barWidth * currentScale, stemWidth)
            if (currentScale <= narrowScale) {
                stemW = candleWidth
            }
        }
        val w1 = candleWidth / 2f
        val w2 = stemW / 2f
        val currentPaint: Paint = upPaint
        // Screen Y grows downward, so an open with a larger Y than the close means the close is
        // higher: a rising candle, drawn with upPaint.
        if (openPrice > closePrice) {
            // 阳线处理
            // 如果开盘价和收盘价很接近（不到1个像素），强制显示为2个像素
            val adjustedHighPrice = highPrice
            val adjustedLowPrice = lowPrice
            // Example: openY 200 and closeY 199.6 give a gap of 0.4, so the body top becomes 198
            // and the body spans 2 px instead of 0.4.
            val adjustedTopPrice = if (diffHeight < 1f) openPrice - 2 else closePrice // 上涨时，开盘价在下，收盘价在上
            val adjustedBottomPrice = openPrice // 上涨时，开盘价在下，收盘价在上
            // Body first, then the wick rect over the full high-to-low span; every Y is clamped to
            // the main rect's bottom so nothing is drawn below the pane.
            if (useBars) {
                canvas.drawRect(
                    curX - w1,
                    adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), curX + w1,
                    adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
                canvas.drawRect(
                    curX - w2,
                    adjustedHighPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), curX + w2,
                    adjustedLowPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
            } else {
                // 空心K线：上下影线、实体左右边框和上下边框
                currentPaint.setStrokeWidth(stemWidth)
                // Upper wick from the high to the body top, then lower wick from the body bottom
                // to the low, both on curX with the stemWidth stroke set just above.
                canvas.drawLine(
                    curX, adjustedHighPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()),
                    curX, adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
                canvas.drawLine(
                    curX, adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()),
                    curX, adjustedLowPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
                val bodyLeft = curX - w1
                // Side lines are inset by half the wick width so their stroke stays within the
                // body's edges.
                val leftEdgeX = bodyLeft + w2
                canvas.drawLine(
                    leftEdgeX, adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()),
                    leftEdgeX, adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
                val bodyRight = curX + w1
                val rightEdgeX = bodyRight - w2
                canvas.drawLine(
                    rightEdgeX, adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()),
                    rightEdgeX, adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
                currentPaint.setStrokeWidth(view.scaleX * stemWidth)
                canvas.drawLine(
                    bodyLeft, adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()),
                    bodyRight, adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
                canvas.drawLine(
                    bodyLeft, adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()),
                    bodyRight, adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
            }
        } else if (openPrice < closePrice) {
            // 阴线处理
            // 如果开盘价和收盘价很接近（不到1个像素），强制显示为2个像素
            val adjustedHighPrice = highPrice
            val adjustedLowPrice = lowPrice
            // Falling candle: the open is the upper edge, and when the gap is under a pixel the
            // bottom is forced to 2 px below the open.
            val adjustedTopPrice = openPrice // 下跌时，开盘价在上，收盘价在下
            val adjustedBottomPrice = if (diffHeight < 1f) openPrice + 2 else closePrice // 下跌时，开盘价在上，收盘价在下
            // Falling candles are always filled with downPaint, whatever useBars is.
            canvas.drawRect(
                curX - w1,
                adjustedTopPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), curX + w1,
                adjustedBottomPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), downPaint)
            canvas.drawRect(
                curX - w2,
                adjustedHighPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), curX + w2,
                adjustedLowPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), downPaint)
        } else {
            // 开盘价等于收盘价（十字星线）处理
            canvas.drawRect(
                curX - w1,
                openPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), curX + w1,
                (openPrice + 2 + 2).coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
            // Flat candle: the body above is a fixed 4 px bar starting at the open Y in upPaint,
            // and this rect is the wick from high to low.
            canvas.drawRect(
                curX - w2,
                highPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), curX + w2,
                lowPrice.coerceAtMost(view.getMainRect()!!.bottom.toFloat()), currentPaint)
        }
    }

    override fun drawTradeHistory(point: KLineEntity, x: Float, canvas: Canvas, view: AdvancedKLineChart) {
        // Markers are drawn only when the stored isShowTradeHistory flag is true; the flag is read
        // for every entry drawn.
        if (view.klineViewPermission.mmkvManager.decodeBool("isShowTradeHistory")) {
            val lowY = view.priceToY(point.getLowPrice())
            val highY = view.priceToY(point.getHighPrice())

            // 买入点标记：画在最低价下方，尖角朝上
            if (point.b != null && point.b!!.size > 0) {
                val strokeWidth = buyMarkerPaint.getStrokeWidth()
                buyMarkerPaint.setStrokeWidth(view.scaleX * strokeWidth)
                val textWidth = buyMarkerPaint.measureText("B")
                // Buy label geometry in px: a tip 4 px above a 40 px tall box that starts 8 px
                // below the low. Example: lowY 300 gives the tip at 304, the box from 308 to 348
                // and the text baseline at 338.
                val labelTop = lowY + 8
                val labelBottom = 40 + labelTop
                val halfWidth = 20f
                // Horizontal offsets are divided by scaleX, so the label keeps a 40 px on-screen
                // width under the canvas's horizontal scale, the same scale the text step below
                // undoes.
                val left = x - halfWidth / view.scaleX
                val right = halfWidth / view.scaleX + x
                buyMarkerPaint.setColor(buyColor)
                val path = Path()
                val tipY = labelTop - 4
                // The outline runs from the tip to the notch, around the box and back, giving the
                // label a pointer aimed at the candle; each Y is clamped to the main rect's
                // bottom.
                path.moveTo(x, tipY.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                val notchHalfWidth = 5f
                path.lineTo(x - notchHalfWidth / view.scaleX, labelTop.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(left, labelTop.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(left, labelBottom.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(right, labelBottom.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(right, labelTop.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(notchHalfWidth / view.scaleX + x, labelTop.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(x, tipY.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                canvas.drawPath(path, buyMarkerPaint)
                // The same paint is recolored for the letter; the label color is set again on the
                // next call.
                buyMarkerPaint.setColor(markerTextColor)
                // 反向缩放画布，避免文字随横向缩放变形
                canvas.save()
                canvas.scale(1 / view.scaleX, 1f)
                var textY = labelBottom - 10
                // When the baseline falls below the pane, the letter moves 500 px below the main
                // rect's bottom instead of drawing over the clamped shape.
                if (textY > view.getMainRect()!!.bottom) {
                    textY = view.getMainRect()!!.bottom + 500f
                }
                // With the canvas scaled by 1/scaleX, x is multiplied by scaleX to land on the
                // same screen spot, and the letter is centered using its measured width.
                canvas.drawText("B", view.scaleX * x - textWidth / 2, textY, buyMarkerPaint)
                canvas.restore()
            }

            // 卖出点标记：画在最高价上方，尖角朝下
            if (point.s != null && point.s!!.size > 0) {
                val strokeWidth = sellMarkerPaint.getStrokeWidth()
                sellMarkerPaint.setStrokeWidth(view.scaleX * strokeWidth)
                val textWidth = sellMarkerPaint.measureText("S")
                // The sell label mirrors the buy label above the high: its box bottom is 8 px
                // above highY, it is 40 px tall, and the tip is 4 px below the box. Example: highY
                // 100 gives the box from 52 to 92, the tip at 96 and the baseline at 82.
                val labelBottom = highY - 8
                val labelTop = labelBottom - 40
                val halfWidth = 20f
                val left = x - halfWidth / view.scaleX
                val right = halfWidth / view.scaleX + x
                sellMarkerPaint.setColor(sellColor)
                val path = Path()
                val tipY = 4 + labelBottom
                path.moveTo(x, tipY.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                val notchHalfWidth = 5f
                path.lineTo(x - notchHalfWidth / view.scaleX, labelBottom.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(left, labelBottom.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(left, labelTop.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(right, labelTop.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(right, labelBottom.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(notchHalfWidth / view.scaleX + x, labelBottom.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                path.lineTo(x, tipY.coerceAtMost(view.getMainRect()!!.bottom.toFloat()))
                canvas.drawPath(path, sellMarkerPaint)
                sellMarkerPaint.setColor(markerTextColor)
                // 反向缩放画布，避免文字随横向缩放变形
                canvas.save()
                canvas.scale(1 / view.scaleX, 1f)
                var textY = labelBottom - 10
                // Same fallback as the buy letter; only a baseline below the pane bottom triggers
                // it.
                if (textY > view.getMainRect()!!.bottom) {
                    textY = view.getMainRect()!!.bottom + 500f
                }
                canvas.drawText("S", view.scaleX * x - textWidth / 2, textY, sellMarkerPaint)
                canvas.restore()
            }
        }
    }

}
