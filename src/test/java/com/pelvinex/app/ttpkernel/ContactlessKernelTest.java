package com.pelvinex.app.ttpkernel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvinex.stubs.ContactlessCard;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.io.IOException;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactlessKernelTest {
    private ContactlessKernel kernel;

    @Before
    public void setUp() {
        kernel = ContactlessKernel.getInstance(RuntimeEnvironment.getApplication());
        // The configuration is shared, so clearing first drops tags another test merged in, such
        // as DF7F.
        ContactlessConfiguration.getInstance().clear();
        ContactlessConfiguration.getInstance().setTerminalData(TransactionFixtures.terminalData());
    }

    private ContactlessResult perform(NfcTransceiver card) {
        return kernel.performTransaction(card, ContactlessConfiguration.getInstance());
    }

    private static String hex(byte[] bytes) {
        return Utils.getHexString(bytes);
    }

    @Test
    public void kernelDataHoldsTheVersion() {
        HashMap<String, byte[]> data = kernel.getKernelData();
        // This holds only DF02, as a raw value rather than a TLV.
        assertEquals(1, data.size());
        assertArrayEquals(Version.getVersion(), data.get("DF02"));
    }

    @Test
    public void terminalDataIsMergedUntilCleared() {
        ContactlessConfiguration configuration = ContactlessConfiguration.getInstance();
        HashMap<String, byte[]> update = new HashMap<>();
        update.put("9F02", new byte[]{1});
        update.put("DF7F", new byte[]{2});
        configuration.setTerminalData(update);
        assertArrayEquals(new byte[]{1}, configuration.getTerminalData().get("9F02"));
        assertArrayEquals(new byte[]{2}, configuration.getTerminalData().get("DF7F"));
        // 9F02 replaces the fixture's value and DF7F is new, so the size grows by one.
        assertEquals(TransactionFixtures.terminalData().size() + 1, configuration.getTerminalData().size());
        configuration.clear();
        assertTrue(configuration.getTerminalData().isEmpty());
    }

    @Test
    public void offlineApprovalSkipsOtherApplicationsAndSplitsTheData() {
        ContactlessCard card = TransactionFixtures.visaCard("0000");
        // Listing a second application does not change the outcome; the dialogue takes the Visa
        // one.
        card.listApplication("A0000000041010");
        ContactlessResult result = perform(card);

        assertEquals(TtpOutcome.COMPLETED, result.getFinalOutcome());
        // This is a whole TLV: DF03, length 01, and 1F for no CVM.
        assertEquals("DF03011F", hex(result.getData().get("DF03")));
        assertTrue(hex(result.getData().get("9F26")).startsWith("9F2608"));
        assertEquals("9F36020001", hex(result.getData().get("9F36")));
        assertEquals("9F0206000000001500", hex(result.getData().get("9F02")));
        // The fixture's key 9C comes back as 009C, while the TLV inside keeps tag 9C.
        assertEquals("9C0100", hex(result.getData().get("009C")));
        // DF01 holds a raw value, not a TLV like the entries above.
        assertArrayEquals(Utils.hexToByteArray("999999999999"), result.getData().get("DF01"));
        // internal tags stay out of the caller's data
        assertFalse(result.getData().containsKey("9F10"));
        assertEquals("9F100706011203A00000", hex(result.getInternalData().get("9F10")));
        assertEquals("5F2403271231", hex(result.getInternalData().get("5F24")));
        assertEquals("9F37041A2B3C4D", hex(result.getInternalData().get("9F37")));
        // This is READ RECORD of record 1, with P2 0C from the AFL's 08: (08 & F8) | 04.
        assertEquals("00B2010C00", hex(result.getLastApdu()));
        assertEquals("9000", hex(result.getLastSW()));
    }

    @Test
    public void amountOverTheOfflineLimitGoesOnlineWithOnlinePin() {
        ContactlessCard card = TransactionFixtures.visaCard("8000");
        // The limit 1000 is below the fixture's amount digits 1500 (15.00).
        card.setOfflineLimit(1000);
        ContactlessResult result = perform(card);
        assertEquals(TtpOutcome.COMPLETED, result.getFinalOutcome());
        assertEquals("DF030102", hex(result.getData().get("DF03")));
    }

    @Test
    public void signatureIsChosenWhenTheCardAsksForIt() {
        ContactlessResult result = perform(TransactionFixtures.visaCard("4000"));
        assertEquals(TtpOutcome.COMPLETED, result.getFinalOutcome());
        assertEquals("DF03011E", hex(result.getData().get("DF03")));
    }

    @Test
    public void aacIsDeclinedWithoutCvm() {
        ContactlessCard card = TransactionFixtures.visaCard("8000");
        card.setDecline(true);
        ContactlessResult result = perform(card);
        assertEquals(TtpOutcome.DECLINED, result.getFinalOutcome());
        // On a decline the DF03 key is present with a null value.
        assertTrue(result.getData().containsKey("DF03"));
        assertNull(result.getData().get("DF03"));
    }

    @Test
    public void gpoStatusWordsPickTheOutcome() {
        ContactlessCard card = TransactionFixtures.visaCard("0000");
        // One card object is reused, and each run starts over with a new GPO status word.
        card.setGpoStatusWord(0x6985);
        ContactlessResult result = perform(card);
        assertEquals(TtpOutcome.TRYNEXT, result.getFinalOutcome());
        assertEquals("6985", hex(result.getLastSW()));

        card.setGpoStatusWord(0x6986);
        assertEquals(TtpOutcome.SELECTAGAIN, perform(card).getFinalOutcome());

        card.setGpoStatusWord(0x6A81);
        assertEquals(TtpOutcome.ABORTED, perform(card).getFinalOutcome());
    }

    @Test
    public void noCardSendsNoCommand() {
        ContactlessCard card = TransactionFixtures.visaCard("0000");
        // The card is removed before the start, so no APDU is sent at all.
        card.remove();
        ContactlessResult result = perform(card);
        assertEquals(TtpOutcome.SELECTAGAIN, result.getFinalOutcome());
        assertNull(result.getLastApdu());
    }

    @Test
    public void cardRemovedDuringTheDialogueIsTriedAgain() {
        ContactlessCard card = new ContactlessCard("A0000000031010", "VISA", TransactionFixtures.PDOL, "00") {
            @Override
            public byte[] transceive(byte[] command) throws IOException {
                // INS A8 is GET PROCESSING OPTIONS; the card leaves while answering it.
                if (command[1] == (byte) 0xA8) {
                    remove();
                }
                return super.transceive(command);
            }
        };
        ContactlessResult result = perform(card);
        assertEquals(TtpOutcome.SELECTAGAIN, result.getFinalOutcome());
        assertEquals((byte) 0xA8, result.getLastApdu()[1]);
    }

    @Test
    public void failedCommandsAbort() {
        ContactlessCard other = new ContactlessCard("A0000000041010", "OTHER", TransactionFixtures.PDOL, "00");
        ContactlessResult result = perform(other);
        assertEquals(TtpOutcome.ABORTED, result.getFinalOutcome());
        assertEquals("00A404000E325041592E535953",
                hex(result.getLastApdu()).substring(0, 26));

        ContactlessCard missingRecord = TransactionFixtures.visaCard("0000");
        // The AFL asks for records 1 to 2 but only record 1 exists, so the card answers 6A83.
        missingRecord.setApplicationData("2000", "08010200", "", "", "0000");
        result = perform(missingRecord);
        assertEquals(TtpOutcome.ABORTED, result.getFinalOutcome());
        assertEquals("6A83", hex(result.getLastSW()));
    }

    @Test
    public void resultDataIsSplitByResultDataTags() {
        ContactlessResult result = ContactlessResult.getInstance(0);
        HashMap<String, byte[]> data = new HashMap<>();
        data.put(ResultDataTags.AUTHRESPCODE, new byte[]{0x30, 0x30});
        data.put(ResultDataTags.TVR, new byte[5]);
        data.put("9F26", new byte[8]);
        // setData sorts 8A and TVR into the internal data and keeps 9F26 in the data.
        result.setData(data);
        assertEquals(1, result.getData().size());
        assertTrue(result.getData().containsKey("9F26"));
        assertEquals(2, result.getInternalData().size());
        assertTrue(result.getInternalData().containsKey("008A"));

        // Only the last two bytes are kept, so 70 00 90 00 gives 90 00.
        result.setLastSW(new byte[]{0x70, 0x00, (byte) 0x90, 0x00});
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, result.getLastSW());
    }
}
