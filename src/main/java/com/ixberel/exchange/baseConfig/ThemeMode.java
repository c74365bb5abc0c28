package com.ixberel.exchange.baseConfig;

/** Day/night setting; intValue is the AppCompatDelegate night mode stored for it. */
public enum ThemeMode {
    MODE_FOLLOW_SYSTEM(-1),
    MODE_DARK_OFF(1),
    MODE_DARK_ON(2);

    private final int intValue;

    ThemeMode(int intValue) { this.intValue = intValue; }

    public int getIntValue() { return intValue; }
}
