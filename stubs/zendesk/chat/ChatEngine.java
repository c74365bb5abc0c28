// Stand-in for Zendesk: the live-chat engine (no chat service is reachable, so it never connects).
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public class ChatEngine implements Engine {
    private ChatEngine() {}

    public static Engine engine() { return new ChatEngine(); }
}
