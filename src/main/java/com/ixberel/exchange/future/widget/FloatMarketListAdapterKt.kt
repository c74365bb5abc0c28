package com.ixberel.exchange.future.widget
