/*
 * Resource table for the coordinator layout: ten nested holder classes with private constructors
 * so none can be instantiated, and only styleable holds data.
 */
package androidx.coordinatorlayout;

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
    /**
     * Two attribute ids in ascending order.
     */
    public static final int[] a = {2130969830, 2130970514};
    /**
     * Seven attribute ids, also ascending; the first sits far below the other six.
     */
    public static final int[] b = {16842931, 2130969849, 2130969850, 2130969851, 2130969900, 2130969913, 2130969919};

    private styleable() {}
  }
}
