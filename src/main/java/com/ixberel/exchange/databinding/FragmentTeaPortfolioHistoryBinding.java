package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a layout whose only named view is a recycler view. It has no view model.
 */
public abstract class FragmentTeaPortfolioHistoryBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The recycler view reference is fixed here and never reassigned.
    */
   public FragmentTeaPortfolioHistoryBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
      super(component, 0, root);
      this.recyclerView = recyclerView;
   }
}
