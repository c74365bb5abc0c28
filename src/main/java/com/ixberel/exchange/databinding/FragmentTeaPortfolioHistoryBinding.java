/*
 * Abstract data binding for the fragment_tea_portfolio_history layout. It exposes one
 * RecyclerView, which the constructor stores once in a final field. No binding variables are
 * declared. Instances come from inflate, which uses ViewDataBinding.inflateInternal with the
 * default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentTeaPortfolioHistoryBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final RecyclerView recyclerView;

   static {
      DEFAULT_VALUE = 0;
   }

   public FragmentTeaPortfolioHistoryBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
      super(component, 0, root);
      this.recyclerView = recyclerView;
   }

   /**
    * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    * view itself.
    */
   public static FragmentTeaPortfolioHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<FragmentTeaPortfolioHistoryBinding>inflateInternal(inflater, R.layout.fragment_tea_portfolio_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
