/*
 * Assembles a request object and renders it as JSON. The constructor pulls card presence,
 * processed data and completion step out of TagDataList. It then either attaches a freshly built
 * NextCVMCDO or, when that object has no MethodID, falls back to a fixed three-entry deferred
 * list. The inner DeferredEntryCDO and ActionCDO objects form that list as a small state table:
 * each entry points to a next entry number or to a final action for the performed, bypassed and
 * capture-not-available outcomes. toString turns the whole object graph into compact JSON with
 * Gson.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public class EmvCardCVMReqCDO {

    /**
     * Field names double as JSON keys in toString, so renaming a field changes the output format.
     */
    boolean CardPresent;
    Object ProcessedCDO;
    Object CompletionStep;
    Object NextCVMCDO;
    /**
     * The constructor never fills this field, so it stays null, and absent from the JSON, unless
     * setNextChoiceCDO is called.
     */
    NextChoiceCDO NextChoiceCDO;
    Object DeferredEntryList;

    public EmvCardCVMReqCDO() {
        NextCVMCDO cvmCDO = new NextCVMCDO();
        // Exactly one of NextCVMCDO and DeferredEntryList ends up non-null here, and because Gson
        // skips null fields by default, only one of the two keys appears in the JSON.
        if (cvmCDO.MethodID == null) {
            this.setDeferredEntryList();
        } else {
            this.setNextCVMCDO(cvmCDO);
        }
        // These reads run after the branch whichever way it went; the raw CardPresent value goes
        // through setCardPresent, which turns it into a boolean.
        this.setCardPresent(TagDataList.getSecGenData("CardPresent"));
        this.setProcessedCDO(TagDataList.getSecGenData("ProcessedCDO"));
        this.setCompletionStep(TagDataList.getSecGenData("CompletionStep"));
    }

    /**
     * @return the CardPresent
     */
    public boolean isCardPresent() {
        return CardPresent;
    }

    /**
     * @param cardPresent the CardPresent to set
     */
    public void setCardPresent(Object cardPresent) {
        // Only a String equal to "true" ignoring case yields true; null, other strings and any
        // non-String value, including a Boolean, yield false. For example "True" gives true and
        // "yes" gives false.
        if (cardPresent == null) {
            this.CardPresent = false;
        } else if (cardPresent instanceof String && ((String) cardPresent).toUpperCase().equals("TRUE")) {
            this.CardPresent = true;
        } else {
            this.CardPresent = false;
        }
    }

    /**
     * @return the ProcessedCDO
     */
    public Object getProcessedCDO() {
        return ProcessedCDO;
    }

    /**
     * @param ProcessedCDO the ProcessedCDO to set
     */
    public void setProcessedCDO(Object ProcessedCDO) {
        this.ProcessedCDO = ProcessedCDO;
    }

    /**
     * @return the CompletionStep
     */
    public Object getCompletionStep() {
        return CompletionStep;
    }

    /**
     * @param CompletionStep the CompletionStep to set
     */
    public void setCompletionStep(Object CompletionStep) {
        this.CompletionStep = CompletionStep;
    }

    /**
     * @return the NextCVMCDO
     */
    public Object getNextCVMCDO() {
        return NextCVMCDO;
    }

    /**
     * @param NextCVMCDO the NextCVMCDO to set
     */
    public void setNextCVMCDO(Object NextCVMCDO) {
        this.NextCVMCDO = NextCVMCDO;
    }

    /**
     * @return the NextChoiceCDO
     */
    public NextChoiceCDO getNextChoiceCDO() {
        return NextChoiceCDO;
    }

    /**
     * @param NextChoiceCDO the NextChoiceCDO to set
     */
    public void setNextChoiceCDO(NextChoiceCDO NextChoiceCDO) {
        this.NextChoiceCDO = NextChoiceCDO;
    }

    /**
     * @return the DeferredEntryList
     */
    public Object getDeferredEntryList() {
        return DeferredEntryList;
    }

    /**
     * Fills DeferredEntryList with the default chain of CVM entries.
     */
    public void setDeferredEntryList() {
        // The entries form a chain: on entry 1, bypassed or capture-not-available moves to entry
        // 2, the same outcomes on entry 2 move to entry 3, and entry 3 ends with Online or
        // Decline. Each ActionCDO sets either a next entry or an action, leaving the other null so
        // it drops out of the JSON.
        DeferredEntryCDO cdo1 = new DeferredEntryCDO();
        cdo1.setEntry(1);
        cdo1.setMethodID("NoCVM");
        cdo1.setActionOnCaptureNotAvailableChoiceCDO(2, null);
        cdo1.setActionOnPerformedChoiceCDO(null, "Either");
        cdo1.setActionOnBypassedChoiceCDO(2, null);
        ParameterCDO parameterCDO = new ParameterCDO();
        // Each entry gets its own empty ParameterCDO instance rather than sharing one.
        cdo1.setParameterCDO(parameterCDO);

        DeferredEntryCDO cdo2 = new DeferredEntryCDO();
        cdo2.setEntry(2);
        cdo2.setMethodID("SignatureAfterTransaction");
        cdo2.setActionOnCaptureNotAvailableChoiceCDO(3, null);
        cdo2.setActionOnPerformedChoiceCDO(null, "Either");
        cdo2.setActionOnBypassedChoiceCDO(3, null);
        parameterCDO = new ParameterCDO();
        cdo2.setParameterCDO(parameterCDO);

        DeferredEntryCDO cdo3 = new DeferredEntryCDO();
        cdo3.setEntry(3);
        cdo3.setMethodID("MOIPIN");
        cdo3.setActionOnPerformedChoiceCDO(null, "Online");
        cdo3.setActionOnBypassedChoiceCDO(null, "Decline");
        cdo3.setActionOnCaptureNotAvailableChoiceCDO(null, "Decline");
        parameterCDO = new ParameterCDO();
        cdo3.setParameterCDO(parameterCDO);

        // Insertion order is the serialized order, matching entry numbers 1, 2, 3.
        AbstractCollection<DeferredEntryCDO> cvmList = new ArrayList<>();
        cvmList.add(cdo1);
        cvmList.add(cdo2);
        cvmList.add(cdo3);

        this.DeferredEntryList = cvmList;
    }

    @Override
    public String toString() {
        // Gson output is reparsed by JsonParser and re-emitted, giving a compact single-line form
        // that includes the nested list and the inner objects through their fields.
        String jsonString = new Gson().toJson(this);
        return new JsonParser().parse(jsonString).toString();
    }

    /**
     * Outcome of one entry: NextEntry holds the entry number to continue with and Action holds a
     * final verdict; the calls in setDeferredEntryList fill only one of the two.
     */
    public class ActionCDO {

        Object NextEntry;
        Object Action;

        /**
         * The Entry argument is stored as NextEntry.
         */
        public ActionCDO(Object Entry, Object Action) {
            this.NextEntry = Entry;
            this.Action = Action;
        }
    }

    /**
     * One row of the deferred list; each outcome setter replaces its ActionCDO with a new instance
     * rather than editing the existing one.
     */
    public class DeferredEntryCDO {

        /**
         * Exposed as Entry through getEntry and setEntry, but serialized under this field's name.
         */
        Object CurrentEntryNumber;
        Object MethodID;
        ParameterCDO ParameterCDO;
        ActionCDO ActionOnPerformedChoiceCDO;
        ActionCDO ActionOnBypassedChoiceCDO;
        ActionCDO ActionOnCaptureNotAvailableChoiceCDO;

        public DeferredEntryCDO() {
        }

        /**
         * @return the Entry
         */
        public Object getEntry() {
            return CurrentEntryNumber;
        }

        /**
         * @param entry the Entry to set
         */
        public void setEntry(Object entry) {
            this.CurrentEntryNumber = entry;
        }

        /**
         * @return the MethodID
         */
        public Object getMethodID() {
            return MethodID;
        }

        /**
         * @param MethodID the MethodID to set
         */
        public void setMethodID(Object MethodID) {
            this.MethodID = MethodID;
        }

        /**
         * @return the ParameterCDO
         */
        public ParameterCDO getParameterCDO() {
            return ParameterCDO;
        }

        /**
         * @param ParameterCDO the ParameterCDO to set
         */
        public void setParameterCDO(ParameterCDO ParameterCDO) {
            this.ParameterCDO = ParameterCDO;
        }

        /**
         * @return the ActionOnPerformedChoiceCDO
         */
        public Object getActionOnPerformedChoiceCDO() {
            // Declared as Object, though it returns the ActionCDO field or null.
            return ActionOnPerformedChoiceCDO;
        }

        /**
         * @param NextEntry the NextEntry to set
         * @param Action the Action to set
         */
        public void setActionOnPerformedChoiceCDO(Object NextEntry, Object Action) {
            this.ActionOnPerformedChoiceCDO = new ActionCDO(NextEntry, Action);
        }

        /**
         * @return the ActionOnBypassedChoiceCDO
         */
        public Object getActionOnBypassedChoiceCDO() {
            return ActionOnBypassedChoiceCDO;
        }

        /**
         * @param NextEntry the NextEntry to set
         * @param Action the Action to set
         */
        public void setActionOnBypassedChoiceCDO(Object NextEntry, Object Action) {
            this.ActionOnBypassedChoiceCDO = new ActionCDO(NextEntry, Action);
        }

        /**
         * @return the ActionOnCaptureNotAvailableChoiceCDO
         */
        public Object getActionOnCaptureNotAvailableChoiceCDO() {
            return ActionOnCaptureNotAvailableChoiceCDO;
        }

        /**
         * @param NextEntry the NextEntry to set
         * @param Action the Action to set
         */
        public void setActionOnCaptureNotAvailableChoiceCDO(Object NextEntry, Object Action) {
            this.ActionOnCaptureNotAvailableChoiceCDO = new ActionCDO(NextEntry, Action);
        }
    }
}
