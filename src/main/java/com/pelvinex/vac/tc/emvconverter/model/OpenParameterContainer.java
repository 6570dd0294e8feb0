/*
 * A data holder for a JSON object whose keys are dotted names such as "emv.poi.Date", which cannot
 * be Java field names, so each field's @SerializedName binds one key to one field. When Gson reads
 * JSON into this class, it fills the fields by reflection, and keys missing from the input leave
 * their fields null. The getters and setters read and write those fields directly. toString turns
 * the current field values back into JSON under the same dotted keys.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * There is no explicit constructor, so Gson and callers both use the implicit no-argument one, and
 * every field starts null.
 */
public class OpenParameterContainer {
    @SerializedName("emv.poi.TransactionID")
    String emv_poi_TransactionID;
    @SerializedName("emv.tx.sm.NGSESvIDCDO")
    EmvTxSmNGSESvIDCDO emv_tx_sm_NGSESvIDCDO;
    @SerializedName("emv.tx.sm.EligibleInterfaceList")
    ArrayList<EligibleInterfaceList> emv_tx_sm_EligibleInterfaceList;
    /**
     * Date and Time are kept as raw strings and never parsed, so whatever format the JSON holds
     * passes through unchanged.
     */
    @SerializedName("emv.poi.Date")
    String emv_poi_Date;
    @SerializedName("emv.tx.cal.SessionID")
    String emv_tx_cal_SessionID;
    @SerializedName("emv.ngk.legacy.simulation")
    String emv_ngk_legacy_simulation;
    @SerializedName("emv.tx.dcm.CALDIL")
    ArrayList<String> emv_tx_dcm_CALDIL;
    @SerializedName("emv.tx.dcm.EncodedMessageList")
    ArrayList<EmvTxDcmEncodedMessageList> emv_tx_dcm_EncodedMessageList;
    /**
     * This holds a single object of the same type as each element of the encoded message list
     * above, not a list.
     */
    @SerializedName("emv.tx.dcm.MessageChoiceCDO")
    EmvTxDcmEncodedMessageList emv_tx_dcm_MessageChoiceCDO;
    @SerializedName("emv.poi.ReaderID")
    String emv_poi_ReaderID;
    @SerializedName("emv.implementation.uid")
    String emv_implementation_uid;
    @SerializedName("emv.poi.Time")
    String emv_poi_Time;

    public String getEmv_poi_TransactionID() {
        return this.emv_poi_TransactionID;
    }

    public void setEmv_poi_TransactionID(String emv_poi_TransactionID) {
        this.emv_poi_TransactionID = emv_poi_TransactionID;
    }

    public EmvTxSmNGSESvIDCDO getEmv_tx_sm_NGSESvIDCDO() {
        return this.emv_tx_sm_NGSESvIDCDO;
    }

    public void setEmv_tx_sm_NGSESvIDCDO(EmvTxSmNGSESvIDCDO emv_tx_sm_NGSESvIDCDO) {
        this.emv_tx_sm_NGSESvIDCDO = emv_tx_sm_NGSESvIDCDO;
    }

    /**
     * The getter and setter use a raw ArrayList, so callers must cast elements to
     * EligibleInterfaceList themselves.
     */
    public ArrayList getEmv_tx_sm_EligibleInterfaceList() {
        return this.emv_tx_sm_EligibleInterfaceList;
    }

    public void setEmv_tx_sm_EligibleInterfaceList(ArrayList emv_tx_sm_EligibleInterfaceList) {
        this.emv_tx_sm_EligibleInterfaceList = emv_tx_sm_EligibleInterfaceList;
    }

    public String getEmv_poi_Date() {
        return this.emv_poi_Date;
    }

    public void setEmv_poi_Date(String emv_poi_Date) {
        this.emv_poi_Date = emv_poi_Date;
    }

    public String getEmv_tx_cal_SessionID() {
        return this.emv_tx_cal_SessionID;
    }

    public void setEmv_tx_cal_SessionID(String emv_tx_cal_SessionID) {
        this.emv_tx_cal_SessionID = emv_tx_cal_SessionID;
    }

    public String getEmv_ngk_legacy_simulation() {
        return this.emv_ngk_legacy_simulation;
    }

    public void setEmv_ngk_legacy_simulation(String emv_ngk_legacy_simulation) {
        this.emv_ngk_legacy_simulation = emv_ngk_legacy_simulation;
    }

    /**
     * This returns the stored list itself, so changes the caller makes to it show up in this
     * object and in later toString output.
     */
    public ArrayList<String> getEmv_tx_dcm_CALDIL() {
        return this.emv_tx_dcm_CALDIL;
    }

    public void setEmv_tx_dcm_CALDIL(ArrayList<String> emv_tx_dcm_CALDIL) {
        this.emv_tx_dcm_CALDIL = emv_tx_dcm_CALDIL;
    }

    public ArrayList<EmvTxDcmEncodedMessageList> getEmv_tx_dcm_EncodedMessageList() {
        return this.emv_tx_dcm_EncodedMessageList;
    }

    public void setEmv_tx_dcm_EncodedMessageList(ArrayList<EmvTxDcmEncodedMessageList> emv_tx_dcm_EncodedMessageList) {
        this.emv_tx_dcm_EncodedMessageList = emv_tx_dcm_EncodedMessageList;
    }

    public EmvTxDcmEncodedMessageList getEmv_tx_dcm_MessageChoiceCDO() {
        return this.emv_tx_dcm_MessageChoiceCDO;
    }

    public void setEmv_tx_dcm_MessageChoiceCDO(EmvTxDcmEncodedMessageList emv_tx_dcm_MessageChoiceCDO) {
        this.emv_tx_dcm_MessageChoiceCDO = emv_tx_dcm_MessageChoiceCDO;
    }

    public String getEmv_poi_ReaderID() {
        return this.emv_poi_ReaderID;
    }

    public void setEmv_poi_ReaderID(String emv_poi_ReaderID) {
        this.emv_poi_ReaderID = emv_poi_ReaderID;
    }

    public String getEmv_implementation_uid() {
        return this.emv_implementation_uid;
    }

    public void setEmv_implementation_uid(String emv_implementation_uid) {
        this.emv_implementation_uid = emv_implementation_uid;
    }

    public String getEmv_poi_Time() {
        return this.emv_poi_Time;
    }

    public void setEmv_poi_Time(String emv_poi_Time) {
        this.emv_poi_Time = emv_poi_Time;
    }

    @Override
    public String toString() {
        // A default Gson is built on each call, and by Gson's default it leaves out null fields.
        // For example, with only the transaction ID set to "42", the output is
        // {"emv.poi.TransactionID":"42"}.
        return new Gson().toJson(this);
    }
}
