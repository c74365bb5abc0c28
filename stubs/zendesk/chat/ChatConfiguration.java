// Stand-in for Zendesk: chat settings: whether the pre-chat form shows.
package zendesk.chat;

/**
 * Only the pre-chat flag is kept; Zendesk's builder has more options.
 */
public class ChatConfiguration {
    private final boolean preChatForm;

    private ChatConfiguration(boolean preChatForm) { this.preChatForm = preChatForm; }

    public boolean isPreChatFormEnabled() { return preChatForm; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private boolean preChatForm = true;

        public Builder withPreChatFormEnabled(boolean enabled) { preChatForm = enabled; return this; }
        public ChatConfiguration build() { return new ChatConfiguration(preChatForm); }
    }
}
