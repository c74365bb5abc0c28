/*
 * Lays out a reduce button and an add button from a bound layout and forwards their clicks to two
 * replaceable callbacks.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixberel.exchange.R
import com.ixberel.exchange.databinding.ViewPriceAddReduceBinding

class PriceStepperView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0){
    // 使用View绑定初始化视图
    private val binding: ViewPriceAddReduceBinding


    /**
     * Both callbacks default to no-ops. The click listeners read the property at click time, so a
     * reassignment takes effect at once.
     */
    var onPriceReduceClick:()->Unit = {}
    var onPriceAddClick:()->Unit = {}

    init {
        // 填充布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_price_add_reduce, this, false
        )
        // The view was inflated without attaching and is added here by hand, so the binding below
        // wraps this same view.
        addView(view)

        // 绑定视图
        binding = ViewPriceAddReduceBinding.bind(view)
        // 设置点击监听器
        binding.imageView1.setOnClickListener {
            onPriceReduceClick()
        }

        binding.imageView.setOnClickListener {
            onPriceAddClick()
        }
    }



    companion object{
        const val defaultValue = 0
    }
}
