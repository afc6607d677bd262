/*
 * A Widget2 subclass that adds nothing and is built from just an EventPhase.
 */
package unnamed;

public class PlainWidget extends Widget2
{
    public PlainWidget(final EventPhase phase) {
        super(phase);
    }
}
