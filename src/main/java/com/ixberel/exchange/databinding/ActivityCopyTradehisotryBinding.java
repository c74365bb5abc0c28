/*
 * Inflates a layout whose root is a SmartRefreshLayout and binds three required children found by
 * ID: a MagicIndicator, a NavigationBarWidget and a ViewPager2. The root is cast rather than
 * looked up and is stored in two fields, and any missing child stops inflate with a
 * NullPointerException naming its resource.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.NavigationBarWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCopyTradehisotryBinding implements ViewBinding {
   public final SmartRefreshLayout rootView;
   public final MagicIndicator indicator;

   /**
    * The same object as rootView, because inflate passes one value for both parameters, so state
    * changed through either name shows on both.
    */
   public final SmartRefreshLayout layoutRefresh;

   public final NavigationBarWidget topbar;

   public final ViewPager2 vpDataContainer;

   public ActivityCopyTradehisotryBinding(SmartRefreshLayout rootView,
         MagicIndicator indicator, SmartRefreshLayout layoutRefresh,
         NavigationBarWidget topbar, ViewPager2 vpDataContainer) {
      this.rootView = rootView;
      this.indicator = indicator;
      this.layoutRefresh = layoutRefresh;
      this.topbar = topbar;
      this.vpDataContainer = vpDataContainer;
   }

   public static ActivityCopyTradehisotryBinding inflate(LayoutInflater inflater) {
      View view = inflater.inflate(2131558480, null, false);
      int id = 2131363229;
      MagicIndicator indicator = (MagicIndicator)ViewBindings.findChildViewById(view, 2131363229);
      if (indicator != null) {
         // The root itself becomes layoutRefresh, so this cast throws ClassCastException if the
         // layout root is not a SmartRefreshLayout.
         SmartRefreshLayout layoutRefresh = (SmartRefreshLayout)view;
         id = 2131365727;
         NavigationBarWidget topbar = (NavigationBarWidget)ViewBindings.findChildViewById(view, 2131365727);
         if (topbar != null) {
            id = 2131366472;
            ViewPager2 vpDataContainer = (ViewPager2)ViewBindings.findChildViewById(view, 2131366472);
            if (vpDataContainer != null) {
               return
                      new ActivityCopyTradehisotryBinding(
                         layoutRefresh,
                         indicator,
                         layoutRefresh,
                         topbar,
                         vpDataContainer
                      );
            }
         }
      }

      // id still holds the ID whose lookup returned null. For example, it is 2131365727 when the
      // indicator exists but the NavigationBarWidget does not.
      CharSequence resourceName = view.getResources().getResourceName(id);
      StringBuilder message = new StringBuilder();
      message.append("Missing required view with ID: ");
      message.append((String)resourceName);
      throw new NullPointerException(message.toString());
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
