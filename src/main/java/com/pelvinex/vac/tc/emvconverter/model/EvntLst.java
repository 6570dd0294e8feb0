/*
 * Holds at most one object per named event, which Gson maps to and from JSON under the keys given
 * in each SerializedName annotation. The first seven events have no-argument setters that build
 * their object from a fixed pair of strings. The remaining six take an object from the caller. Any
 * event never set stays null, and Gson leaves null fields out of its output by default, so only
 * the events a caller sets appear in the JSON.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

public class EvntLst {

    /**
     * The annotation value, not the Java field name or its casing, is the key Gson reads and
     * writes.
     */
    @SerializedName("Begin_Transaction")
    Begin_Transaction BEGIN_TRANSACTION;

    @SerializedName("Restart_Selection")
    Restart_Selection RESTART_SELECTION;

    @SerializedName("Cancel_Transaction")
    Cancel_Transaction CANCEL_TRANSACTION;

    @SerializedName("Communication_Failed")
    Communication_Failed COMMUNICATION_FAILED;

    @SerializedName("Opened_And_Receive")
    Opened_And_Receive OPENED_AND_RECEIVE;

    @SerializedName("Receive_Data")
    Receive_Data RECEIVE_DATA;

    @SerializedName("Open_Failed")
    Open_Failed OPEN_FAILED;

    @SerializedName("Detect_And_Open_And_Send")
    DetectAndOpenAndSend Detect_And_Open_And_Send;

    @SerializedName("Open_And_Send")
    OpenAndSend Open_And_Send;

    /**
     * This field has the same name as its type; in expressions such as the getter's return, the
     * name resolves to the field.
     */
    @SerializedName("Send_Data")
    SendData SendData;

    @SerializedName("Capture_CVM")
    CaptureCVM captureCVM;

    @SerializedName("Transaction_Completion")
    TransactionCompletion transactionCompletion;

    @SerializedName("Close")
    Close close;

    public Begin_Transaction getBEGIN_TRANSACTION() {
        return BEGIN_TRANSACTION;
    }

    /**
     * Takes no argument: each call replaces the field with a new object built from "POIS","POIL",
     * the same pair the restart and cancel setters below use.
     */
    public void setBEGIN_TRANSACTION() {
        BEGIN_TRANSACTION = new Begin_Transaction("POIS","POIL");
    }

    public Restart_Selection getRESTART_SELECTION() {
        return RESTART_SELECTION;
    }

    public void setRESTART_SELECTION() {
        RESTART_SELECTION = new Restart_Selection("POIS","POIL");
    }

    public Cancel_Transaction getCancel_Transaction() {
        return CANCEL_TRANSACTION;
    }

    public void setCANCEL_TRANSACTION() {
        CANCEL_TRANSACTION = new Cancel_Transaction("POIS","POIL");
    }

    public Communication_Failed getCOMMUNICATION_FAILED() {
        return COMMUNICATION_FAILED;
    }

    /**
     * This setter and the next three build their objects from "DCM","CAL" instead.
     */
    public void setCOMMUNICATION_FAILED() {
        COMMUNICATION_FAILED = new Communication_Failed("DCM","CAL");
    }

    public Opened_And_Receive getOPENED_AND_RECEIVE() {
        return OPENED_AND_RECEIVE;
    }

    public void setOPENED_AND_RECEIVE() {
        OPENED_AND_RECEIVE = new Opened_And_Receive("DCM","CAL");
    }

    public Receive_Data getRECEIVE_DATA() {
        return RECEIVE_DATA;
    }

    public void setRECEIVE_DATA() {
        RECEIVE_DATA = new Receive_Data("DCM","CAL");
    }

    public Open_Failed getOPEN_FAILED(){
        return OPEN_FAILED;
    }

    public void setOPEN_FAILED() {
        OPEN_FAILED = new Open_Failed("DCM","CAL");
    }

    public DetectAndOpenAndSend getDetect_And_Open_And_Send() {
        return Detect_And_Open_And_Send;
    }

    /**
     * From here on, setters store the caller's object unchanged, so passing null removes that
     * event from the output.
     */
    public void setDetect_And_Open_And_Send(DetectAndOpenAndSend detect_And_Open_And_Send) {
        Detect_And_Open_And_Send = detect_And_Open_And_Send;
    }

    public OpenAndSend getOpen_And_Send() {
        return Open_And_Send;
    }

    public void setOpen_And_Send(OpenAndSend open_And_Send) {
        Open_And_Send = open_And_Send;
    }
    
    public SendData getSendData() {
        return SendData;
    }

    public void setSendData(SendData sendData) {
        this.SendData = sendData;
    }

    public CaptureCVM getCaptureCVM() {
        return captureCVM;
    }

    public void setCaptureCVM(CaptureCVM captureCVM) {
        this.captureCVM = captureCVM;
    }

    public TransactionCompletion getTransactionCompletion() {
        return transactionCompletion;
    }

    public void setTransactionCompletion(TransactionCompletion transactionCompletion) {
        this.transactionCompletion = transactionCompletion;
    }

    public Close getClose() {
        return close;
    }

    public void setClose(Close close) {
        this.close = close;
    }
}
