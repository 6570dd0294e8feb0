/*
 * Request that asks for a CVM capture, turned into JSON by Gson. It holds to and from addresses,
 * an encrypted parameter and a container that wraps the capture data object.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class CaptureCVM {

    /**
     * There is no constructor, so this stays null until set, and Gson leaves null fields out by
     * default.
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
        return this.To;
    }

    public void setTo(String to) {
        this.To = to;
    }

    public String getFrom() {
        return this.From;
    }

    public void setFrom(String from) {
        this.From = from;
    }

    public String getEncryptedParameter() {
        return this.EncryptedParameter;
    }

    public void setEncryptedParameter(String encryptedParameter) {
        this.EncryptedParameter = encryptedParameter;
    }

    /**
     * This is a non-static inner class, so an instance has to be created through an existing
     * CaptureCVM.
     */
    public class ParameterContainer {

        /**
         * This dotted key is the JSON name for the capture data.
         */
        @SerializedName("emv.tx.cvm.CVMToCaptureCDO")
        CvmToCaptureCDO cvmToCapture;

        public CvmToCaptureCDO getCvmToCapture() {
            return this.cvmToCapture;
        }

        public void setCvmToCapture(CvmToCaptureCDO cvmToCapture) {
            this.cvmToCapture = cvmToCapture;
        }

        /**
         * Produces the JSON form of just this container, without the outer request.
         */
        @Override
        public String toString() {
            Gson gson = new Gson();
            return gson.toJson(ParameterContainer.this);
        }


    }
}
