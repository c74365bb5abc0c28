package com.ixberel.exchange.utils
