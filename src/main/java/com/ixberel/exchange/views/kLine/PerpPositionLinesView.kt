/*
 * Stacks two PerpPositionLineView instances and keeps their detail state in step. A tap on either
 * line updates that line, and its callback then pushes the same state to the other line.
 */
package com.ixberel.exchange.views.kLine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ixberel.exchange.R
import kotlin.jvm.JvmOverloads

class PerpPositionLinesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    private val topLineView: PerpPositionLineView
    private val bottomLineView: PerpPositionLineView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.perpetual_position_lines, this, true)

        topLineView = view.findViewById(R.id.top_line)
        bottomLineView = view.findViewById(R.id.bottom_line)

        topLineView.setDetailShowCallBack(object : ShowDetailCallBack{
            override fun onShowDetailChanged(showDetail: Boolean) {
                // The other line is synced only while it is visible, so a hidden line keeps its
                // old state. updateDetailVisibility does not call back, so the mirroring stops
                // after one hop instead of looping between the two lines.
                if (bottomLineView.visibility == View.VISIBLE) {
                    bottomLineView.updateDetailVisibility(showDetail)
                }
            }
        })

        bottomLineView.setDetailShowCallBack(object : ShowDetailCallBack{
            override fun onShowDetailChanged(showDetail: Boolean) {
                if (topLineView.visibility == View.VISIBLE) {
                    topLineView.updateDetailVisibility(showDetail)
                }
            }


        })

    }

}
