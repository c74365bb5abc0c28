/*
 * Declares resource classes grouped by type, and only the styleable group holds values: integer
 * arrays of attribute ids. An attribute's position in its array is the index used to read it, so
 * the values must keep their order. Every array here runs in ascending numeric order, as Android
 * expects when reading styled attributes.
 */
package com.ixberel.exchange;

public final class R_2 {
  /**
   * The type groups from anim through style, and xml, are empty, so code can name them but finds
   * no constants in them.
   */
  public static final class anim {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class id {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class mipmap {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  // Attribute id sets, each named after the hex id of its first attribute.
  public static final class styleable {
    /**
     * Three ids, so index 0 reads 2130969095 and index 2 reads 2130969356.
     */
    public static final int[] attrs_7f040207 = {2130969095, 2130969107, 2130969356};

    /**
     * Fourteen consecutive ids, 2130969052 through 2130969065, so the id at index i is 2130969052
     * plus i; index 13 gives 2130969065.
     */
    public static final int[] attrs_7f0401dc = {2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
        2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
        2130969065};

    public static final int[] attrs_7f0402f7 = {2130969335, 2130969336, 2130969337, 2130969383, 2130969384};

    public static final int[] attrs_7f040437 = {2130969655, 2130969656};

    public static final int[] attrs_7f040363 = {2130969443, 2130969450, 2130969451, 2130969989};

    /**
     * A single-id array like this one has only index 0.
     */
    public static final int[] attrs_7f04044c = {2130969676};

    public static final int[] attrs_7f040380 = {2130969472, 2130969473, 2130969941, 2130970271, 2130970503,
        2130970504, 2130970675};

    /**
     * 31 ids. Gaps such as 2130969770 to 2130969772 show that the ids need only ascend, not run
     * consecutively.
     */
    public static final int[] attrs_7f0401b9 = {2130969017, 2130969018, 2130969448, 2130969449, 2130969673,
        2130969674, 2130969769, 2130969770, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776,
        2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784,
        2130969785, 2130969786, 2130969787, 2130969788, 2130969791, 2130970730, 2130970731, 2130970732,
        2130970733, 2130970734};

    public static final int[] attrs_7f040491 = {2130969745, 2130969761, 2130969762, 2130969763, 2130969764,
        2130969765, 2130969766, 2130969767, 2130970162};

    public static final int[] attrs_7f04042c = {2130969644, 2130969645, 2130969789, 2130969790, 2130970148,
        2130970149};

    /**
     * The longest array, with 34 ids: 2130969794 through 2130969826 in a row, then 2130969831, for
     * indexes 0 to 33.
     */
    public static final int[] attrs_7f0404c2 = {2130969794, 2130969795, 2130969796, 2130969797, 2130969798,
        2130969799, 2130969800, 2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806,
        2130969807, 2130969808, 2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814,
        2130969815, 2130969816, 2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822,
        2130969823, 2130969824, 2130969825, 2130969826, 2130969831};

    public static final int[] attrs_7f0404c1 = {2130969793, 2130970080, 2130970723};

    public static final int[] attrs_7f0405cc = {2130970060};

    public static final int[] attrs_7f0401ea = {2130969066, 2130969340, 2130969341, 2130969342, 2130969343,
        2130969345, 2130969602, 2130970055, 2130970229, 2130970745, 2130970746, 2130970747};

    public static final int[] attrs_7f04065f = {2130970207, 2130970208, 2130970209, 2130970210, 2130970211,
        2130970212, 2130970213, 2130970214, 2130970215, 2130970216, 2130970217};

    public static final int[] attrs_7f040044 = {2130968644, 2130968646, 2130968647, 2130969388, 2130969389,
        2130969390, 2130969391};

    public static final int[] attrs_7f040331 = {2130969393, 2130969732, 2130970711, 2130970714, 2130970725,
        2130970735, 2130970795, 2130970803, 2130970804, 2130970805, 2130970806};

    public static final int[] attrs_7f040870 = {2130970736, 2130970737, 2130970738, 2130970739, 2130970740,
        2130970741, 2130970742, 2130970743, 2130970744};

    public static final int[] attrs_7f040341 = {2130969409, 2130969410, 2130969411, 2130969412, 2130969413};

    /**
     * The two smaller ids, 16842901 and 16842904, come first because the order is by numeric value
     * across both ranges.
     */
    public static final int[] attrs_01010095 = {16842901, 16842904, 2130969319, 2130969320, 2130969321,
        2130969672, 2130969677, 2130969683, 2130969686, 2130970182, 2130970412, 2130970650, 2130970651};

    public static final int[] attrs_7f040718 = {2130970392, 2130970393, 2130970394, 2130970395, 2130970396,
        2130970397, 2130970398};

    /**
     * Seven consecutive ids, 2130968717 to 2130968723, for indexes 0 to 6.
     */
    public static final int[] attrs_7f04008d = {2130968717, 2130968718, 2130968719, 2130968720, 2130968721,
        2130968722, 2130968723};
  }

  public static final class xml {
  }
}
