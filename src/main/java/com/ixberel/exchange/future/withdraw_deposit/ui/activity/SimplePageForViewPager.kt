package com.ixberel.exchange.future.withdraw_deposit.ui.activity

import androidx.viewpager2.widget.ViewPager2

/** Page-change callback that only reports the newly selected page to onSelect. */
class SimplePageForViewPager(private val onSelect: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onSelect(position)
    }
}
