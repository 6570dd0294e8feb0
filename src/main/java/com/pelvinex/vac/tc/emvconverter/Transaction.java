/*
 * Holds the state of one EMV transaction in public mutable fields: request values, interface
 * eligibility flags, the reader, tag results and outcome text; the constructor only creates the
 * result map.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.util.HashMap;

public class Transaction {
    public String errorCode;
    public boolean activeInterface;
    public String transactionId;
    public EmvReader emvReader;
    public String amount;
    public String transactionType;
    public int transactionInterface;
    public String transactionSequenceCounter;
    public HashMap<String, byte[]> resultTlv;
    public boolean eligibleContactless;
    public boolean eligibleContact;
    public boolean eligibleQR;
    public boolean useReader;
    public String transactionDisplay;
    public String receipt;
    public String finalStatus;
    public String cvm;

    public Transaction() {
        // Starts resultTlv as an empty map, so callers can store results without a null check.
        if (resultTlv == null) {
            resultTlv = new HashMap<String, byte[]>();
        }
    }
}
