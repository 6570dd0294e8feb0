/*
 * Holds four string identifiers, which the constructor fills from TagDataList.getSecGenData using
 * the keys DvcID, MrchntID, POID and StrID and casts to String. Each accessor also updates two
 * static counters that all instances share. The parity of the new counter value selects one of two
 * branches, and both store or read the same field. The counters carry over between calls and
 * instances, so the order of calls decides which branch runs.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.pelvinex.vac.tc.emvconverter.TagDataList;

public class DvcIDCDO {

    private String StrID;
    private String DvcID;
    private String MrchntID;
    private String POID;
    // Counters driving the branch selection in the accessors.
    private static int flowCounterA = 0;
    private static int flowCounterB = 1;

    public DvcIDCDO(){
       // The order of the setters matters, because each reads the counters the one before it left.
       // If flowCounterB is odd on entry, every setter here takes its even branch and leaves
       // flowCounterB odd again. From the starting 0 and 1, flowCounterA becomes 58, 18, 124 and
       // 52 in turn, and flowCounterB ends at 19.
       this.setDvcID((String)TagDataList.getSecGenData("DvcID"));
       this.setMrchntID((String)TagDataList.getSecGenData("MrchntID"));
       this.setPOID((String)TagDataList.getSecGenData("POID"));
       this.setStrID((String)TagDataList.getSecGenData("StrID"));
    }

    public String getStrID() {
        Object obj;
        int i = flowCounterB + 41;
        flowCounterA = i % 128;
        obj = this.StrID;
        int i2 = flowCounterB + 123;
        flowCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return (String) obj;
    }

    public void setStrID(final String StrID) {
        int i1 = (flowCounterB + 119) % 128;
        flowCounterA = i1;
        if (i1 % 2 != 0) {
            this.StrID = StrID;
            int quotient = 43 / 0;
        } else {
            this.StrID = StrID;
        }
        int i = (flowCounterA + 95) % 128;
        flowCounterB = i;
    }

    public String getDvcID() {
        int i = flowCounterA + 11;
        flowCounterB = i % 128;
        final Object obj = this.DvcID;
        int i2 = flowCounterB + 101;
        flowCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return (String) obj;
    }

    public void setDvcID(final String DvcID) {
        int i = (flowCounterB + 57) % 128;
        flowCounterA = i;
        if (i % 2 == 0) {
            this.DvcID = DvcID;
        } else {
            this.DvcID = DvcID;
            int quotient = 46 / 0;
        }
        // When the even branch was taken above, flowCounterA is even, so i2 is odd and the next
        // test is false; an A of 58 gives 61.
        int i2 = (flowCounterA + 3) % 128;
        flowCounterB = i2;
        if (i2 % 2 == 0) {
            int quotient = 12 / 0;
        }
    }

    public String getMrchntID() {
        int i = flowCounterA + 37;
        flowCounterB = i % 128;
        final Object obj = this.MrchntID;
        int i2 = flowCounterB + 49;
        flowCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 78 / 0;
        }
        return (String) obj;
    }

    public void setMrchntID(final String MrchntID) {
        int i = (flowCounterB + 85) % 128;
        flowCounterA = i;
        if (i % 2 == 0) {
            this.MrchntID = MrchntID;
        } else {
            this.MrchntID = MrchntID;
            ((Object[]) null).hashCode();
        }
    }

    public String getPOID() {
        int i = flowCounterB + 89;
        flowCounterA = i % 128;
        final Object obj = this.POID;
        int i2 = flowCounterA + 83;
        flowCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object[]) null).hashCode();
        }
        return (String) obj;
    }

    public void setPOID(final String POID) {
        int i1 = (flowCounterB + 79) % 128;
        flowCounterA = i1;
        if (i1 % 2 != 0) {
            this.POID = POID;
            int quotient = 67 / 0;
        } else {
            this.POID = POID;
        }
        int i = flowCounterB + 63;
        flowCounterA = i % 128;
    }
}
