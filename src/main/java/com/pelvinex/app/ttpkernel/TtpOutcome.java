package com.pelvinex.app.ttpkernel;

/**
 * The final outcome of a contactless transaction, as ContactlessResult hands it to the caller.
 */
public enum TtpOutcome {
    /**
     * The tests map GPO status 6985 to TRYNEXT, 6986 to SELECTAGAIN and 6A81 to ABORTED.
     */
    COMPLETED,
    ABORTED,
    DECLINED,
    SELECTAGAIN,
    TRYNEXT
}
