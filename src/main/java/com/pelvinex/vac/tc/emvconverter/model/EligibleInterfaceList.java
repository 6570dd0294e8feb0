/*
 * Groups an interface ID, a secure channel requirement string and a list of EligibleInterfaceCDO
 * entries, and stores and returns the list as the same reference. Each accessor computes a counter
 * value modulo 128, and its parity chooses one of two branches that read or store the same field.
 * The counters are static and shared, so the branch a call takes depends on every earlier accessor
 * call on any instance.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import java.util.ArrayList;

public class EligibleInterfaceList {

    String InterfaceID;
    ArrayList<EligibleInterfaceCDO> EligibleInterfaceCDO;
    String SecureChannelRequirement;
    // Counters driving the branch selection in the accessors.
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;

    public  EligibleInterfaceList(){
    }

    public String getInterfaceID() {
        final Object obj;
        // From the starting state i is 45, which is odd, so the first branch reads the field.
        int i = (flowCounterA + 45) % 128;
        flowCounterB = i;
        if (i % 2 != 0) {
            obj = this.InterfaceID;
        } else {
            obj = this.InterfaceID;
            int quotient = 61 / 0;
        }
        return (String)obj;
    }

    public void setInterfaceID(final String InterfaceID) {
        int i = (flowCounterB + 87) % 128;
        flowCounterA = i;
        this.InterfaceID = InterfaceID;
        int i2 = (flowCounterA + 79) % 128;
        flowCounterB = i2;
    }

    public ArrayList<EligibleInterfaceCDO> getEligibleInterfaceCDO() {
        // Here i is tested before the modulo is taken; with flowCounterB at 1 it is 34, which is
        // even, so the block is skipped.
        int i = flowCounterB + 33;
        flowCounterA = i % 128;
        if (i % 2 != 0) {
            final ArrayList<EligibleInterfaceCDO> eligibleInterfaceCDO = this.EligibleInterfaceCDO;
            final int n = 70 / 0;
        }
        final Object obj = this.EligibleInterfaceCDO;
        int i2 = (flowCounterB + 111) % 128;
        flowCounterA = i2;
        return (ArrayList<EligibleInterfaceCDO>)obj;
    }

    public void setEligibleInterfaceCDO(final ArrayList<EligibleInterfaceCDO> EligibleInterfaceCDO) {
        int i = (flowCounterB + 51) % 128;
        flowCounterA = i;
        if (i % 2 != 0) {
            this.EligibleInterfaceCDO = EligibleInterfaceCDO;
            int length = ((Object[])null).length;
        } else {
            this.EligibleInterfaceCDO = EligibleInterfaceCDO;
        }
        // This uses flowCounterB, not the flowCounterA just written; a B of 1 gives 104.
        int i2 = (flowCounterB + 103) % 128;
        flowCounterA = i2;
    }

    public String getSecureChannelRequirement() {
        final Object obj;
        int i = (flowCounterA + 3) % 128;
        flowCounterB = i;
        if (i % 2 == 0) {
            obj = this.SecureChannelRequirement;
            ((Object[])null).hashCode();
        }
        else {
            obj = this.SecureChannelRequirement;
        }
        return (String)obj;
    }

    public void setSecureChannelRequirement(final String SecureChannelRequirement) {
        int i1 = (flowCounterA + 11) % 128;
        flowCounterB = i1;
        if (i1 % 2 == 0) {
            this.SecureChannelRequirement = SecureChannelRequirement;
            ((Object[])null).hashCode();
        } else {
            this.SecureChannelRequirement = SecureChannelRequirement;
        }
        final int i = (flowCounterB + 89) % 128;
        flowCounterA = i;
    }
}
