package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.CAL;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.ArrayList;

/**
 * Holds card data elements that the constructor fills from secondary generation data, keyed by the
 * names in the "emv.mod.cal.CALDIL" list. The SerializedName keys are the JSON names Gson reads
 * and writes.
 */
public class EmvCardOpenDataContainer {

    @SerializedName("emv.card.SvID")
    Object SvID;
    @SerializedName("emv.card.DataEncoding")
    Object DataEncoding;
    @SerializedName("emv.card.InteropVersionList")
    ArrayList<String> InteropVersionList;
    @SerializedName("emv.card.SignallingRequirementList")
    ArrayList<String> SignallingRequirementList;
    /**
     * These four fields carry no SerializedName, so Gson maps them by their bare field names, not
     * by the "emv.card." keys the constructor matches.
     */
    Object UNL1;
    Object SCAlgorithmSuiteList;
    Object RRPCardMaxTime;
    Object UNc;
    public EmvCardOpenDataContainer() {
        /**
         *  Loads each data element named in the "emv.mod.cal.CALDIL" list
         *  from the secondary generation data.
         */
        Object Val       = TagDataList.getSecGenData("emv.mod.cal.CALDIL");
        // A missing value or one of any other type leaves every field at null. The two list fields
        // then stay null rather than empty.
        if (Val instanceof String) {

            String CalList =(String)Val;
            CAL.Logit("\n\n\nCALDILS\n\n\n");
            if (CalList != null) {
                // The list text is expected in bracketed form, for example "[emv.card.SvID,
                // emv.card.UNc]". Removing the brackets and splitting on commas gives
                // "emv.card.SvID" and " emv.card.UNc".
                String cList = CalList.replace("[", "");
                cList = cList.replace("]", "");
                String[] calList = cList.split(",");
                for (String calitem : calList) {
                    CAL.Logit(calitem);
                    // Entries are trimmed before matching because the split keeps the space after
                    // each comma. Names outside the eight cases are logged and otherwise ignored.
                    // A name listed twice just loads the same value again.
                    switch (calitem.trim()) {
                        case "emv.card.SvID":
                            setSvID(TagDataList.getSecGenData("emv.card.SvID"));
                            break;
                        case "emv.card.DataEncoding":
                            setDataEncoding(TagDataList.getSecGenData("emv.card.DataEncoding"));
                            break;
                        case "emv.card.InteropVersionList":
                            setInteropVersionList(TagDataList.getSecGenData("emv.card.InteropVersionList"));
                            break;
                        case "emv.card.SignallingRequirementList":
                            setSignallingRequirementList(TagDataList.getSecGenData("emv.card.SignallingRequirementList"));
                            break;
                        case "emv.card.UNL1":
                            setUNL1(TagDataList.getSecGenData("emv.card.UNL1"));
                            break;
                        case "emv.card.SCAlgorithmSuiteList":
                            setSCAlgorithmSuiteList(TagDataList.getSecGenData("emv.card.SCAlgorithmSuiteList"));
                            break;
                        case "emv.card.RRPCardMaxTime":
                            setRRPCardMaxTime(TagDataList.getSecGenData("emv.card.RRPCardMaxTime"));
                            break;
                        case "emv.card.UNc":
                            setUNc(TagDataList.getSecGenData("emv.card.UNc"));
                            break;
                    }
                    // cList is not read again after the split, so this removal has no effect on
                    // which entries the loop visits.
                    cList = cList.replace(calitem, "");
                }
            }
        }
    }

    /**
     * Gets the value of the SvID property.
     */
    public Object getSvID() {
        return SvID;
    }

    /**
     * Sets the value of the SvID property.
     */
    public void setSvID(Object value) {
        this.SvID = value;
    }

    /**
     * Gets the value of the DataEncoding property.
     */
    public Object getDataEncoding() {
        return DataEncoding;
    }

    /**
     * Sets the value of the DataEncoding property.
     */
    public void setDataEncoding(Object value) {
        DataEncoding = value;
    }

    /**
     * Gets the value of the InteropVersionList property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInteropVersionList().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public ArrayList<String> getInteropVersionList() {
        // This returns the stored list itself, not a copy, so callers that add to it change this
        // object. It is null until the setter runs.
        ArrayList<String> list = (ArrayList<String>) this.InteropVersionList;
        return list;
    }
    /**
     * Accepts a single String, which becomes a one-item list, or an ArrayList, which is stored as
     * given. Null or any other type leaves an empty list.
     */
    public void setInteropVersionList(Object interopversionList) {
        if (interopversionList != null) {
            if (interopversionList instanceof String) {
                ArrayList<String> stringList = new ArrayList<>();
                stringList.add((String) interopversionList);
                this.InteropVersionList = stringList;
                return;
            }
        }
        if (interopversionList !=null) {
            if (interopversionList instanceof ArrayList<?>) {
                // The element type is not checked here, so a list holding non-String items only
                // fails later, when an element is read as a String.
                this.InteropVersionList = (ArrayList<String>) interopversionList;
                return;
            }
        }

        this.InteropVersionList = new ArrayList<>();
    }

    /**
     * Gets the value of the SignallingRequirementList property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSignallingRequirementList().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public ArrayList<String> getSignallingRequirementList() {
        ArrayList<String> list = (ArrayList<String>) SignallingRequirementList;
        return list;
    }
    /**
     * A single String is kept as a one-item list and an ArrayList's items are copied. Null or any
     * other type gives an empty list.
     */
    public void setSignallingRequirementList(Object value)
    {

        ArrayList<String> list = new ArrayList<>();
        if (value != null) {
                if (value instanceof String) {
                    list.add((String) value);
                } else if (value instanceof ArrayList) {
                    list.addAll((ArrayList<String>) value);
                }
        }
        this.SignallingRequirementList = list;
    }

    /**
     * Gets the value of the UNL1 property.
     */
    public Object getUNL1() {
        return UNL1;
    }

    /**
     * Sets the value of the UNL1 property.
     */
    public void setUNL1(Object value) {
        this.UNL1 = value;
    }

    /**
     * Gets the value of the SCAlgorithmSuiteList property.
     */
    public Object getSCAlgorithmSuiteList() {
        return SCAlgorithmSuiteList;
    }

    /**
     * Sets the value of the SCAlgorithmSuiteList property.
     */
    public void setSCAlgorithmSuiteList(Object value) {
        this.SCAlgorithmSuiteList = value;
    }

    /**
     * Gets the value of the RRPCardMaxTime property.
     */
    public Object getRRPCardMaxTime() {
        return RRPCardMaxTime;
    }

    /**
     * Sets the value of the RRPCardMaxTime property.
     */
    public void setRRPCardMaxTime(Object value) {
        this.RRPCardMaxTime = value;
    }

    /**
     * Gets the value of the UNc property.
     */
    public Object getUNc() {
        return UNc;
    }

    /**
     * Sets the value of the UNc property.
     */
    public void setUNc(Object value) {
        this.UNc = value;
    }

}
