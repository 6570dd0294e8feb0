package com.pelvinex.vac.tc.emvconverter.model;

import java.util.ArrayList;

/**
 * Links an SvID string to an EligibleInterfaceCDO and to a list of such objects. Every field
 * starts as null.
 */
public class  EmvTxSmNGSESvIDCDO {

    EligibleInterfaceCDO EligibleInterfaceCDO;
    String SvID;
    /**
     * The getter and setter for this list pass the same list object in and out, so changes made by
     * a caller show up here.
     */
    ArrayList<EligibleInterfaceCDO> EligibleInterfaceList;

    /**
     * Gets the value of the EligibleInterfaceCDO property.
     *
     * @return
     *     possible object is
     *     {@link EligibleInterfaceCDO }
     *
     */
    public EligibleInterfaceCDO getEligibleInterfaceCDO() {
        return EligibleInterfaceCDO;
    }

    /**
     * Sets the value of the EligibleInterfaceCDO property.
     *
     * @param value
     *     allowed object is
     *     {@link EligibleInterfaceCDO }
     *
     */
    public void setEligibleInterfaceCDO(EligibleInterfaceCDO value) {
        this.EligibleInterfaceCDO = value;
    }

    /**
     * Gets the value of the SvID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSvID() {
        return SvID;
    }

    /**
     * Sets the value of the SvID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSvID(String value) {
        this.SvID = value;
    }

    /**
     * Gets the value of the EligibleInterfaceList property.
     *
     * @return
     *     a list of
     *     {@link EligibleInterfaceCDO }
     *
     */
    public ArrayList<EligibleInterfaceCDO> getEligibleInterfaceList() {
        return EligibleInterfaceList;
    }

    /**
     * Sets the value of the EligibleInterfaceList property.
     *
     * @param value
     *     a list of
     *     {@link EligibleInterfaceCDO }
     *
     */
    public void setEligibleInterfaceList(ArrayList<EligibleInterfaceCDO> value) {
        this.EligibleInterfaceList = value;
    }

}
