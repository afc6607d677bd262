// Stand-in for the game (Minecraft) class cY: an item stack (r() the item, h the count; its enchantments are the list under "ench" in its tag, h()).
package net.minecraft;

public class cY {
    public final rs item; public int h = 1, damage;
    public lJ tag;
    public cY(rs item, int meta) { this.item = item; }
    public cY(rs item) { this(item, 0); }
    public rs r() { return item; }
    public String k() { return item == null ? "air" : item.name; }
    public lJ h() { return tag == null ? null : (lJ) tag.values.get("ench"); }
    public lJ n() { if (tag == null) tag = new lJ(); return tag; }
    public void a(f6 ench, int level) { lJ e = new lJ(); e.a("id", ench.e); e.a("lvl", level); if (h() == null) n().a("ench", new lJ()); h().list.add(e); }
    public int l() { return damage; }
    public int o() { return 0; }
}
