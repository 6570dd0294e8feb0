/*
 * Gson model of a transaction completion message: the routing strings To and From, an encrypted
 * parameter string, and a ParameterContainer that holds the status, an untyped POI data container
 * and the receipt. Gson maps the three top-level strings by their field names as written, while
 * the nested fields use the dotted keys in their annotations.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.Receipt;

public class TransactionCompletion {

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

    public class ParameterContainer {

        @SerializedName("emv.tx.tm.TransactionStatus")
        String transactionStatus;

        /**
         * Declared as Object, so Gson fills this with a generic structure (maps, lists, strings,
         * numbers) that follows the JSON as it comes, not with a typed model.
         */
        @SerializedName("emv.txp.tm.AdditionalPOIDataSecondGenContainer")
        Object additionalPOIDataSecondGenContainer;

        @SerializedName("emv.txp.tm.TransactionCompletionSecondGenContainer")
        Receipt receipt;


        public String getTransactionStatus() {
            return this.transactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public Object getAdditionalPOIDataSecondGenContainer() {
            return this.additionalPOIDataSecondGenContainer;
        }

        public void setAdditionalPOIDataSecondGenContainer(Object additionalPOIDataSecondGenContainer) {
            this.additionalPOIDataSecondGenContainer = additionalPOIDataSecondGenContainer;
        }

        public Receipt getReceipt() {
            return this.receipt;
        }

        public void setReceipt(Receipt receipt) {
            this.receipt = receipt;
        }

        @Override
        public String toString() {
            // Writes the container under its annotated dotted keys; under Gson's default settings,
            // null fields are left out of the text.
            return new Gson().toJson(this);
        }

    }

}
