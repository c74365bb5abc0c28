package com.ixberel.exchange.baseConfig

import android.app.Activity
import android.widget.Toast

/** Kind of in-app notice; picks the icon and text colour of the tip. */
enum class NoticeTipType {
    SUCCESS, ERROR, NOTICE, WARN, WARNING, SYSTEM, MESSAGE, NETWORK;

    fun showNotice(activity: Activity, msg: String) = Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
}
