package unnamed;

public enum EventPhase {
    pre, post, send, receive, middle
}
