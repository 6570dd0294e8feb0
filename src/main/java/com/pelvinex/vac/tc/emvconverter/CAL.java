package com.pelvinex.vac.tc.emvconverter;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.model.NextCVMCDO;
import com.pelvinex.vac.tc.utils.AssetReader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The engine behind VACThinClient. It reads its configuration asset once, then runs each card
 * dialogue from the configuration's ScriptTable and ActionTable: a script either sends its APDU or
 * is one of the engine's own steps, and its result picks the next script or an ending action.
 */
public class CAL implements Constants {
    static final String CONFIG_ASSET = "cal_config.xml";
    private static final String LOG_TAG = "CAL";
    private static final String LV_RECORD = "LV.RECORD";
    private static final byte[] ARC_APPROVED = {'0', '0'};

    private final ArrayMap<String, ApduScript> scripts = new ArrayMap<>();
    private final ArrayMap<Object, Object> actions = new ArrayMap<>();
    private final ArrayMap<String, String> parameters;
    // SFI byte (P2 of READ RECORD) and record number of each record still to read
    private final ArrayList<int[]> records = new ArrayList<>();
    private BERTLV lastAnswer;
    private String lastSW;
    private volatile boolean cancelled;

    @SuppressWarnings("unchecked")
    public CAL(Context context) throws Exception {
        String xml = new AssetReader(context.getAssets()).getContentsOfFile(CONFIG_ASSET);
        XmlReader reader = new XmlReader();
        for (Object svIdScripts : reader.parse(XML_SCRIPTS, xml)) {
            for (ApduScript script : ((ArrayMap<String, ApduScript>) svIdScripts).values()) {
                if (INTERFACE_CONTACTLESS.equals(script.getInterfaceID())) {
                    scripts.put(script.getScriptAlias(), script);
                }
            }
        }
        for (ActionTable table : (ArrayList<ActionTable>) reader.parse(XML_ACTIONS, xml)[0]) {
            if (table.getInterfaceID() == I_CONTACTLESS) {
                actions.putAll(table.getMap());
            }
        }
        Object[] mapping = reader.parse(XML_DATAMAPS, xml);
        TagDataList.setDataMapping((ArrayMap<Object, Object>) mapping[0], (ArrayMap<Object, Object>) mapping[1], (ArrayMap<Object, Object>) mapping[2]);
        parameters = (ArrayMap<String, String>) reader.parse(XML_LOCALCONFIGS, xml)[0];
        TagDataList.setSecGenMap(new ArrayMap<Object, Object>());
        // This must follow the assignment of parameters, which clearData reads.
        clearData();
    }

    public static void Logit(String text) {
        Log.d(LOG_TAG, text);
    }

    /**
     * startTransaction: runs the whole card dialogue, then sets finalStatus, cvm and resultTlv.
     */
    @SuppressWarnings("unchecked")
    public void $$a(Activity activity, Transaction transaction, VACThinClient.TransactionCallback callback, Object terminalData) {
        // Clearing first keeps a previous transaction's data out of this one, so a cancel sent
        // before this call is lost.
        clearData();
        for (Map.Entry<Object, Object> entry : ((ArrayMap<Object, Object>) terminalData).entrySet()) {
            // The caller may give a one-byte tag as "9C" or "009C"; both are stored as "009C".
            short tag = (short) Integer.parseInt((String) entry.getKey(), 16);
            // The cast keeps the low 16 bits, and a key that is not hex throws.
            TagDataList.storeTerminalValue(Utils.shortToString(tag), (byte[]) entry.getValue());
        }
        TagDataList.storeSecGenData(emv_tx_cal_ActiveInterfaceID, INTERFACE_CONTACTLESS);
        // With no card, nothing is sent, no progress is reported and resultTlv stays empty.
        if (!transaction.emvReader.isCardPresent()) {
            transaction.finalStatus = TTP_OUTCOME_TRYAGAIN;
            return;
        }
        callback.onProgress(VACThinClient.Status.TRANSACTION_STARTED, transaction);
        transaction.finalStatus = runDialogue(transaction.emvReader);
        if (TTP_OUTCOME_COMPLETE.equals(transaction.finalStatus)) {
            transaction.cvm = cvmOf(new NextCVMCDO().getMethodID());
            // A no-CVM result sets cvm but calls no onCVM.
            if (TTP_CVM_ONLINE_PIN.equals(transaction.cvm) || TTP_CVM_SIGNATURE.equals(transaction.cvm)) {
                callback.onCVM(VACThinClient.Status.SUCCESS, transaction);
            }
        }
        // The card's value comes first, then the terminal's; a tag that neither holds stays out of
        // resultTlv.
        for (Map.Entry<String, byte[]> entry : ContactlessCardData.getInstance().getMap().entrySet()) {
            byte[] value = TagDataList.getCardTag(entry.getKey());
            if (value == null) {
                value = (byte[]) TagDataList.getTerminalValue(entry.getKey());
            }
            entry.setValue(value);
            if (value != null) {
                // The key keeps four digits while the TLV drops a leading 00, so key 009C holds
                // 9C0100.
                transaction.resultTlv.put(entry.getKey(), Utils.toTlv(Utils.trimLeadingZero(entry.getKey()), value));
            }
        }
    }

    /**
     * updateResult: the issuer's authorisation response code (8A) in resultTlv decides.
     */
    public void ContactlessConfiguration(Transaction transaction, VACThinClient.TransactionCallback callback) throws Exception {
        byte[] tlv = transaction.resultTlv.get(Utils.shortToString(TAG_AUTHORIZATION_RESPONSE_CODE));
        // Only ASCII "00" (bytes 30 30) approves; any other code, or no 8A at all, declines.
        if (tlv != null && Arrays.equals(ARC_APPROVED, new BERTLV(tlv, (short) 0, (short) tlv.length).getValue())) {
            transaction.finalStatus = TTP_OUTCOME_COMPLETE;
            callback.onComplete(VACThinClient.Status.SUCCESS, transaction);
        } else {
            transaction.finalStatus = TTP_OUTCOME_DECLINED;
            callback.onFailure(VACThinClient.Status.MISSING_PARAMETER, transaction);
        }
    }

    /**
     * cancelTransaction: a running dialogue sends no further command and ends TERMINATED.
     */
    public void $$a(Transaction transaction, VACThinClient.TransactionCallback callback) {
        // This is volatile for a cancel from another thread. It is checked only between scripts,
        // so a command already sent still gets its answer.
        cancelled = true;
        if (transaction.emvReader != null) {
            transaction.emvReader.sendCancel();
        }
        // A running dialogue later sets finalStatus again, to TERMINATED as well.
        transaction.finalStatus = TTP_OUTCOME_TERMINATE;
        callback.onFailure(VACThinClient.Status.MISSING_PARAMETER, transaction);
    }

    /**
     * clearInternalData: drops every card, terminal and per-transaction value.
     */
    public void $$a() {
        clearData();
    }

    private void clearData() {
        TagDataList.clearCardData(true);
        ContactlessCardData.getInstance();
        records.clear();
        lastAnswer = null;
        lastSW = "";
        cancelled = false;
        // The configuration's own values come back after every clear; a name ending in "List"
        // holds a comma-separated list.
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            String value = parameter.getValue().trim();
            // Values are trimmed, and "a , b,c" in a List gives [a, b, c].
            TagDataList.storeSecGenData(parameter.getKey(), parameter.getKey().endsWith("List") ? new ArrayList<>(Arrays.asList(value.split("\\s*,\\s*"))) : value);
        }
    }

    private String runDialogue(EmvReader reader) {
        // An action name is looked up before a script name, so a name in both tables ends the
        // dialogue.
        String next = SCRIPT_SELECT_PPSE;
        while (!cancelled) {
            ActionEngine action = (ActionEngine) actions.get(next);
            if (action != null) {
                return outcomeOf(action);
            }
            ApduScript script = scripts.get(next);
            if (script == null) {
                return TTP_OUTCOME_TERMINATE;
            }
            try {
                next = runScript(reader, script) ? script.getPos_action() : script.getNeg_action();
            } catch (Exception e) {
                Logit(next + ": " + e);
                next = script.getException_action();
            }
        }
        return TTP_OUTCOME_TERMINATE;
    }

    /**
     * Sends the script's APDU, or runs the engine's step of that name; true picks Positive.
     */
    private boolean runScript(EmvReader reader, ApduScript script) throws Exception {
        switch (script.getOperation()) {
            case "APDU":
                byte[] answer = reader.sendAndReceive(new ApduCommand(resolve(script)).getCommand());
                // A 2-byte answer 6A83 gives length 0 and SW "6A83"; a shorter answer becomes the
                // SW whole.
                int length = Math.max(answer.length - 2, 0);
                lastSW = Utils.getHexString(answer, length, answer.length - length, "");
                // This is reset before the SW check so no later step sees an earlier answer.
                lastAnswer = null;
                if (!Arrays.asList(script.getSW()).contains(lastSW)) {
                    return false;
                }
                if (length > 0) {
                    try {
                        lastAnswer = new BERTLV(Utils.copyByteArray(answer, 0, length), (short) 0, (short) length, true);
                    } catch (Exception e) {
                        Logit("answer not parsed: " + e.getMessage());
                        // An answer body that cannot be parsed takes the Negative path, not the
                        // Exception one.
                        return false;
                    }
                    storeCardTags(lastAnswer);
                }
                return true;
            case "CHECK_SW":
                return Arrays.asList(script.getSW()).contains(lastSW);
            case "DO_MATCH_PPSE":
                return matchDirectoryEntry();
            case "BUILD_PDOL":
                TagDataList.storeSecGenData(LV_CONSTRUCTED_DOL, buildPdolData());
                return true;
            case "VERIFY_AFL":
                readAfl();
                return nextRecord();
            case "NEXT_RECORD":
                // When the list is already empty this throws, and the Exception action follows.
                records.remove(0);
                return nextRecord();
            default:
                return false;
        }
    }

    /**
     * A bracketed P1, P2 or DATA such as [LV.AID] takes that value of the transaction.
     */
    private static ApduScript resolve(ApduScript script) throws CloneNotSupportedException {
        if (!script.getHasDependancy()) {
            // Other scripts are copied so the configured script keeps its brackets.
            return script;
        }
        ApduScript resolved = script.copy();
        resolved.setP1(valueOf(script.getP1()));
        resolved.setP2(valueOf(script.getP2()));
        resolved.setDATA(valueOf(script.getDATA()));
        return resolved;
    }

    private static String valueOf(String field) {
        if (field != null && field.startsWith("[") && field.endsWith("]")) {
            // A List parameter is stored as an ArrayList, so naming one here throws
            // ClassCastException.
            return (String) TagDataList.getSecGenData(field.substring(1, field.length() - 1));
        }
        return field;
    }

    private static void storeCardTags(BERTLV tlv) {
        if (tlv.getMoreTLVs() == null) {
            TagDataList.storeCardTag(tlv.getTag(), tlv.getValue(), null);
            return;
        }
        for (BERTLV child : tlv.getMoreTLVs()) {
            storeCardTags(child);
        }
    }

    private static void collect(BERTLV tlv, short tag, ArrayList<BERTLV> found) {
        if (tlv == null) {
            return;
        }
        if (tlv.getTag() == tag) {
            found.add(tlv);
        }
        if (tlv.getMoreTLVs() != null) {
            for (BERTLV child : tlv.getMoreTLVs()) {
                collect(child, tag, found);
            }
        }
    }

    /**
     * Picks the first directory entry of the PPSE whose AID begins with the Visa RID.
     */
    private boolean matchDirectoryEntry() {
        ArrayList<BERTLV> entries = new ArrayList<>();
        collect(lastAnswer, DIRECTORY_ENTRY, entries);
        for (BERTLV entry : entries) {
            BERTLV aid = entry.searchTag(TAG_AID);
            // The length check keeps the comparison within a short AID; the first match in
            // document order wins.
            if (aid != null && aid.getValue() != null && aid.getValue().length >= VISA_RID.length
                    && Utils.arrayCompare(VISA_RID, 0, aid.getValue(), 0)) {
                TagDataList.storeSecGenData(LV_AID, Utils.getHexString(aid.getValue()));
                return true;
            }
        }
        return false;
    }

    /**
     * GPO data: tag 83 around the terminal's value for each PDOL entry, cut or zero-padded to the
     * length the card asks; a value the terminal lacks is all zeros.
     */
    private static String buildPdolData() {
        byte[] pdol = TagDataList.getCardTag(TAG_PDOL);
        StringBuilder data = new StringBuilder();
        for (short offset = 0; pdol != null && offset < pdol.length; ) {
            short[] entry = new short[3];
            offset += TLVParser.parseTlv(pdol, offset, entry);
            byte[] value = new byte[entry[1]];
            byte[] terminal = TagDataList.getTerminalValue(entry[0]);
            if (terminal != null) {
                System.arraycopy(terminal, 0, value, 0, Math.min(terminal.length, value.length));
            }
            data.append(Utils.getHexString(value));
        }
        // With the fixtures' PDOL the nine entries ask for 33 bytes, so the data is 83 21 followed
        // by those bytes.
        return Utils.getHexString(Utils.toTlv("83", data.toString()));
    }

    private void readAfl() {
        byte[] afl = TagDataList.getCardTag(TAG_AFL);
        records.clear();
        // Each AFL entry is four bytes: the SFI in the top five bits, the first record, the last
        // record, and one byte not used here. A short tail is ignored.
        for (int i = 0; afl != null && i + 3 < afl.length; i += 4) {
            for (int record = afl[i + 1] & 0xFF; record <= (afl[i + 2] & 0xFF); record++) {
                /**
                 * READ RECORD P2 is the SFI bits plus 100 in the low three, so 08 gives 0C; a
                 * first record above the last adds nothing.
                 */
                records.add(new int[]{(afl[i] & 0xF8) | 0x04, record});
            }
        }
    }

    private boolean nextRecord() {
        if (records.isEmpty()) {
            return false;
        }
        TagDataList.storeSecGenData(LV_RECORD, Utils.bytesToHex((byte) records.get(0)[1]));
        TagDataList.storeSecGenData(LV_EMV_SFI, Utils.bytesToHex((byte) records.get(0)[0]));
        return true;
    }

    /**
     * An action of type Cryptogram takes its outcome from the card's CID; any other gives its
     * value.
     */
    private static String outcomeOf(ActionEngine action) {
        if (!"Cryptogram".equals(action.getActionType())) {
            return action.getActionValue();
        }
        byte[] cid = TagDataList.getCardTag(TAG_CID);
        // Without a CID or an application cryptogram the outcome is TERMINATED.
        if (cid == null || cid.length == 0 || TagDataList.getCardTag(TAG_AC) == null) {
            return TTP_OUTCOME_TERMINATE;
        }
        // cid[0] & 0xC0 is non-negative, so the cases need unsigned values. TC and ARQC both
        // complete, leaving the issuer's answer to updateResult.
        switch (cid[0] & 0xC0) {
            case AAC:
                return TTP_OUTCOME_DECLINED;
            case TC:
            case ARQC & 0xFF:
                return TTP_OUTCOME_COMPLETE;
            default:
                return TTP_OUTCOME_TERMINATE;
        }
    }

    private static String cvmOf(Object methodId) {
        if (CVM_MOIPIN.equals(methodId)) {
            return TTP_CVM_ONLINE_PIN;
        }
        if (CVM_SignatureAfterTransaction.equals(methodId)) {
            return TTP_CVM_SIGNATURE;
        }
        // Any on-device CVM counts as not required here; an unlisted method gives null.
        if (CVM_AnyOnDeviceCVM.equals(methodId) || CVM_NoCVM.equals(methodId)) {
            return TTP_CVM_NOT_REQUIRED;
        }
        return null;
    }
}
