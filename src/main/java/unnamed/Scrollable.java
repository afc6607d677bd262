package unnamed;

/**
 * Every method returns nothing, so callers get no result back from these operations.
 */
public interface Scrollable
{
    void reset();
    
    void scrollBy(final double amount);
    
    void moveTo(final double x, final double y);
    
    void open();
    
    void close2();
}
