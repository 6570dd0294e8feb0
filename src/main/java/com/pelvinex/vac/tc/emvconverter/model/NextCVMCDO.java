/*
 * Builds the verification-method record when it is constructed. On the contactless interface it
 * picks a method ID by matching card qualifier indicators against terminal qualifier bits and the
 * allowed ID list. It then writes the completion status, the card-present flag and the chosen ID
 * to the shared TagDataList store, and creates the two nested containers.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.Constants;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.ArrayList;

public class NextCVMCDO {
	Object MethodID;
	
	@SerializedName("SCDataToCVEDContainer")
	SCDataToCVEDContainer sCDataToCVEDContainer;
	
	ParameterCDO ParameterCDO;

	public NextCVMCDO() {
		Object interfaceType = TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID");
		// The constant-first equals copes with a null interface value; any other interface leaves
		// MethodID null, and that null is what gets stored below.
		if("Contactless".equals(interfaceType))
		{
			byte[] obTTQ = TagDataList.getTerminalValue(Constants.TAG_TERMINAL_TRANSACTION_QUALIFIERS);
			Object obCVMethodIDList = TagDataList.getSecGenData("svIDCDO.CVMethodIDList");
			Object obCTQResult = TagDataList.getSecGenData("paymentsystem.card.CTQIndicatorList");
			
			// If any of the three sources is missing, no branch runs and MethodID stays null.
			if(obTTQ != null && obCVMethodIDList != null && obCTQResult != null)
			{
				// Matching works on the list's text form, so it is a substring test: a list
				// holding MOIPIN and NoCVM renders as "[MOIPIN, NoCVM]", which contains "MOIPIN".
				String sCVMethodIDList = ((ArrayList)obCVMethodIDList).toString();
				String sCTQResult = ((ArrayList)obCTQResult).toString();
				
				// Branch order sets priority: online PIN, then on-device CVM, then signature, and
				// each needs both the card indicator and the terminal bit. If the chosen ID is
				// absent from the list, setMethodID keeps the old value and the later branches are
				// not tried.
				if(sCTQResult.contains("OnlinePIN") && (obTTQ[Constants.BYTE_1] & Constants.TTQ_BYTE1_BIT3_ONLINE_PIN) == Constants.TTQ_BYTE1_BIT3_ONLINE_PIN)
				{
					setMethodID("MOIPIN", sCVMethodIDList);
				}
				else if(sCTQResult.contains("CDCVMPerformed") && (obTTQ[Constants.BYTE_3] & Constants.TTQ_BYTE3_BIT7_CDCVM) == Constants.TTQ_BYTE3_BIT7_CDCVM)
				{
					setMethodID("AnyOnDeviceCVM", sCVMethodIDList);
				}
				else if(sCTQResult.contains("Signature") && (obTTQ[Constants.BYTE_1] & Constants.TTQ_BYTE1_BIT2_SIGNATURE) == Constants.TTQ_BYTE1_BIT2_SIGNATURE)
				{
					setMethodID("SignatureAfterTransaction", sCVMethodIDList);
				}
				else
				{
					// Passing "NoCVM" as the list too makes the contains check always pass.
					setMethodID("NoCVM", "NoCVM");
				}
			}
		}
				
		TagDataList.storeSecGenData("CompletionStep","CVSuccessful");
		TagDataList.storeSecGenData("CardPresent","FALSE");
		// Runs after selection, so it stores the final ID, which may be null.
		TagDataList.storeSecGenData("svIDCDO.MethodID",getMethodID());

		setSCDataToCVEDContainer(new SCDataToCVEDContainer());
		setParameterCDO(new ParameterCDO());
	}
	public Object getMethodID() {
		return MethodID;
	}
	// Only takes the ID if it appears in the given method ID list; otherwise the current value is kept.
	public void setMethodID(String id, String methodIDList) {
		if (methodIDList.contains(id)) {
			MethodID = id;
		}
	}
	public SCDataToCVEDContainer getSCDataToCVEDContainer() {
		return sCDataToCVEDContainer;
	}
	public void setSCDataToCVEDContainer( SCDataToCVEDContainer container) {
		sCDataToCVEDContainer = container;
	}
	
	public ParameterCDO getParameterCDO() {
		return ParameterCDO;
	}
	public void setParameterCDO( ParameterCDO parameterCDO) {
		this.ParameterCDO = parameterCDO;
	}
}
