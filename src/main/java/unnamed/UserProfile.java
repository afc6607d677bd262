/*
 * Mutable record holding a name and UUID, plus a description, a type and enabled, hidden and
 * locked flags. These default to empty, NONE and false.
 */
package unnamed;

import java.util.UUID;

public class UserProfile
{
    public String name;
    public String description;
    public UUID uuid;
    public ModuleType type;
    public boolean enabled;
    public boolean hidden;
    public boolean locked;
    
    public UserProfile(final String name, final UUID uuid) {
        this.name = "";
        this.description = "";
        this.type = ModuleType.NONE;
        this.enabled = false;
        this.hidden = false;
        this.locked = false;
        this.name = name;
        this.uuid = uuid;
    }
}
