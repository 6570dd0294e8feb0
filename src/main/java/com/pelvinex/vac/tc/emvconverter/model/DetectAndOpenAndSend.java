/*
 * Holds a message made of a parameter container, To, From and an encrypted parameter. Gson maps
 * the container under the key ParameterContainer and the other fields under their own names. Each
 * accessor also advances two static counters that every instance shares, and the parity of a
 * counter value picks which branch runs; both branches read or store the same field. Because the
 * counters are static, the branch a call takes depends on the calls made before it on any
 * instance.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

public class DetectAndOpenAndSend {

    @SerializedName("ParameterContainer")
    OpenParameterContainer parameterContainer;
    String To;
    String From;
    String EncryptedParameter;
    // Counters driving the branch selection in the accessors.
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;

    public  DetectAndOpenAndSend(){
    }

    public OpenParameterContainer getParameterContainer() {
        Object obj;
        // From the starting state, flowCounterB is 1, so i is 52 and flowCounterA becomes 52.
        int i = flowCounterB + 51;
        flowCounterA = i % 128;
        obj = this.parameterContainer;
        // From the starting state i2 is 6, so flowCounterA ends at 6 and the parity test below is
        // false.
        int i2 = flowCounterB + 5;
        flowCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object[]) null).hashCode();
        }
        return (OpenParameterContainer) obj;
    }

    public void setParameterContainer(final OpenParameterContainer ParameterContainer) {
        int i = (flowCounterA + 51) % 128;
        flowCounterB = i;
        this.parameterContainer = ParameterContainer;
        // This overwrites the first write to flowCounterB, so only flowCounterA plus 83 counts; an
        // A of 6 gives 89.
        int i2 = (flowCounterA + 83) % 128;
        flowCounterB = i2;
    }

    public String getTo() {
        Object obj;
        int i = flowCounterB + 81;
        flowCounterA = i % 128;
        obj = this.To;
        int i2 = flowCounterB + 101;
        flowCounterA = i2 % 128;
        return (String) obj;
    }

    public void setTo(final String To) {
        int i = (flowCounterB + 117) % 128;
        flowCounterA = i;
        if (i % 2 != 0) {
            this.To = To;
            int length = ((Object[]) null).length;
            return;
        }
        this.To = To;
    }

    public String getFrom() {
        int i = (flowCounterB + 73) % 128;
        flowCounterA = i;
        final Object obj = this.From;
        // The net effect on flowCounterB is adding 14 modulo 128, which keeps its parity; with B
        // at 1, A becomes 74, i2 is 143 and B becomes 15, and the first return is taken.
        int i2 = flowCounterA + 69;
        flowCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            return (String) obj;
        }
        ((Object[]) null).hashCode();
        return (String) obj;
    }

    public void setFrom(final String From) {
        int i = (flowCounterB + 89) % 128;
        flowCounterA = i;
        this.From = From;
        int i2 = flowCounterB + 113;
        flowCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        ((Object[]) null).hashCode();
    }

    public String getEncryptedParameter() {
        int i = (flowCounterB + 19) % 128;
        flowCounterA = i;
        final Object obj = this.EncryptedParameter;
        int i2 = flowCounterA + 49;
        flowCounterB = i2 % 128;
        if (i2 % 2 != 0) {
            return (String) obj;
        }
        ((Object[]) null).hashCode();
        return (String) obj;
    }

    public void setEncryptedParameter(final String EncryptedParameter) {
        int i = (flowCounterB + 9) % 128;
        flowCounterA = i;
        if (i % 2 == 0) {
            this.EncryptedParameter = EncryptedParameter;
            return;
        }
        this.EncryptedParameter = EncryptedParameter;
        int length = ((Object[]) null).length;
    }
}
