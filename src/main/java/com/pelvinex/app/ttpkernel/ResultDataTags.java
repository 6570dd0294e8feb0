package com.pelvinex.app.ttpkernel;

/**
 * Tags of the result data, in the form Utils.shortToString gives. Those that ContactlessResult
 * lists in internalDataTags are kept out of the data returned to the caller. Each is EMV's tag,
 * except ICC_PROFILE_CONTROLS and DATA_TO_SEND_INDICATOR, which EMV has none for: the kernel's own
 * DF tags, beside DF01 to DF03.
 */
public final class ResultDataTags {
    /**
     * A one-byte tag carries a leading 00, so 8A is 008A; lookups compare the whole string.
     */
    public static final String AUTHRESPCODE = "008A";
    public static final String TAG5F25 = "5F25";
    public static final String TAG5F24 = "5F24";
    public static final String ISSUER_APPLICATION_DATA = "9F10";
    /**
     * The tests find 8A and TVR in the internal data, not in the caller's data.
     */
    public static final String TVR = "0095";
    public static final String CVMResults = "9F34";
    public static final String TSI = "009B";
    public static final String IAC_DENIAL = "9F0E";
    public static final String ICC_PROFILE_CONTROLS = "DF04";
    public static final String DATA_TO_SEND_INDICATOR = "DF05";
    public static final String IAC_DEFAULT = "9F0D";
    public static final String UPRN = "9F37";
    public static final String DS_ODS_INFO = "DF62";

    private ResultDataTags() {
    }
}
