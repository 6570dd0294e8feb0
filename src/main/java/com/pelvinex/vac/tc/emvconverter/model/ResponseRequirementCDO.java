/*
 * Derives two values from data held in TagDataList when constructed. When both the stored
 * ReadyForOnlineResponse string and the terminal transaction qualifiers exist, readiness is TRUE
 * only if that string is "true" and the qualifiers' readiness bit is set, and Delegate is copied
 * from stored data. Otherwise, for a non-null argument on the Contact interface, readiness is
 * forced TRUE and Delegate is copied.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.pelvinex.vac.tc.emvconverter.Constants;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

public class ResponseRequirementCDO {
	Object ReadyForOnlineResponse;
	Object Delegate;
	
	public ResponseRequirementCDO(Object obj) {
		Object tmpValue = null;
		byte[] ttqValue = null;

		tmpValue= TagDataList.getSecGenData("emv.card.AuthCDO.ResponseRequirementCDO.ReadyForOnlineResponse");
		ttqValue = TagDataList.getTerminalValue(Constants.TAG_TERMINAL_TRANSACTION_QUALIFIERS);
		if(tmpValue != null && ttqValue != null) {	
			// The stored value must be a String, or this cast throws ClassCastException.
			if(((String) tmpValue).equals("true")) {
				// This needs at least three qualifier bytes. A byte of 0x80 is -128 as a signed
				// byte, yet -128 & 128 gives 128, so the result is TRUE; 0x40 gives 0, so the
				// result is FALSE.
				if ((ttqValue[2] & 128) == 128) {
					setReadyForOnlineResponse(Boolean.TRUE);
				} else {
					setReadyForOnlineResponse(Boolean.FALSE);
				}
			} else {
				setReadyForOnlineResponse(Boolean.FALSE);
			}
	
			tmpValue = TagDataList.getSecGenData("emv.card.AuthCDO.ResponseRequirementCDO.Delegate");			
			setDelegate(tmpValue);
		} else {
			if(obj != null) {
				// With no ActiveInterfaceID stored, or any other interface, both fields stay null.
				if("Contact".equals(TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID"))) {
					setReadyForOnlineResponse(Boolean.TRUE);
					tmpValue = TagDataList.getSecGenData("emv.card.AuthCDO.ResponseRequirementCDO.Delegate");			
					setDelegate(tmpValue);
				}
			}
		}
	}
	/**
	 * @return the readyForOnlineResponse
	 */
	public Object getReadyForOnlineResponse() {
		return ReadyForOnlineResponse;
	}

	/**
	 * @param readyForOnlineResponse the readyForOnlineResponse to set
	 */
	public void setReadyForOnlineResponse(Object readyForOnlineResponse) {
		ReadyForOnlineResponse = readyForOnlineResponse;
	}

	/**
	 * @return the delegate
	 */
	public Object getDelegate() {
		return Delegate;
	}

	/**
	 * @param delegate the delegate to set
	 */
	public void setDelegate(Object delegate) {
		Delegate = delegate;
	}
	
	
}
