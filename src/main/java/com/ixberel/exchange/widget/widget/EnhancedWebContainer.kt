package com.ixberel.exchange.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The web view of the notification detail screen (activity_my_notification_detail, messageView). */
class EnhancedWebContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
