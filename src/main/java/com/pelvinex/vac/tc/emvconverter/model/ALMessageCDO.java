/*
 * Data object for an application-layer message that Gson turns into JSON. The constructor does all
 * the work: it fixes the header names, takes the pending KDIL list from TagDataList's shared
 * store, and builds the unprotected payload as a parsed JsonObject. It then clears the KDIL and
 * CDIL entries in that shared store. So each instance uses up whatever was stored before it was
 * built.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.ArrayList;

public class ALMessageCDO {

    /**
     * Gson reads this list from the plain key or from any of the listed per-module keys. The
     * constructor never sets it.
     */
    @SerializedName(value = "CDIL", alternate = {"emv.ngk.cvm.CDIL","emv.ngk.iam.CDIL","emv.ngk.pas.CDIL","emv.ngk.prd.CDIL","emv.ngk.sm.CDIL","emv.ngk.tm.CDIL","emv.ngk.trm.CDIL"})
    ArrayList<String> CDIL;

    ArrayList<String> KDIL;



    ArrayList<String> HeaderList;

    /**
     * Kept as a parsed JsonObject rather than a string, so it is emitted as nested JSON and not as
     * a quoted string.
     */
    private JsonObject UnprotectedALPayloadContainer;

    public ALMessageCDO() {
        // These are the header names, in the order they are listed.
        ArrayList<String> headerlist = new ArrayList<>();
        headerlist.add("ALDIL");
        headerlist.add("ALPayload");
        setHeaderList(headerlist);
        setKDIL(TagDataList.getSecGenData("KDIL"));

        TagDataList.storeSecGenData("KDIL", null);
        // A nested value such as "{\"a\":1}" loses its backslashes to become "{"a":1}", then its
        // outer quotes to become {"a":1}, which parses as an object.
        UnprotectedALPayloadContainer unprotectedALPayloadContainer = new UnprotectedALPayloadContainer();
        // Strip escaping so that nested JSON strings are parsed as objects
        setUnprotectedALPayloadContainer(new JsonParser()
                .parse(unprotectedALPayloadContainer.toString()
                        .replace("\\", "")
                        .replace("\"{", "{")
                        .replace("}\"", "}")
                        .replace("\"\\", ""))
                .getAsJsonObject());

        // This clears CDIL even though this constructor never read it.
        TagDataList.storeSecGenData("CDIL", null);
    }


    public ArrayList<String> getHeaderList() {
        return this.HeaderList;
    }

    public void setHeaderList(ArrayList<String> headerList) {
        this.HeaderList = headerList;
    }


    public ArrayList<String> getCDIL() {
        return this.CDIL;
    }

    public void setCDIL(ArrayList<String> cDIL) {
        this.CDIL = cDIL;
    }

    public ArrayList<String> getKDIL() {
        return this.KDIL;
    }




    /**
     * A null value becomes an empty list. Any non-null value must be an ArrayList, or the cast
     * throws ClassCastException.
     */
    public void setKDIL(Object kdil) {
        this.KDIL = (kdil != null) ? (ArrayList) kdil : new ArrayList();
    }

    public JsonObject getUnprotectedALPayloadContainer() {
        return this.UnprotectedALPayloadContainer;
    }

    public void setUnprotectedALPayloadContainer(JsonObject unprotectedALPayloadContainer) {
        this.UnprotectedALPayloadContainer = unprotectedALPayloadContainer;
    }
}
