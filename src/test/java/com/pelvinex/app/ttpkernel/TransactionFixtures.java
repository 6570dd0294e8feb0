package com.pelvinex.app.ttpkernel;

import com.pelvinex.stubs.ContactlessCard;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.HashMap;

/**
 * The terminal data and card that the transaction tests share.
 */
public final class TransactionFixtures {
    /**
     * These are nine tag-length pairs asking for 33 bytes in all; 95 is not in terminalData.
     */
    public static final String PDOL = "9F66049F02069F03069F1A0295055F2A029A039C019F3704";

    private TransactionFixtures() {
    }

    /** Amount 15.00; the TTQ supports online PIN, signature and on-device CVM. */
    public static HashMap<String, byte[]> terminalData() {
        HashMap<String, byte[]> data = new HashMap<>();
        data.put("9F02", Utils.hexToByteArray("000000001500"));
        data.put("9F03", Utils.hexToByteArray("000000000000"));
        data.put("9F1A", Utils.hexToByteArray("0840"));
        data.put("5F2A", Utils.hexToByteArray("0840"));
        // 009A is written with leading zeros and 9C without; both forms are accepted.
        data.put("009A", Utils.hexToByteArray("261212"));
        data.put("9C", Utils.hexToByteArray("00"));
        data.put("9F37", Utils.hexToByteArray("1A2B3C4D"));
        data.put("9F66", Utils.hexToByteArray("36004000"));
        return data;
    }

    /** A Visa card whose CTQ is given, with one record (expiry date and PAN sequence number). */
    public static ContactlessCard visaCard(String ctq) {
        ContactlessCard card = new ContactlessCard("A0000000031010", "VISA CREDIT", PDOL, "00112233445566778899AABBCCDDEEFF");
        // AFL 08010100 names SFI 1, record 1 only, read with P2 0C.
        card.setApplicationData("2000", "08010100", "4761739001010010D2712201114380440F", "06011203A00000", ctq);
        // Template 70 holds 5F24 and 5F34; the tests read 5F24 back as 271231.
        card.putRecord(1, 1, "700A5F24032712315F340101");
        return card;
    }
}
