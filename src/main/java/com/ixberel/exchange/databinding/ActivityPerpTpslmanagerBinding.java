/*
 * Wraps the views of a screen whose root is a SmartRefreshLayout holding a RecyclerView, two text
 * views, a navigation bar and a FrameLayout. inflate() inflates the layout without a parent and
 * looks up each required child by id; if all are present it builds the binding. The first missing
 * view stops the search and raises a NullPointerException naming that view. Some ids are only
 * checked for presence and are not kept.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixberel.exchange.R;
import com.ixberel.exchange.views.NavigationBarWidget;
import com.ixberel.exchange.views.definedSystemView.CustomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPerpTpslmanagerBinding implements ViewBinding {
   public final SmartRefreshLayout rootLayout;
   public final RecyclerView recyclerView;
   public final CustomTextView firstTextView;
   public final CustomTextView secondTextView;
   /**
    * When built by inflate() this is the same object as rootLayout, since the root view is passed
    * for both.
    */
   public final SmartRefreshLayout refreshLayout;
   public final NavigationBarWidget navigationBar;
   public final FrameLayout frameLayout;

   public ActivityPerpTpslmanagerBinding(SmartRefreshLayout rootView, RecyclerView recyclerView, CustomTextView firstTextView, CustomTextView secondTextView, SmartRefreshLayout refreshLayout2, NavigationBarWidget navigationBar, FrameLayout frameLayout) {
      this.rootLayout = rootView;
      this.recyclerView = recyclerView;
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
      this.refreshLayout = refreshLayout2;
      this.navigationBar = navigationBar;
      this.frameLayout = frameLayout;
   }

   @Override
   public View getRoot() {
      return rootLayout;
   }

   public static ActivityPerpTpslmanagerBinding inflate(LayoutInflater inflater) {
      // No parent is given and nothing is attached, so the caller must add the returned root to
      // its own hierarchy.
      View rootView = inflater.inflate(R.layout.activity_perp_tpslmanager, null, false);
      int id;
      // Any failed lookup breaks out of this block to the error path below; reaching the return
      // means every required view was found.
      missingId: {
         // id is updated before each lookup so that after a break it holds the id of the view that
         // was missing.
         id = R.id.baseFrame;
         LinearLayout baseFrame = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.baseFrame);
         if (baseFrame == null) {
            break missingId;
         }

         id = R.id.fillterRecord;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.fillterRecord);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.firstText;
         CustomTextView firstTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.firstText);
         if (firstTextView == null) {
            break missingId;
         }

         id = R.id.secondtext;
         CustomTextView secondTextView = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.secondtext);
         if (secondTextView == null) {
            break missingId;
         }

         // The root itself is cast rather than looked up, so it cannot be missing.
         SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

         id = R.id.toolbar;
         NavigationBarWidget navigationBar = (NavigationBarWidget) ViewBindings.findChildViewById(rootView, R.id.toolbar);
         if (navigationBar == null) {
            break missingId;
         }

         id = R.id.week;
         FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.week);
         if (frameLayout == null) {
            break missingId;
         }

         // week1, week2 and week3, like baseFrame, must exist but are not stored in the binding.
         id = R.id.week1;
         if (ViewBindings.findChildViewById(rootView, R.id.week1) == null) {
            break missingId;
         }

         id = R.id.week2;
         if (ViewBindings.findChildViewById(rootView, R.id.week2) == null) {
            break missingId;
         }

         id = R.id.week3;
         if (ViewBindings.findChildViewById(rootView, R.id.week3) == null) {
            break missingId;
         }

         return new ActivityPerpTpslmanagerBinding((SmartRefreshLayout) rootView, recyclerView, firstTextView,
             secondTextView, refreshLayout, navigationBar, frameLayout);
      }
      // Turns the failing id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
