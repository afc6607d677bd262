package unnamed;

/**
 * A loaded sound clip: played at a volume and pan, stopped, unloaded.
 */
public interface Sound
{
    void play();
    
    void play(final double volume);
    
    void play(final double volume, final double pan);
    
    void stop();
    
    void unload();
}
