/*
 * Pairs a URL with a long timestamp, and both stay fixed after construction.
 */
package unnamed;

import java.net.URL;

public class ResourceStamp
{
    public final URL url;
    public final long timestamp;
    
    public ResourceStamp(final URL url, final long timestamp) {
        this.url = url;
        this.timestamp = timestamp;
    }
}
