/*
 * Declares the typed views and the view-model slot of the become-leader form. Binding
 * BecomeTeacherVm is left to a subclass, which must implement setViewModel.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.future.copy.ui.activity.portfolio.viewModle.BecomeTeacherVm;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.ixberel.exchange.views.edit.EditTvItemNew;

public abstract class ActivityBecomeLeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public ActivityBecomeLeaderBinding(DataBindingComponent bindingComponent, View root, CustomTextView applyText, CustomTextView cancelText, EditText nameInput, EditTvItemNew descriptionInput, LinearLayout formPanel) {
        // 3 is the local field count, so a subclass can track up to three observable fields,
        // indexed 0 to 2.
        super(bindingComponent, root, 3);
          this.applyText = applyText;
          this.cancelText = cancelText;
          this.nameInput = nameInput;
          this.descriptionInput = descriptionInput;
          this.formPanel = formPanel;
    }

    public abstract void setViewModel(BecomeTeacherVm ViewModel);

    public final CustomTextView applyText;
    public final CustomTextView cancelText;
    public final EditText nameInput;
    public final EditTvItemNew descriptionInput;
    public final LinearLayout formPanel;
    /**
     * The only non-final field here, so the model can be set after construction.
     */
    public BecomeTeacherVm viewModel;
}
