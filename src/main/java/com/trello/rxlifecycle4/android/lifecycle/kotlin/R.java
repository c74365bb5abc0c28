package com.trello.rxlifecycle4.android.lifecycle.kotlin;

public final class R {

  public static final class string {
  }
}
