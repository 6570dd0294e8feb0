package com.pelvinex.vac.tc.emvconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.pelvinex.vac.tc.emvconverter.model.EmvCardFirstGenDataCDO;
import com.pelvinex.vac.tc.emvconverter.model.EmvCardOpenDataContainer;
import com.pelvinex.vac.tc.emvconverter.model.UnprotectedALPayloadContainer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagDataListTest {

    /**
     * TagDataList is static, so its mapping, sec-gen map and card data are reset before every
     * test.
     */
    @Before
    public void setUp() {
        ArrayMap<Object, Object> names = new ArrayMap<>();
        ArrayMap<Object, Object> sources = new ArrayMap<>();
        ArrayMap<Object, Object> types = new ArrayMap<>();
        // Each row is tag, name, source and data type. The one-byte tag 9C is keyed as 009C, which
        // is how the DOL lookup below finds it.
        String[][] mapping = {
                {"9F6C", "paymentsystem.card.CTQIndicatorList", "Card", "B"},
                {"5F24", "emv.card.ExpiryDate", "Card", "DATE"},
                {"9F27", "emv.card.FirstGenDataCDO.CID", "Card", "B"},
                {"9F02", "emv.poi.Amount", "Terminal", "NUM"},
                {"009C", "emv.poi.TransactionType", "Terminal", "B"},
                {"DF71", "test.Currency", "Terminal", "ISO"},
                {"DF72", "test.Bin", "Terminal", "BIN"},
                {"DF73", "test.Label", "Card", "AN"},
        };
        for (String[] row : mapping) {
            names.put(row[0], row[1]);
            sources.put(row[0], row[2]);
            types.put(row[0], row[3]);
        }
        TagDataList.setDataMapping(names, sources, types);
        TagDataList.setSecGenMap(new ArrayMap<>());
        TagDataList.clearCardData(true);
    }

    @Test
    public void cardTagsAreNamedAndConverted() {
        TagDataList.storeCardTag((short) 0x9F6C, Utils.hexToByteArray("C080"), null);
        // In C080, byte 1 C0 sets bits 0x80 and 0x40, giving OnlinePIN and Signature. Byte 2 80
        // gives CDCVMPerformed.
        assertEquals(List.of("OnlinePIN", "Signature", "CDCVMPerformed"), TagDataList.getSecGenData("paymentsystem.card.CTQIndicatorList"));
        // Follows CTQ byte 2 bit 0x40, which is clear here and set by 0040 below.
        assertEquals("false", TagDataList.getSecGenData("emv.card.AuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse"));
        assertEquals("C080", Utils.getHexString(TagDataList.getCardTag((short) 0x9F6C)));

        TagDataList.storeCardTag((short) 0x5F24, Utils.hexToByteArray("251231"), null);
        // DATE turns YYMMDD into ISO form. 251231 gives 2025-12-31, and 991231 below gives
        // 1999-12-31.
        assertEquals("2025-12-31", TagDataList.getSecGenData("emv.card.ExpiryDate"));
        TagDataList.storeCardTag((short) 0xDF73, Utils.hexToByteArray("56495341"), null);
        assertEquals("VISA", TagDataList.getSecGenData("test.Label"));

        // only tags whose source is the card are kept
        TagDataList.storeCardTag((short) 0x9F02, Utils.hexToByteArray("000000001500"), null);
        // Tags whose source is Terminal are dropped, both as raw bytes and as named data.
        assertNull(TagDataList.getCardTag((short) 0x9F02));
        assertNull(TagDataList.getSecGenData("emv.poi.Amount"));

        // a repeated tag is listed once duplicates are tracked
        TagDataList.storeSecGenData("emv.duplicate", Boolean.TRUE);
        TagDataList.storeCardTag((short) 0x9F6C, Utils.hexToByteArray("0040"), null);
        assertEquals(List.of("paymentsystem.card.CTQIndicatorList"), TagDataList.getSecGenData("emv.card.DuplicateList"));
        assertEquals("true", TagDataList.getSecGenData("emv.card.AuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse"));
    }

    @Test
    public void secGenDataIsConvertedByItsType() {
        TagDataList.storeSecGenData("test.Currency", "36");
        // ISO pads the value to three digits, so 36 gives 036.
        assertEquals("036", TagDataList.getSecGenData("test.Currency"));
        TagDataList.storeSecGenData("test.Bin", "255");
        // BIN turns decimal 255 into lowercase hex ff.
        assertEquals("ff", TagDataList.getSecGenData("test.Bin"));
        TagDataList.storeSecGenData("emv.card.ExpiryDate", "991231");
        assertEquals("1999-12-31", TagDataList.getSecGenData("emv.card.ExpiryDate"));
        // a value that fails its conversion is not stored
        TagDataList.storeSecGenData("emv.card.ExpiryDate", "99AB31");
        assertEquals("1999-12-31", TagDataList.getSecGenData("emv.card.ExpiryDate"));

        String[][] formFactors = {{"04", "Wearable"}, {"03", "Mobile"}, {"01", "OtherCard"}, {"00", "StandardCard"}};
        for (String[] formFactor : formFactors) {
            TagDataList.storeSecGenData("FormFactor", formFactor[0]);
            assertEquals(formFactor[1], TagDataList.getSecGenData("FormFactor"));
        }
        // In 81C0, byte 1 bits 0x80 and 0x01 give DomesticCash and ValidAtNonATM. Byte 2 C0 gives
        // both cashback entries.
        TagDataList.storeSecGenData("emv.card.ApplicationUsageControlList", "81C0");
        assertEquals(List.of("DomesticCash", "ValidAtNonATM", "DomesticCashback", "InternationalCashback"),
                TagDataList.getSecGenData("emv.card.ApplicationUsageControlList"));
        // A comma-separated key stores the value under each name, and each name converts it by its
        // own rule. Hex 0A becomes 10 for the priority but stays text for the other name.
        TagDataList.storeSecGenData("emv.ngse.Priority,other.Name", "0A");
        assertEquals(10, TagDataList.getSecGenData("emv.ngse.Priority"));
        assertEquals("0A", TagDataList.getSecGenData("other.Name"));
    }

    @Test
    public void dolsBecomeKdilAndTerminalTlv() throws Exception {
        TagDataList.storeSecGenData("LV.QUICK_CHIP_DONE", "False");
        TagDataList.storeSecGenData("FirstGenKernelID", "k00m");
        TagDataList.storeSecGenData("KV.CONTACT_KDIL", "emv.tx.$.TVR,emv.tx.k00m.IssuerScriptFirstList");
        // The configured entry comes first, with $ replaced by FirstGenKernelID, and the
        // IssuerScriptFirstList entry does not appear. The terminal-sourced DOL tags follow in
        // order, and the card-sourced 9F6C is left out.
        TagDataList.buildDoltoKdil("9F02069C019F6C02", 5);
        assertEquals(List.of("emv.tx.k00m.TVR", "emv.poi.Amount", "emv.poi.TransactionType"), TagDataList.getSecGenData("KDIL"));

        ArrayMap<Object, Object> values = new ArrayMap<>();
        values.put("emv.poi.Amount", "000000001500");
        values.put("emv.poi.TransactionType", "00");
        values.put("paymentsystem.card.CTQIndicatorList", "8000");
        String tlv = TagDataList.get1GenTermFromKic(values);
        assertTrue(tlv, tlv.contains("9F0206000000001500"));
        assertTrue(tlv, tlv.contains("9C0100"));
        // 18 + 6 hex digits are exactly the 9F02 and 9C TLVs, so the CTQ value yields no TLV.
        assertEquals(18 + 6, tlv.length());
    }

    @Test
    public void modelObjectsAreWrittenWithDottedNames() {
        // Models are filled from TagDataList when they are created, so the values are stored
        // first.
        TagDataList.storeCardTag((short) 0x9F27, new byte[]{(byte) 0x80}, null);
        TagDataList.storeSecGenData("emv.card.SvID", "A0000000031010");
        TagDataList.storeSecGenData("emv.card.InteropVersionList", "2");
        TagDataList.storeSecGenData("emv.card.SignallingRequirementList", new ArrayList<>(List.of("S1", "S2")));
        // CALDIL sets which names the container writes and in what order. The single value 2 comes
        // out as a one-item array.
        TagDataList.storeSecGenData("emv.mod.cal.CALDIL", "[emv.card.SvID, emv.card.InteropVersionList, emv.card.SignallingRequirementList]");
        Gson gson = new Gson();

        assertEquals("{\"CID\":\"80\"}", gson.toJson(new EmvCardFirstGenDataCDO()));
        assertEquals("{\"emv.card.SvID\":\"A0000000031010\",\"emv.card.InteropVersionList\":[\"2\"],\"emv.card.SignallingRequirementList\":[\"S1\",\"S2\"]}",
                gson.toJson(new EmvCardOpenDataContainer()));

        Receipt receipt = new Receipt();
        receipt.setAmount((String) TagDataList.getSecGenData("emv.card.SvID"));
        receipt.setApplicationLabel("VISA");
        assertEquals("{\"emv.card.ApplicationLabel\":\"VISA\",\"emv.poi.Amount\":\"A0000000031010\"}", gson.toJson(receipt));

        // the script responses are kept as stored, and an unset script error flag ends nothing
        TagDataList.storeSecGenData("emv.card.IssuerScriptResponseList", new ArrayList<>(List.of(new ArrayList<>(List.of("9000", "6A82")))));
        TagDataList.storeSecGenData("CDIL", new ArrayList<>(List.of("emv.card.FirstGenDataCDO", "emv.card.IssuerScriptResponseList")));
        String payload = new UnprotectedALPayloadContainer().toString();
        assertTrue(payload, payload.contains("\"emv.card.IssuerScriptResponseList\":[[\"9000\",\"6A82\"]]"));
    }
}
