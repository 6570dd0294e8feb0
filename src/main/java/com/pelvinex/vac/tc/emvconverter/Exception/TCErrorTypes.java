/*
 * Error message strings that the SDK reports when it refuses to run.
 */
package com.pelvinex.vac.tc.emvconverter.Exception;

public interface TCErrorTypes {


    String HOOK_DETECTED = "SDK not usable. Hook Detected";

    String SUPER_USER_PERMISSION_DETECTED = "SDK not usable. Unknown error";
}
