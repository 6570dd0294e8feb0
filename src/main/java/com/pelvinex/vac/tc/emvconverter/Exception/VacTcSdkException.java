/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.pelvinex.vac.tc.emvconverter.Exception;

public class VacTcSdkException extends RuntimeException {

    public VacTcSdkException(String exceptionMsg) {
        super(exceptionMsg);
    }
}
