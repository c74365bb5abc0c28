/*
 * Abstract data binding for the fragment_tea_order_history layout. It holds final references to
 * the RecyclerView and RadioGroup, set once in the constructor, and a public TeacherOrderHistoryVm
 * field. A concrete subclass must implement setOrderHistoryViewModel. Callers create instances
 * with inflate, which relies on ViewDataBinding.inflateInternal and the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOrderHistoryVm;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentTeaOrderHistoryBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final RadioGroup radioGroup;
   public final RecyclerView recyclerView;
   /**
    * Non-final and not assigned in this class, so it is null until the subclass setter or other
    * code writes it.
    */
   public TeacherOrderHistoryVm orderHistoryViewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public abstract void setOrderHistoryViewModel(TeacherOrderHistoryVm viewModel);

   public FragmentTeaOrderHistoryBinding(DataBindingComponent component, View root, RecyclerView recyclerView, RadioGroup radioGroup) {
      super(component, 0, root);
      this.recyclerView = recyclerView;
      this.radioGroup = radioGroup;
   }

   /**
    * attachToRoot true adds the inflated root to the given parent. False only uses the parent for
    * layout parameters.
    */
   public static FragmentTeaOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<FragmentTeaOrderHistoryBinding>inflateInternal(inflater, R.layout.fragment_tea_order_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
