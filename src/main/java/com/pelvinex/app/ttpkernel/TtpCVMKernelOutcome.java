package com.pelvinex.app.ttpkernel;

/**
 * The cardholder verification the kernel asks for; getValue() is the EMV CVM code written as DF03.
 */
public enum TtpCVMKernelOutcome {
    /**
     * The tests read DF03 as 1F with no CVM, 02 for online PIN and 1E for signature.
     */
    CVM_NOT_REQUIRED((byte) 0x1F),
    SIGNATURE((byte) 0x1E),
    ONLINE_PIN((byte) 0x02),
    CVM_DECLINED((byte) 0x00);

    private final byte value;

    TtpCVMKernelOutcome(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
