/*
 * Presents a bottom-style dialog fragment with a palette of 45 K-line color resources and a close
 * icon, using Hilt entry-point injection. onViewCreated builds the palette. A FlexboxLayoutManager
 * wraps the swatches into rows with space between them. ColorAdapter resolves each resource id to
 * a rounded swatch about one ninth of the usable screen width wide. Each bound swatch gets a
 * ColorAdapterClickListener made from the adapter and its position. The adapter and the close icon
 * each hold their own KLineColorPopAction, both built with this fragment, one with 0 and one with
 * 1.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ixberel.exchange.R
import com.ixberel.exchange.baseConfig.DialogStyle
import com.ixberel.exchange.baseConfig.setDebouncedClickListener
import com.ixberel.exchange.baseui.BaseDialogFragment
import com.ixberel.exchange.databinding.DialogKlineColorSettingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KLineColorSettingPop: Hilt_KLineColorSettingPop<DialogKlineColorSettingBinding>() {

    /**
     * Nullable and null by default, so any code calling it has to allow for no listener being set.
     */
    var indicatorColorListener: IndicatorColorCallBack? = null

    /**
     * Plain RecyclerView adapter over color resource ids, not resolved colors; the colors are
     * resolved only when an item is bound.
     */
    class ColorAdapter(val colors: ArrayList<Int>, val listener: KLineColorPopAction) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {

        /**
         * Read once from colors.size when the adapter is built, and getItemCount returns it
         * unchanged, so the item count does not follow later changes to colors.
         */
        val itemCounts = colors.size


        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            val colorList = colors
            val colorSize = colorList.size
            holder.apply {
                // Positions at or past colors.size take the else branch, which clears the
                // background and the click listener so a reused holder keeps no old swatch.
                if (position < colorSize){
                    // A null theme resolves the color from resources without theme attributes.
                    val color = ResourcesCompat.getColor(itemView.context.resources, colors[position], null)
                    val cornerValue = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_25)
                    val colorBg = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = cornerValue.toFloat()
                        this.setColor(color)
                    }
                    val screenWidth = itemView.context.resources.displayMetrics.widthPixels
                    val marginSize = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_24)
                    // Example: on a 1080 px screen where dp_24 is 72 px, (1080 - 144) / 9 = 104 px
                    // per swatch. Integer division drops any remainder, and SPACE_BETWEEN spreads
                    // the leftover width as gaps.
                    val itemWidth = (screenWidth - marginSize * 2 ) / 9
                    itemView.layoutParams?.let {
                        // RecyclerView.LayoutParams extends MarginLayoutParams, so items in this
                        // list take this branch. Reassigning layoutParams makes the view lay out
                        // again at the new width.
                        if (it is ViewGroup.MarginLayoutParams) {
                            it.width = itemWidth
                            itemView.layoutParams = it
                        }
                    }
                    colorView.background = colorBg
                    // A fresh listener on each bind carries the current position, so a recycled
                    // holder reports its current item, not an earlier one.
                    itemView.setOnClickListener(ColorAdapterClickListener(this@ColorAdapter, position))
                } else {
                    colorView.background = null
                    itemView.setOnClickListener(null)
                }
            }
        }

        override fun getItemCount(): Int {
            return itemCounts
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            // Inflated against the parent but not attached, so the item gets RecyclerView layout
            // params, which onBindViewHolder then resizes.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_kline_draw_color, parent, false)
            return ColorViewHolder(view)
        }

        class ColorViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
            val colorView  = itemView.findViewById<View>(R.id.color_view)
        }
    }

    interface IndicatorColorCallBack {
        /**
         * Receives a chosen indicator color as an Int.
         */
        fun onIndicatorColorChanged(color: Int)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated with attachToParent false, leaving placement of the root to the caller.
        return DialogKlineColorSettingBinding.inflate(inflater,container,false)
    }

    override fun getDialogStyle(): DialogStyle {
        return DialogStyle.BOTTOM
    }

    override fun getLayoutId(): Int {
        return Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            colorList.apply {
                // SPACE_BETWEEN pushes the first and last swatch of each row to the edges and
                // splits the leftover width evenly between the swatches; FLEX_START aligns the
                // swatches of a row at its top.
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.apply {
                    justifyContent = JustifyContent.SPACE_BETWEEN
                    alignItems = AlignItems.FLEX_START
                }
                layoutManager = flexboxLayoutManager
                // Color resource ids in palette order: 45 entries, about nine swatches per row at
                // the width set in onBindViewHolder.
                adapter = ColorAdapter(
                    arrayListOf(
                        R.color.K_line_color1,
                        R.color.K_line_color2,
                        R.color.K_line_color3,
                        R.color.K_line_color4,
                        R.color.K_line_color5,
                        R.color.K_line_color6,
                        R.color.K_line_color7,
                        R.color.K_line_color8,
                        R.color.K_line_color9,
                        R.color.K_line_color10,
                        R.color.K_line_color11,
                        R.color.K_line_color12,
                        R.color.K_line_color13,
                        R.color.K_line_color14,
                        R.color.K_line_color15,
                        R.color.K_line_color16,
                        R.color.K_line_color17,
                        R.color.K_line_color18,
                        R.color.K_line_color19,
                        R.color.K_line_color20,
                        R.color.K_line_color21,
                        R.color.K_line_color22,
                        R.color.K_line_color23,
                        R.color.K_line_color24,
                        R.color.K_line_color25,
                        R.color.K_line_color26,
                        R.color.K_line_color27,
                        R.color.K_line_color28,
                        R.color.K_line_color29,
                        R.color.K_line_color30,
                        R.color.K_line_color31,
                        R.color.K_line_color32,
                        R.color.K_line_color33,
                        R.color.K_line_color34,
                        R.color.K_line_color35,
                        R.color.K_line_color36,
                        R.color.K_line_color37,
                        R.color.K_line_color38,
                        R.color.K_line_color39,
                        R.color.K_line_color40,
                        R.color.K_line_color41,
                        R.color.K_line_color42,
                        R.color.K_line_color43,
                        R.color.K_line_color44,
                        R.color.K_line_color45
                    ),
                    KLineColorPopAction(this@KLineColorSettingPop, 0)
                )
            }

            // The close icon gets its own KLineColorPopAction, built with 1, through
            // setDebouncedClickListener.
            closeIcon.setDebouncedClickListener(KLineColorPopAction(this@KLineColorSettingPop, 1))
        }
    }

}
