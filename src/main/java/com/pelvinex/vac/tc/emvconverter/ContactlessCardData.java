/*
 * Holds one shared set of card data fields, keyed by the string form of each tag from
 * Utils.shortToString. The first getInstance call creates the singleton and seeds the static map
 * with twenty tag keys whose values are null. Every getInstance call, the first included, then
 * clears all values, so each caller starts from empty fields. Callers fill and read values through
 * the live map returned by getMap.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;
import java.util.Map;

public class ContactlessCardData {
    private static ContactlessCardData instance = null;
    /**
     * Static and shared by all callers; keys persist while values are reset.
     */
    private static HashMap<String, byte[]> map;

    public static ContactlessCardData getInstance() {
        if (instance == null) {
            instance = new ContactlessCardData();
            map = new HashMap<>();
            map.put(Utils.shortToString(Constants.TAG_AMOUNT_AUTHORIZED), null);
            map.put(Utils.shortToString(Constants.TAG_AMOUNT_OTHER), null);
            map.put(Utils.shortToString(Constants.TAG_AC), null);
            map.put(Utils.shortToString(Constants.TAG_APPLICATION_EXPIRATION_DATE), null);
            map.put(Utils.shortToString(Constants.TAG_AIP), null);
            map.put(Utils.shortToString(Constants.TAG_APPLICATION_PAN_SEQUENCE_NUMBER), null);
            map.put(Utils.shortToString(Constants.TAG_ATC), null);
            map.put(Utils.shortToString(Constants.TAG_CUSTOMER_EXCLUSIVE_DATA), null);
            map.put(Utils.shortToString(Constants.TAG_FORM_FACTOR_INDICATOR), null);
            map.put(Utils.shortToString(Constants.TAG_ISSUER_APPLICATION_DATA), null);
            map.put(Utils.shortToString(Constants.TAG_POS_ENTRY_MODE), null);
            map.put(Utils.shortToString(Constants.TAG_TERMINAL_COUNTRY_CODE), null);
            map.put(Utils.shortToString(Constants.TAG_TVR), null);
            map.put(Utils.shortToString(Constants.TAG_TRANSACTION_CURRENCY_CODE), null);
            map.put(Utils.shortToString(Constants.TAG_TRANSACTION_DATE), null);
            map.put(Utils.shortToString(Constants.TAG_TRANSACTION_TYPE), null);
            map.put(Utils.shortToString(Constants.TAG_UNPREDICTABLE_NUMBER), null);
            map.put(Utils.shortToString(Constants.TAG_PAYMENT_ACCOUNT_REFERENCE), null);
            map.put(Utils.shortToString(Constants.TAG_TRACK_2_EQUIVALENT_DATA), null);
            map.put(Utils.shortToString(Constants.TAG_TERMINAL_TRANSACTION_QUALIFIERS), null);
        }
        // Clearing happens on every call, so fetching the instance again wipes values written
        // earlier by anyone holding the map.
        instance.Clear();
        return instance;
    }

    /**
     * Keeps every key, including any added through getMap, and sets only the values to null.
     */
    public void Clear() {
        for (Map.Entry<String, byte[]> es : map.entrySet()) {
            es.setValue(null);
        }
    }

    /**
     * Returns the map itself, so a caller's writes are seen by every other holder and erased by
     * the next Clear.
     */
    public HashMap<String, byte[]> getMap() {
        return map;
    }
}
