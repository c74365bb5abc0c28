// Stand-in for EasyFloat: the side a float slides in from.
package com.lzf.easyfloat.enums;

public enum SidePattern { DEFAULT, TOP, BOTTOM }
