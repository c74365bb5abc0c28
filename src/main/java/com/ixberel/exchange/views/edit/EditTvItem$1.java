package com.ixberel.exchange.views.edit;

import com.ixberel.exchange.banner.util.BannerLogUtils;

import io.reactivex.rxjava3.functions.Consumer;

class EditTvItem$1 implements Consumer<Integer> {
    public final EditTvItem editTvItem;

    public EditTvItem$1(EditTvItem editTvItem) {
        this.editTvItem = editTvItem;
    }

    @Override
    public final void accept(Integer value) {
        EditTvItem editTvItem = this.editTvItem;
        BannerLogUtils.d("status======" + value);
        int status = value;
        // Status 2 restores the normal title colour and background and hides the error notice.
        if (status == 2) {
            editTvItem.title.setTextColor(editTvItem.valueColor);
            editTvItem.title.setTextColor(editTvItem.valueColor);
            if (editTvItem.mainBg != null) {
                editTvItem.itemMain.setBackground(editTvItem.mainBg);
            }
            editTvItem.errorNotice.setVisibility(8);
            return;
        }
        // Negative statuses show the error look only while this row is unfocused, and the notice
        // is left as it is. Other values, such as STATUS_INIT, do nothing.
        if (status < 0 && !editTvItem.isFocused()) {
            editTvItem.title.setTextColor(editTvItem.errorColor);
            if (editTvItem.errorBg != null) {
                editTvItem.itemMain.setBackground(editTvItem.errorBg);
            }
        }
    }
}
