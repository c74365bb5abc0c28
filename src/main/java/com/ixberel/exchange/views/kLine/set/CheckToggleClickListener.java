/*
 * Toggles a settings row's check box when its UpdateSetAdapter is editable. It then brings the
 * row's buttons, text color, value input and KLineSetEntity in line with the new checked state.
 */
package com.ixberel.exchange.views.kLine.set;

import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class CheckToggleClickListener implements View.OnClickListener {
    public final UpdateSetAdapter adapter;
    public final UpdateSetAdapter.Views views;
    public final BaseViewHolder holder;
    public final KLineSetEntity entity;

    public CheckToggleClickListener(UpdateSetAdapter updateSetAdapter, UpdateSetAdapter.Views views, BaseViewHolder baseViewHolder, KLineSetEntity kLineSetEntity) {
        this.adapter = updateSetAdapter;
        this.views = views;
        this.holder = baseViewHolder;
        this.entity = kLineSetEntity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateSetAdapter adapter = this.adapter;
        // When the adapter is not editable, a click changes nothing.
        if (adapter.getEditable()) {
            UpdateSetAdapter.Views views = this.views;
            CheckedTextView checkBox = views.getCheckBox();
            checkBox.setChecked(!checkBox.isChecked());
            // The state is read back after the flip. For example, an unchecked row becomes
            // checked, which enables both buttons and the input and sets the entity's check flag
            // to true.
            boolean checked = views.getCheckBox().isChecked();
            views.getAddButton().setEnabled(checked);
            views.getReduceButton().setEnabled(checked);
            // One of two color resources is picked by the new state.
            int colorRes = checked ? 2131099922 : 2131099923;
            int color = adapter.getContext().getColor(colorRes);
            holder.setTextColor(2131366281, color);
            views.getValueEditText().setEnabled(checked);
            entity.setCheck(checked);
        }
    }
}
