/*
 * Inflates a layout and binds three required children, an indicator, a navigation bar and a pager,
 * each looked up by id under the root. The lookups run inside a labeled block, and the first one
 * that finds nothing breaks out with id still holding the failed id. That id is turned into a
 * resource name and thrown as a NullPointerException. When all three are found, the root is cast
 * to LinearLayout and stored with them.
 */
package com.ixberel.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixberel.exchange.views.NavigationBarWidget;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTradeOrderHisotryBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final MagicIndicator indicator;

  public final NavigationBarWidget navigationBar;

  public final ViewPager2 pager;

  public ActivityTradeOrderHisotryBinding(LinearLayout rootLayout,
      MagicIndicator indicator, NavigationBarWidget navigationBar,
      ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.navigationBar = navigationBar;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }

  public static ActivityTradeOrderHisotryBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(2131558577, null, false);
    // Declared outside the block so that, after a break, it still names the view whose lookup
    // failed.
    int id;
    missingId: {
      id = 2131363229;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = 2131365727;
      NavigationBarWidget navigationBar = (NavigationBarWidget) ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = 2131366472;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; a different root type fails this cast.
      return new ActivityTradeOrderHisotryBinding((LinearLayout) rootView, indicator,
          navigationBar, pager);
    }
    // getResourceName gives the package-qualified resource name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
