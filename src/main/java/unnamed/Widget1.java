package unnamed;

public interface Widget1 extends StateType {
}
