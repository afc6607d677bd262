/*
 * Contract for an audio sample source exposing id, volume, pan, remaining count, skipping, reading
 * into ints and closing.
 */
package unnamed;

public interface Sampler
{
    int getId();
    
    double getVolume();
    
    double getPan();
    
    long getRemaining();
    
    void skip(final long count);
    
    void read(final int[] sample, final boolean bigEndian);
    
    void close();
}
