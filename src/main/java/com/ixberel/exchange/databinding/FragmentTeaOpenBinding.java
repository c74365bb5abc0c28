/*
 * Abstract data binding for the fragment_tea_open layout. It holds the layout's RecyclerView and
 * RadioGroup plus a TeacherOpenOrderVm slot. The setter is abstract, so a concrete subclass
 * decides how a model reaches the views. inflate hands creation to ViewDataBinding.inflateInternal
 * with the default component.
 */
package com.ixberel.exchange.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixberel.exchange.future.copy.ui.fragment.teacopyhis.viewmodle.TeacherOpenOrderVm;
import com.ixberel.exchange.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class FragmentTeaOpenBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final RadioGroup radioGroup;
   public final RecyclerView recyclerView;
   /**
    * Public and mutable. The constructor leaves it null, so any code that reads it before a model
    * is set sees null.
    */
   public TeacherOpenOrderVm orderViewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public abstract void setOrderViewModel(TeacherOpenOrderVm viewModel);

   public FragmentTeaOpenBinding(DataBindingComponent component, View root, RecyclerView recyclerView, RadioGroup radioGroup) {
      super(component, 0, root);
      this.recyclerView = recyclerView;
      this.radioGroup = radioGroup;
   }

   /**
    * With attachToRoot false, root only provides layout parameters and the caller must add the
    * view itself.
    */
   public static FragmentTeaOpenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.<FragmentTeaOpenBinding>inflateInternal(inflater, R.layout.fragment_tea_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
