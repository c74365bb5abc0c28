/*
 * Turns an inflated login-package layout into its binding object. getDataBinder maps the layout
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, checks the root view's
 * tag against the one tag that layout accepts, and constructs the matching BindingImpl.
 * getLayoutId runs the reverse path, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables. Both lookup tables and the
 * LAYOUT_ constants must list the same nine layouts for these paths to agree, and
 * collectDependencies names the mappers of the libraries this package relies on.
 */
package com.ixberel.exchange.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixberel.exchange.login.databinding.ActivityAllCountryBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityChangePsdNoticeBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityChooseCountryBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityForgotResetBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityForgotVerfiedEmailBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityLinkLoginBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityLoginNewBindingImpl;
import com.ixberel.exchange.login.databinding.ActivityUnfreezenAccountBindingImpl;
import com.ixberel.exchange.login.databinding.PopSendcodeTfaNewdeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, so a layout from another package
    // yields 0 and falls through to return null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is required because the switch below decides only by comparing this tag string; a
      // null tag throws before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only its own layout's tag ending in _0. A different tag, such as one
        // naming another layout, throws IllegalArgumentException with the received tag in the
        // message instead of returning null.
        case  LAYOUT_ACTIVITYALLCOUNTRY: {
          if ("layout/activity_all_country_0".equals(tag)) {
            return new ActivityAllCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPSDNOTICE: {
          if ("layout/activity_change_psd_notice_0".equals(tag)) {
            return new ActivityChangePsdNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_psd_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECOUNTRY: {
          if ("layout/activity_choose_country_0".equals(tag)) {
            return new ActivityChooseCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTRESET: {
          if ("layout/activity_forgot_reset_0".equals(tag)) {
            return new ActivityForgotResetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTVERFIEDEMAIL: {
          if ("layout/activity_forgot_verfied_email_0".equals(tag)) {
            return new ActivityForgotVerfiedEmailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_verfied_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKLOGIN: {
          if ("layout/activity_link_login_0".equals(tag)) {
            return new ActivityLinkLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_login is invalid. Received: " + tag);
        }
        // Example: layoutId activity_login_new maps to 7, so a root tagged
        // "layout/activity_login_new_0" yields a new ActivityLoginNewBindingImpl built from
        // bindingComponent and view.
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNFREEZENACCOUNT: {
          if ("layout/activity_unfreezen_account_0".equals(tag)) {
            return new ActivityUnfreezenAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_unfreezen_account is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSENDCODETFANEWDEVICE: {
          if ("layout/pop_sendcode_tfa_newdevice_0".equals(tag)) {
            return new PopSendcodeTfaNewdeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_sendcode_tfa_newdevice is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the switch has no cases, so a known layout with
      // a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same value returned for a tag absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_link_login_0" returns R.layout.activity_link_login; the HashMap
    // match is exact, so a tag with a different suffix returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 12 return names; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns nine mappers, matching the list's initial capacity; each one covers its own
    // library's layouts and variable ids, which this class has no entries for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.base.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.baseui.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.appconfiginfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.common.user.userTokenInfo.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.core.DataBinderMapperImpl());
    result.add(new com.ixberel.exchange.library.mmkv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local numbers start at 1 because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown
   * layout; a constant of 0 would make its layout look unknown to getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALLCOUNTRY = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPSDNOTICE = 2;

  private static final int LAYOUT_ACTIVITYCHOOSECOUNTRY = 3;

  private static final int LAYOUT_ACTIVITYFORGOTRESET = 4;

  private static final int LAYOUT_ACTIVITYFORGOTVERFIEDEMAIL = 5;

  private static final int LAYOUT_ACTIVITYLINKLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 7;

  private static final int LAYOUT_ACTIVITYUNFREEZENACCOUNT = 8;

  private static final int LAYOUT_POPSENDCODETFANEWDEVICE = 9;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; it is filled once in the
   * static block below and read by both getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Adding a layout needs a new constant, an entry here, an entry in InnerLayoutIdLookup and a
    // switch case. Without an entry here, getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_all_country, LAYOUT_ACTIVITYALLCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_change_psd_notice, LAYOUT_ACTIVITYCHANGEPSDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_choose_country, LAYOUT_ACTIVITYCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_forgot_reset, LAYOUT_ACTIVITYFORGOTRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_forgot_verfied_email, LAYOUT_ACTIVITYFORGOTVERFIEDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_link_login, LAYOUT_ACTIVITYLINKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.activity_unfreezen_account, LAYOUT_ACTIVITYUNFREEZENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixberel.exchange.login.R.layout.pop_sendcode_tfa_newdevice, LAYOUT_POPSENDCODETFANEWDEVICE);
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each layout's tag string back to its resource id for getLayoutId, and holds the same
     * nine layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_all_country_0", com.ixberel.exchange.login.R.layout.activity_all_country);
      sKeys.put("layout/activity_change_psd_notice_0", com.ixberel.exchange.login.R.layout.activity_change_psd_notice);
      sKeys.put("layout/activity_choose_country_0", com.ixberel.exchange.login.R.layout.activity_choose_country);
      sKeys.put("layout/activity_forgot_reset_0", com.ixberel.exchange.login.R.layout.activity_forgot_reset);
      sKeys.put("layout/activity_forgot_verfied_email_0", com.ixberel.exchange.login.R.layout.activity_forgot_verfied_email);
      sKeys.put("layout/activity_link_login_0", com.ixberel.exchange.login.R.layout.activity_link_login);
      sKeys.put("layout/activity_login_new_0", com.ixberel.exchange.login.R.layout.activity_login_new);
      sKeys.put("layout/activity_unfreezen_account_0", com.ixberel.exchange.login.R.layout.activity_unfreezen_account);
      sKeys.put("layout/pop_sendcode_tfa_newdevice_0", com.ixberel.exchange.login.R.layout.pop_sendcode_tfa_newdevice);
    }
  }

  public static class InnerBrLookup {
    /**
     * The key is the binding variable id and the value is its name, read by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "demoInteger");
      sKeys.put(2, "historyViewModel");
      sKeys.put(3, "marketTradeViewModel");
      sKeys.put(4, "orderFilterViewModel");
      sKeys.put(5, "orderHistoryViewModel");
      sKeys.put(6, "skeletonViewModel");
      sKeys.put(7, "spotAssetViewModel");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewModel2");
      sKeys.put(10, "viewModelLogin");
      sKeys.put(11, "viewModle");
      sKeys.put(12, "viewmodel");
    }
  }
}
