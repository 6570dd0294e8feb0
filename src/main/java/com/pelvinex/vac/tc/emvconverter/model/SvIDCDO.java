/*
 * Holds nine values as a plain bean, each typed Object so that any value can be kept. Every getter
 * is paired with a setter that stores its argument directly, with no check or conversion.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class SvIDCDO {
    /**
     * No field is initialized, so each getter returns null until its setter has been called.
     */
    private Object EligibleAcquirerIDList;
    private Object TRMCapabilityList;
    private Object CVMethodIDList;
    private Object PAServiceList;
    private Object PreProcessingData;
    /**
     * This field is separate from PreProcessingData, so setting one leaves the other unchanged.
     */
    private Object PreProcessingDataContainer;
    private Object SvID;
    private Object Technology;
    private Object SelectionIndicator;

    public Object getEligibleAcquirerIDList() {
        return EligibleAcquirerIDList;
    }

    public void setEligibleAcquirerIDList(Object eligibleAcquirerIDList) {
        EligibleAcquirerIDList = eligibleAcquirerIDList;
    }

    public Object getTRMCapabilityList() {
        return TRMCapabilityList;
    }

    /**
     * The parameter name differs from the field only in case, and Java is case-sensitive, so this
     * unqualified assignment writes the field without needing this.
     */
    public void setTRMCapabilityList(Object trmCapabilityList) {
        TRMCapabilityList = trmCapabilityList;
    }

    public Object getCVMethodIDList() {
        return CVMethodIDList;
    }

    public void setCVMethodIDList(Object cvMethodIDList) {
        CVMethodIDList = cvMethodIDList;
    }

    public Object getPAServiceList() {
        return PAServiceList;
    }

    public void setPAServiceList(Object paServiceList) {
        PAServiceList = paServiceList;
    }

    public Object getSvID() {
        return SvID;
    }

    public void setSvID(Object svID) {
        SvID = svID;
    }

    public Object getTechnology() {
        return Technology;
    }

    public void setTechnology(Object technology) {
        Technology = technology;
    }

    public Object getPreProcessingData() {
        return PreProcessingData;
    }

    public void setPreProcessingData(Object preProcessingData) {
        PreProcessingData = preProcessingData;
    }

    public Object getPreProcessingDataContainer() {
        return PreProcessingDataContainer;
    }

    public void setPreProcessingDataContainer(Object preProcessingDataContainer) {
        PreProcessingDataContainer = preProcessingDataContainer;
    }

    public Object getSelectionIndicator() {
        return SelectionIndicator;
    }

    /**
     * Like every setter here, this accepts null and stores it, which clears any earlier value.
     */
    public void setSelectionIndicator(Object selectionIndicator) {
        SelectionIndicator = selectionIndicator;
    }
}
