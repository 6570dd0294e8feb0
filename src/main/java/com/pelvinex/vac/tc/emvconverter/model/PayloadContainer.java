/*
 * Wraps a single ALMessageCDO, created by the constructor so getALMessageCDO is non-null until
 * replaced.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

public class PayloadContainer {


    /**
     * Gson writes the emv.card key and, when reading, also accepts the emv.tx.dcm key.
     */
    @SerializedName(value = "emv.card.ALMessageCDO", alternate = "emv.tx.dcm.ALMessageCDO")
    ALMessageCDO alMessageCDO;

    public PayloadContainer()
    {
        setALMessageCDO(new ALMessageCDO());
    }
    public ALMessageCDO getALMessageCDO() {
        return alMessageCDO;
    }

    public void setALMessageCDO(ALMessageCDO alMessageCDO) {
        this.alMessageCDO = alMessageCDO;
    }
}
