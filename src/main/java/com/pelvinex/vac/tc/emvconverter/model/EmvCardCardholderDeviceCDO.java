/*
 * Assembles a device description and serializes it to JSON. The constructor reads the form factor
 * and the active interface ID from TagDataList, wrapping the interface ID in a list, and toString
 * renders compact JSON through Gson. The constructor leaves InputCapabilityList null, so it
 * appears in the output only after setInputCapabilityList is called.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.ArrayList;

public class EmvCardCardholderDeviceCDO {

    Object FormFactor;
    @SerializedName("InterfaceIDList")
    ArrayList<String> InterfaceIDList;
    /**
     * The JSON key is the annotation string exactly as written, not the field name.
     */
    @SerializedName("InputCapabilityList:")
    ArrayList<String> InputCapabilityList;

    public EmvCardCardholderDeviceCDO() {
        this.setFormFactor(TagDataList.getSecGenData("FormFactor"));
        this.setInterfaceIDList(TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID"));
    }

    /**
     * @return the FormFactor
     */
    public Object getFormFactor() {
        return FormFactor;
    }

    /**
     * @param FormFactor the FormFactor to set
     */
    public void setFormFactor(Object FormFactor) {
        this.FormFactor = FormFactor;
    }

    /**
     * @return the InterfaceIDList
     */
    public ArrayList<String> getInterfaceIDList() {
        return InterfaceIDList;
    }

    /**
     * @param interfaceIDList the InterfaceIDList to set
     */
    public void setInterfaceIDList(Object interfaceIDList) {
        // A null input yields an empty list, serialized as [], rather than a null field; a
        // non-String value throws ClassCastException at the cast.
        ArrayList<String> iFaceList = new ArrayList<>();
        if (interfaceIDList != null) {
            iFaceList.add((String) interfaceIDList);
        }
        this.InterfaceIDList = iFaceList;
    }

    /**
     * @return the InputCapabilityList
     */
    public ArrayList<String> getInputCapabilityList() {
        return InputCapabilityList;
    }

    /**
     * @param TransactionInputCapabilityID the InputCapabilityList to set
     */
    public void setInputCapabilityList(String TransactionInputCapabilityID) {
        // Replaces any earlier list with a one-element list, so repeated calls don't accumulate
        // values.
        ArrayList<String> iCapList = new ArrayList<>();
        iCapList.add(TransactionInputCapabilityID);
        this.InputCapabilityList = iCapList;
    }

    @Override
    public String toString() {
        String jsonString = new Gson().toJson(this);
        return new JsonParser().parse(jsonString).toString();
    }
}
