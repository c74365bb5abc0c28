/*
 * Holds one integer style resource identifier, in a class that cannot be instantiated.
 */
package androidx.credentials.play.services.auth;

public final class R_2 {
    private R_2() {
    }

    public static final class style {
        public static final int Theme_Hidden = 2132017858;

        private style() {
        }
    }
}
