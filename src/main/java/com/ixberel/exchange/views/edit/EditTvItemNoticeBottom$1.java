package com.ixberel.exchange.views.edit;

import com.ixberel.exchange.banner.util.BannerLogUtils;

import io.reactivex.rxjava3.functions.Consumer;

class EditTvItemNoticeBottom$1 implements Consumer<Integer> {
    @Override
    public final void accept(Integer status) {
        BannerLogUtils.d("status======" + status);
        // Non-negative statuses are only logged. A negative or null status throws.
        if (status < 0) {
            throw null;
        }
    }
}
