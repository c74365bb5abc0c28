// Stand-in for Zendesk: the SDK entry; it keeps the identity it is given (no support service is reached).
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private AnonymousIdentity identity;

    public void setIdentity(AnonymousIdentity identity) { this.identity = identity; }
    public AnonymousIdentity getIdentity() { return identity; }
}
