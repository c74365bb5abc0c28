/*
 * Holds a twelve-entry static int array of attribute identifiers in styleable, while attr, dimen
 * and id are empty, and every class here has a private constructor.
 */
package androidx.recyclerview;

public final class R_2 {
    private R_2() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class styleable {
        public static final int[] a = new int[]{16842948, 16842987, 16842993, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969846, 2130970279, 2130970413, 2130970492};

        private styleable() {
        }
    }
}
