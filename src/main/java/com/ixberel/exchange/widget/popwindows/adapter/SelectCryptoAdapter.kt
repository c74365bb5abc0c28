/*
 * Declares a string adapter with layout id 0 and no initial data; its rows receive no content, so
 * each one shows only what its layout defines.
 */
package com.ixberel.exchange.widget.popwindows.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SelectCryptoAdapter protected constructor() : BaseQuickAdapter<String, BaseViewHolder>(0, null), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: String) {
        // Nothing is bound for this item
    }

}
