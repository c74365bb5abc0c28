// Stand-in for EasyFloat: where a float shows: inside the current activity, or over every app (needs the overlay permission).
package com.lzf.easyfloat.enums;

public enum ShowPattern { CURRENT_ACTIVITY, FOREGROUND }
