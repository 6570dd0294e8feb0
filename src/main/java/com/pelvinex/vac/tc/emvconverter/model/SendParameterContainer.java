/*
 * Collects the values that are sent together as one JSON object, keyed by the dotted names in the
 * SerializedName annotations rather than by the Java field names. The constructor sets all four
 * fields at once. It builds two nested containers fresh and looks up two values in TagDataList
 * under the same dotted keys used as JSON names. toString then serializes the whole object with
 * Gson.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

public class SendParameterContainer {
    @SerializedName("emv.card.OpenDataContainer")
    EmvCardOpenDataContainer emv_card_OpenDataContainer;
    @SerializedName("emv.card.MessageChoiceCDO")
    EmvCardMessageChoiceCDO emv_card_MessageChoiceCDO;
    @SerializedName("emv.tx.cal.ActiveInterfaceID")
    private Object emv_tx_cal_ActiveInterfaceID;
    @SerializedName("emv.poi.POID")
    private Object emv_poi_POID;

    public SendParameterContainer() {
        setEmv_card_OpenDataContainer(new EmvCardOpenDataContainer());
        setEmv_card_MessageChoiceCDO(new EmvCardMessageChoiceCDO());
        // Going through the setter means this looked-up value is stored only after passing through
        // Utils.setDataOrQualifier.
        setEmv_tx_cal_ActiveInterfaceID(TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID"));
        // Unlike the interface ID, POID is stored exactly as TagDataList returns it.
        setEmv_poi_POID(TagDataList.getSecGenData("emv.poi.POID"));
    }

    public EmvCardOpenDataContainer getEmv_card_OpenDataContainer() {
        return this.emv_card_OpenDataContainer;
    }

    public void setEmv_card_OpenDataContainer(EmvCardOpenDataContainer emv_card_OpenDataContainer) {
        this.emv_card_OpenDataContainer = emv_card_OpenDataContainer;
    }

    public EmvCardMessageChoiceCDO getEmv_card_MessageChoiceCDO() {
        return this.emv_card_MessageChoiceCDO;
    }

    public void setEmv_card_MessageChoiceCDO(EmvCardMessageChoiceCDO emv_card_MessageChoiceCDO) {
        this.emv_card_MessageChoiceCDO = emv_card_MessageChoiceCDO;
    }

    public Object getEmv_tx_cal_ActiveInterfaceID() {
        return this.emv_tx_cal_ActiveInterfaceID;
    }

    public void setEmv_tx_cal_ActiveInterfaceID(Object emv_tx_cal_ActiveInterfaceID) {
        // Stores what Utils.setDataOrQualifier returns, not the argument itself, which also covers
        // the value set by the constructor.
        this.emv_tx_cal_ActiveInterfaceID = Utils.setDataOrQualifier(emv_tx_cal_ActiveInterfaceID);
    }

    public Object getEmv_poi_POID() {
        return this.emv_poi_POID;
    }

    public void setEmv_poi_POID(Object emv_poi_POID) {
        this.emv_poi_POID = emv_poi_POID;
    }

    @Override
    public String toString() {
        // A new Gson is built on every call, and nested containers are written as nested JSON
        // objects under their dotted keys.
        return new Gson().toJson(this);
    }
}
