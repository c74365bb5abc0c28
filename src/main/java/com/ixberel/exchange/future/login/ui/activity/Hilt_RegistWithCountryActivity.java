package com.ixberel.exchange.future.login.ui.activity;

import com.ixberel.exchange.baseConfig.BaseActivity2;

/** Hilt base of RegistWithCountryActivity; it injects nothing of its own beyond BaseActivity2's fields. */
public abstract class Hilt_RegistWithCountryActivity extends BaseActivity2 {
}
