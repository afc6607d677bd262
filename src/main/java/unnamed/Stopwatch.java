package unnamed;

import net.minecraft.client.jd;

import org.lwjgl.Sys;

public class Stopwatch {
    
    private final jd minecraft;
    private long startTime;
    
    public Stopwatch(){
        this.minecraft    = jd.P();
        this.startTime    = 0L;
    }
    
    public boolean hasElapsed( float seconds ){
        return (getElapsed() >= seconds * 1000f);
    }
    
    public float getElapsed(){
        return now() - (minecraft.l_2 ? startTime : 0L);
    }
    
    public void reset(){
        startTime = now();
    }
    
    public long now(){
        return Sys.getTime() * 1000L / Sys.getTimerResolution();
    }
    
}
