/*
 * Holds the string constants shared across the SDK: short keys for log record fields, device and
 * platform attribute names, setting names, validation error messages, report type names and key
 * aliases; as interface fields they are implicitly public, static and final, readable as
 * VisaConstants.NAME.
 */
package com.pelvinex.vac.tc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This interface has constants used in this SDK.
 */
public interface VisaConstants {
    String VAC_TC = "VACTC";
    String MOBILE_ACRONYM = "ANDROID_MBL";
    /**
     * Values can be much shorter than the constant names, so refer to entries by constant name;
     * TIMESTAMP, for example, is just "TS".
     */
    String TIMESTAMP = "TS";
    String LOG_LEVEL = "LL";
    String TARGET = "T";
    String ORIGIN = "O";
    String LOG_TYPE = "TY";
    String LOG_REQUEST_TYPE = "RTY";
    String LOG_EVENT = "E";
    String ACTION_DURING_CRASH = "ACTION_DURING_CRASH";
    String OS_VERSION = "MOBILE_OS";
    String EXCEPTION_DETAILS = "X";
    String DEVICE_MODEL = "MOBILE_DEVICE";
    String DEVICE_OS_VERSION = "MOBILE_OS_VERSION";
    String DEVICE_API_LEVEL = "MOBILE_OS_API_LEVEL";
    String SDK_VERSION = "MOBILE_SDK_VERSION";
    String LOG_MERCHANT_API_KEY = "x-merchant-api-key";
    String LOG_MERCHANT_ID = "ME";
    String LOG_EXTERNAL_CLIENT_ID = "XCL";
    String ENVIRONMENT = "ENV";
    String URI = "U";
    String VERSION = "VERSION";
    String SEQ_NUM = "seqNum";
    String VAC_DEVICE_ID = "vacDeviceId";
    String INIT_DONE = "init_done";
    String AUTHENTICATION_URL = "authenticationUrl";
    String TRANSACTION_URL = "transactionUrl";
    String SERVER_BASE_URL = "serverBaseUrl";
    /**
     * The six keys from here on share the "pref." prefix, which sets them apart from the
     * unprefixed keys above.
     */
    String PREF_SERVER_ENC_PUB = "pref.keyServerEncPub";
    String PREF_SERVER_AUTH_PUB = "pref.keyServerAuthPub";
    String PREF_DEVICE_AUTH_PUB_KID = "pref.deviceAuthPubKID";
    String PREF_DEVICE_ENC_PUB_KEY = "pref.deviceEncPubKey";
    String PREF_DEVICE_ENC_PVT_KEY = "pref.deviceEncPvtKey";
    String PREF_ACCESS_TOKEN = "pref.accessToken";
    String ERROR_VISA_AUTH_PUB_NULL = "serverAuthPub cannot be empty";
    String ERROR_VISA_ENC_PUB_NULL = "serverEncPub cannot be empty";
    String ERROR_VAC_DEVICE_ID_NULL = "vacDeviceId cannot be empty";
    String ERROR_DEVICE_AUTH_PUB_KID_NULL = "deviceAuthPubKID cannot be empty";
    String ERROR_MERCHANT_ID_NULL = "Merchant ID cannot be empty";
    String ERROR_STORE_ID_NULL = "Store ID cannot be empty";
    String ERROR_SERVER_BASE_URL = "Server Base URL cannot be empty";

    /**
     * SOURCE retention keeps this annotation out of class files, but its nested fields remain
     * ordinary constants, such as PTSReportType.CRASH.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PTSReportType {
        String INFO = "INFO";
        String CRASH = "CRASH";
    }

    String aliasServerEncPub = "serverEncPub";
    String aliasServerAuthPub = "serverAuthPub";
    String aliasDeviceAuthPubKID = "deviceAuthPubKID";
    /**
     * Differs from PREF_ACCESS_TOKEN, whose value is "pref.accessToken".
     */
    String aliasAccessToken = "access_token";
}
