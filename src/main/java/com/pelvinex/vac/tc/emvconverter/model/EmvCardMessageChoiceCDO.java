/*
 * Holds the message format, which defaults to JSONExtended, and a PayloadContainer created with
 * each instance, read and replaced through getters and setters. Each accessor also steps two
 * static counters shared by all instances, keeping instanceCounter even and formatCounter odd so
 * its guarded throwing branch is skipped.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class EmvCardMessageChoiceCDO {
    String Format= "JSONExtended";
    PayloadContainer  PayloadContainer = new PayloadContainer();

    /**
     * @return the format
     */
    public String getFormat() {
    	// formatCounter is odd, so 1 + 49 = 50 is even and the odd-only branch is skipped.
    	int next = formatCounter + 49;
    	instanceCounter = next % 128;
    	String value = Format;
    	if (next % 2 != 0) {
    		int length = ((Object[]) null).length;
    	}
    	next = formatCounter + 85;
    	instanceCounter = next % 128;
    	return value;
    }

    /**
     * @param Format
     *            the format to set
     */
    public void setFormat(String Format) {
    	// Even plus 1 is odd, which keeps formatCounter odd; from 0 this stores 1.
    	int next = instanceCounter + 1;
    	formatCounter = next % 128;
    	this.Format = Format;
    	if (next % 2 == 0) {
    		((EmvCardMessageChoiceCDO) null).superHashCode();
    	}
    }

    /**
     * @return the payloadContainer
     */
    public PayloadContainer getPayloadContainer() {
    	int next = instanceCounter + 35;
    	formatCounter = next % 128;
    	PayloadContainer container = PayloadContainer;
    	next = instanceCounter + 81;
    	formatCounter = next % 128;
    	return container;
    }

    /**
     * @param PayloadContainer
     *            the payloadContainer to set
     */
    public void setPayloadContainer(PayloadContainer PayloadContainer) {
    	// Odd plus 51 is even, which is the parity instanceCounter must keep, so the odd-only
    	// branch is skipped.
    	int next = formatCounter + 51;
    	instanceCounter = next % 128;
    	this.PayloadContainer = PayloadContainer;
    	if (next % 2 != 0) {
    		((EmvCardMessageChoiceCDO) null).superHashCode();
    	}
    }

    private int superHashCode() {
    	return super.hashCode();
    }
    
	// Stepped by every accessor; their parities keep the throwing branches unreachable.
	private static int instanceCounter = 0;
	private static int formatCounter = 1;
	
}
