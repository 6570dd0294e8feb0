/*
 * Keeps one process-wide map from terminal data tag strings to byte values, created lazily by
 * getInstance and read by the kernel each time a transaction starts.
 */
package com.pelvinex.app.ttpkernel;

import java.util.HashMap;
import java.util.Map;

public class ContactlessConfiguration {
    private HashMap<String, byte[]> terminalData;
    private static ContactlessConfiguration contactlessConfiguration = null;

    public static ContactlessConfiguration getInstance() {
        if (contactlessConfiguration == null) {
            contactlessConfiguration = new ContactlessConfiguration();
        }
        return contactlessConfiguration;
    }

    private ContactlessConfiguration() {
        this.terminalData = new HashMap();
    }

    /**
     * Returns the live map rather than a copy, so changes made through it persist between
     * transactions, such as the kernel's default CVM limit.
     */
    public HashMap<String, byte[]> getTerminalData() {
        return this.terminalData;
    }

    /**
     * When a key is in both maps, the argument's value wins; keys only in the old map stay until
     * clear is called.
     */
    public void setTerminalData(HashMap<String, byte[]> hashMap) {
        // Entries are merged into the existing terminal data
        for (Map.Entry<String, byte[]> entry : hashMap.entrySet()) {
            this.terminalData.put(entry.getKey(), entry.getValue());
        }
    }

    public void clear() {
        this.terminalData.clear();
    }
}
