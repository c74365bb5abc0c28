/*
 * A horizontal layout that inflates its own child views and forwards taps on its two image views
 * to two callbacks, which callers assign instead of wiring listeners themselves.
 */
package com.ixberel.exchange.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixberel.exchange.databinding.ViewPriceAddReduceBinding

class PriceAddReduceView : LinearLayout {
    private lateinit var binding: ViewPriceAddReduceBinding
    /**
     * Both callbacks default to no-ops, so a tap before assignment does nothing; the listeners
     * read these properties on each tap, so reassigning them later takes effect.
     */
    var onPriceReduceClick:()->Unit={}
    var onPriceAddClick:()->Unit={}
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // The third argument attaches the inflated views directly to this layout.
        binding = ViewPriceAddReduceBinding.inflate(LayoutInflater.from(context), this, true)
        binding.imageView1.setOnClickListener {
            onPriceReduceClick.invoke()
        }
        binding.imageView.setOnClickListener {
            onPriceAddClick.invoke()
        }
    }
}
