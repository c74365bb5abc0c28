// Stand-in for Zendesk: a conversation engine for the messaging screen.
package zendesk.classic.messaging;

public interface Engine {}
