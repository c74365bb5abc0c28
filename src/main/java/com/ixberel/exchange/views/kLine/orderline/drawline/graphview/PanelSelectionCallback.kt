/*
 * Handles each tap and choice on the drawing tool panel through one callable, and kind picks the
 * action. The set kinds open a color, width or style popup under their button and give it a new
 * callback of the matching pick kind, so a choice made in the popup comes back into invoke with
 * its index. The pick kinds store that index on the panel, save it with mMMkvUtil under a fixed
 * key, update the button's image or tint and report it to panel.listener. Lock flips mLocked, and
 * delete hides the panel.
 */
package com.ixberel.exchange.views.kLine.orderline.drawline.graphview

import android.content.res.ColorStateList
import android.view.View

import com.ixberel.exchange.views.kLine.orderline.drawline.DrawLineUtil
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectColorPop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectStylePop
import com.ixberel.exchange.widget.popwindows.specialPop.DrawLineSelectWidthPop

class PanelSelectionCallback(
    val panel: DrawingToolPanel,
    val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Typed entry point that passes the Int to invoke as Any?.
     */
    fun onOptionSelected(value: Int) = invoke(value)
    override fun invoke(value: Any?) {
        when (kind) {
            TYPE_WIDTH -> {
                // value must be an Int in this branch; any other value throws ClassCastException.
                val widthType = value as Int
                panel.mPaintWidthType = widthType
                // The key string is fixed here; changing it saves the width under a different
                // entry.
                panel.mMMkvUtil.encodeValue(
                    value = panel.mPaintWidthType,
                    key = "mDrawLineWidthType"
                )
                // Indices 10 to 13 each choose a preview image. Any other index keeps the current
                // image, but the width value and the listener are still updated.
                when (widthType) {
                    10 -> panel.selectLineHeightValue.setImageResource(
                        2131231426
                    )

                    11 -> panel.selectLineHeightValue.setImageResource(
                        2131231428
                    )

                    12 -> panel.selectLineHeightValue.setImageResource(
                        2131231427
                    )

                    13 -> panel.selectLineHeightValue.setImageResource(
                        2131231425
                    )

                }
                // mPaintWidthType keeps the index, while selectedWidthValue keeps the width that
                // DrawLineUtil resolves from it.
                panel.selectedWidthValue = DrawLineUtil.getLineWidth(widthType)
                panel.listener?.onWidthChanged(widthType)
            }

            TYPE_COLOR -> {
                val colorType = value as Int
                panel.mPaintColorType = colorType
                // The resolved color is stored before the tint below reads it with !!, which
                // throws if selectedColorValue is null.
                panel.selectedColorValue = DrawLineUtil.getColorByIndex(colorType)
                panel.mMMkvUtil.encodeValue(
                    value = panel.mPaintColorType,
                    key = "mDrawLineColorType"
                )
                val tintColorStateList =
                    ColorStateList.valueOf(panel.selectedColorValue!!)
                panel.selectColorValue.imageTintList = tintColorStateList
                panel.listener?.onColorChanged(colorType)
            }

            TYPE_SET_COLOR -> {
                // Each tap builds a new popup and replaces the panel's earlier reference. Its
                // callback has kind TYPE_COLOR, so a choice lands in the color branch.
                panel.colorPopup = DrawLineSelectColorPop(
                    panel.context,
                    PanelSelectionCallback(panel, TYPE_COLOR)
                )
                // Read before showing, to decide whether the popup opens above the button instead
                // of below it.
                val isNearBottom = panel.isNearBottom()
                // Measured with UNSPECIFIED specs so that measuredWidth and measuredHeight are
                // known before showing, because the offsets below need them.
                panel.colorPopup?.contentView?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // The X offset centers the popup on the button: a 400 px popup over a 100 px
                // button gives -(300 / 2) = -150. Near the bottom, the Y offset lifts the popup by
                // the button height, the popup height and 10 more, for example 80 + 300 + 10 = 390
                // px, so it sits above the button.
                panel.colorPopup?.showAsDropDown(
                    panel.selectColorLL,
                    -((panel.colorPopup?.contentView?.measuredWidth!! - panel.selectColorLL.width) / 2).toInt(),
                    (if (isNearBottom)
                        (-panel.selectColorLL.height - panel.colorPopup?.contentView!!.measuredHeight - 10) else 0))
                // The dismiss handler gets code 1 here, 0 in the width branch and 2 in the style
                // branch.
                panel.colorPopup?.setOnDismissListener(
                    PopupDismissHandler(
                        panel,
                        1
                    )
                )
                panel.selectColorIcon.setImageResource(2131231336)
            }

            TYPE_SET_WIDTH -> {
                // Same flow as the color branch, anchored on the width button, with a TYPE_WIDTH
                // callback for the choice.
                panel.widthPopup = DrawLineSelectWidthPop(
                    panel.context,
                    PanelSelectionCallback(panel, TYPE_WIDTH)
                )
                val isNearBottom = panel.isNearBottom()
                panel.widthPopup?.contentView?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                panel.widthPopup?.showAsDropDown(
                    panel.selectLineHeightLL,
                    -((panel.widthPopup?.contentView?.measuredWidth!! - panel.selectLineHeightLL.width) / 2).toInt(),
                    (if (isNearBottom)
                        (-panel.selectLineHeightLL.height - panel.widthPopup?.contentView!!.measuredHeight - 10) else 0))
                panel.widthPopup?.setOnDismissListener(
                    PopupDismissHandler(
                        panel,
                        0
                    )
                )
                panel.selectLineHeightIcon.setImageResource(2131231336)
            }

            TYPE_SET_STYLE -> {
                // Same flow on the style button. Choices come back as TYPE_STYLE, which the else
                // branch handles.
                panel.stylePopup = DrawLineSelectStylePop(
                    panel.context,
                    PanelSelectionCallback(panel, TYPE_STYLE)
                )
                val isNearBottom = panel.isNearBottom()
                panel.stylePopup?.contentView?.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                panel.stylePopup?.showAsDropDown(
                    panel.selectLineStyleLL,
                    -((panel.stylePopup?.contentView?.measuredWidth!! - panel.selectLineStyleLL.width) / 2).toInt(),
                    (if (isNearBottom)
                        (-panel.selectLineStyleLL.height - panel.stylePopup?.contentView!!.measuredHeight - 10) else 0))
                panel.stylePopup?.setOnDismissListener(
                    PopupDismissHandler(
                        panel,
                        2
                    )
                )
                panel.selectLineStyleIcon.setImageResource(2131231336)
            }

            TYPE_LOCK -> {
                // Flips the lock, shows it through the lock view's selected state and reports the
                // new value.
                panel.mLocked = !panel.mLocked
                panel.viewLock.isSelected = panel.mLocked
                panel.listener?.onLockChanged(panel.mLocked)
            }

            TYPE_DELETE -> {
                // Hides the panel first, then asks the listener to delete.
                panel.visibility = View.GONE
                panel.listener?.delete()
            }

            // TYPE_STYLE and any other kind: a line style was picked
            else -> {
                // value must be an Int here as well, or the cast throws.
                val styleType = value as Int
                panel.mPaintStyleType = styleType
                panel.mMMkvUtil.encodeValue(
                    value = panel.mPaintStyleType,
                    key = "mDrawLineStyleType"
                )
                // Indices 20 to 23 choose the preview image; other indices keep the old one.
                when (styleType) {
                    20 -> panel.selectLineStyleValue.setImageResource(
                        2131231415
                    )

                    21 -> panel.selectLineStyleValue.setImageResource(
                        2131231417
                    )

                    22 -> panel.selectLineStyleValue.setImageResource(
                        2131231416
                    )

                    23 -> panel.selectLineStyleValue.setImageResource(
                        2131231414
                    )
                }
                // selectedStyleValue holds the path effect that getDashEffect returns for the
                // index.
                panel.selectedStyleValue = DrawLineUtil.getDashEffect(styleType)
                panel.listener?.onStyleChanged(styleType)
            }
        }
    }

    /**
     * Kinds 1 to 3 open popups, and kinds 0, 6 and 7 receive their choices. The companion is
     * private, so these numbers are only used inside this class.
     */
    private companion object {
        const val TYPE_WIDTH = 0
        const val TYPE_SET_COLOR = 1
        const val TYPE_SET_WIDTH = 2
        const val TYPE_SET_STYLE = 3
        const val TYPE_LOCK = 4
        const val TYPE_DELETE = 5
        const val TYPE_COLOR = 6
        const val TYPE_STYLE = 7
    }
}
