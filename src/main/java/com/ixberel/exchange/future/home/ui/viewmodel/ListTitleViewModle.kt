/*
 * Holds an observable visibility flag for a list title, starting as true, which data-binding
 * layouts can read and update.
 */
package com.ixberel.exchange.future.home.ui.viewmodel

import android.content.Context

import androidx.databinding.ObservableField

import com.ixberel.exchange.future.common.BaseViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class ListTitleViewModle @Inject constructor(@ApplicationContext ctx: Context) :
    BaseViewModel() {
    val listTitleVisible = ObservableField(true)
}
