/*
 * Models a failure message as a To/From envelope with an optional EncryptedParameter and a
 * ParameterContainer holding an error code and an active interface ID. The constructor builds the
 * container first, and the container fills both of its values at construction by looking each key
 * up in TagDataList and passing the result through Utils.setDataOrQualifier. To, From and
 * EncryptedParameter carry no annotation, so Gson writes them under those exact names, while the
 * container is written under "ParameterContainer".
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

public class Open_Failed {

    String To;
    String From;
    /**
     * Left null by the constructor; only setEncryptedParameter assigns it.
     */
    String EncryptedParameter;

    @SerializedName("ParameterContainer")
    ParameterContainer parameterContainer;

    public Open_Failed(String to, String from) {
        setParameterContainer(new ParameterContainer());
        setTo(to);
        setFrom(from);
    }

    public ParameterContainer getParameterContainer() {
        return parameterContainer;
    }

    public void setParameterContainer(ParameterContainer parameterContainer) {
        this.parameterContainer = parameterContainer;
    }

    public String getTo() {
        return To;
    }

    public void setTo(String to) {
        To = to;
    }

    public String getFrom() {
        return From;
    }

    public void setFrom(String from) {
        this.From = from;
    }

    public String getEncryptedParameter() {
        return EncryptedParameter;
    }

    public void setEncryptedParameter(String encryptedParameter) {
        EncryptedParameter = encryptedParameter;
    }

    /**
     * Non-static inner class, so it can only be created through an Open_Failed instance, as the
     * outer constructor does.
     */
    public class ParameterContainer {
        @SerializedName("emv.tx.cal.ErrorCode")
        private Object emv_tx_cal_ErrorCode;
        @SerializedName("emv.tx.cal.ActiveInterfaceID")
        private Object emv_tx_cal_ActiveInterfaceID;

        public ParameterContainer() {
            setEmv_tx_cal_ErrorCode(TagDataList.getSecGenData("emv.tx.cal.ErrorCode"));
            setEmv_tx_cal_ActiveInterfaceID(TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID"));
        }

        public Object getEmv_tx_cal_ActiveInterfaceID() {
            return emv_tx_cal_ActiveInterfaceID;
        }

        public void setEmv_tx_cal_ActiveInterfaceID(Object emv_tx_cal_ActiveInterfaceID) {
            this.emv_tx_cal_ActiveInterfaceID = Utils.setDataOrQualifier(emv_tx_cal_ActiveInterfaceID);
        }

        public Object getEmv_tx_cal_ErrorCode() {
            return emv_tx_cal_ErrorCode;
        }

        public void setEmv_tx_cal_ErrorCode(Object data) {
            this.emv_tx_cal_ErrorCode = Utils.setDataOrQualifier(data);
        }

        @Override
        public String toString() {
            // Uses plain Gson defaults, so any null field is left out of the JSON and keys follow
            // the @SerializedName values.
            String value = new Gson().toJson(this);
            return value;
        }
    }
}
