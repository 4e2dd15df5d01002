// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> tags = new HashMap<>();

    /**
     * The type argument is ignored; Minecraft returns an empty list when the stored element type
     * differs.
     */
    public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag list ? list : new ListTag(); }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer value ? value : 0; }
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128365_(String key, Tag tag) { tags.put(key, tag); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
}
