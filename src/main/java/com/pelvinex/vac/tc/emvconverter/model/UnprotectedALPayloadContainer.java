/*
 * Builds a JSON object whose keys come from the CDIL name list held in TagDataList. The
 * constructor fills it at once. Some names have their own builder; any other name takes its stored
 * value, or a qualifier text when nothing is stored. Some cases also write back to TagDataList, so
 * building both reads and consumes shared state. toString returns the built object as JSON text.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnprotectedALPayloadContainer {

    /**
     * Stays null unless the CDIL data is a non-empty ArrayList; toString relies on that to choose
     * its output.
     */
    private JSONObject upl;

    public UnprotectedALPayloadContainer() {
        setUnprotectedALPayloadContainer();
    }

    private void setUnprotectedALPayloadContainer() {
        try {
            // A missing CDIL entry, or one that is not an ArrayList, leaves upl null and adds no
            // entries.
            Object data = TagDataList.getSecGenData("CDIL");
            if (data != null && (data instanceof ArrayList)) {
                ArrayList<String> cdilArray = (ArrayList<String>) data;
                if (cdilArray.size() > 0) {
                    upl = new JSONObject();
                    // Each name is trimmed only to pick the case; cases that pass cdilName to put
                    // or a lookup use the untrimmed name, so a name with spaces gets a key with
                    // spaces.
                    for (String cdilName : cdilArray) {
                        // The trimmed name selects the handling, the untrimmed one is used as key
                        String trimmedName = cdilName.trim();
                        switch (trimmedName) {
                            case "emv.card.AuthCDO": {
                                EmvCardAuthCDO emvCardAuthCDO = new EmvCardAuthCDO();
                                // When the ReadyForOnlineResponse, Status and CardBlob fields are
                                // all null, the entry is the fixed object {"Status":"Undecided"}
                                // and not the converted text.
                                if (emvCardAuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse == null
                                        && emvCardAuthCDO.Status == null && emvCardAuthCDO.CardBlob == null) {
                                    // Nothing known about the authorisation yet
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("Status", "Undecided");
                                    put("emv.card.AuthCDO", jsonObject);
                                } else {
                                    put("emv.card.AuthCDO", Utils.setDataOrQualifier(emvCardAuthCDO.toString(), "emv.card.AuthCDO", true, false));
                                }
                                break;
                            }
                            case "emv.card.FirstGenDataCDO":
                                // An unset LV.SCRIPT_APPLIED_ERROR counts as not "True".
                                if ("True".equals(TagDataList.getSecGenData("LV.SCRIPT_APPLIED_ERROR"))) {
                                    // The qualifier text is put as a JSON string, not as a nested
                                    // object. Resetting the flag to "False" means the next
                                    // container built takes the normal branch unless the flag is
                                    // set again. Example: if the CDIL list names this entry twice,
                                    // the first pass puts the qualifier and clears the flag, and
                                    // the second pass overwrites the key with the normal data.
                                    put("emv.card.FirstGenDataCDO", "{\"qualifier\":\"" + JsonQualifier.getQualifier(cdilName) + "\"}");
                                    TagDataList.storeSecGenData("LV.SCRIPT_APPLIED_ERROR", "False");
                                } else {
                                    put("emv.card.FirstGenDataCDO", Utils.setDataOrQualifier(new EmvCardFirstGenDataCDO(), null, false, false));
                                }
                                break;
                            case "emv.card.FinalFirstGenDataCDO":
                                put(cdilName, Utils.setDataOrQualifier(new EmvCardFinalFirstGenDataCDO(), null, false, false));
                                break;
                            case "emv.ngse.SvIDList": {
                                JSONArray swIdArray = new JSONArray();
                                // The array holds one element, the SvIDList's string form, so it
                                // is text inside the array.
                                swIdArray.put(new SvIDList().toString());
                                put("emv.ngse.SvIDList", swIdArray);
                                break;
                            }
                            case "emv.card.DuplicateList": {
                                Object duplicateList = TagDataList.getSecGenData("emv.card.DuplicateList");
                                // Absent data gives an empty array. A stored value is added as one
                                // element, even if it is itself a list.
                                JSONArray dupListObj = new JSONArray();
                                if (duplicateList != null) {
                                    dupListObj.put(duplicateList);
                                }
                                put("emv.card.DuplicateList", dupListObj);
                                break;
                            }
                            case "emv.card.IssuerScriptResponseList": {
                                Object scriptResponses = TagDataList.getSecGenData(cdilName);
                                // When no list is stored, including after an earlier pass has
                                // cleared it, no key is added at all, unlike the other cases.
                                if (scriptResponses instanceof ArrayList) {
                                    JSONArray responseArray = new JSONArray();
                                    // The stored list is read as it is, and every element must
                                    // itself be a list, or the cast throws.
                                    ArrayList scripts = (ArrayList) scriptResponses;
                                    for (Object swscript : scripts) {
                                        JSONArray arr = new JSONArray();
                                        ArrayList items = (ArrayList) swscript;
                                        for (int index = 0; index < items.size(); index++) {
                                            arr.put(items.get(index));
                                        }
                                        responseArray.put(arr);
                                    }
                                    put(cdilName, responseArray);
                                    // Clearing the entry means each stored set of responses is
                                    // written into only one container.
                                    TagDataList.storeSecGenData("emv.card.IssuerScriptResponseList", null);
                                }
                                break;
                            }
                            case "InterfaceIDList": {
                                Object interfaceIds = TagDataList.getSecGenData("InterfaceIDList");
                                JSONArray array2 = new JSONArray();
                                // Only a String becomes an element; any other stored type gives an
                                // empty array.
                                if (interfaceIds != null && interfaceIds instanceof String) {
                                    array2.put((String) interfaceIds);
                                }
                                put("InterfaceIDList", array2);
                                break;
                            }
                            default: {
                                Object value = TagDataList.getSecGenData(cdilName);
                                // A stored list is copied element by element into a JSON array;
                                // any other non-null value is put as it is.
                                if (value instanceof ArrayList) {
                                    JSONArray array = new JSONArray();
                                    for (Object item : ((ArrayList) value).toArray()) {
                                        array.put(item);
                                    }
                                    put(cdilName, array);
                                } else {
                                    if (value == null) {
                                        // A missing value becomes qualifier text looked up by the
                                        // untrimmed name and stored as a JSON string.
                                        value = "{\"qualifier\":\"" + Utils.getQualifier(cdilName) + "\"}";
                                    }
                                    put(cdilName, value);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a failed cast in the script responses, stops the loop. Entries
            // already put stay in upl, and later names are skipped.
            e.printStackTrace();
        }
    }

    private void put(String str, Object obj) throws JSONException {
        // JSONObject.put replaces an existing key, so when a name repeats in the CDIL list, the
        // last pass decides the value.
        this.upl.put(str, obj);
    }

    @Override
    public String toString() {
        // A built object gives its own JSON text.
        if (this.upl != null) {
            return this.upl.toString();
        }
        // With upl null, the Gson default of leaving out null fields gives an empty object.
        return new Gson().toJson(this);
    }

}
