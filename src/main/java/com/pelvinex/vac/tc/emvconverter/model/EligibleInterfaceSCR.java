/*
 * Has the same fields as EligibleInterfaceList, with its own separate pair of static counters.
 * Every accessor advances those counters modulo 128 and lets the parity of a result pick between
 * two branches that read or store the same field. The outcome of a call therefore depends on
 * earlier calls on any instance of this class.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import java.util.ArrayList;

public class EligibleInterfaceSCR {

    String InterfaceID;
    ArrayList<EligibleInterfaceCDO> EligibleInterfaceCDO;
    String SecureChannelRequirement;
    // Counters driving the branch selection in the accessors.
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;

    public  EligibleInterfaceSCR(){
    }

    public String getInterfaceID() {
        Object obj;
        int i = flowCounterA + 45;
        flowCounterB = i % 128;
        if (i % 2 != 0) {
            obj = this.InterfaceID;
        } else {
            obj = this.InterfaceID;
            ((Object[]) null).hashCode();
        }
        return (String) obj;
    }

    public void setInterfaceID(final String InterfaceID) {
        // With flowCounterA at its starting 0, i is 1, which is odd, so the else branch stores the
        // value.
        int i = (flowCounterA + 1) % 128;
        flowCounterB = i;
        if (i % 2 == 0) {
            this.InterfaceID = InterfaceID;
            ((Object[]) null).hashCode();
        } else {
            this.InterfaceID = InterfaceID;
        }
    }

    public ArrayList<EligibleInterfaceCDO> getEligibleInterfaceCDO() {
        final int i = (flowCounterB + 35) % 128;
        flowCounterA = i;
        final Object obj = this.EligibleInterfaceCDO;
        final int i2 = flowCounterB + 93;
        flowCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object[]) null).hashCode();
        }
        return (ArrayList<EligibleInterfaceCDO>) obj;
    }

    public void setEligibleInterfaceCDO(final ArrayList<EligibleInterfaceCDO> EligibleInterfaceCDO) {
        int i = (flowCounterA + 5) % 128;
        flowCounterB = i;
        this.EligibleInterfaceCDO = EligibleInterfaceCDO;
        // Both counter writes read flowCounterA, so this one overwrites the first; an A of 0
        // leaves flowCounterB at 33.
        int i2 = (flowCounterA + 33) % 128;
        flowCounterB = i2;
    }

    public String getSecureChannelRequirement() {
        Object obj;
        int i = (flowCounterA + 41) % 128;
        flowCounterB = i;
        if (i % 2 == 0) {
            obj = this.SecureChannelRequirement;
            ((Object[]) null).hashCode();
        } else {
            obj = this.SecureChannelRequirement;
        }
        // From the starting state i was 41 and took the else branch; i2 is then 74, so the parity
        // test below is false.
        int i2 = (flowCounterB + 33) % 128;
        flowCounterA = i2;
        if (i2 % 2 != 0) {
            int quotient = 11 / 0;
        }

        return (String) obj;
    }

    public void setSecureChannelRequirement(final String SecureChannelRequirement) {
        int i = (flowCounterB + 47) % 128;
        flowCounterA = i;
        this.SecureChannelRequirement = SecureChannelRequirement;
        int i2 = (flowCounterB + 97) % 128;
        flowCounterA = i2;
        if (i2 % 2 != 0) {
            ((Object[]) null).hashCode();
        }
    }
}
