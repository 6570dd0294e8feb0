package com.pelvinex.vac.tc.emvconverter.model;

/**
 * Pairs a format string with the payload container it describes. Both start as null.
 */
public class EmvTxDcmEncodedMessageList {

    String Format;
    PayloadContainer PayloadContainer;

    /**
     * Gets the value of the Format property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormat() {
        return Format;
    }

    /**
     * Sets the value of the Format property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormat(String value) {
        this.Format = value;
    }

    /**
     * Gets the value of the PayloadContainer property.
     *
     * @return
     *     possible object is
     *     {@link PayloadContainer }
     *
     */
    public PayloadContainer getPayloadContainer() {
        return PayloadContainer;
    }

    /**
     * Sets the value of the PayloadContainer property.
     *
     * @param value
     *     allowed object is
     *     {@link PayloadContainer }
     *
     */
    public void setPayloadContainer(PayloadContainer value) {
        this.PayloadContainer = value;
    }

}
