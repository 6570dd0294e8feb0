package com.pelvinex.vac.tc.emvconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class BERTLVTest {

    /**
     * Parses the whole buffer from offset 0 as one TLV.
     */
    private static BERTLV parse(String hex, boolean allowNested) throws Exception {
        byte[] bytes = Utils.hexToByteArray(hex);
        return new BERTLV(bytes, (short) 0, (short) bytes.length, allowNested);
    }

    @Test
    public void nestedTemplatesAreSearchedDepthFirst() throws Exception {
        // 6F { 84 AID, A5 { 50 "VISA", BF0C { 61 { 4F A000 } } } }
        BERTLV fci = parse("6F1A8407A0000000031010A50F500456495341BF0C0661044F02A000", false);
        assertEquals(0x6F, fci.getTag());
        // Only the direct children 84 and A5 are counted. Deeper tags are reached through
        // searchTag.
        assertEquals(2, fci.getMoreTLVs().size());
        assertArrayEquals(Utils.hexToByteArray("A0000000031010"), fci.searchTag((short) 0x84).getValue());
        assertEquals("VISA", new String(fci.searchTag((short) 0x50).getValue()));
        // searchTag descends through A5, BF0C and 61 to reach 4F.
        assertArrayEquals(new byte[]{(byte) 0xA0, 0x00}, fci.searchTag((short) 0x4F).getValue());
        assertEquals((short) 0xBF0C, fci.searchTag((short) 0xBF0C).getTag());
        // A missing tag gives null, not an exception.
        assertNull(fci.searchTag((short) 0x9F38));

        // BF tags outside BF0C and BF10..BF6F stay primitive; FF padding before a tag is skipped
        BERTLV proprietary = parse("FFFFBF70020102", false);
        assertEquals((short) 0xBF70, proprietary.getTag());
        assertNull(proprietary.getMoreTLVs());
        assertArrayEquals(new byte[]{1, 2}, proprietary.getValue());
    }

    @Test
    public void longFormLengths() throws Exception {
        String value128 = "AB".repeat(128);
        // 81 80 is the one-byte long form for length 128, and toTlv writes the same form for a
        // 128-byte value.
        BERTLV oneByte = parse("5A8180" + value128, false);
        assertEquals(128, oneByte.getLen());
        assertEquals(value128, Utils.getHexString(oneByte.getValue()));
        assertEquals("5A8180" + value128, Utils.getHexString(Utils.toTlv("5A", value128)));

        // 82 01 05 is 261 = 2 tag bytes + 3 length bytes (82 01 00) + 256 value bytes.
        BERTLV twoBytes = parse("70820105" + "9F10820100" + "CD".repeat(256), false);
        assertEquals(261, twoBytes.getLen());
        assertEquals(256, twoBytes.searchTag((short) 0x9F10).getValue().length);

        // The length claims 128 bytes but only 2 follow.
        assertThrows(Exception.class, () -> parse("5A8180ABAB", false));
    }

    @Test
    public void duplicateTagsNeedAllowNested() throws Exception {
        // Length 0A = 4 + 2 zero bytes + 4. The zeros between the entries are passed over.
        String record = "700A5F3401010000" + "5F340102";
        assertThrows(Exception.class, () -> parse(record, false));

        BERTLV both = parse(record, true);
        assertEquals(2, both.getMoreTLVs().size());
        assertArrayEquals(new byte[]{1}, both.searchTag((short) 0x5F34).getValue());
        assertArrayEquals(new byte[]{2}, both.getMoreTLVs().get(1).getValue());

        // a child that runs past its template is refused
        assertThrows(Exception.class, () -> parse("70045F340501", true));
    }
}
