/*
 * Stand-in for a contactless card (a device, so it is not rebuilt): a plain NfcTransceiver that
 * answers SELECT, GET PROCESSING OPTIONS and READ RECORD from the data its caller gives it.
 */
package com.pelvinex.stubs;

import com.pelvinex.app.ttpkernel.NfcTransceiver;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ContactlessCard implements NfcTransceiver {
    private static final byte[] PPSE = "2PAY.SYS.DDF01".getBytes();
    private static final byte[] OK = {(byte) 0x90, 0x00};

    private final byte[] aid;
    private final String label;
    private final byte[] pdol;
    private final byte[] key;
    private final List<byte[]> directory = new ArrayList<>();
    private final Map<Integer, byte[]> records = new HashMap<>();
    private byte[] aip = {};
    private byte[] afl = {};
    private byte[] track2 = {};
    private byte[] iad = {};
    private byte[] ctq = {};
    private long offlineLimit = Long.MAX_VALUE;
    private boolean decline;
    private int gpoStatusWord;
    private int atc;
    private boolean removed;

    /** A card with one application; its PPSE lists that application after any listed before. */
    public ContactlessCard(String aid, String label, String pdol, String key) {
        this.aid = Utils.hexToByteArray(aid);
        this.label = label;
        this.pdol = Utils.hexToByteArray(pdol);
        this.key = Utils.hexToByteArray(key);
    }

    /** Lists another application in the PPSE, ahead of the card's own. */
    public void listApplication(String otherAid) {
        directory.add(Utils.hexToByteArray(otherAid));
    }

    public void setApplicationData(String aip, String afl, String track2, String iad, String ctq) {
        this.aip = Utils.hexToByteArray(aip);
        this.afl = Utils.hexToByteArray(afl);
        this.track2 = Utils.hexToByteArray(track2);
        this.iad = Utils.hexToByteArray(iad);
        this.ctq = Utils.hexToByteArray(ctq);
    }

    public void putRecord(int sfi, int number, String record) {
        records.put(sfi << 8 | number, Utils.hexToByteArray(record));
    }

    /** Amounts (9F02, in minor units) over this limit get an ARQC. */
    public void setOfflineLimit(long offlineLimit) {
        this.offlineLimit = offlineLimit;
    }

    public void setDecline(boolean decline) {
        this.decline = decline;
    }

    /** GPO is answered with this status word alone, when it is not 0. */
    public void setGpoStatusWord(int gpoStatusWord) {
        this.gpoStatusWord = gpoStatusWord;
    }

    public void remove() {
        removed = true;
    }

    @Override
    public boolean isCardPresent() {
        return !removed;
    }

    @Override
    public byte[] transceive(byte[] command) throws IOException {
        if (removed) {
            throw new IOException("card removed");
        }
        int ins = command[1] & 0xFF;
        if (ins == 0xA4) {
            return select(Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xFF)));
        }
        if (ins == 0xA8) {
            return gpo(Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xFF)));
        }
        if (ins == 0xB2) {
            byte[] record = records.get((command[3] & 0xFF) >> 3 << 8 | (command[2] & 0xFF));
            return record == null ? sw(0x6A83) : concat(record, OK);
        }
        return sw(0x6D00);
    }

    /**
     * This stub ignores P1 and P2 on SELECT, so a next-occurrence request gets the same answer. An
     * ISO 7816-4 card acts on them.
     */
    private byte[] select(byte[] name) {
        if (Arrays.equals(name, PPSE)) {
            ByteArrayOutputStream entries = new ByteArrayOutputStream();
            List<byte[]> listed = new ArrayList<>(directory);
            listed.add(aid);
            for (byte[] listedAid : listed) {
                entries.writeBytes(tlv(0x61, tlv(0x4F, listedAid), tlv(0x87, new byte[]{1})));
            }
            return concat(tlv(0x6F, tlv(0x84, PPSE), tlv(0xA5, tlv(0xBF0C, entries.toByteArray()))), OK);
        }
        if (Arrays.equals(name, aid)) {
            return concat(tlv(0x6F, tlv(0x84, aid), tlv(0xA5, tlv(0x50, label.getBytes()), tlv(0x9F38, pdol))), OK);
        }
        return sw(0x6A82);
    }

    private byte[] gpo(byte[] data) throws IOException {
        if (gpoStatusWord != 0) {
            return sw(gpoStatusWord);
        }
        // PDOL data: tag 83, its length, then one value per PDOL entry
        int expected = 0;
        long amount = 0;
        for (int i = 0; i < pdol.length; ) {
            int tag = pdol[i] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                tag = tag << 8 | pdol[++i] & 0xFF;
            }
            int length = pdol[++i] & 0xFF;
            i++;
            if (tag == 0x9F02 && data.length >= 2 + expected + length) {
                amount = Long.parseLong(Utils.getHexString(data, 2 + expected, length, ""));
            }
            expected += length;
        }
        if (data.length != expected + 2 || data[0] != (byte) 0x83 || (data[1] & 0xFF) != expected) {
            return sw(0x6700);
        }
        atc++;
        byte[] atcBytes = {(byte) (atc >> 8), (byte) atc};
        byte cid = decline ? (byte) 0x00 : amount > offlineLimit ? (byte) 0x80 : (byte) 0x40;
        byte[] body = concat(tlv(0x82, aip), tlv(0x94, afl), tlv(0x57, track2), tlv(0x9F10, iad),
                tlv(0x9F26, cryptogram(concat(Arrays.copyOfRange(data, 2, data.length), atcBytes))),
                tlv(0x9F27, new byte[]{cid}), tlv(0x9F36, atcBytes), tlv(0x9F6C, ctq));
        return concat(tlv(0x77, body), OK);
    }

    /**
     * The cryptogram here is the first eight bytes of an HMAC-SHA256 over the PDOL data and ATC.
     * An EMV card computes it with a DES or AES MAC under a session key.
     */
    private byte[] cryptogram(byte[] input) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(input), 8);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static byte[] tlv(int tag, byte[]... values) {
        byte[] value = concat(values);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) {
            out.write(tag >> 8);
        }
        out.write(tag);
        if (value.length > 0x7F) {
            out.write(0x81);
        }
        out.write(value.length);
        out.writeBytes(value);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    private static byte[] sw(int statusWord) {
        return new byte[]{(byte) (statusWord >> 8), (byte) statusWord};
    }
}
