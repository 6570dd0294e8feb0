package com.pelvinex.vac.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.ArrayMap;

import com.pelvinex.app.ttpkernel.NfcTransceiver;
import com.pelvinex.app.ttpkernel.TransactionFixtures;
import com.pelvinex.stubs.ContactlessCard;
import com.pelvinex.vac.tc.emvconverter.ContactlessCardData;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VACThinClientTest {
    /**
     * The client is a shared instance, while calls and commands are new for each test.
     */
    private final VACThinClient client = VACThinClient.getInstance();
    private final List<String> calls = new ArrayList<>();
    private final List<String> commands = new ArrayList<>();
    private Application application;

    private final VACThinClient.TransactionCallback callback = new VACThinClient.TransactionCallback() {
        public void onProgress(int status, Transaction transaction) {
            calls.add("progress " + status);
        }

        public void onFailure(int status, Transaction transaction) {
            calls.add("failure " + status);
        }

        public void onCVM(int status, Transaction transaction) {
            calls.add("cvm " + status);
        }

        public void onComplete(int status, Transaction transaction) {
            calls.add("complete " + status);
        }
    };

    @Before
    public void setUp() throws Exception {
        application = RuntimeEnvironment.getApplication();
        client.init(application, null, null, null);
    }

    /** The reader a caller builds around its card; it records each command and the cancel. */
    private Transaction transaction(NfcTransceiver card) {
        Transaction transaction = new Transaction();
        transaction.emvReader = new EmvReader() {
            public int getActiveInterface() {
                return 1;
            }

            public int getInterfaceType() {
                return 1;
            }

            public boolean isCardPresent() {
                return card.isCardPresent();
            }

            public boolean start() {
                return true;
            }

            public void stop() {
            }

            public byte[] sendAndReceive(byte[] data) throws Exception {
                // This records only CLA and INS, e.g. 00A4 SELECT, 80A8 GET PROCESSING OPTIONS and
                // 00B2 READ RECORD.
                commands.add(Utils.getHexString(data).substring(0, 4));
                return card.transceive(data);
            }

            public void sendCancel() {
                calls.add("sendCancel");
            }

            public void updateActivity(Activity activity) {
            }
        };
        return transaction;
    }

    private static ArrayMap<Object, Object> terminalData() {
        ArrayMap<Object, Object> data = new ArrayMap<>();
        // Keys stay hex strings; the engine parses them and stores 9C as 009C.
        data.putAll((Map<String, byte[]>) TransactionFixtures.terminalData());
        return data;
    }

    @Test
    public void initAsksForCredentialsOnlyWhenNoneAreGiven() throws Exception {
        // An empty device ID with nothing else gives KOD_INIT; any one credential given gives
        // null.
        assertEquals("KOD_INIT", client.init(application, "", null, null));
        assertNull(client.init(application, "device", null, null));
        assertNull(client.init(application, null, "kid", null));
        assertNull(client.init(application, null, null, new JSONObject()));
        assertSame(application, VACThinClient.getContext());
    }

    @Test
    public void startTransactionReportsThroughTheCallback() {
        Transaction transaction = transaction(TransactionFixtures.visaCard("8000"));
        client.startTransaction(application, transaction, callback, terminalData());

        assertEquals("COMPLETED", transaction.finalStatus);
        assertEquals("CVMOnlinePIN", transaction.cvm);
        // 9 is TRANSACTION_STARTED and 0 is SUCCESS; the engine reports onCVM because online PIN
        // was chosen.
        assertEquals(List.of("progress 9", "cvm 0", "complete 0"), calls);
        // The commands are the PPSE SELECT, the application SELECT, GPO, then the one READ RECORD
        // the AFL names.
        assertEquals(List.of("00A4", "00A4", "80A8", "00B2"), commands);
        // resultTlv entries are whole TLVs: 9F36, length 02, value 0001.
        assertEquals("9F36020001", Utils.getHexString(transaction.resultTlv.get("9F36")));
        assertTrue(Utils.getHexString(transaction.resultTlv.get("9F26")).startsWith("9F2608"));
        assertSame(application, VACThinClient.getContext());
    }

    @Test
    public void declinedTransactionFails() {
        ContactlessCard card = TransactionFixtures.visaCard("0000");
        card.setDecline(true);
        Transaction transaction = transaction(card);
        client.startTransaction(application, transaction, callback, terminalData());
        assertEquals("DECLINED", transaction.finalStatus);
        // A decline sets no cvm and calls no onCVM; 6 is MISSING_PARAMETER.
        assertNull(transaction.cvm);
        assertEquals(List.of("progress 9", "failure 6"), calls);
    }

    @Test
    public void issuerAnswerDecidesTheOutcome() {
        Transaction transaction = new Transaction();
        // ASCII "00" approves, while "05" and a missing 8A both decline with failure 6.
        transaction.resultTlv.put("008A", Utils.toTlv("8A", Utils.asciiToHex("00")));
        assertEquals(VACThinClient.Status.SUCCESS, client.updateResult(transaction, callback));
        assertEquals("COMPLETED", transaction.finalStatus);

        transaction.resultTlv.put("008A", Utils.toTlv("8A", Utils.asciiToHex("05")));
        client.updateResult(transaction, callback);
        assertEquals("DECLINED", transaction.finalStatus);

        transaction.resultTlv.clear();
        client.updateResult(transaction, callback);
        assertEquals("DECLINED", transaction.finalStatus);
        assertEquals(List.of("complete 0", "failure 6", "failure 6"), calls);
    }

    @Test
    public void cancelDuringTheDialogueStopsTheCard() {
        Transaction[] running = new Transaction[1];
        ContactlessCard card = new ContactlessCard("A0000000031010", "VISA", TransactionFixtures.PDOL, "00") {
            @Override
            public byte[] transceive(byte[] command) throws java.io.IOException {
                if (command[1] == (byte) 0xA8) {
                    // This cancels while the card answers GPO; that answer still arrives, but no
                    // READ RECORD follows.
                    client.cancelTransaction(running[0], callback);
                }
                return super.transceive(command);
            }
        };
        // The AFL names a record, so only the cancel keeps READ RECORD from being sent.
        card.setApplicationData("2000", "08010100", "", "", "0000");
        running[0] = transaction(card);
        client.startTransaction(application, running[0], callback, terminalData());

        assertEquals("TERMINATED", running[0].finalStatus);
        assertEquals(List.of("00A4", "00A4", "80A8"), commands);
        // sendCancel comes before the cancel's own failure report, and a second failure 6 follows.
        assertEquals(List.of("progress 9", "sendCancel", "failure 6", "failure 6"), calls);
    }

    @Test
    public void clearInternalDataLeavesNothingBehind() {
        client.startTransaction(application, transaction(TransactionFixtures.visaCard("0000")), callback, terminalData());
        assertNotNull(TagDataList.getTerminalValue("9F02"));
        // Card data stays in TagDataList after the transaction until it is cleared.
        assertNotNull(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.CID"));

        client.clearInternalData();
        assertNull(TagDataList.getTerminalValue("9F02"));
        assertNull(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.CID"));
        assertNull(TagDataList.getSecGenData("LV.AID"));
        assertNull(TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID"));
        // Every tag ContactlessCardData lists is null after the clear.
        for (byte[] value : ContactlessCardData.getInstance().getMap().values()) {
            assertNull(value);
        }

        // A fresh transaction runs normally after the clear, and CTQ 4000 gives signature.
        Transaction second = transaction(TransactionFixtures.visaCard("4000"));
        client.startTransaction(application, second, callback, terminalData());
        assertEquals("COMPLETED", second.finalStatus);
        assertEquals("CVMSignature", second.cvm);
    }

    @Test
    public void missingParametersAreRefused() {
        Transaction transaction = new Transaction();
        assertEquals(VACThinClient.Status.MISSING_PARAMETER, client.updateResult(null, callback));
        assertEquals(VACThinClient.Status.MISSING_PARAMETER, client.updateResult(transaction, null));
        assertEquals(VACThinClient.Status.MISSING_PARAMETER, client.cancelTransaction(null, callback));
        assertEquals(VACThinClient.Status.MISSING_PARAMETER, client.cancelTransaction(transaction, null));
        // Refused calls leave finalStatus unset and call no callback.
        assertNull(transaction.finalStatus);
        assertTrue(calls.isEmpty());
    }
}
