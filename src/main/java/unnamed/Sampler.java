package unnamed;

public interface Sampler
{
    int getIndex();
    
    double getRate();
    
    double getValue();
    
    long getTime();
    
    void setTime(final long p0);
    
    void load(final int[] p0, final boolean p1);
    
    void tick();
}
