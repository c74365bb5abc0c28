/*
 * Resource table for the core library: ten nested holder classes whose private constructors block
 * instantiation, and only styleable carries data, as five ascending id arrays of lengths five,
 * seven, ten, twelve and two.
 */
package androidx.core;

public final class R_2 {
  private R_2() {}

  public static final class attr {
    private attr() {}
  }

  public static final class color {
    private color() {}
  }

  public static final class dimen {
    private dimen() {}
  }

  public static final class drawable {
    private drawable() {}
  }

  public static final class id {
    private id() {}
  }

  public static final class integer {
    private integer() {}
  }

  public static final class layout {
    private layout() {}
  }

  public static final class string {
    private string() {}
  }

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    public static final int[] a = {16843173, 16843551, 16844359, 2130968632, 2130969832};
    public static final int[] b = {2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969583, 2130969592, 2130969593, 2130969594, 2130970794};
    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Shares its first id with array a, so that attribute sits at position 0 in both arrays.
     */
    public static final int[] e = {16843173, 16844052};

    private styleable() {}
  }
}
