package com.pelvinex.vac.tc.emvconverter;

/**
 * This class contains the APDU scripts.The constructor is passed with interface
 * id & sequence id used to initialize the two fields of this class.
 * The operations performed on variables of this class includes set() & get()
 * operations on fields in the class
 *
 */
public class ApduScript implements Cloneable {

    private String p1 = null;
    /**
     * This stays false until setHasDependancy() is called.
     */
    private Boolean hasDependancy = false;
    /**
     * Variable to hold the terminal_data
     */
    private String data = null;
    private String interfaceId = null;
    /**
     * Variable to hold the script alias
     */
    private String scriptAlias = null;
    private String negAction = null;
    private String scriptInput = null;
    private String scriptOutput = null;
    /**
     * Variable to hold the operation
     */
    private String operation = null;
    private String svId = null;
    private String exceptionAction = null;
    /**
     * Variable to hold the ins value
     */
    private String ins = null;
    /**
     * Variable to hold the status word
     */
    private String[] sw = null;
    private String p2 = null;
    /**
     * Variable to hold the CLA value
     */
    private String cla = null;
    /**
     * Variable to hold the LE value
     */
    private String le = null;
    
    private String posAction = null;

    /**
     * Only these two fields are set here. Every other field stays null until its setter is called.
     */
    public ApduScript(String interfaceId, String svId) {
        this.interfaceId = interfaceId;
        this.svId = svId;
    }

    /**
     *
     * @return copy of the object
     */
    public ApduScript copy() throws CloneNotSupportedException {
        // super.clone() makes a shallow copy, so the copy shares the same sw array as this object.
        // The String fields need no copying because strings cannot change.
        ApduScript clonedWorkSheet = (ApduScript) super.clone();
        return clonedWorkSheet;
    }

    /**
     * This method returns the value of Script Alias.
     *
     * @return scriptAlias
     */
    public String getScriptAlias() {
        return scriptAlias;
    }

    /**
     * This method Sets script alias
     *
     * @param scriptAlias
     */
    public void setScriptAlias(String scriptAlias) {
        this.scriptAlias = scriptAlias;
    }

    /**
     * This method returns the value of interface id.
     *
     * @return interfaceId
     */
    public String getInterfaceID() {
        return interfaceId;
    }

    /**
     * This method sets the interface id value
     *
     * @param interfaceId
     */
    public void setInterfaceID(String interfaceId) {
        this.interfaceId = interfaceId;
    }

    /**
     * This method returns sequence id
     *
     * @return
     */
    public String getSvID() {
        return svId;
    }

    /**
     * This method sets sequence id
     *
     * @param svId
     */
    public void setSvID(String svId) {
        this.svId = svId;
    }

    /**
     * This method returns operation of the apdu script
     *
     * @return
     */
    public String getOperation() {
        return operation;
    }

    /**
     * This method sets operation value of the apdu script
     *
     * @param operation
     */
    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * This method returns the value of CLA field of APDU script
     *
     * @return cla
     */
    public String getCLA() {
        return this.cla;
    }

    /**
     * This method sets the value of CLA field of APDU script
     *
     * @param cla
     */
    public void setCLA(String cla) {
        this.cla = cla;
    }

    /**
     * This method returns the value of INS field of APDU script
     *
     * @return ins
     */
    public String getINS() {
        return this.ins;
    }

    /**
     * This method sets the value of INS field of APDU script
     *
     * @param ins
     */
    public void setINS(String ins) {
        this.ins = ins;
    }

    /**
     * This method returns the value of P1 field of APDU script
     *
     * @return p1
     */
    public String getP1() {
        return p1;
    }

    /**
     * This method sets the value of P1 field of APDU script
     *
     * @param p1
     */
    public void setP1(String p1) {
        this.p1 = p1;
	}

    /**
     * This method returns the value of P2 field of APDU script
     *
     * @return p2
     */
    public String getP2() {
        return p2;
    }

    /**
     * This method sets the value of P2 field of APDU script
     *
     * @param p2
     */
    public void setP2(String p2) {
        this.p2 = p2;
    }

    /**
     * This method returns the value of LE field of APDU script
     *
     * @return le
     */
    public String getLE() {
        return this.le;
    }

    /**
     * This method sets the value of LE field of APDU script
     *
     * @param le
     */
    public void setLE(String le) {
        this.le = le;
    }

    /**
     * This method returns the value of SW field of APDU script
     *
     * @return sw
     */
    public String[] getSW() {
        // This returns the stored array itself, so changing its elements also changes this script
        // and any copy that shares the array.
        return this.sw;
    }

    /**
     * This method sets the value of SW field of APDU script
     *
     * @param sw
     */
    public void setSW(String sw) {
    	// A null argument leaves any earlier sw value unchanged rather than clearing it.
    	if(sw != null) {
    		// This strips brackets, the upper-case "0X" prefix and all spaces, then splits on
    		// commas. For example, "[0X9000, 0X6A82]" becomes {"9000", "6A82"}. The replace is
    		// case-sensitive, so a lower-case "0x" stays in place. An empty string gives a
    		// one-element array holding "".
    		this.sw = sw.replace("[","").replace("]","").replace("0X","").replace(" ","").split(",");
    	}
    }

    /**
     * This method returns the value of DATA field of APDU script
     *
     * @return data
     */
    public String getDATA() {
        return this.data;
    }

    /**
     * This method sets the value of DATA field of APDU script as string
     *
     * @param data
     */
    public void setDATA(String data) {
        this.data = data;
    }

    /**
     * This method sets the value of DATA field of APDU script as a byte array
     *
     * @param data
     */
    public void setDATA(byte[] data) {
        this.data = Utils.getHexString(data);
    }

    public String getPos_action() {
        return posAction;
    }

    public void setPos_action(String pos_action) {
        this.posAction = pos_action;
    }

    public String getNeg_action() {
        return negAction;
    }

    public void setNeg_action(String neg_action) {
        this.negAction = neg_action;
    }

    public String getException_action() {
        return exceptionAction;
    }

    public void setException_action(String exception_action) {
        this.exceptionAction = exception_action;
    }

    /**
     * This method returns the value of script input
     *
     * @return scriptInput
     */
    public String getScriptInput() {
        return scriptInput;
    }

    /**
     * This method sets the value of script input
     *
     * @param scriptInput
     */
    public void setScriptInput(String scriptInput) {
        this.scriptInput = scriptInput;
    }

    /**
     * This method returns the value of script output
     *
     * @return scriptOutput
     */
    public String getScriptOutput() {
        return this.scriptOutput;
    }

    /**
     * This method sets the value of script output
     *
     * @param scriptOutput
     */
    public void setScriptOutput(String scriptOutput) {
        this.scriptOutput = scriptOutput;
	}

    /**
     * This method returns the value of hasDependancy flag
     *
     * @return hasDependancy
     */
    public Boolean getHasDependancy() {
        return this.hasDependancy;
    }

    /**
     * This method sets the value of hasDependancy flag
     *
     */
    public void setHasDependancy() {
        // The flag is set only here. Setting P1, P2 or DATA does not update it, so call this after
        // those fields are filled in.
        if (getP1() != null) {
            // When P1 is not null, a null P2 or DATA counts as holding no "V." value.
            if ((getP1().contains("V.")) || (getP2() != null && getP2().contains("V."))
            		|| (getDATA() != null && getDATA().contains("V."))) {
                hasDependancy = true;
            } else {
                hasDependancy = false;
            }
        }else{
        	hasDependancy = false;
        }

    }

    /**
     * This method returns clone of ApduScript instance
     *
     * @return copy of the object
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // This goes through copy(), which calls super.clone() directly rather than this method, so
        // the two never call each other in a loop.
        return this.copy();
    }
}
