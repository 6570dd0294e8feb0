/*
 * Extends Response with a timestamp and a transaction ID, both read from TagDataList at
 * construction, plus a device ID object and an event list that stay null until their setters run.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.ArrayList;

/**
 * POJO to construct Root for Post Rest
 */
public class PostRest extends Response {

    private String DtTm;


    private String TxID;

    DvcIDCDO DvcIDCDO;

    ArrayList<EvntLst> EvntLst;

    public PostRest() {
        // The casts throw ClassCastException if TagDataList holds a non-String value under DtTm or
        // TxID; a null result passes through as null.
        this.setDtTm((String) TagDataList.getSecGenData("DtTm"));
        this.setTxID((String) TagDataList.getSecGenData("TxID"));
    }

    public DvcIDCDO getDvcIDCDO() {
        return DvcIDCDO;
    }

    public void setDvcIDCDO(DvcIDCDO dvcIDCDO) {
        DvcIDCDO = dvcIDCDO;
    }


    public String getTxID() {
        return TxID;
    }

    public void setTxID(String txID) {
        TxID = txID;
    }


    public String getDtTm() {
        return DtTm;
    }

    public void setDtTm(String dtTm) {
        DtTm = dtTm;
    }

    public ArrayList<EvntLst> getEvntLst() {
        return EvntLst;
    }

    public void setEvntLst(ArrayList<EvntLst> evntLst) {
        EvntLst = evntLst;
    }
}
