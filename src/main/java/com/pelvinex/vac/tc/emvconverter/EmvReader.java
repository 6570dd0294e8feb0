/*
 * Defines the contract that concrete card readers implement: starting and stopping, card presence,
 * byte exchange through sendAndReceive, cancellation and activity updates, plus a listener for
 * card insertion and collisions.
 */
package com.pelvinex.vac.tc.emvconverter;

import android.app.Activity;

public abstract class EmvReader {
    /**
     * Null until setEmvReaderListener is called; subclasses use it to report events.
     */
    protected EmvReaderListener emvReaderListener;

    public interface EmvReaderListener {
        void cardInserted(EmvReader emvReader);

        void collisionDetected();
    }

    public abstract int getActiveInterface();

    public abstract int getInterfaceType();

    public abstract boolean isCardPresent();

    public abstract boolean start();

    public abstract void stop();

    public abstract byte[] sendAndReceive(byte[] data) throws Exception;

    public abstract void sendCancel();

    public abstract void updateActivity(Activity activity);

    public void setEmvReaderListener(EmvReaderListener emvReaderListener) {
        this.emvReaderListener = emvReaderListener;
    }
}
