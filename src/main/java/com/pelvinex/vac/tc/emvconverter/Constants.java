/*
 * Holds the shared constants of the EMV converter in an interface with no methods. It covers
 * single-bit and field masks for card bytes such as the TTQ, CTQ and cryptogram information data,
 * BER-TLV tag numbers stored as shorts, and integer codes for the transaction step, transaction
 * result and POS loop state machines. It also holds string keys for script tables, UI messages,
 * actions, kernel errors, outcomes and dotted data paths such as emv.card., emv.poi., emv.tx., LV.
 * and KV. Several groups reuse the same numbers or strings, so a value only has meaning together
 * with the group it was taken from. Beyond these constants, the only shared state is two byte
 * arrays.
 */
package com.pelvinex.vac.tc.emvconverter;

import com.google.gson.annotations.SerializedName;

/**
 * Every field of an interface is implicitly public, static and final, so the repeated modifiers
 * change nothing, and a class that implements this interface can use the names unqualified. The
 * primitive and String fields are compile-time constants that javac copies into each class using
 * them, so a changed value only takes effect in classes that are recompiled.
 */
public interface Constants {
    public static final String MYAPIKEY = "YOUR_API_KEY";

    /**
     * TAG and LEN are short codes 0 and 1, and HEX and ASCII are byte codes 0 and 1. TAG equals
     * HEX and LEN equals ASCII numerically, so code that mixes the two pairs in one comparison
     * cannot tell them apart.
     */
    public static final short TAG = 0;
    public static final short LEN = 1;
    public static final byte HEX = 0;
    public static final byte ASCII = 1;
    /**
     * TC, ARQC and AAC differ only in bits 8 and 7 (0x40, 0x80, 0x00), so a byte carrying other
     * low bits must be masked with 0xC0 before comparing: 0x85 & 0xC0 gives 0x80, which matches
     * ARQC. ARQC needs the (byte) cast because 0x80 is 128, above the byte maximum of 127, so it
     * is stored as -128.
     */
    public static final byte TC = 0x40;
    public static final byte ARQC = (byte)0x80;
    public static final byte AAC = 0x00;

    /**
     * Zero-based array indexes for the bytes of a multi-byte field: BYTE_1 is index 0, so BYTE_6
     * is index 5, and using it needs an array of length at least six.
     */
    public static final int BYTE_1 = 0;
    public static final int BYTE_2 = 1;
    public static final int BYTE_3 = 2;
    public static final int BYTE_4 = 3;
    public static final int BYTE_5 = 4;
    public static final int BYTE_6 = 5;


    /**
     * Single-bit masks numbered from 1 at the least significant bit, so bitN equals 1 << (N - 1),
     * and bit3 is 1 << 2 = 0x04. bit8 is stored as -128, yet (b & bit8) != 0 still tests only the
     * top bit: for b = 0x7F the AND of 127 and 0xFFFFFF80 is 0, and for any negative b it is
     * nonzero.
     */
    public static final byte bit8 = (byte)0x80;
    public static final byte bit7 = 0x40;
    public static final byte bit6 = 0x20;
    public static final byte bit5 = 0x10;
    public static final byte bit4 = 0x08;
    public static final byte bit3 = 0x04;
    public static final byte bit2 = 0x02;
    public static final byte bit1 = 0x01;

    /**
     * The TTQ masks carry no byte position, only a bit value, and byte 1's values equal bit8
     * through bit1. The caller must apply each mask to the byte its name gives, for example
     * ttq[BYTE_1] & TTQ_BYTE1_BIT6_QVSDC.
     */
    public static final byte TTQ_BYTE1_BIT8_MSD =   (byte)0x80;      // Mag-stripe mode supported
    public static final byte TTQ_BYTE1_BIT7 =       ((byte)0x40);      // Available for VISA use
    public static final byte TTQ_BYTE1_BIT6_QVSDC = ((byte)0x20);      // EMV mode supported
    public static final byte TTQ_BYTE1_BIT5_EMV =   ((byte)0x10);      // EMV contact chip supported
    public static final byte TTQ_BYTE1_BIT4_OFFLINE_ONLY = ((byte)0x08); // Offline-Only reader
    public static final byte TTQ_BYTE1_BIT3_ONLINE_PIN =   ((byte)0x04); // Online PIN supported
    public static final byte TTQ_BYTE1_BIT2_SIGNATURE =    ((byte)0x02); // Signature supported
    public static final byte TTQ_BYTE1_BIT1_ODA =          ((byte)0x01); // ODA for Online Auth required

    /**
     * Byte 2 masks reuse the byte 1 values, so TTQ_BYTE2_BIT8_ONLINE_REQ and TTQ_BYTE1_BIT8_MSD
     * are both 0x80, and only the byte they are ANDed with tells them apart.
     */
    public static final byte TTQ_BYTE2_BIT8_ONLINE_REQ = (byte)0x80;
    public static final byte TTQ_BYTE2_BIT7_CVM_REQ = (byte)0x40;
    public static final byte TTQ_BYTE2_BIT6_OFFLINE_PIN_SUPPORTED =
            (byte)0x20;
    public static final byte TTQ_BYTE2_BIT5 = (byte)0x10;
    public static final byte TTQ_BYTE2_BIT4 = (byte)0x08;
    public static final byte TTQ_BYTE2_BIT3 = (byte)0x04;
    public static final byte TTQ_BYTE2_BIT2 = (byte)0x02;
    public static final byte TTQ_BYTE2_BIT1 = (byte)0x01;

    /**
     * Only bits 8 and 7 of TTQ byte 3 have constants here, with the same values as bit8 and bit7.
     */
    public static final byte TTQ_BYTE3_BIT8_ISSUER_UPDATE = (byte)0x80;
    public static final byte TTQ_BYTE3_BIT7_CDCVM = (byte)0x40;

    /**
     * With the cast, 0x80 becomes -128 while 0x40 stays 64. ANDing either with a CTQ byte gives a
     * nonzero result exactly when that bit is set.
     */
    public static final byte CTQ_BYTE1_BIT8_ONLINEPIN = (byte)0x80;	// online pin required
    public static final byte CTQ_BYTE1_BIT7_SIGNATURE = (byte)0x40;	// signature required

    /**
     * This mask has the same value as CTQ_BYTE1_BIT8_ONLINEPIN, so it must be applied to the
     * second CTQ byte, index BYTE_2, to mean something different.
     */
    public static final byte CTQ_BYTE2_BIT8_CDCVM_PERFORMED = (byte)0x80;	// CDCVM performed

    /**
     * Bit masks for the RFU bits of each byte. CTQ byte 1 has none, as TagDataList names all eight
     * of its bits; CTQ_BYTE2_RFU is 0x3F and CID_BYTE1_RFU is 0x3F.
     * These are byte values, so they sign-extend when widened. Mask the result with 0xFF before
     * treating it as an unsigned number.
     */
    public static final byte CTQ_BYTE1_RFU = (byte)0x00;
    /**
     * Masking with 0x3F drops bits 8 and 7, the bits TC, ARQC and AAC use. A CID of 0x45 gives
     * 0x05, which is nonzero, while a CID of exactly 0x40 gives 0.
     */
    public static final byte CTQ_BYTE2_RFU = (byte)0x3F;
    public static final byte CID_BYTE1_RFU = (byte)0x3F;


    // FFI Form Factor Indicator
    public static final byte FFI_STANDARD_CARD = (byte) 0x00;
    /**
     * Together with FFI_STANDARD_CARD above, the form factor codes are 0x00, 0x01, 0x03 and 0x04,
     * and 0x02 has no constant. The five FF_ labels below outnumber these four codes, and nothing
     * in this interface pairs a code with a label.
     */
    public static final byte FFI_MINI_CARD = (byte) 0x01;
    public static final byte FFI_MOBILE = (byte) 0x03;
    public static final byte FFI_WEARABLE = (byte) 0x04;
    /**
     * The labels are plain strings and equals is case-sensitive, so "StandardCard" and
     * "standardcard" are different values.
     */
    public static final String FF_STANDARD_CARD = "StandardCard";
    public static final String FF_OTHER_CARD = "OtherCard";
    public static final String FF_MOBILE = "Mobile";
    public static final String FF_WEARABLE = "Wearable";
    public static final String FF_OTHER = "Other";


    // AID
    public final static int TIMEOUT_MILLISECONDS = 3000;
    /**
     * sVisaRid is the ten-character hex text of the five bytes in VISA_RID. VISA_AID starts with
     * those same five bytes followed by 0x10, 0x10, so a prefix test of an AID against the RID
     * compares its first five bytes. TIMEOUT_MILLISECONDS above is 3000, three seconds.
     */
    public static final String sVisaRid = "A000000003";
    /**
     * final fixes only the array reference. The elements stay writable and every user shares the
     * one array, so callers must not write into VISA_RID or VISA_AID, and should copy one before
     * handing it to code that may modify it.
     */
    public static final byte [] VISA_RID = {(byte)0xA0,0x00,0x00,0x00,0x03};
    public static final byte [] VISA_AID = {(byte)0xA0,0x00,0x00,0x00, 0x03,0x10,0x10};


    // POS with the CTLS device ....( QR Code reader )
    public static final int NOTINIT = -1;
    /**
     * NOTINIT is -1 and the others count up from 0. They share values with the transaction codes
     * below, for example START_NFC and TXN_NO_CANDIDATE are both 1, so a variable should hold
     * codes from only one group.
     */
    public static final int NOTHING = 0;
    public static final int START_NFC = 1;
    public static final int NFC_ERR = 2;

    // Transaction state machine
    public static final int STATE_IDLE = -1;
    /**
     * The step codes run 0 to 5 in command order, SELECT_PPSE through SEND_GAC2, with STATE_IDLE
     * at -1. SELECT_PSE is an alias of SELECT_PPSE, so both are 0, and a switch cannot list both
     * as case labels because Java rejects duplicate case constants.
     */
    public static final int SELECT_PPSE = 0x00;
    public static final int SELECT_PSE = SELECT_PPSE;
    public static final int SELECT_PAY_APP = 0x01;
    public static final int SEND_GPO = 0x02;
    public static final int READ_RECORD = 0x03;
    public static final int SEND_GAC1 = 0x04;
    public static final int SEND_GAC2 = 0x05;
    /**
     * Result codes run from -1 to 11 with no repeats inside the group, but they overlap the step
     * codes above: TXN_ERROR equals STATE_IDLE (-1) and TXN_DONE equals SELECT_PPSE (0). The
     * meaning of a value therefore depends on which group the variable holds.
     */
    public static final int TXN_ERROR = -1;
    public static final int TXN_DONE = 0;
    public static final int TXN_NO_CANDIDATE = 1;
    public static final int TXN_AID_ERROR = 2;
    public static final int TXN_GPO_ERROR = 3;
    public static final int TXN_READRECORD_ERROR = 4;
    public static final int TXN_SWITCH = 5;
    public static final int TXN_TERMINATE = 6;
    public static final int TXN_START = 7;
    public static final int TXN_ACTIVE = 8;
    public static final int TXN_SENDREST = 9;

    /**
     * TXN_RESTART and TXN_RESTART_TAGLOST continue the result numbering after TXN_SENDREST (9) as
     * 10 and 11.
     */
    public static final int TXN_RESTART = 10;
    public static final int TXN_RESTART_TAGLOST = 11;
    /**
     * NEGATIVE is -(0x5A + 1) = -91, whose byte bit pattern is 256 - 91 = 165 = 0xA5, the bitwise
     * complement of POSITIVE's 0x5A, so the two flags differ in every bit. NOT_INIT is -1 (bits
     * 0xFF) and TAG_LOST is -16 (bits 0xF0), so all four values are distinct.
     */
    public static final byte POSITIVE = 0x5A;
    public static final byte NEGATIVE = -(0x5A+1); // for 0xA5
    public static final byte NOT_INIT = - 0x01;
    public static final byte TAG_LOST = -0x10;

    /**
     * TRUE and FALSE are upper case and equals is case-sensitive, so "true", which is what
     * String.valueOf(boolean) produces, matches neither without equalsIgnoreCase.
     */
    public static final  String TRUE = "TRUE";
    public static final  String FALSE = "FALSE";

    /**
     * PDOL, CDOL1 and CDOL2 are 0 to 2 and ERROR0 to ERROR3 are 0 to 3, so the two groups overlap
     * numerically. GENAC_P1 is a string whose value is its own name.
     */
    public static final int PDOL = 0;
    public static final int CDOL1 = 1;
    public static final int CDOL2 = 2;
    public static final String GENAC_P1 = "GENAC_P1";
    public static final int ERROR0 = 0;
    public static final int ERROR1 = 1;
    public static final int ERROR2 = 2;
    public static final int ERROR3 = 3;
    /**
     * Each GPO key's value is its own constant name, so text read back maps to a constant only by
     * an exact, case-sensitive match.
     */
    public static final String GPOSW6984  = "GPOSW6984";
    public static final String GPOSW6985  = "GPOSW6985";
    public static final String GPOSW6986  = "GPOSW6986";
    public static final String GPOSWError = "GPOSWError";
    public static final String GPOSW9000  = "GPOSW9000";

    // XML Configs
    public static final String XML_ACTIONS = "ActionTable";
    public static final String XML_SCRIPTS = "ScriptTable";
    public static final String XML_DATAMAPS = "DataMappingTable";
    public static final String XML_LOCALCONFIGS = "LocalConfigParameters";
    public static final String XML_SCRIPTDEFAULTS = "ScriptDefaultParameters";
    // Script table names
    public static final String SCRIPT_COLLISION               = "SE.COLLISION";
    /**
     * Script names carry an SE. or UI. prefix, except the last three, which have none. Five pairs
     * share one string: SCRIPT_SELECT_FINAL_CT and SCRIPT_SELECT_FINAL, SCRIPT_VERIFY_PDOL and
     * SCRIPT_BUILD_PDOL, SCRIPT_GPO_CT and SCRIPT_GPO, SCRIPT_VERIFY_AFL_CT and SCRIPT_VERIFY_AFL,
     * and SCRIPT_READ_RECORDS_CT and SCRIPT_READ_RECORDS. A lookup by either name of a pair
     * reaches the same entry, and changing one value splits them.
     */
    public static final String SCRIPT_POLL                    = "SE.POLL_FOR_CARD";
    public static final String SCRIPT_UI_PRESENT_CARD                 = "UI.PRESENT_CARD";
    public static final String SCRIPT_UI_PRESENT_CARD_AGAIN                 = "UI.PRESENT_CARD_AGAIN";
    public static final String SCRIPT_CARD_DETECTED           = "SE.CARD_DETECTED";
    public static final String SCRIPT_START_APDU              = "SE.START_APDU";
    public static final String SCRIPT_SELECT_PSE              = "SE.SELECT_PSE";
    public static final String SCRIPT_SELECT_PPSE             = "SE.SELECT_PPSE";
    public static final String SCRIPT_PSE_RR                  = "SE.READ_RECORD_PSE";
    public static final String SCRIPT_DO_MATCH_CT             = "SE.DO_MATCH";
    public static final String SCRIPT_DO_MATCH_PPSE           = "SE.DO_MATCH_PPSE";
    public static final String SCRIPT_BUILD_CANDIDATE_LIST    = "SE.BUILD_CANDIDATE_LIST";
    public static final String SCRIPT_SELECT_FINAL            = "SE.SELECT_FINAL";
    public static final String SCRIPT_SELECT_FINAL_CT         = "SE.SELECT_FINAL";
    public static final String SCRIPT_VERIFY_PDOL             = "SE.BUILD_PDOL";
    public static final String SCRIPT_BUILD_PDOL              = "SE.BUILD_PDOL";
    public static final String SCRIPT_GPO                     = "SE.GPO";
    public static final String SCRIPT_GPO_CT                     = "SE.GPO";
    public static final String SCRIPT_GET_DATA_CT             = "SE.GET_DATA";
    public static final String SCRIPT_GENAC1                  = "SE.GEN_AC1";
    public static final String SCRIPT_GENAC2                  = "SE.GEN_AC2";
    public static final String SCRIPT_EXECUTE_QUICK_CHIP      = "SE.EXECUTE_QUICK_CHIP";
    public static final String SCRIPT_HANDLE_ERROR_SET1       = "SE.HANDLE_ERROR_SET1";
    public static final String SCRIPT_HANDLE_ERROR_SET2       = "SE.HANDLE_ERROR_SET2";
    public static final String SCRIPT_REMOVE_CANDIDATE        = "SE.REMOVE_CANDIDATE";
    public static final String SCRIPT_VERIFY_AFL              = "SE.VERIFY_AFL";
    public static final String SCRIPT_VERIFY_AFL_CT           = "SE.VERIFY_AFL";
    public static final String SCRIPT_READ_RECORDS            = "SE.READ_RECORDS";
    public static final String SCRIPT_READ_RECORDS_CT         = "SE.READ_RECORDS";
    public static final String SCRIPT_BUILD_CDOL1             = "SE.BUILD_CDOL1";
    public static final String SCRIPT_BUILD_CDOL2             = "SE.BUILD_CDOL2";
    public static final String SCRIPT_CHECK_GAC2_IS_NEEDED    = "SE.CHECK_GAC2_IS_NEEDED";

    public static final String SCRIPT_CHECK_EXTERNAL_AUTH_PRESENCE = "SE.CHECK_EXTERNAL_AUTH_PRESENCE";
    public static final String SCRIPT_CHECK_ISSUER_SCRIPT_PRESENCE_BEFORE_GAC2 = "SE.CHECK_ISSUER_SCRIPT_PRESENCE_BEFORE_GAC2";
    public static final String SCRIPT_CHECK_ISSUER_SCRIPT_PRESENCE_AFTER_GAC2 = "SE.CHECK_ISSUER_SCRIPT_PRESENCE_AFTER_GAC2";
    public static final String SCRIPT_CHECK_NEED_GOBACK_KIC_INCASE_ERROR = "SE.CHECK_NEED_GOBACK_KIC_INCASE_ERROR";
    public static final String SCRIPT_APPLY_EXTERNAL_AUTH               = "SE.APPLY_EXTERNAL_AUTH";
    public static final String SCRIPT_APPLY_ISSUER_SCRIPT_BEFORE_GAC2  = "SE.APPLY_ISSUER_SCRIPT_BEFORE_GAC2";
    public static final String SCRIPT_APPLY_ISSUER_SCRIPT_AFTER_GAC2  = "SE.APPLY_ISSUER_SCRIPT_AFTER_GAC2";
    public static final String SCRIPT_STOP                    = "SE.STOP";
    public static final String SCRIPT_CLOSE                   = "SE.CLOSE";
    public static final String SCRIPT_CLOSE_RESTART           = "SE.CLOSE_RESTART";
    public static final String SCRIPT_RESTART_OPEN            = "SE.RESTART_OPEN";
    public static final String SCRIPT_CLOSE_QUICK_CHIP        = "SE.CLOSE_QUICK_CHIP";
    /**
     * SCRIPT_IDLE holds SE.RETURN_TO_IDLE, which does not follow its constant name, so a table
     * entry for it must use that value text.
     */
    public static final String SCRIPT_IDLE                    = "SE.RETURN_TO_IDLE";
    public static final String SCRIPT_PLEASE_INSERT_CARD      = "SE.PLEASE_INSERT_CARD";
    public static final String SCRIPT_RESET_DEFAULT_UI        = "SE.RESET_DEFAULT_UI";
    /**
     * UI.COLLISION is a different string from SE.COLLISION held by SCRIPT_COLLISION, so the two
     * name separate scripts.
     */
    public static final String SCRIPT_UI_COLLISION            = "UI.COLLISION";
    public static final String SCRIPT_UI_PROCESSING           = "UI.PROCESSING";
    public static final String SCRIPT_UI_PROCESSING_PSE       = "UI.PROCESSING_PSE";
    public static final String SCRIPT_UI_PROCESSING_CANDIDATE = "UI.PROCESSING_CANDIDATE";
    public static final String SCRIPT_UI_REMOVE_CARD          = "UI.REMOVE_CARD";
    public static final String SCRIPT_UI_REMOVE_CARD_QUICK_CHIP          = "UI.REMOVE_CARD_QUICK_CHIP";
    public static final String SCRIPT_UI_FINAL_OUTCOME        = "UI.FINAL_OUTCOME";
    public static final String SCRIPT_SCAN_DECODE_QRCODE      = "SCAN_DECODE_QRCODE";
    public static final String SCRIPT_VALIDATE_QR             = "VALIDATE_QR";
    public static final String SCRIPT_READ_DATA               = "READ_DATA";

    // Messages for POS UI
    public static final String MSG_TXN_PROCESSING   = "MSG_TXN_PROCESSING";
    /**
     * Along with MSG_TXN_PROCESSING above, the constants down to MSG_SEND_POST hold their own
     * names as keys. Those from MSG_PLEASE_ENTER_PIN on hold display text instead, so rewording
     * them also changes what any string comparison against them matches.
     */
    public static final String MSG_QR_PROCESSING   = "MSG_QR_PROCESSING";
    public static final String MSG_TXN_SUCCESS      = "MSG_TXN_SUCCESS";
    public static final String MSG_TXN_FAIL         = "MSG_TXN_FAIL";
    public static final String MSG_SET_NFC_DONE     = "MSG_SET_NFC_DONE";
    public static final String MSG_SEND_POST        = "MSG_SEND_POST";
    public static final String MSG_PLEASE_ENTER_PIN = "Please enter your PIN";
    public static final String MSG_PLEASE_PRESENT_CARD = "Present card";
    public static final String MSG_PLEASE_REMOVE_CARD = "Remove card";
    public static final String MSG_RESTART_CL = "Restart";
    public static final String MSG_RESTART_TAGLOST = "Restart TAG lost";
    public static final String MSG_APPROVED = "Approved";
    public static final String MSG_NOT_AUTHORIZED = "Not Authorized";
    public static final String MSG_NETWORK_ERROR = "Network error";
    public static final String MSG_AUTHENTICATION_ERROR = "Authentication failed";
    public static final String MSG_READER_AUTHENTICATION_ERROR = "Authentication failed with Reader";
    public static final String MSG_TRANSACTION_ERROR = "Transaction failed";

    /**
     * Each interface code is cast to byte and then widened back to int. The values 0 to 5 fit in a
     * byte, so they are unchanged; a code above 127 would wrap, as (byte) 200 is -56.
     */
    public static final int I_NONE = (byte) 0;
    public static final int I_CONTACTLESS = (byte) 1;
    public static final int I_QRCODE = (byte) 2;
    public static final int I_CONTACT = (byte) 3;

    public static final int I_DUAL = (byte) 4;
    public static final int I_TESTPLAN = (byte) 5;

    /**
     * bit8 and bit7 widen to int as 0xFFFFFF80 and 0x40, OR gives 0xFFFFFFC0, and the cast back
     * yields byte 0xC0 (-64). b_DUAL is therefore the union of b_CONTACT (0x80) and b_CONTACTLESS
     * (0x40), and (x & b_CONTACT) != 0 holds for both b_CONTACT and b_DUAL.
     */
    public static final byte b_DUAL = (byte)(bit8|bit7);
    public static final byte b_CONTACT = (byte)(bit8);
    public static final byte b_CONTACTLESS = (byte)bit7;

    // ERRORS
    public static final String OTHER_ERROR = "ERROR";


    // Card Interfaces
    public static final String INTERFACE_NONE = "NONE";
    /**
     * The interface names differ in case: INTERFACE_NONE above and QRCODE are upper case, while
     * Contactless and Contact are mixed case, and equals on them is case-sensitive.
     */
    public static final String INTERFACE_CONTACTLESS = "Contactless";
    public static final String INTERFACE_QRCODE = "QRCODE";
    public static final String INTERFACE_CONTACT = "Contact";

    // Actions
    public static final String ACTION_OPENED_AND_COMPLETE = "ACTION.OPENED_AND_COMPLETE";
    /**
     * ACTION.-prefixed keys sit beside plain ones, so ACTION_OPEN_FAILED and OPEN_FAILED are
     * different strings, as are ACTION_COMMUNICATION_FAILED and COMMUNICATION_FAILED.
     * ACTION_RESTART's value, ACTION.OPEN_AND_RESTART, does not follow its name.
     */
    public static final String ACTION_OPEN_AND_NO_SELECTION = "ACTION.OPEN_AND_NO_SELECTION";
    public static final String ACTION_OPEN_FAILED = "ACTION.OPEN_FAILED";
    public static final String ACTION_COMMUNICATION_FAILED = "ACTION.COMMUNICATION_FAILED";
    public static final String ACTION_BEGIN_TRANSACTION = "ACTION.BEGIN_TRANSACTION";
    public static final String OPENED_AND_RECEIVE = "OPENED_AND_RECEIVE";
    public static final String RECEIVE_DATA = "RECEIVE_DATA";
    public static final String OPEN_FAILED = "OPEN_FAILED";
    public static final String ACTION_CANCEL_TRANSACTION = "ACTION.CANCEL_TRANSACTION";
    public static final String COMMUNICATION_FAILED = "COMMUNICATION_FAILED";
    public static final String RESTART_SELECTION = "RESTART_SELECTION";
    public static final String ACTION_RESTART = "ACTION.OPEN_AND_RESTART";
    public static final String SCRIPT_CALLBACK = "SCRIPT_CALLBACK";

    // POS loop state machine
    public static final int POS_STATE_IDLE = 00;
    /**
     * POS_STATE_IDLE above and POS_STATE_WAIT are written 00 and 01, which Java reads as octal
     * literals. They still equal 0 and 1, but a literal such as 010 would be 8. The values 0, 1,
     * 10 to 18, 50 and 100 to 102 are all distinct and are not listed in numeric order.
     */
    public static final int POS_STATE_WAIT = 01;
    public static final int POS_AUTHENTICATION_FAILED = 102;
    public static final int POS_STATE_START = 10;
    public static final int POS_STATE_SET_INTERFACE = 11;
    public static final int POS_STATE_ACTIVE = 12;
    public static final int POS_STATE_RESTART = 13;
    public static final int POS_STATE_RESTART_CLOSE = 14;
    public static final int POS_STATE_TAGLOST = 15;
    public static final int POS_STATE_CAPTURE_CVM = 16;
    public static final int POS_STATE_FINAL_STATUS = 17;
    public static final int POS_STATE_COMPLETE = 18;
    public static final int POS_STATE_REST_SENT = 50;
    public static final int POS_STATE_NETWORK_ERROR = 101;
    public static final int POS_TRANSACTION_ERROR = 100;


    // KERNEL ERRORS
    public static final String ERR_ApplicationNotFound = "ApplicationNotFound";
    /**
     * Kernel error strings are CamelCase and compared exactly. ERR_CardTimeout holds CardTimeOut
     * with a capital O, so text spelled like the constant name would not match it.
     */
    public static final String ERR_CALDatagramRejected = "CALDatagramRejected";
    public static final String ERR_CardDatagramError = "CardDatagramError";
    public static final String ERR_CardNotFound = "CardNotFound";
    public static final String ERR_CloseCurrentApplication = "CloseCurrentApplication";
    public static final String ERR_IncompatibleSessionStatus = "IncompatibleSessionStatus";
    public static final String ERR_NoCardDetected = "NoCardDetected";
    public static final String ERR_OpenResponseError = "OpenResponseError";
    public static final String ERR_PingError = "PingError";
    public static final String ERR_RRPRejected = "RRPRejected";
    public static final String ERR_ResumeDenied = "ResumeDenied";
    public static final String ERR_SuspendDenied = "SuspendDenied";
    // TAP errors..
    public static final String ERR_CommunicationError = "CommunicationError";
    public static final String ERR_CardTimeout = "CardTimeOut";


    // Kernel Error Outcomes
    public static final String TTP_OUTCOME_COMPLETE = "COMPLETED";
    /**
     * Outcome strings are upper case and differ from their constant names: TTP_OUTCOME_COMPLETE
     * holds COMPLETED, and TTP_STATUS_ERR_MISSING_MANDATORY_TAG holds MISSINGTAG.
     */
    public static final String TTP_OUTCOME_DECLINED = "DECLINED";
    public static final String TTP_OUTCOME_TERMINATE = "TERMINATED";
    public static final String TTP_OUTCOME_TRYNEXT = "TRYNEXT";
    public static final String TTP_OUTCOME_TRYAGAIN = "TRYAGAIN";
    public static final String TTP_STATUS_ERR_MISSING_MANDATORY_TAG = "MISSINGTAG";

    // KERNEL PARAMS
    public static final String StrID = "StrID";
    /**
     * Parameter keys hold their own names, except PARTIAL_MATCH, which holds a KV.-prefixed key
     * like the map keys below. CARDHOLDER_CHOICE_AVAILABLE holds the mixed-case
     * CardholderChoiceAvailable, a different string from emv_tx_sm_CardholderChoiceAvailable
     * further down.
     */
    public static final String DvcID = "DvcID";
    public static final String TxID = "TxID";
    public static final String MrchntID = "MrchntID";
    public static final String POID = "POID";
    public static final String DtTm = "DtTm";
    public static final String DCM = "DCM";
    public static final String CAL = "CAL";
    public static final String POIL = "POIL";
    public static final String POIS = "POIS";
    public static final String AID_TO_MATCH = "AID_TO_MATCH";
    public static final String PARTIAL_MATCH = "KV.PARTIAL_MATCH";
    public static final String CARDHOLDER_CHOICE_AVAILABLE = "CardholderChoiceAvailable";
    public static final String FINAL_STATUS = "FINAL_STATUS";
    public static final String SPLIT_TC_AIDLIST = "SPLIT_TC_AIDLIST";
    public static final String SPLIT_TC_DATASET = "SPLIT_TC_DATASET";
    public static final String SPLIT_TC_PDOL = "SPLIT_TC_PDOL";
    public static final String SPLIT_TC_ELIGIBLE = "SPLIT_TC_ELIGIBLE";
    public static final String SPLIT_TC_EVENT = "SPLIT_TC_EVENT";
    public static final String SPLIT_TC_TIMEOUT_POLL = "SPLIT_TC_TIMEOUT_POLL";
    public static final String SPLIT_TC_CARDHOLDER = "SPLIT_TC_CARDHOLDER";

    public static final String NotYetAvailable = "NotYetAvailable";

    // MAP KEYS FOR SCRIPT
    public static final String KV_CONTACT_KDIL = "KV.CONTACT_KDIL";
    /**
     * Most map keys start with KV., but KV_TIMEOUT_POLL holds KV.TIMEOUT, and KV_FIRSTGEN_KERNEL
     * has no prefix and equals svIDCDO_FirstGenKernelID. KV_UNMAPPED_TAG and
     * KV_FIRSTGEN_UNMAPPED_TAG both hold paymentsystem.tx., ending in a dot, so the two are equal
     * strings.
     */
    public static final String KV_SVID_LIST = "KV.SVID_LIST";
    public static final String KV_EXTERNAL_AUTH = "KV.EXTERNAL_AUTH";
    public static final String KV_AUTH_STATUS = "KV.AUTH_STATUS";
    public static final String KV_NEXT_AUTH_STATUS = "KV.NEXT_AUTH_STATUS";
    public static final String KV_AUTH_RESPONSE_CODE = "KV.AUTH_RESPONSE_CODE";
    public static final String KV_ISSUER_SCRIPT_BEFORE = "KV.ISSUER_SCRIPT_BEFORE";
    public static final String KV_ISSUER_SCRIPT_AFTER = "KV.ISSUER_SCRIPT_AFTER";
    public static final String KV_TIMEOUT_POLL = "KV.TIMEOUT";
    public static final String KV_FIRSTGEN_KERNEL = "FirstGenKernelID";
    public static final String KV_UNMAPPED_TAG = "paymentsystem.tx.";
    public static final String KV_FIRSTGEN_UNMAPPED_TAG = "paymentsystem.tx.";
    // LV Keys for Local Storage
    public static final String LV_ACTIVE_INTERFACE = "LV.ACTIVE_INTERFACE";
    /**
     * Each local storage key is LV. followed by its constant name without the LV_ part, so LV_AID
     * holds LV.AID. No two LV constants share a value, so each names its own stored entry.
     */
    public static final String LV_AID = "LV.AID";
    public static final String LV_AUTH_STATUS = "LV.AUTH_STATUS";
    public static final String LV_RCP_LIST = "LV.RCP_LIST";
    public static final String LV_RN_LIST = "LV.RN_LIST";
    public static final String LV_DOL_LIST = "LV.DOL_LIST";
    public static final String LV_CONSTRUCTED_DOL = "LV.CONSTRUCTED_DOL";
    public static final String LV_EMV_SFI = "LV.EMV_SFI";
    public static final String LV_PSE_RR = "LV.PSE_RR";
    public static final String LV_SELECT_P2 = "LV.SELECT_P2";
    public static final String LV_GENAC1_P1 = "LV.GENAC1_P1";
    public static final String LV_GENAC2_P1 = "LV.GENAC2_P1";
    public static final String LV_CDOL1_FROM_RR = "LV.CDOL1_FROM_RR";
    public static final String LV_CDOL2_FROM_RR = "LV.CDOL2_FROM_RR";
    public static final String LV_TAG1 = "LV.TAG1";
    public static final String LV_TAG2 = "LV.TAG2";
    public static final String LV_QUICK_CHIP_DONE = "LV.QUICK_CHIP_DONE";
    public static final String LV_GENAC2_DONE = "LV.GENAC2_DONE";
    public static final String LV_SCRIPT_APPLIED_ERROR = "LV.SCRIPT_APPLIED_ERROR";
    public static final String LV_PRESENTCARD_MSG = "LV.PRESENTCARD_MSG";



    // KERNEL constants

    // EMV Tags
    public static final String emv_tag_A5 = "emv";
    /**
     * All nine constants from emv_tag_A5 above through emv_tag_93 hold the same string, emv, so a
     * lookup by any of them hits one key. Only emv_tag_94 has a key of its own, emv.card.AFL.
     */
    public static final String emv_tag_BF0C = "emv";
    public static final String emv_tag_61 = "emv";
    public static final String emv_tag_6F = "emv";
    public static final String emv_tag_70 = "emv";
    public static final String emv_tag_77 = "emv";
    public static final String emv_tag_80 = "emv";
    public static final String emv_tag_8f = "emv";
    public static final String emv_tag_93 = "emv";
    public static final String emv_tag_94 = "emv.card.AFL";
    /**
     * Most card keys are emv.card. followed by the rest of the constant name. Some constants, such
     * as FormFactor, CardPresent and emv_Track2, hold short keys with no prefix.
     */
    public static final String emv_duplicate = "emv.duplicate";
    public static final String emv_card_AuthCDO = "emv.card.AuthCDO";
    @SerializedName(value="CardBlob", alternate = {"emv.card.FirstGenCDO.CardBlob", "emv.card.AuthCDO.CardBlob"})
    public static final String CardBlob = "CardBlob";
    @SerializedName(value="emv.card.AuthCDO.Status")
    public static final String emv_card_AuthCDO_Status = "Status";
    @SerializedName(value="emv.card.AuthCDO.ResponseRequirementCDO")
    public static final String ResponseRequirementCDO = "ResponseRequirementCDO";
    public static final String emv_card_ALMessageCDO = "emv.card.ALMessageCDO";
    public static final String emv_card_AOSA = "emv.card.AOSA";
    public static final String emv_card_ApplicationUsageControlList = "emv.card.ApplicationUsageControlList";
    public static final String emv_card_AUC = "emv.card.AUC";
    public static final String emv_card_AuthCDO_ResponseRequirementCDO_Delegate = "emv.card.AuthCDO.ResponseRequirementCDO.Delegate";
    public static final String emv_card_AuthCDO_ResponseRequirementCDO_ReadyForOnlineResponse = "emv.card.AuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse";
    public static final String emv_card_BlindedPublicKey = "emv.card.BlindedPublicKey";
    public static final String emv_card_BlindingFactor = "emv.card.BlindingFactor";
    public static final String emv_card_CardholderName = "emv.card.CardholderName";
    public static final String emv_card_CardholderDeviceCDO = "emv.card.CardholderDeviceCDO";
    public static final String emv_card_DDOL = "emv.card.DDOL";
    /**
     * FormFactor, InterfaceIDList and InputCapabilityList hold keys without the emv.card. prefix
     * that surrounds them.
     */
    public static final String emv_card_DuplicateList = "emv.card.DuplicateList";
    public static final String FormFactor = "FormFactor";
    public static final String InterfaceIDList = "InterfaceIDList";
    public static final String InputCapabilityList = "InputCapabilityList:";
    public static final String emv_card_CAPublicKeyIndex = "emv.card.CAPublicKeyIndex";
    public static final String emv_card_IssuerPublicKeyCDO = "emv.card.IssuerPublicKeyCDO";
    public static final String emv_card_IssuerPublicKeyCDO_Cert = "emv.card.IssuerPublicKeyCDO.Cert";
    public static final String emv_card_IssuerPublicKeyCDO_Remainder = "emv.card.IssuerPublicKeyCDO.Remainder";
    public static final String emv_card_ICCPINPublicKeyCDO_Cert = "emv.card.ICCPINPublicKeyCDO.Cert";
    public static final String emv_card_ICCPINPublicKeyCDO_Exponent = "emv.card.ICCPINPublicKeyCDO.Exponent";
    public static final String emv_card_ICCPINPublicKeyCDO_Remainder = "emv.card.ICCPINPublicKeyCDO.Remainder";
    public static final String emv_card_IssuerAuthResult = "emv.card.IssuerAuthResult";
    public static final String emv_card_IssuerPublicKeyCDO_Exponent = "emv.card.IssuerPublicKeyCDO.Exponent";
    public static final String emv_card_IssuerScriptResponseList = "emv.card.IssuerScriptResponseList";
    public static final String emv_card_ICCPublicKeyCDO_Cert = "emv.card.ICCPublicKeyCDO.Cert";
    public static final String emv_card_ICCPublicKeyCDO_Exponent = "emv.card.ICCPublicKeyCDO.Exponent";
    public static final String emv_card_ICCPublicKeyCDO_Remainder = "emv.card.ICCPublicKeyCDO.Remainder";
    public static final String emv_card_CardPublicKeyCert = "emv.card.CardPublicKeyCert";
    public static final String emv_card_CertificateEncoding = "emv.card.CertificateEncoding";
    public static final String emv_card_CloseAppIndicator = "emv.card.CloseAppIndicator";
    public static final String emv_card_ConditionalAuthRequestDataIDList = "emv.card.ConditionalAuthRequestDataIDList";
    public static final String emv_card_ConditionalTransactionCompletionDataIDList = "emv.card.ConditionalTransactionCompletionDataIDList";
    public static final String emv_card_CVBlindedPublicKey = "emv.card.CVBlindedPublicKey";
    public static final String emv_card_CVBlindingFactor = "emv.card.CVBlindingFactor";
    public static final String emv_card_CVCardPublicKeyCert = "emv.card.CVCardPublicKeyCert";
    public static final String emv_card_CVDataSessionKey = "emv.card.CVDataSessionKey";
    public static final String emv_card_CVEDSecurePayload = "emv.card.CVEDSecurePayload";
    public static final String emv_card_CVIssuerPublicKeyCert = "emv.card.CVIssuerPublicKeyCert";
    public static final String emv_card_CVMReqCDO = "emv.card.CVMReqCDO";
    /**
     * CardPresent, ProcessedCDO and CompletionStep hold their own names with no namespace prefix.
     */
    public static final String CardPresent = "CardPresent";
    public static final String ProcessedCDO = "ProcessedCDO";
    public static final String CompletionStep = "CompletionStep";
    public static final String emv_card_AIP = "emv.card.AIP";
    public static final String emv_card_ApplicationLabel = "emv.card.ApplicationLabel";
    public static final String emv_card_ATC = "emv.card.ATC";
    public static final String emv_card_CVSCAlgorithmSuiteList = "emv.card.CVSCAlgorithmSuiteList";
    public static final String emv_card_CDOL1 = "emv.card.CDOL1";
    public static final String emv_card_CDOL2 = "emv.card.CDOL2";
    public static final String emv_card_CVSCUNc = "emv.card.CVSCUNc";
    public static final String emv_card_DataEncoding = "emv.card.DataEncoding";
    public static final String emv_card_DisconnectIndicator = "emv.card.DisconnectIndicator";
    public static final String emv_card_EffectiveDate = "emv.card.EffectiveDate";
    public static final String emv_card_ErrorCode = "emv.card.ErrorCode";
    public static final String emv_card_ExpiryDate = "emv.card.ExpiryDate";
    public static final String emv_card_FirstGenCVMData = "emv.card.FirstGenCVMData";
    public static final String emv_card_FirstGenDataCDO = "emv.card.FirstGenDataCDO";
    /**
     * These keys extend the parent key's string with a dot and a field name, so
     * emv.card.FirstGenDataCDO.CID begins with emv.card.FirstGenDataCDO. The FinalFirstGenDataCDO
     * family below holds different strings for the same field names.
     */
    public static final String emv_card_FirstGenDataCDO_AID = "emv.card.FirstGenDataCDO.AID";
    public static final String emv_card_FirstGenDataCDO_AIP = "emv.card.FirstGenDataCDO.AIP";
    public static final String emv_card_FirstGenDataCDO_ATC = "emv.card.FirstGenDataCDO.ATC";
    public static final String emv_card_FirstGenDataCDO_CARD = "emv.card.FirstGenDataCDO.CARD";
    public static final String emv_card_FirstGenDataCDO_CardBlob = "emv.card.FirstGenDataCDO.CardBlob";
    public static final String emv_card_FirstGenDataCDO_CID = "emv.card.FirstGenDataCDO.CID";
    public static final String emv_card_FirstGenDataCDO_IAD = "emv.card.FirstGenDataCDO.IAD";
    public static final String emv_card_FirstGenDataCDO_TransactionType = "emv.card.FirstGenDataCDO.TransactionType";
    public static final String emv_card_FirstGenVersionNumber = "emv.card.FirstGenVersionNumber";
    public static final String emv_card_FinalFirstGenDataCDO = "emv.card.FinalFirstGenDataCDO";
    public static final String emv_card_FinalFirstGenDataCDO_AID = "emv.card.FinalFirstGenDataCDO.AID";
    public static final String emv_card_FinalFirstGenDataCDO_AIP = "emv.card.FinalFirstGenDataCDO.AIP";
    public static final String emv_card_FinalFirstGenDataCDO_ATC = "emv.card.FinalFirstGenDataCDO.ATC";
    public static final String emv_card_FinalFirstGenDataCDO_CardBlob = "emv.card.FinalFirstGenDataCDO.CardBlob";
    public static final String emv_card_FinalFirstGenDataCDO_CID = "emv.card.FinalFirstGenDataCDO.CID";
    public static final String emv_card_FinalFirstGenDataCDO_IAD = "emv.card.FinalFirstGenDataCDO.IAD";
    public static final String emv_card_IIN = "emv.card.IIN";
    /**
     * InteropVersionList is named without the emv_card_ part, but its value still carries the
     * emv.card. prefix.
     */
    public static final String InteropVersionList = "emv.card.InteropVersionList";
    public static final String emv_card_IACDefault = "emv.card.IACDefault";
    public static final String emv_card_IACDenial = "emv.card.IACDenial";
    public static final String emv_card_IACOnline = "emv.card.IACOnline";
    public static final String emv_card_IssuerBlobResponse = "emv.card.IssuerBlobResponse";
    public static final String emv_card_IssuerCertifiedCardDataCDO = "emv.card.IssuerCertifiedCardDataCDO";
    public static final String emv_card_IssuerCertifiedCardDataCDO_DataIDList = "emv.card.IssuerCertifiedCardDataCDO.DataIDList";
    public static final String emv_card_IssuerCertifiedCardDataCDO_HashAlgorithmIndicator = "emv.card.IssuerCertifiedCardDataCDO.HashAlgorithmIndicator";
    public static final String emv_card_IssuerCertifiedCardDataDefinitionCDO = "emv.card.IssuerCertifiedCardDataDefinitionCDO";
    public static final String emv_card_IssuerCertifiedCardDataDefinitionCDO_DataIDList = "emv.card.IssuerCertifiedCardDataDefinitionCDO.DataIDList";
    public static final String emv_card_IssuerCertifiedCardDataDefinitionCDO_HashAlgorithmIndicator = "emv.card.IssuerCertifiedCardDataDefinitionCDO.HashAlgorithmIndicator";
    public static final String emv_card_IssuerCertifiedCardDataDefinitionCDO_HashEncoding = "emv.card.IssuerCertifiedCardDataDefinitionCDO.HashEncoding";
    public static final String emv_card_IssuerCertifiedCardDataIDList = "emv.card.IssuerCertifiedCardDataIDList";
    public static final String emv_card_IssuerCountryCode = "emv.card.IssuerCountryCode";
    public static final String emv_card_IssuerCurrencyCode = "emv.card.IssuerCurrencyCode";
    public static final String emv_card_IssuerDataList = "emv.card.IssuerDataList";
    /**
     * The IssuerPKCDO keys are different strings from the IssuerPublicKeyCDO keys above, so data
     * stored under one family is not found under the other.
     */
    public static final String emv_card_IssuerPKCDO_PKI = "emv.card.IssuerPKCDO.PKI";
    public static final String emv_card_IssuerPKCDO_IPKCert = "emv.card.IssuerPKCDO.IPKCert";
    public static final String emv_card_IssuerPKCDO_IPKExp = "emv.card.IssuerPKCDO.IPKExp";
    public static final String emv_card_IssuerPKCDO_IPKRem = "emv.card.IssuerPKCDO.IPKRem";
    public static final String emv_card_LastOnlineATC = "emv.card.LastOnlineATC";
    public static final String emv_card_LCOL = "emv.card.LCOL";
    public static final String emv_card_MessageChoiceCDO = "emv.card.MessageChoiceCDO";
    public static final String emv_card_NextCVMRequirementCDO = "emv.card.NextCVMRequirementCDO";
    public static final String emv_card_OnlineOnly = "emv.card.OnlineOnly";
    public static final String emv_card_OpenDataContainer = "emv.card.OpenDataContainer";
    public static final String emv_card_PAN = "emv.card.PAN";
    public static final String emv_card_MaskedPANLast4 = "emv.card.MaskedPANLast4";
    public static final String emv_card_PANSequenceNumber = "emv.card.PANSequenceNumber";
    public static final String emv_card_PAR = "emv.card.PAR";
    public static final String emv_card_PaymentSystemDataList = "emv.card.PaymentSystemDataList";
    public static final String emv_card_ProtocolLayerCDO = "emv.card.ProtocolLayerCDO";
    public static final String emv_card_PRSingleDataList = "emv.card.PRSingleDataList";
    public static final String emv_card_ResumeIndicator = "emv.card.ResumeIndicator";
    public static final String emv_card_ResumeInterfaceCEID = "emv.card.ResumeInterfaceCEID";
    public static final String emv_card_ResumeInterfaceID = "emv.card.ResumeInterfaceID";
    public static final String emv_card_ResumeParameters = "emv.card.ResumeParameters";
    public static final String emv_card_RRPCardMaxTime = "emv.card.RRPCardMaxTime";
    public static final String emv_card_RRPCardMaxTimeCheck = "emv.card.RRPCardMaxTimeCheck";
    public static final String emv_card_RRPCardMinTime = "emv.card.RRPCardMinTime";
    public static final String emv_card_RRPMessageCDO = "emv.card.RRPMessageCDO";
    public static final String emv_card_SCAlgorithmSuiteList = "emv.card.SCAlgorithmSuiteList";
    public static final String emv_card_SCLMessageCDO = "emv.card.SCLMessageCDO";
    public static final String emv_card_SCLPayloadContainer = "emv.card.SCLPayloadContainer";
    public static final String emv_card_SDOL = "emv.card.SDOL";
    public static final String emv_card_SignallingRequirementList = "emv.card.SignallingRequirementList";
    public static final String emv_card_SvID = "emv.card.SvID";
    public static final String emv_card_TDOL = "emv.card.TDOL";
    public static final String emv_card_Track1DiscretionaryData = "emv.card.Track1DiscretionaryData";
    /**
     * emv_Track2 and emv_DirectoryEntry hold bare Track2 and DirectoryEntry, unlike
     * emv_card_Track2EquivalentData beside them, which keeps the emv.card. prefix.
     */
    public static final String emv_Track2 = "Track2";
    public static final String emv_DirectoryEntry = "DirectoryEntry";
    public static final String emv_card_Track2EquivalentData = "emv.card.Track2EquivalentData";
    public static final String emv_card_UCOL = "emv.card.UCOL";
    public static final String emv_card_UNc = "emv.card.UNc";
    public static final String emv_card_UNcCheck = "emv.card.UNcCheck";
    public static final String emv_card_UNL1 = "emv.card.UNL1";
    public static final String emv_card_UNL1Check = "emv.card.UNL1Check";
    public static final String panLast4 = "panLast4";
    public static final String emv_config_tm_MerchantName = "emv.config.tm.MerchantName";
    public static final String emv_implementation_uid = "emv.implementation.uid";
    public static final String CDIL = "CDIL";
    public static final String KDIL = "KDIL";
    public static final String ALDIL = "ALDIL";
    public static final String ALPayload = "ALPayload";
    /**
     * These keys share the emv.ngk. prefix and the CDIL ending and differ only in the middle
     * segment, so each segment has a key of its own.
     */
    public static final String emv_ngk_cvm_CDIL = "emv.ngk.cvm.CDIL";
    public static final String emv_ngk_iam_CDIL = "emv.ngk.iam.CDIL";
    public static final String emv_ngk_legacy_simulation = "emv.ngk.legacy.simulation";
    public static final String emv_ngk_pas_CDIL = "emv.ngk.pas.CDIL";
    public static final String emv_ngk_prd_CDIL = "emv.ngk.prd.CDIL";
    public static final String emv_ngk_sm_CDIL = "emv.ngk.sm.CDIL";
    public static final String emv_ngk_tm_CDIL = "emv.ngk.tm.CDIL";
    public static final String emv_ngk_trm_CDIL = "emv.ngk.trm.CDIL";
    public static final String emv_ngk_dcm_Disconnect="emv.ngk.dcm.Disconnect";
    /**
     * svIDCDO keys use the svIDCDO. prefix, except svIDCDO_FirstGenKernelID, which holds bare
     * FirstGenKernelID. svIDCDO_ParameterCDO holds svIDCDO.Parameter.CDO, with a dot between
     * Parameter and CDO that its name does not show.
     */
    public static final String svIDCDO_AdditionalKDIL = "svIDCDO.AdditionalKDIL";
    public static final String svIDCDO_DataDelivery = "svIDCDO.DataDelivery";
    public static final String svIDCDO_ConfirmationRequired = "svIDCDO.ConfirmationRequired";
    public static final String svIDCDO_CurrencyCode = "svIDCDO.CurrencyCode";
    public static final String svIDCDO_CVMethodIDList = "svIDCDO.CVMethodIDList";
    public static final String svIDCDO_Extension = "svIDCDO.Extension";
    public static final String svIDCDO_FirstGenKernelID = "FirstGenKernelID";
    public static final String svIDCDO_MethodID = "svIDCDO.MethodID";
    public static final String svIDCDO_ParameterCDO = "svIDCDO.Parameter.CDO";
    public static final String svIDCDO_PreProcessingData = "svIDCDO.PreProcessingData";
    public static final String svIDCDO_SCAlgorithmSuiteList = "svIDCDO.SCAlgorithmSuiteList";
    public static final String svIDCDO_SupportsTRMList = "svIDCDO.SupportsTRMList";
    public static final String svIDCDO_SupportsCVMethodIDList = "svIDCDO.SupportsCVMethodIDList";
    /**
     * The annotation names emv.ngse.SvIDCDO.LegacyAID for Gson, while the field itself holds
     * svIDCDO.SvID. The two strings are unrelated, and code using the field value sees only
     * svIDCDO.SvID.
     */
    @SerializedName(value="emv.ngse.SvIDCDO.LegacyAID")
    public static final String svIDCDO_SvID = "svIDCDO.SvID";
    public static final String svIDCDO_SvIDGroup = "svIDCDO.SvIDGroup";
    public static final String svIDCDO_Technology = "svIDCDO.Technology";
    public static final String svIDCDO_TerminalInteraction = "svIDCDO.TerminalInteraction";
    public static final String svIDCDO_TRMCapabilityList = "svIDCDO.TRMCapabilityList";
    public static final String svIDCDO_Validator = "svIDCDO.Validator";
    public static final String emv_ngse_CardholderDeviceCDO = "emv.ngse.CardholderDeviceCDO";
    public static final String emv_ngse_FormFactor = "emv.ngse.FormFactor";
    public static final String emv_ngse_Label = "emv.ngse.Label";
    public static final String emv_ngse_Priority = "emv.ngse.Priority";
    public static final String emv_ngse_SvIDList = "emv.ngse.SvIDList";
    public static final String CEID = "CEID";
    public static final String emv_ngse_SvIDCDO_LegacyKernelID = "emv.ngse.SvIDCDO.LegacyKernelID";
    public static final String emv_ngse_SvIDCDO_PreferredLanguage = "emv.ngse.SvIDCDO.PreferredLanguage";
    public static final String emv_ngse_SvIDCDO_PreferredName = "emv.ngse.SvIDCDO.PreferredName";
    public static final String emv_ngse_SvIDCDO_ProprietaryBlob = "emv.ngse.SvIDCDO.ProprietaryBlob";
    /**
     * Each key in this group is emv.poi. followed by the rest of the constant name, for example
     * emv_poi_Amount holds emv.poi.Amount.
     */
    public static final String emv_poi_Amount = "emv.poi.Amount";
    public static final String emv_poi_AmountCashback = "emv.poi.AmountCashback";
    public static final String emv_poi_CountryCode = "emv.poi.CountryCode";
    public static final String emv_poi_CurrencyCode = "emv.poi.CurrencyCode";
    public static final String emv_poi_CurrencyExponent = "emv.poi.CurrencyExponent";
    public static final String emv_poi_Date = "emv.poi.Date";
    public static final String emv_poi_FinalTransactionDataIndicator = "emv.poi.FinalTransactionDataIndicator";
    public static final String emv_poi_MerchantID = "emv.poi.MerchantID";
    public static final String emv_poi_MerchantIndicatedHighRiskTransaction = "emv.poi.MerchantIndicatedHighRiskTransaction";
    public static final String emv_poi_MerchantNameLocation = "emv.poi.MerchantNameLocation";
    public static final String emv_poi_PAServiceStatusList = "emv.poi.PAServiceStatusList";
    public static final String emv_poi_POID = "emv.poi.POID";
    public static final String emv_poi_POIDIL = "emv.poi.POIDIL";
    public static final String emv_poi_POSEntryMode = "emv.poi.POSEntryMode";
    public static final String emv_poi_ReaderCLFloorLimit = "emv.poi.ReaderCLFloorLimit";
    public static final String emv_poi_ReaderID = "emv.poi.ReaderID";
    public static final String emv_poi_RiskRulesAmount = "emv.poi.RiskRulesAmount";
    public static final String emv_poi_TerminalApplicationVersionNumber = "emv.poi.TerminalApplicationVersionNumber";
    public static final String emv_poi_TerminalFloorLimit = "emv.poi.TerminalFloorLimit";
    public static final String emv_poi_Time = "emv.poi.Time";
    public static final String emv_poi_CVMRequiredLimit = "emv.poi.CVMRequiredLimit";
    public static final String emv_poi_TransactionStatusInformation = "emv.poi.TransactionStatusInformation";
    public static final String emv_poi_TerminalCapabilities = "emv.poi.TerminalCapabilities";
    public static final String emv_poi_AdditionalTerminalCapabilities = "emv.poi.AdditionalTerminalCapabilities";
    public static final String emv_poi_CVMResults = "emv.poi.CVMResults";
    /**
     * The alternate list includes emv.tx.cal.TransactionID, the string held by
     * emv_tx_cal_TransactionID below, while this field holds emv.poi.TransactionID. The two fields
     * stay different strings.
     */
    @SerializedName(value="TransactionID", alternate = {"emv.poi.TransactionID", "emv.tx.cal.TransactionID"})
    public static final String emv_poi_TransactionID = "emv.poi.TransactionID";
    public static final String emv_poi_TransactionType = "emv.poi.TransactionType";
    public static final String emv_tx_cal_ActiveInterfaceID = "emv.tx.cal.ActiveInterfaceID";
    public static final String emv_tx_cal_CDSInterfacedID = "emv.tx.cal.CDSInterfacedID";
    public static final String emv_tx_cal_ErrorCode = "emv.tx.cal.ErrorCode";
    public static final String emv_tx_cal_ProtocolLayerCDO = "emv.tx.cal.ProtocolLayerCDO";
    public static final String emv_tx_cal_SessionID = "emv.tx.cal.SessionID";
    /**
     * The annotation's name is the same string the field holds.
     */
    @SerializedName("emv.tx.cal.TransactionID")
    public static final String emv_tx_cal_TransactionID = "emv.tx.cal.TransactionID";
    public static final String emv_tx_cvm_CVMToCaptureCDO = "emv.tx.cvm.CVMToCaptureCDO";
    public static final String emv_tx_dcm_ActiveInterfaceID = "emv.tx.dcm.ActiveInterfaceID";
    public static final String emv_tx_dcm_ALMessageCDO = "emv.tx.dcm.ALMessageCDO";
    public static final String emv_tx_dcm_CALDIL = "emv.tx.dcm.CALDIL";
    public static final String emv_tx_dcm_ChannelState = "emv.tx.dcm.ChannelState";
    public static final String emv_tx_dcm_EncodedMessageList = "emv.tx.dcm.EncodedMessageList";
    public static final String emv_tx_dcm_MessageChoiceCDO = "emv.tx.dcm.MessageChoiceCDO";
    public static final String emv_tx_iam_UnpredictableNumber = "emv.tx.iam.UnpredictableNumber";
    /**
     * The emv.tx.$. and emv.tx.k00m. families hold different strings for the same ending, for
     * example emv.tx.$.TVR and emv.tx.k00m.TVR. The $ and k00m segments are literal characters in
     * these keys, so each such pair is two separate entries.
     */
    public static final String emv_tx_$_AuthResponseCode = "emv.tx.$.AuthResponseCode";
    public static final String emv_tx_$_AuthStatus = "emv.tx.$.AuthStatus";
    public static final String emv_tx_k00m_AuthStatus = "emv.tx.k00m.AuthStatus";
    public static final String emv_tx_k00m_CVMResults = "emv.tx.k00m.CVMResults";
    public static final String emv_tx_k00m_IssuerAuthCommand = "emv.tx.k00m.IssuerAuthCommand";
    public static final String emv_tx_k00m_IssuerBlob = "emv.tx.k00m.IssuerBlob";
    public static final String emv_tx_k00m_IssuerScriptFirstList = "emv.tx.k00m.IssuerScriptFirstList";
    public static final String emv_tx_k00m_IssuerScriptSecondList = "emv.tx.k00m.IssuerScriptSecondList";
    public static final String emv_tx_$_NextAuthStatus = "emv.tx.$.NextAuthStatus";
    public static final String emv_tx_k00m_TSI = "emv.tx.k00m.TSI";
    public static final String emv_tx_k00m_TVR = "emv.tx.k00m.TVR";
    public static final String emv_tx_k00m_TDOLHash = "emv.tx.k00m.TDOLHash";
    public static final String emv_tx_$_TSI = "emv.tx.$.TSI";
    public static final String emv_tx_$_TVR = "emv.tx.$.TVR";
    public static final String emv_tx_$_TDOLHash = "emv.tx.$.TDOLHash";
    public static final String emv_tx_kd_Stage = "emv.tx.kd.Stage";
    public static final String emv_tx_$_GenAC1CommandData = "emv.tx.$.GenAC1CommandData";
    public static final String emv_tx_$_GenAC2CommandData = "emv.tx.$.GenAC2CommandData";
    public static final String emv_mod_cal_CALDIL = "emv.mod.cal.CALDIL";
    public static final String emv_mod_cal_Requester = "emv.mod.cal.Requester";
    public static final String emv_mod_cal_RequestType = "emv.mod.cal.RequestType";
    public static final String emv_mod_cal_SessionStatus = "emv.mod.cal.SessionStatus";
    /**
     * These keys all start with emv.tx.sm. and are distinct from the unprefixed
     * CARDHOLDER_CHOICE_AVAILABLE above.
     */
    public static final String emv_tx_sm_CardholderChoiceAvailable = "emv.tx.sm.CardholderChoiceAvailable";
    public static final String emv_tx_sm_CardholderChoiceOrder = "emv.tx.sm.CardholderChoiceOrder";
    public static final String emv_tx_sm_CombinedCVMethodIDList = "emv.tx.sm.CombinedCVMethodIDList";
    public static final String emv_tx_sm_CombinedPAServiceList = "emv.tx.sm.CombinedPAServiceList";
    public static final String emv_tx_sm_CombinedTRMCapabilityList = "emv.tx.sm.CombinedTRMCapabilityList";
    public static final String emv_tx_sm_EligibleInterfaceList = "emv.tx.sm.EligibleInterfaceList";
    public static final String emv_tx_sm_NGSESvIDCDO = "emv.tx.sm.NGSESvIDCDO";
    public static final String emv_tx_sm_PreProcessingList = "emv.tx.sm.PreProcessingList";
    public static final String emv_tx_sm_TerminalEnvironmentCDO = "emv.tx.sm.TerminalEnvironmentCDO";
    public static final String emv_tx_tm_TransactionStatus = "emv.tx.tm.TransactionStatus";
    public static final String emv_txp_tm_TransactionCompletionSecondGenContainer = "emv.txp.tm.TransactionCompletionSecondGenContainer";
    public static final String emv_txp_tm_AdditionalPOIDataSecondGenContainer = "emv.txp.tm.AdditionalPOIDataSecondGenContainer";
    /**
     * ApprovalCode and ReceiptData hold their bare names with no namespace prefix.
     */
    public static final String ApprovalCode = "ApprovalCode";
    public static final String ReceiptData = "ReceiptData";

    // KERNEL DE VALUES
    public static final String paymentsystem_card_CardAuthenticationData = "paymentsystem.card.CardAuthenticationData";
    /**
     * paymentsystem_tx_k03m_TTQ below holds paymentsystem.tx.$.TTQ, with a literal $ rather than
     * the k03m its name shows, and it begins with the paymentsystem.tx. string held by
     * KV_UNMAPPED_TAG.
     */
    public static final String paymentsystem_card_CTQIndicatorList = "paymentsystem.card.CTQIndicatorList";
    public static final String paymentsystem_card_CTQ = "paymentsystem.card.CTQ";
    public final static String paymentsystem_card_CustomerExclusiveData =
            "paymentsystem.card.CustomerExclusiveData";
    public  static final String paymentsystem_card_FormFactorIndicator = "paymentsystem.card.FormFactorIndicator";
    public final static String TRMCapabilityList = "TRMCapabilityList";
    public static final String paymentsystem_tx_k03m_TTQ = "paymentsystem.tx.$.TTQ";
    /**
     * TTQ_CVMRequired and CVM_CVMRequired further down both hold CVMRequired, so the two constants
     * are equal strings.
     */
    public static final String TTQ_qVSDCSupported = "qVSDCSupported";
    public static final String TTQ_OfflineOnlyReader = "OfflineOnlyReader";
    public static final String TTQ_OnlinePINSupported = "OnlinePINSupported";
    public static final String TTQ_SignatureSupported = "SignatureSupported";
    public static final String TTQ_ODASupported = "ODASupported";
    public static final String TTQ_OnlineRequired = "OnlineRequired";
    public static final String TTQ_CVMRequired = "CVMRequired";
    public static final String TTQ_CDCVMSupported = "CDCVMSupported";
    public static final String TTQ_OfflinePINSupported = "OfflinePINSupported";
    public static final String TTQ_IssuerUpdateSupported = "IssuerUpdateSupported";
    public static final String CVM_AnyOnDeviceCVM = "AnyOnDeviceCVM";
    public static final String CVM_MOCPIN= "MOCPIN";
    public static final String CVM_MOIPIN= "MOIPIN";
    public static final String CVM_SignatureAfterTransaction = "SignatureAfterTransaction";
    public static final String CVM_NoCVM = "NoCVM";
    public static final String CVM_CVMRequired = "CVMRequired";
    /**
     * CTQ_SwitchCashBack holds SwitchCashback with a lower-case b, so text spelled like the
     * constant name would not match it.
     */
    public static final String CTQ_OnlinePIN = "OnlinePIN";
    public static final String CTQ_Signature = "Signature";
    public static final String CTQ_OnlineODAFail = "OnlineODAFail";
    public static final String CTQ_SwitchIntODAFail = "SwitchIntODAFail";
    public static final String CTQ_OnlineAppExpire = "OnlineAppExpire";
    public static final String CTQ_SwitchManualCash = "SwitchManualCash";
    public static final String CTQ_SwitchCashBack = "SwitchCashback";
    public static final String CTQ_NotValidForCLATM = "NotValidForCLATM";
    public static final String CTQ_CDCVMPerformed = "CDCVMPerformed";
    public static final String CTQ_IssuerUpdate = "IssuerUpdate";
    public static final String AUC_DomesticCashback = "DomesticCashback";
    public static final String AUC_InternationalCashback = "InternationalCashback";
    public static final String AUC_DomesticCash = "DomesticCash";
    public static final String AUC_InternationalCash =  "InternationalCash";
    public static final String AUC_DomesticGoods =  "DomesticGoods";
    public  static final String AUC_InternationalGoods = "InternationalGoods";
    public static final String AUC_DomesticServices = "DomesticServices";
    public static final String AUC_InternationalServices = "InternationalServices";
    public static final String AUC_ValidAtATM = "ValidAtATM";
    public static final String AUC_ValidAtNonATM = "ValidAtNonATM";
    /**
     * These keys end in a hex tag number rather than a field name. 9F69, 9F6C, 9F6E and 9F7C match
     * the values of TAG_CARD_AUTHENTICATION_RELATED_DATA, TAG_CARD_TRANSACTION_QUALIFIERS,
     * TAG_FORM_FACTOR_INDICATOR and TAG_CUSTOMER_EXCLUSIVE_DATA below, but nothing here converts
     * between the strings and the short tags.
     */
    public static final String paymentsystem_card_9F51 = "paymentsystem.card.9F51";
    public static final String paymentsystem_card_9F57 = "paymentsystem.card.9F57";
    public static final String paymentsystem_card_9F69 = "paymentsystem.card.9F69";
    public static final String paymentsystem_card_9F6C = "paymentsystem.card.9F6C";
    public static final String paymentsystem_card_9F6E = "paymentsystem.card.9F6E";
    public static final String paymentsystem_card_9F7C = "paymentsystem.card.9F7C";
    public static final String Unavailable ="Unavailable";
    public static final String AvailableButEmpty = "AvailableButEmpty";




    // TAG CONSTANTS

    public static final short TAG_AID = (short)0x4F;
    /**
     * Tags are stored as shorts. One-byte tags such as 0x50 keep their value, but two-byte tags of
     * 0x8000 or more exceed the short maximum of 32767 and wrap negative: 0x9F02 is 40706 and is
     * stored as 40706 - 65536 = -24830. An int built from tag bytes must be cast to short, or the
     * constant masked with 0xFFFF, before comparing.
     */
    public static final short TAG_APPLICATION_LABEL = (short)0x50;
    public static final short TAG_TRACK_2_EQUIVALENT_DATA = (short)0x57;
    public static final short DIRECTORY_ENTRY = (short)0x61; // Also known as the   Application Template

    /**
     * TAG_FCI_TEMPLATE and FCI_TEMPLATE further down both hold 0x6F, so either name matches the
     * same tag.
     */
    public static final short TAG_FCI_TEMPLATE = (short)0x6F;
    public static final short TAG_AEF_DATA_TEMPLATE = (short)0x70;

    public static final short GPO_RESPONSE_FORMAT2 = (short)0x77;
    /**
     * As a short, 0x80 stays 128, unlike the byte masks above that hold -128. Comparing a data
     * byte with this tag therefore needs the byte masked first: (b & 0xFF) ==
     * TAG_RESP_MSG_TEMPLATE_FORMAT_1, because (byte)0x80 widens to -128 and would not match.
     */
    public static final short TAG_RESP_MSG_TEMPLATE_FORMAT_1 = (short)0x80;
    public static final short TAG_AMOUNT_AUTHORIZED_BINARY = (short)0x81;
    public static final short TAG_AIP = (short)0x82;
    public static final short TAG_DF_NAME = (short)0x84;
    public static final short TAG_APPLICATION_PRIORITY_INDICATOR = (short)0x87;
    public static final short TAG_SFI = (short)0x88;
    public static final short TAG_AUTHORIZATION_RESPONSE_CODE = (short)0x8A;
    public static final short TAG_CDOL1 = (short)0x8C;
    public static final short TAG_CDOL2 = (short)0x8D;
    public static final short TAG_AFL = (short)0x94;
    public static final short TAG_TVR = (short)0x95;
    public static final short TAG_TRANSACTION_DATE = (short)0x9A;
    public static final short TAG_TSI = (short)0x9B;
    public static final short TAG_TRANSACTION_TYPE = (short)0x9C;
    public static final short TAG_FCI_PROPRIETARY_TEMPLATE = (short)0xA5;
    /**
     * 0x5F24 and 0x5F2A are below 0x8000, so they stay positive as shorts; 0x5F24 is 24356.
     */
    public static final short TAG_APPLICATION_EXPIRATION_DATE = (short)0x5F24;
    public static final short TAG_TRANSACTION_CURRENCY_CODE = (short)0x5F2A;

    public static final short TAG_AMOUNT_AUTHORIZED = (short)0x9F02;
    public static final short TAG_AMOUNT_OTHER = (short)0x9F03;
    public static final short TAG_AMOUNT_CASHBACK_BINARY = (short)0x9F04;
    public static final short TAG_AID_TERMINAL = (short)0x9F06;
    public static final short TAG_APPLICATION_PREFERRED_NAME = (short)0x9F12;
    public static final short TAG_LCOL = (short)0x9F14;
    public static final short TAG_TERMINAL_COUNTRY_CODE = (short)0x9F1A;
    public static final short TAG_TRANSACTION_TIME = (short)0x9F21;
    public static final short TAG_UCOL = (short)0x9F23;
    public static final short TAG_AC = (short)0x9F26;
    public static final short TAG_CID = (short)0x9F27;
    public static final short TAG_EXTENDED_SELECTION = (short)0x9F29;
    public static final short TAG_LEGACY_KERNEL_ID = (short)0x9F2A;
    public static final short TAG_TERMINAL_CAPABILIITES = (short)0x9F33;
    public static final short TAG_UNPREDICTABLE_NUMBER = (short)0x9F37;
    public static final short TAG_PDOL = (short)0x9F38;
    public static final short TAG_POS_ENTRY_MODE = (short)0x9F39;
    public static final short TAG_ADDITIONAL_TERM_CAP = (short)0x9F40;
    public static final short TAG_TRANSACTION_SEQUENCE_COUNTER = (short)0x9F41;
    public static final short TAG_SIGNED_DYNAMIC_APPLICATION_DATA = (short)0x9F4B;
    public static final short TAG_TERMINAL_MERCHANT_NAME_LOCATION = (short)0x9F4E;

    /**
     * Like every 0x9F.. tag here, 0x9F66 wraps as a short: it is 40806 and is stored as -24730.
     */
    public static final short TAG_TERMINAL_TRANSACTION_QUALIFIERS = (short)0x9F66;
    public static final short TAG_CARD_AUTHENTICATION_RELATED_DATA = (short)0x9F69; // VISA
    public static final short TAG_CARD_TRANSACTION_QUALIFIERS = (short)0x9F6C; // VISA

    /**
     * 0xBF0C is 48908, so it is stored as 48908 - 65536 = -16628.
     */
    public static final short TAG_FCI_ISSUER_DISCRETIONARY_DATA = (short)0xBF0C;

    // Custom Tag
    public static final short TAG_TEST_OUTCOME = (short)0xAA;
    /**
     * Together with TAG_TEST_OUTCOME (0xAA) above, these are one-byte tags. No other tag constant
     * here uses 0x85, and FCI_TEMPLATE repeats the 0x6F of TAG_FCI_TEMPLATE.
     */
    public static final short QR_PAYLOAD_FORMAT = (short)0x85;
    public static final short FCI_TEMPLATE = (short)0x6F;

    /**
     * 0x5F34 and 0x5F36 stay positive as shorts, while 0x9F36, 0x9F10, 0x9F7C, 0x9F6E and 0x9F24
     * wrap negative like the other 0x9F tags.
     */
    public static final short TAG_APPLICATION_PAN = (short)0x5A;
    public static final short TAG_APPLICATION_PAN_SEQUENCE_NUMBER = (short)0x5F34;
    public static final short TAG_TRANSACTION_CURRENCY_EXPONENT = (short)0x5F36;
    public static final short TAG_ATC = (short)0x9F36;
    public static final short TAG_ISSUER_APPLICATION_DATA = (short)0x9F10;
    public static final short TAG_CUSTOMER_EXCLUSIVE_DATA = (short)0x9F7C;
    public static final short TAG_FORM_FACTOR_INDICATOR = (short)0x9F6E;
    public static final short TAG_PAYMENT_ACCOUNT_REFERENCE = (short)0x9F24;

    /**
     * Outcome codes use only the high nibble: 0x00 to 0x30, then 0xE0 and 0xF0, which need casts
     * and hold -32 and -16. TXN_TERMINATION's -16 is the same byte as TAG_LOST above, so a byte
     * holding either cannot be told apart by value.
     */
    public static final byte TXN_OFFLINE_APPROVAL = 0x00;
    public static final byte TXN_OFFLINE_DECLINE = 0x10;
    public static final byte TXN_ONLINE_APPROVAL = 0x20;
    public static final byte TXN_ONLINE_DECLINE = 0x30;
    public static final byte TXN_SWITCH_INTERFACE = (byte)0xE0;
    public static final byte TXN_TERMINATION = (byte)0xF0;
    /**
     * TXN_TYPE_PURCHASE (0x00) also equals TXN_OFFLINE_APPROVAL, and TXN_TYPE_REFUND (0x20) equals
     * TXN_ONLINE_APPROVAL, so these bytes only have meaning alongside the field they were read
     * from.
     */
    public static final byte TXN_TYPE_PURCHASE = 0x00;
    public static final byte TXN_TYPE_MANUAL_CASH = 0x01;
    public static final byte TXN_TYPE_REFUND = 0x20;

    /**
     * The CVM outcome strings each begin with CVM and differ from the CVM_ strings above, so
     * CVMSignature and SignatureAfterTransaction are separate values.
     */
    public static final String  TTP_CVM_NOT_REQUIRED = "CVMNotRequired";
    public static final String  TTP_CVM_SIGNATURE = "CVMSignature";
    public static final String  TTP_CVM_ONLINE_PIN = "CVMOnlinePIN";
    public static final String  TTP_CVM_DECLINED = "CVMDeclined";
    /**
     * 0xDF01 to 0xDF03 exceed 0x7FFF, so as shorts they hold -8447, -8446 and -8445; 0xDF01 is
     * 57089, and 57089 - 65536 = -8447.
     */
    public static final short TAG_CVM_REQUIRED_LIMIT = (short)0xDF01;
    public static final short TAG_TTP_KERNEL_VERSION = (short)0xDF02;
    public static final short TAG_CVM_KERNEL_OUTCOME = (short)0xDF03;

    /**
     * The test outcome bytes repeat the outcome codes above: 0x10 equals TXN_OFFLINE_DECLINE, 0x20
     * equals TXN_ONLINE_APPROVAL, and 0xF0, stored as -16, equals TXN_TERMINATION.
     * TRANSACTION_TYPE_PAYMENT and TRANSACTION_TYPE_REFUND repeat TXN_TYPE_PURCHASE and
     * TXN_TYPE_REFUND.
     */
    public static final byte TEST_OUTCOME_DECLINE = (byte)0x10;
    public static final byte TEST_OUTCOME_APPROVED = (byte)0x20;
    public static final byte TEST_OUTCOME_TERMINATE = (byte)0xF0;
    public static final byte TRANSACTION_TYPE_PAYMENT = (byte)0x00;
    public static final byte TRANSACTION_TYPE_REFUND = (byte)0x20;

}
