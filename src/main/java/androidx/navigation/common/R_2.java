/*
 * Holds static int arrays of resource attribute identifiers in nested classes whose private
 * constructors block instantiation, and the attr class declares no members.
 */
package androidx.navigation.common;

public final class R_2 {
    private R_2() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class styleable {
        /**
         * Arrays a to e hold eleven, four, four, one and three entries, and an entry's meaning
         * depends on its position, so reordering changes what each index refers to.
         */
        public static final int[] a = new int[]{16842960, 2130969361, 2130969477, 2130969490, 2130969842, 2130970219, 2130970220, 2130970221, 2130970222, 2130970223, 2130970278};
        public static final int[] b = new int[]{16842755, 16843245, 2130968649, 2130970150};
        public static final int[] c = new int[]{16844014, 2130968578, 2130970067, 2130970798};
        public static final int[] d = new int[]{2130970494};
        public static final int[] e = new int[]{16842753, 16842960, 2130970297};

        private styleable() {
        }
    }
}
