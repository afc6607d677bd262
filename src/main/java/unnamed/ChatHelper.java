package unnamed;

public class ChatHelper extends ChatMessages {
}
