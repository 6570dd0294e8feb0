/*
 * Describes a root message with To and From addresses, an EncryptedParameter left null until set,
 * and a SendParameterContainer that the constructor creates before assigning the addresses. Gson
 * maps the unannotated fields by their own names and the container under "ParameterContainer".
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

/**
 * POJO to construct a root.
 */
public class Receive_Data {

    String To;
    String From;
    String EncryptedParameter;

    @SerializedName("ParameterContainer")
    SendParameterContainer parameterContainer;

    public Receive_Data(String to, String from) {
        setParameterContainer(new SendParameterContainer());
        setTo(to);
        setFrom(from);
    }

    public SendParameterContainer getParameterContainer() {
        return parameterContainer;
    }

    /**
     * Swaps in a caller-supplied container, discarding the one the constructor made.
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
