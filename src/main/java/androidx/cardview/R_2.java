/*
 * Holds the card view resource table: each nested class has a private constructor so none can be
 * instantiated, and only styleable carries data.
 */
package androidx.cardview;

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

  public static final class style {
    private style() {}
  }

  public static final class styleable {
    /**
     * Thirteen attribute ids, kept in ascending order.
     */
    public static final int[] a = {
      16843071, 16843072, 2130969068,
      2130969069, 2130969070, 2130969072,
      2130969073, 2130969074,
      2130969285, 2130969286, 2130969288,
      2130969289, 2130969291
    };

    private styleable() {}
  }
}
