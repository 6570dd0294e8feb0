/*
 * Holds a request envelope addressed by To and From, with a SendParameterContainer created fresh
 * in the constructor and an EncryptedParameter that stays null until setEncryptedParameter is
 * called. Under Gson the unannotated fields keep their exact names and the container is named
 * "ParameterContainer".
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

/**
 * POJO to construct a request.
 */
public class Opened_And_Receive {

    String To;
    String From;
    String EncryptedParameter;

    @SerializedName("ParameterContainer")
    SendParameterContainer parameterContainer;

    public Opened_And_Receive(String to, String from) {
        setParameterContainer(new SendParameterContainer());
        setTo(to);
        setFrom(from);
    }

    public SendParameterContainer getParameterContainer() {
        return parameterContainer;
    }

    /**
     * Replaces the container built by the constructor rather than merging into it.
     */
    public void setParameterContainer(SendParameterContainer parameterContainer) {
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
}
