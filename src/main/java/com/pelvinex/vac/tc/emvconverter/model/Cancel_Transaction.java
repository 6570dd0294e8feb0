/*
 * Cancel request that Gson turns into JSON. It holds to and from addresses, an empty parameter
 * container and an optional encrypted parameter.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class Cancel_Transaction {

    /**
     * Only the addresses and a new empty container are set here, so EncryptedParameter stays null
     * until its setter is called.
     */
    public Cancel_Transaction(String to, String from) {
        setParameterContainer(new ParameterContainer());
        setTo(to);
        setFrom(from);
    }


    /**
     * Renamed so the JSON key matches the capitalised To and From keys, which take their field
     * names as they are.
     */
    @SerializedName("ParameterContainer")
    ParameterContainer parameterContainer;
    String To;
    String From;
    String EncryptedParameter;

    public ParameterContainer getParameterContainer() {
        return this.parameterContainer;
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
        From = from;
    }

    public String getEncryptedParameter() {
        return EncryptedParameter;
    }

    public void setEncryptedParameter(String encryptedParameter) {
        EncryptedParameter = encryptedParameter;
    }

    /**
     * This inner class declares no fields, so its toString has nothing of its own to put in the
     * JSON.
     */
    public class ParameterContainer {

        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(ParameterContainer.this);
        }
    }
}
