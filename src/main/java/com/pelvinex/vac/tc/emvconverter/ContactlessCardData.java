package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide store of contactless card data keyed by the string form of each tag.
 */
public class ContactlessCardData {
    private static ContactlessCardData instance = null;
    private static HashMap<String, byte[]> map;

    /**
     * Not synchronized; concurrent first calls can build two maps. Every call also clears all
     * stored values, so a caller's earlier data is lost when anyone fetches the instance again.
     */
    public static ContactlessCardData getInstance() {
        if (instance == null) {
            instance = new ContactlessCardData();
            HashMap<String, byte[]> hashMap = new HashMap<>();
            map = hashMap;
            // The key set is fixed here; values start null and are filled in later.
            hashMap.put(Utils.shortToString((short) 0x9F02), null);
            map.put(Utils.shortToString((short) 0x9F03), null);
            map.put(Utils.shortToString((short) 0x9F26), null);
            map.put(Utils.shortToString((short) 0x5F24), null);
            map.put(Utils.shortToString((short) 0x82), null);
            map.put(Utils.shortToString((short) 0x5F34), null);
            map.put(Utils.shortToString((short) 0x9F36), null);
            map.put(Utils.shortToString((short) 0x9F7C), null);
            map.put(Utils.shortToString((short) 0x9F6E), null);
            map.put(Utils.shortToString((short) 0x9F10), null);
            map.put(Utils.shortToString((short) 0x9F39), null);
            map.put(Utils.shortToString((short) 0x9F1A), null);
            map.put(Utils.shortToString((short) 0x95), null);
            map.put(Utils.shortToString((short) 0x5F2A), null);
            map.put(Utils.shortToString((short) 0x9A), null);
            map.put(Utils.shortToString((short) 0x9C), null);
            map.put(Utils.shortToString((short) 0x9F37), null);
            map.put(Utils.shortToString((short) 0x9F24), null);
            map.put(Utils.shortToString((short) 0x57), null);
            map.put(Utils.shortToString((short) 0x9F66), null);
        }
        instance.Clear();
        return instance;
    }

    /**
     * Keeps the keys and only nulls the values, so the set of expected tags never shrinks.
     */
    public void Clear() {
        for (Map.Entry<String, byte[]> es : map.entrySet()) {
            es.setValue(null);
        }
    }

    /**
     * Returns the live shared map, not a copy.
     */
    public HashMap<String, byte[]> getMap() {
        return map;
    }
}
