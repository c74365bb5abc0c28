/*
 * Implements ViewBinding with no fields; getRoot returns null instead of a view.
 */
package com.ixberel.exchange.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * TeacherMorePopBinding类 - 数据绑定类
 * 用于处理视图与数据的绑定操作
 */
public final class TeacherMorePopBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }

}
