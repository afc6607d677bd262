/*
 * Exposes a raw Map of mappings and a raw List of entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface Mapped
{
    Map getMappings();
    
    List getEntries();
}
