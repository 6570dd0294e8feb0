/*
 * Holds an interface ID and a CEID as plain string fields, with accessors that also update two
 * static counters shared by all instances; the parity of a counter value picks one of two
 * branches, and both read or store the same field.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class EligibleInterfaceCDO {

    String InterfaceID;
    String CEID;
    // Counters driving the branch selection in the accessors.
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;

    public EligibleInterfaceCDO(){

    }

    public String getInterfaceID() {
        int i = (flowCounterA + 55) % 128;
        flowCounterB = i;
        final Object obj = this.InterfaceID;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return (String) obj;
    }

    public void setInterfaceID(final String InterfaceID) {
        int i2 = (flowCounterB + 33) % 128;
        flowCounterA = i2;
        this.InterfaceID = InterfaceID;
        int i3 = (flowCounterB + 113) % 128;
        flowCounterA = i3;
        if (i3 % 2 == 0) {
            return;
        }
        ((Object[]) null).hashCode();
    }

    public String getCEID() {
        int i2 = (flowCounterB + 75) % 128;
        flowCounterA = i2;
        final Object obj = this.CEID;
        final int i3 = (flowCounterB + 31) % 128;
        flowCounterA = i3;
        if (i3 % 2 == 0) {
            return (String) obj;
        }
        ((Object[]) null).hashCode();
        return (String) obj;
    }

    public void setCEID(final String CEID) {
        final int i = 2 % 2;
        // Unlike setInterfaceID, this reads flowCounterA and writes flowCounterB; with A at its
        // starting 0, i2 is 93 and the odd branch stores the value.
        int i2 = (flowCounterA + 93) % 128;
        flowCounterB = i2;
        if (i2 % 2 != 0) {
            this.CEID = CEID;
        } else {
            this.CEID = CEID;
            int length = ((Object[]) null).length;
        }
    }
}
