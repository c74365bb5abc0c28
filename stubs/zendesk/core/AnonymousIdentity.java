// Stand-in for Zendesk: a user identity with no name or email.
package zendesk.core;

public class AnonymousIdentity {
    private AnonymousIdentity() {}

    public static class Builder {
        public AnonymousIdentity build() { return new AnonymousIdentity(); }
    }
}
