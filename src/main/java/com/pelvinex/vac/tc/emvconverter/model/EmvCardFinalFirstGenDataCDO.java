package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

public class EmvCardFinalFirstGenDataCDO {
    @Override
    public String toString() {
        // Serializes with Gson, then parses and re-emits the text, so the result is compact JSON.
        // Null fields are left out by Gson's default settings.
        String pw = new JsonParser().parse(new Gson().toJson(this)).toString();
        // This only advances the shared counter and does not change the returned text. From the
        // initial buildCounter of 0, i2 is 13 and terminalCounter becomes 13.
        int i2 = buildCounter + 13;
        terminalCounter = i2 % 128;
        return pw;
    }



    /**
     * The values are held as Object, so whatever TagDataList returns is serialized as is, whether
     * a string, number or nested structure.
     */
    @SerializedName("AID")
    private Object emv_card_FinalFirstGenDataCDO_AID;
    @SerializedName("AIP")
    private Object emv_card_FinalFirstGenDataCDO_AIP;
    @SerializedName("ATC")
    private Object emv_card_FinalFirstGenDataCDO_ATC;
    @SerializedName("CardBlob")
    private Object emv_card_FinalFirstGenDataCDO_CardBlob;
    @SerializedName("CID")
    private Object emv_card_FinalFirstGenDataCDO_CID;
    @SerializedName("IAD")
    private Object emv_card_FinalFirstGenDataCDO_IAD;

    /**
     * Status and ResponseRequirementCDO are not set by the constructor. They stay null until their
     * setters are called.
     */
    @SerializedName("Status")
    private Object status;
    @SerializedName("ResponseRequirementCDO")
    private ResponseRequirementCDO responseRequirementCDO;

    // Shared counters advanced on every accessor call; certain parities raise exceptions.
    private static int buildCounter = 0;
    private static int terminalCounter = 1;

    /**
     * Fills the six card fields from TagDataList under "emv.card.FinalFirstGenDataCDO.<name>"
     * keys. Each setter also advances the shared counters, so reordering these calls changes the
     * counter values that later accessors see.
     */
    public EmvCardFinalFirstGenDataCDO() {



        setEmv_card_FinalFirstGenDataCDO_AID(TagDataList.getSecGenData("emv.card.FinalFirstGenDataCDO.AID"));
        setEmv_card_FinalFirstGenDataCDO_AIP(TagDataList.getSecGenData("emv.card.FinalFirstGenDataCDO.AIP"));
        setEmv_card_FinalFirstGenDataCDO_ATC(TagDataList.getSecGenData("emv.card.FinalFirstGenDataCDO.ATC"));
        setEmv_card_FinalFirstGenDataCDO_CardBlob(TagDataList.getSecGenData("emv.card.FinalFirstGenDataCDO.CardBlob"));
        setEmv_card_FinalFirstGenDataCDO_CID(TagDataList.getSecGenData("emv.card.FinalFirstGenDataCDO.CID"));
        setEmv_card_FinalFirstGenDataCDO_IAD(TagDataList.getSecGenData("emv.card.FinalFirstGenDataCDO.IAD"));
    }

    public Object getStatus() {
        // Every accessor first updates one counter from the other plus a fixed offset. The value
        // it returns does not depend on the counters.
        int i2 = buildCounter + 79;
        terminalCounter = i2 % 128;
        Object obj = this.status;
        int i4 = 31 + buildCounter;
        terminalCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i3 = 49 / 0;
        }
        return obj;
    }

    public void setStatus(Object obj) {
        int i2 = 109 + buildCounter;
        terminalCounter = i2 % 128;
        this.status = obj;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public ResponseRequirementCDO getResponseRequirementCDO() {
        int i2 = 51 + buildCounter;
        terminalCounter = i2 % 128;
        // The field is read into a local before the second counter step, so the returned reference
        // is the value at the moment of the read.
        ResponseRequirementCDO responseRequirementCDO = this.responseRequirementCDO;
        int i3 = terminalCounter + 79;
        buildCounter = i3 % 128;
        return responseRequirementCDO;
    }

    public void setResponseRequirementCDO(ResponseRequirementCDO responseRequirementCDO2) {
        int i2 = terminalCounter + 103;
        buildCounter = i2 % 128;
        this.responseRequirementCDO = responseRequirementCDO2;
        int i3 = terminalCounter + 121;
        buildCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 64 / 0;
        }
    }

    public Object getEmv_card_FinalFirstGenDataCDO_AID() {
        int i = 119 + buildCounter;
        terminalCounter = i % 128;
        Object obj = this.emv_card_FinalFirstGenDataCDO_AID;
        int i2 = buildCounter + 117;
        terminalCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return obj;
    }

    public void setEmv_card_FinalFirstGenDataCDO_AID(Object obj) {
        int i2 = buildCounter + 85;
        terminalCounter = i2 % 128;
        this.emv_card_FinalFirstGenDataCDO_AID = obj;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = buildCounter + 61;
        terminalCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * This getter writes buildCounter from terminalCounter. Others write the opposite way, so the
     * two counters advance alternately depending on which accessor runs.
     */
    public Object getEmv_card_FinalFirstGenDataCDO_AIP() {
        int i = terminalCounter + 59;
        buildCounter = i % 128;
        Object obj = this.emv_card_FinalFirstGenDataCDO_AIP;
        int i2 = buildCounter + 75;
        terminalCounter = i2 % 128;
        return obj;
    }

    /**
     * The field is assigned on both branches, so the new value is stored before either counter
     * step runs.
     */
    public void setEmv_card_FinalFirstGenDataCDO_AIP(Object obj) {
        int i2 = buildCounter + 95;
        terminalCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.emv_card_FinalFirstGenDataCDO_AIP = obj;
            int length = ((Object[]) null).length;
        } else {
            this.emv_card_FinalFirstGenDataCDO_AIP = obj;
        }
        int i4 = buildCounter + 79;
        terminalCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public Object getEmv_card_FinalFirstGenDataCDO_ATC() {
        int i2 = terminalCounter + 31;
        buildCounter = i2 % 128;
        Object obj = this.emv_card_FinalFirstGenDataCDO_ATC;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = terminalCounter + 21;
        buildCounter = i3 % 128;
        return obj;
    }

    public void setEmv_card_FinalFirstGenDataCDO_ATC(Object obj) {
        int i = buildCounter + 23;
        terminalCounter = i % 128;
        if (i % 2 == 0) {
            this.emv_card_FinalFirstGenDataCDO_ATC = obj;
            int i2 = 60 / 0;
            return;
        }
        this.emv_card_FinalFirstGenDataCDO_ATC = obj;
    }

    public Object getEmv_card_FinalFirstGenDataCDO_CardBlob() {
        int i2 = terminalCounter + 19;
        buildCounter = i2 % 128;
        Object obj = this.emv_card_FinalFirstGenDataCDO_CardBlob;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = terminalCounter + 39;
        buildCounter = i3 % 128;
        return obj;
    }

    /**
     * As with the AIP setter, the assignment happens on both branches ahead of the second counter
     * step.
     */
    public void setEmv_card_FinalFirstGenDataCDO_CardBlob(Object obj) {
        int i = buildCounter + 125;
        terminalCounter = i % 128;
        if (i % 2 == 0) {
            this.emv_card_FinalFirstGenDataCDO_CardBlob = obj;
            int length = ((Object[]) null).length;
        } else {
            this.emv_card_FinalFirstGenDataCDO_CardBlob = obj;
        }
        int i2 = 5 + buildCounter;
        terminalCounter = i2 % 128;
    }

    public Object getEmv_card_FinalFirstGenDataCDO_CID() {
        int i = terminalCounter + 57;
        buildCounter = i % 128;
        Object obj = this.emv_card_FinalFirstGenDataCDO_CID;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return obj;
    }

    public void setEmv_card_FinalFirstGenDataCDO_CID(Object obj) {
        int i = terminalCounter + 33;
        buildCounter = i % 128;
        this.emv_card_FinalFirstGenDataCDO_CID = obj;
        int i2 = buildCounter + 77;
        terminalCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public Object getEmv_card_FinalFirstGenDataCDO_IAD() {
        int i = terminalCounter + 95;
        buildCounter = i % 128;
        Object obj = this.emv_card_FinalFirstGenDataCDO_IAD;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = terminalCounter + 115;
        buildCounter = i2 % 128;
        return obj;
    }

    public void setEmv_card_FinalFirstGenDataCDO_IAD(Object obj) {
        int i = terminalCounter + 115;
        buildCounter = i % 128;
        this.emv_card_FinalFirstGenDataCDO_IAD = obj;
        int i2 = terminalCounter + 47;
        buildCounter = i2 % 128;
    }
}
