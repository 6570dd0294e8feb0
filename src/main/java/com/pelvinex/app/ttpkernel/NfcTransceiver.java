package com.pelvinex.app.ttpkernel;

import java.io.IOException;

/**
 * The caller's channel to the contactless card. The kernel sends each command through transceive
 * and reads the card's answer, status word included.
 */
public interface NfcTransceiver {

    /**
     * When this is false at the start, the kernel sends no command.
     */
    boolean isCardPresent();

    byte[] transceive(byte[] command) throws IOException;
}
