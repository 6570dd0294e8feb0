package com.pelvinex.vac.tc.emvconverter.model;

import java.util.ArrayList;

/**
 * Groups SvIDCDO entries with an interface ID and the cardholder choice settings. The list and
 * strings start as null. CardholderChoiceAvailable starts as false.
 */
public class EmvTxSmPreProcessingList {

    /**
     * The getter and setter for this list pass the same list object in and out, so changes made by
     * a caller show up here.
     */
    ArrayList<SvIDCDO> SvIDList;
    String InterfaceID;
    /**
     * Being a primitive, this field is never null. A false value cannot tell "unset" apart from an
     * explicit false.
     */
    boolean CardholderChoiceAvailable;
    String CardholderChoiceOrder;

    /**
     * Gets the value of the SvIDList property.
     *
     * @return
     *     a list of
     *     {@link SvIDCDO }
     *
     */
    public ArrayList<SvIDCDO> getSvIDList() {
        return SvIDList;
    }

    /**
     * Sets the value of the SvIDList property.
     *
     * @param value
     *     a list of
     *     {@link SvIDCDO }
     *
     */
    public void setSvIDList(ArrayList<SvIDCDO> value) {
        this.SvIDList = value;
    }

    /**
     * Gets the value of the InterfaceID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInterfaceID() {
        return InterfaceID;
    }

    /**
     * Sets the value of the InterfaceID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInterfaceID(String value) {
        this.InterfaceID = value;
    }

    /**
     * Gets the value of the CardholderChoiceAvailable property.
     *
     */
    public boolean getCardholderChoiceAvailable() {
        return CardholderChoiceAvailable;
    }

    /**
     * Sets the value of the CardholderChoiceAvailable property.
     *
     */
    public void setCardholderChoiceAvailable(boolean value) {
        this.CardholderChoiceAvailable = value;
    }

    /**
     * Gets the value of the CardholderChoiceOrder property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCardholderChoiceOrder() {
        return CardholderChoiceOrder;
    }

    /**
     * Sets the value of the CardholderChoiceOrder property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCardholderChoiceOrder(String value) {
        this.CardholderChoiceOrder = value;
    }

}
