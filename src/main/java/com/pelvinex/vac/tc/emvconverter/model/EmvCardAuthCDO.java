/*
 * Builds a card-authentication record from the tag data in TagDataList and renders it as JSON. The
 * constructor first turns a raw status value into a decision word, then passes that word to a
 * ResponseRequirementCDO and fills defaults it left unset. Finally it reads the card blob.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

public class EmvCardAuthCDO {
    Object Status;
    ResponseRequirementCDO ResponseRequirementCDO;
    Object CardBlob;
    /**
     * Gson writes these fields under the dotted EMV key names. This class never assigns them, and
     * Gson leaves null fields out by default.
     */
    @SerializedName("emv.card.FirstGenDataCDO.AIP")
    String emv_card_FirstGenDataCDO_AIP;
    @SerializedName("emv.card.FirstGenDataCDO.IAD")
    String emv_card_FirstGenDataCDO_IAD;
    @SerializedName("emv.card.FirstGenDataCDO.CID")
    String emv_card_FirstGenDataCDO_CID;
    @SerializedName("emv.card.FirstGenDataCDO.ATC")
    String emv_card_FirstGenDataCDO_ATC;


    public EmvCardAuthCDO(){
        // The status must be converted first, because the ResponseRequirementCDO is built from the
        // decision word rather than the raw hex.
        setStatus(TagDataList.getSecGenData("Status"));
        setResponseRequirementCDO(new ResponseRequirementCDO(Status));

        // These defaults apply only when a decision exists and the ResponseRequirementCDO left
        // ReadyForOnlineResponse null.
        if( ResponseRequirementCDO.ReadyForOnlineResponse == null && Status != null) {

            ResponseRequirementCDO.setReadyForOnlineResponse(false);
            ResponseRequirementCDO.setDelegate(TagDataList.getSecGenData("emv.card.AuthCDO.ResponseRequirementCDO.Delegate"));
        }
        setCardBlob(TagDataList.getSecGenData("CardBlob"));


    }

    public Object getStatus() {
        return Status;
    }

    public void setStatus(Object Status) {
        // A given status is read as a CID byte; otherwise the decision is taken from IAD byte 4
        int flagByteIndex = 0;
        // For example, a first byte of 0x80 gives 0x80 & 0xC0 = 0x80, which means Online.
        byte bCmpOnlineResult = (byte) 0x80;
        byte bCmpApproveResult = (byte) 0x40;
        byte bFlagByteMask = (byte) 0xC0;

        byte[] buf = null;

        if (Status != null) {

            buf = Utils.hexToByteArray((String) Status);

        } else if ((Status = TagDataList.getSecGenData("emv.card.FirstGenDataCDO.IAD")) != null) {
            buf = Utils.hexToByteArray((String) Status);
            flagByteIndex = 4;
            bCmpOnlineResult = (byte) 0x20;
            bCmpApproveResult = (byte) 0x10;
            bFlagByteMask = (byte) 0x30;
        }

        // If neither source gave a value, buf stays null and Status is stored as null.
        if (buf != null) {
            if ((buf[flagByteIndex] & bFlagByteMask) == bCmpOnlineResult) {
                Status = "Online";
            } else if ((buf[flagByteIndex] & bFlagByteMask) == bCmpApproveResult) {
                Status = "Approve";
            } else {
                Status = "Decline";
            }
        }

        this.Status = Status;
    }

    public ResponseRequirementCDO getResponseRequirementCDO() {
        return ResponseRequirementCDO;
    }

    public void setResponseRequirementCDO(ResponseRequirementCDO responseRequirementCDO) {
        this.ResponseRequirementCDO = responseRequirementCDO;
    }

    public Object getCardBlob() {

        return CardBlob;
    }

    public void setCardBlob(Object CardBlob) {
        this.CardBlob = CardBlob;
    }


    public String toString()
    {
        // The Gson output is parsed again and printed, which gives compact JSON.
        return new JsonParser().parse(new Gson().toJson(this)).toString();
    }
}
