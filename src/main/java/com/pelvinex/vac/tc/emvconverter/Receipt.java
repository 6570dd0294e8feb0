/*
 * Holds one EMV payment receipt: Gson fills each field from the JSON key named in its
 * SerializedName annotation, and a getter and setter pair exposes every field. Every accessor also
 * advances the two static counters, which all Receipt instances share, so the path an accessor
 * takes depends on which accessors ran before it on any instance. Several accessors end by raising
 * an ArithmeticException or NullPointerException when a counter they just computed has a given
 * parity. In each of them the field is read or assigned before that point, so a setter's
 * assignment takes effect even when the call throws.
 */
package com.pelvinex.vac.tc.emvconverter;

import com.google.gson.annotations.SerializedName;

public class Receipt {
    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives here in a general form (a
     * string, a number, a map or a list) instead of forcing it to a string.
     */
    @SerializedName("emv.card.ApplicationLabel")
    private Object applicationLabel;

    @SerializedName("emv.poi.Time")
    private String time;

    @SerializedName("emv.poi.Date")
    private String date;

    @SerializedName("emv.card.MaskedPANLast4")
    private String maskedPanLast4;

    @SerializedName("emv.poi.Amount")
    private String amount;

    @SerializedName("emv.card.SvID")
    private String svId;

    @SerializedName("emv.card.ExpiryDate")
    private String expDate;

    @SerializedName("emv.poi.CurrencyCode")
    private String currencyCode;

    @SerializedName("ApprovalCode")
    private String approvalCode;

    @SerializedName("ReceiptData")
    private String receiptData;

    // Rolling counters whose parity selects the branch taken in each accessor.
    private static int stateA = 0;
    /**
     * Each update adds a constant and reduces mod 128, and 128 is even, so an odd constant flips
     * the source counter's parity and an even one keeps it; every exception check below depends
     * only on the counter's parity on entry.
     */
    private static int stateB = 1;

    public Object getApplicationLabel() {
        Object value;
        int i2 = stateA;
        // Starting from stateA = 0, this sets stateB to 27, and the line after the read then sets
        // stateA to (27 + 61) % 128 = 88. Each accessor therefore changes the state the next
        // accessor reads.
        stateB = (i2 + 27) % 128;
        value = this.applicationLabel;
        stateA = (stateB + 61) % 128;
        return value;
    }

    /**
     * Both updates write stateB, so only the second counts: with stateA at 88, stateB ends at (88
     * + 121) % 128 = 81.
     */
    public void setApplicationLabel(Object applicationLabel) {
        int i2 = stateA;
        stateB = (i2 + 3) % 128;
        this.applicationLabel = applicationLabel;
        stateB = (stateA + 121) % 128;
    }

    /**
     * stateB is not changed here, so the second write to stateA replaces the first and stateA ends
     * at stateB + 1 mod 128.
     */
    public String getTime() {
        int i2 = stateB;
        stateA = (i2 + 13) % 128;
        String value = this.time;
        int i3 = stateB;
        stateA = (i3 + 1) % 128;
        return value;
    }

    public void setTime(String time) {
        int i2 = stateB;
        stateA = (i2 + 43) % 128;
        this.time = time;
        int i3 = stateB;
        stateA = (i3 + 1) % 128;
        // The call throws only when stateB is even on entry: with stateB = 27, stateA becomes 28,
        // which is even, so no exception; with stateB = 26 it becomes 27 and the division runs
        // after time is already stored.
        if ((i3 + 1) % 2 != 0) {
            try {
                int i4 = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * The second update reads the stateA just written, so stateB ends at its entry value plus 102
     * mod 128, e.g. 27 -> 32 -> 1.
     */
    public String getDate() {
        int i2 = stateB;
        stateA = (i2 + 5) % 128;
        String value = this.date;
        int i3 = stateA;
        stateB = (i3 + 97) % 128;
        return value;
    }

    public void setDate(String date) {
        int i2 = stateA;
        stateB = (i2 + 31) % 128;
        // The sum is even only when stateA is odd on entry; in that case date is stored and the
        // call then ends in a NullPointerException.
        if ((i2 + 31) % 2 == 0) {
            this.date = date;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.date = date;
        }
        int i3 = stateA;
        stateB = (i3 + 89) % 128;
        if ((i3 + 89) % 2 == 0) {
            try {
                ((Receipt) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Only the second write to stateB survives, giving stateA + 107 mod 128.
     */
    public String getMaskedPANLast4() {
        int i2 = stateA;
        stateB = (i2 + 51) % 128;
        String value = this.maskedPanLast4;
        int i3 = stateA;
        stateB = (i3 + 107) % 128;
        return value;
    }

    /**
     * stateB ends at its entry value plus 34 mod 128, because the second update reads the stateA
     * set from it.
     */
    public void setMaskedPANLast4(String maskedPanLast4) {
        int i2 = stateB;
        stateA = (i2 + 9) % 128;
        this.maskedPanLast4 = maskedPanLast4;
        int i3 = stateA;
        stateB = (i3 + 25) % 128;
    }

    public String getAmount() {
        int i2 = stateA;
        stateB = (i2 + 73) % 128;
        String value = this.amount;
        int i3 = stateB;
        stateA = (i3 + 39) % 128;
        // stateA ends at its entry value plus 112 mod 128, which keeps its parity, so the call
        // throws when stateA was odd on entry: from 88 it goes 33 then 72, which is even, and the
        // amount is returned.
        if ((i3 + 39) % 2 != 0) {
            try {
                ((Receipt) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public void setAmount(String amount) {
        int i2 = stateA;
        stateB = (i2 + 53) % 128;
        this.amount = amount;
        int i3 = stateB;
        stateA = (i3 + 5) % 128;
        // The net change to stateA is plus 58, which keeps its parity, so an odd stateA on entry
        // makes the call throw after amount is stored: 88 -> 13 -> 18 does not throw.
        if ((i3 + 5) % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public String getSvID() {
        int i2 = stateA;
        stateB = (i2 + 71) % 128;
        String value = this.svId;
        int i3 = stateA;
        stateB = (i3 + 73) % 128;
        // stateA is unchanged here, so the call throws exactly when stateA is odd on entry.
        if ((i3 + 73) % 2 == 0) {
            try {
                ((Receipt) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    /**
     * Only the second update counts, leaving stateB at stateA + 1 mod 128.
     */
    public void setSvID(String svId) {
        int i2 = stateA;
        stateB = (i2 + 105) % 128;
        this.svId = svId;
        int i3 = stateA;
        stateB = (i3 + 1) % 128;
    }

    public String getExpDate() {
        String value;
        int i2 = stateA;
        stateB = (i2 + 25) % 128;
        // Even when stateA is odd on entry; the field is read first and the division then throws.
        if ((i2 + 25) % 2 == 0) {
            value = this.expDate;
            try {
                int i4 = 24 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = this.expDate;
        }
        int i3 = stateB;
        stateA = (i3 + 105) % 128;
        if ((i3 + 105) % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public void setExpDate(String expDate) {
        int i2 = stateA;
        stateB = (i2 + 61) % 128;
        // Taken when stateA is odd on entry, in which case expDate is assigned before the
        // ArithmeticException.
        if ((i2 + 61) % 2 == 0) {
            this.expDate = expDate;
            try {
                int i4 = 29 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.expDate = expDate;
        }
        int i3 = stateB;
        stateA = (i3 + 67) % 128;
        if ((i3 + 67) % 2 != 0) {
            try {
                ((Receipt) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public String getCurrencyCode() {
        String value;
        int i2 = stateA;
        stateB = (i2 + 91) % 128;
        // Odd when stateA is even on entry, so the value is returned only in that case; only
        // stateB changes here.
        if ((i2 + 91) % 2 != 0) {
            value = this.currencyCode;
        } else {
            value = this.currencyCode;
            try {
                int i3 = 49 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public void setCurrencyCode(String currencyCode) {
        // Only the second write to stateA survives: stateB + 35 mod 128.
        int i2 = stateB;
        stateA = (i2 + 29) % 128;
        this.currencyCode = currencyCode;
        int i3 = stateB;
        stateA = (i3 + 35) % 128;
    }

    public String getApprovalCode() {
        String value;
        int i2 = stateB;
        stateA = (i2 + 11) % 128;
        // Even when stateB is odd on entry; an even stateB leads to the throwing branch.
        if ((i2 + 11) % 2 == 0) {
            value = this.approvalCode;
        } else {
            value = this.approvalCode;
            try {
                int i4 = 46 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = stateA;
        stateB = (i3 + 13) % 128;
        if ((i3 + 13) % 2 == 0) {
            try {
                int i4 = 29 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public void setApprovalCode(String approvalCode) {
        int i2 = stateB;
        stateA = (i2 + 101) % 128;
        // Odd when stateB is even on entry, and that branch throws after approvalCode is set; only
        // stateA changes here.
        if ((i2 + 101) % 2 != 0) {
            this.approvalCode = approvalCode;
            try {
                int i3 = 9 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.approvalCode = approvalCode;
        }
    }

    public String getReceiptData() {
        String value;
        int i2 = stateA;
        stateB = (i2 + 109) % 128;
        // Even when stateA is odd on entry, which raises the NullPointerException after the field
        // is read.
        if ((i2 + 109) % 2 == 0) {
            value = this.receiptData;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            value = this.receiptData;
        }
        return value;
    }

    /**
     * stateB ends at its entry value plus 64 mod 128, e.g. 27 -> stateA 114 -> stateB 91.
     */
    public void setReceiptData(String receiptData) {
        int i2 = stateB;
        stateA = (i2 + 87) % 128;
        this.receiptData = receiptData;
        int i3 = stateA;
        stateB = (i3 + 105) % 128;
    }

    /**
     * Returns Object's hashCode for this instance, as Receipt defines none of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
