package unnamed;

public interface StateType {
    EventPhase pre = EventPhase.pre, post = EventPhase.post, send = EventPhase.send, receive = EventPhase.receive, middle = EventPhase.middle;
}
