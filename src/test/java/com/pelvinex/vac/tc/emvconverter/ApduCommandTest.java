package com.pelvinex.vac.tc.emvconverter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ApduCommandTest {

    /**
     * Builds a SELECT script. The 0X prefix on INS and on the data is dropped, as the expected
     * bytes show.
     */
    private static ApduScript script(String p1, String p2, String data) {
        ApduScript script = new ApduScript("Contactless", "A");
        script.setCLA("00");
        script.setINS("0XA4");
        script.setP1(p1);
        script.setP2(p2);
        script.setDATA(data);
        script.setLE("00");
        script.setHasDependancy();
        return script;
    }

    private static String command(ApduScript script) {
        return Utils.getHexString(new ApduCommand(script).getCommand());
    }

    @Test
    public void buildsTheCommandBytes() {
        // Lc 0E counts the 14 data bytes, and Le 00 follows them.
        assertEquals("00A404000E325041592E5359532E444446303100",
                command(script("04", "00", "0X325041592E5359532E4444463031")));
        // no data: the five-byte form, with Le last
        assertEquals("00A4010C00", command(script("01", "0C", "")));
    }

    @Test
    public void bracketedValuesAreDependencies() {
        ApduScript gpo = script("00", "00", "[LV.CONSTRUCTED_DOL]");
        assertTrue(gpo.getHasDependancy());
        // Bracketed data adds neither Lc nor data, so only the five-byte header ending in Le is
        // sent.
        assertEquals("00A4000000", command(gpo));

        ApduScript record = script("[LV.RECORD]", "[LV.EMV_SFI]", "");
        assertTrue(record.getHasDependancy());
        // Bracketed P1 and P2 are written as 00.
        assertEquals("00A4000000", command(record));

        assertFalse(script("04", "00", "").getHasDependancy());
        // Null fields do not count as a dependency.
        assertFalse(script(null, null, null).getHasDependancy());
        assertFalse(script("04", null, null).getHasDependancy());
    }

    @Test
    public void statusWordListIsParsed() {
        ApduScript script = script("04", "00", "");
        script.setSW("[0X9000, 0X6A82]");
        assertArrayEquals(new String[]{"9000", "6A82"}, script.getSW());
        // A null list keeps the one already parsed.
        script.setSW(null);
        assertArrayEquals(new String[]{"9000", "6A82"}, script.getSW());
    }
}
