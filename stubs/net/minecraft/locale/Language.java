// Minecraft stand-in.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    public static Language m_128107_() { return INSTANCE; }
    public String m_6834_(String key) { return entries.getOrDefault(key, key); }

    /**
     * Reads only en_us for one namespace, unlike the game, which loads the selected locale.
     */
    public static void load(String namespace) {
        var in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
        JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(e -> INSTANCE.entries.put(e.getKey(), e.getValue().getAsString()));
    }
}
