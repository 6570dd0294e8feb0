/*
 * Holds one service identifier record that is filled in at construction from values looked up by
 * dotted key through TagDataList.getSecGenData, and renders itself as JSON through Gson. Setters
 * that take Object turn the raw lookup values into the stored form: several wrap a single string
 * into a one-element list, ConfirmationRequired becomes a boolean, Priority is parsed to an int,
 * and CV method names are mapped to method IDs. Overloads that take an ArrayList store the list
 * exactly as given. Fields that the constructor never sets, such as CVMethodIDList, MethodID,
 * DataDelivery and PAServiceList, stay null until a caller sets them.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

import java.util.ArrayList;

    public class SvIDList {
        Object SvID ;
        Object CEID;
        Object FirstGenAID;
        Object FirstGenKernelID;
        Object CurrencyCode;
        Object Label;
        /**
         * Starts at 0 and keeps its current value when setPriority receives null.
         */
        int Priority;
        Object PreferredLanguage;
        Object PreferredName;
        Object Technology;
        /**
         * Starts at false, and the Object setter only sets it to true for a matching string.
         */
        boolean ConfirmationRequired;
        Object SvIDGroup;
        Object CountryCode;
        Object IIN;
        ArrayList<String> AdditionalKDIL;
        ArrayList<String> TRMCapabilityList;
        ArrayList<String> EligibleAcquirerIDList;
        ArrayList<String> PAServiceList;
        Object DataDelivery;
        Object DataEncoding;
        Object MethodID;
        ArrayList<String> InteropVersionList;
        Object CVMethodIDList;
        ArrayList<String> SupportsCVMethodIDList;
        ArrayList<String> SCAlgorithmSuiteList;
        Object SupportsTRMList;
        Object TerminalInteraction;
		
        /**
         * Getters return the stored list itself, so any change a caller makes to it shows up in
         * this object.
         */
        public ArrayList<String> getAdditionalKDIL() {
			return AdditionalKDIL;
		}
		/**
		 * Wraps one value in a new one-element list, and null gives an empty list instead, so the
		 * field is never null after this call. A non-String value throws ClassCastException.
		 */
		public void setAdditionalKDIL(Object value) {
			ArrayList<String> list = new ArrayList<String>();
				
			if(value != null) {
				list.add((String) value);
			}
			AdditionalKDIL = list;
		}
		
		public void setAdditionalKDIL(ArrayList<String> value) {
			AdditionalKDIL = value;
		}
		public Object getCEID() {
			return CEID;
		}
		public void setCEID(Object value) {
			CEID = value;
		}
		
		public boolean getConfirmationRequired() {
			return ConfirmationRequired;
		}
		public void setConfirmationRequired(Object value) {
			// Only a String equal to "true" in any letter case gives true. Null, other strings and
			// non-String values such as Boolean.TRUE all give false, and the else branch only
			// repeats the default.
			boolean isTrue = false;
			if(value != null) {
    			if(value instanceof String && ((String)value).toUpperCase().equals("TRUE"))
    				isTrue = true;
    		}else {
				isTrue = false;
			}
			ConfirmationRequired = isTrue;
		}
		public Object getCountryCode() {
			return CountryCode;
		}
		public void setCountryCode(Object value) {
			CountryCode = value;
		}
		public Object getCurrencyCode() {
			return CurrencyCode;
		}
		public void setCurrencyCode(Object value) {
			CurrencyCode = value;
		}
		public Object getCVMethodIDList() {
			return CVMethodIDList;
		}
		// Maps the card's CV methods to the corresponding CV method IDs
		public void setCVMethodIDList(Object value) {	
			ArrayList<String> list = new ArrayList<String>();
			// Anything that is not an ArrayList, including null, leaves the field unchanged. For
			// example, ["OnlinePIN","Signature"] gives ["SignatureAfterTransaction","MOIPIN"],
			// because the output order follows the checks below and not the input order.
			if(value instanceof ArrayList<?>) {
				
				if (((ArrayList<String>)value).contains("CDCVMPerformed"))
					list.add("AnyOnDeviceCVM");
				if (((ArrayList<String>)value).contains("Signature"))
					list.add("SignatureAfterTransaction");
				if (((ArrayList<String>)value).contains("OnlinePIN"))
					list.add("MOIPIN");
				// NoCVM is added only when none of the three known names is present, so an empty
				// list or a list of only unknown names gives ["NoCVM"]. Unknown names are always
				// dropped.
				if (!((ArrayList<String>)value).contains("CDCVMPerformed") && !((ArrayList<String>)value).contains("Signature") && !((ArrayList<String>)value).contains("OnlinePIN"))
					list.add("NoCVM");
				CVMethodIDList = list;
			}

		}
		public void setCVMethodIDList(ArrayList<String> value) {
			CVMethodIDList = value;
		}
		public Object getDataDelivery() {
			return DataDelivery;
		}
		public void setDataDelivery(String value) {
			DataDelivery = value;
		}
		public Object getDataEncoding() {
			return DataEncoding;
		}
		public void setDataEncoding(Object value) {
			DataEncoding = value;
		}
		public ArrayList<String> getEligibleAcquirerIDList() {
			return EligibleAcquirerIDList;
		}
		public void setEligibleAcquirerIDList(ArrayList<String> eligibleAcquirerIDList) {
			EligibleAcquirerIDList = eligibleAcquirerIDList;
		}
		public Object getIIN() {
			return IIN;
		}
		public void setIIN(Object value) {
			IIN = value;
		}
		public ArrayList<String> getInteropVersionList() {
			return InteropVersionList;
		}
		public void setInteropVersionList(Object value) {
			// A String becomes a one-element list, and an ArrayList is stored as the same instance
			// without checking its element types. Null or any other type leaves the field
			// unchanged, unlike the wrapping setters that reset their list.
			if (value != null && value instanceof String) {
				ArrayList<String> list = new ArrayList<String>();
				list.add((String) value);	
				InteropVersionList = list;
			}else if (value != null && value instanceof ArrayList) {
				
					InteropVersionList =(ArrayList<String>) value;
				
			}
		}
		public void setInteropVersionList(ArrayList<String> interopVersionList) {
			InteropVersionList = interopVersionList;
		}
		public Object getLabel() {
			return Label;
		}
		public void setLabel(Object value) {
			Label = value;
		}
		public Object getMethodID() {
			return MethodID;
		}
		public void setMethodID(String methodID) {
			MethodID = methodID;
		}
		public ArrayList<String> getPAServiceList() {
			return PAServiceList;
		}
		public void setPAServiceList(ArrayList<String> paServiceList) {
			PAServiceList = paServiceList;
		}
		public Object getPreferredLanguage() {
			return PreferredLanguage;
		}
		public void setPreferredLanguage(Object value) {
			PreferredLanguage = value;
		}
		public Object getPreferredName() {
			return PreferredName;
		}
		public void setPreferredName(Object preferredName) {
			PreferredName = preferredName;
		}
		public int getPriority() {
			return Priority;
		}
		public void setPriority(Object priority) {
			// Null leaves Priority unchanged.
			if(priority != null) {
				try {
					// String.valueOf accepts any type, so the string "3" or the Integer 3 both
					// give 3. A Double 3.0 turns into "3.0", which parseInt rejects, so the catch
					// block prints the trace and stores 0.
					Priority = Integer.parseInt(String.valueOf(priority));
				}catch(Exception ex) {
					ex.printStackTrace();
					Priority = 0;
				}
			}
		}
		public ArrayList<String> getSCAlgorithmSuiteList() {
			return SCAlgorithmSuiteList;
		}
		public void setSCAlgorithmSuiteList(Object value) {
			ArrayList<String> list = new ArrayList<String>();
				// Behaves like the AdditionalKDIL wrapper: null gives an empty list, and a
				// non-String value throws ClassCastException.
				if(value != null) {
					list.add((String)value);
				}
				SCAlgorithmSuiteList = list;	
			
		}
		public void setSCAlgorithmSuiteList(ArrayList<String> sCAlgorithmSuiteList) {
			SCAlgorithmSuiteList = sCAlgorithmSuiteList;
		}
		public ArrayList<String> getSupportsCVMethodIDList() {
			return SupportsCVMethodIDList;
		}
		public void setSupportsCVMethodIDList(String value) {
			ArrayList<String> list = new ArrayList<String>();
			// Null and the empty string both give an empty list, and any other string gives a
			// one-element list.
			if(value != null) {
				if(!value.equals(""))
					list.add(value);
			}		
			SupportsCVMethodIDList = list;	
			
		}
		public void setSupportsCVMethodIDList(ArrayList<String> supportsCVMethodIDList) {
			SupportsCVMethodIDList = supportsCVMethodIDList;
		}
		public Object getSupportsTRMList() {
			return SupportsTRMList;
		}
		public void setSupportsTRMList(String value) {
			SupportsTRMList = value;
		}
		public Object getSvID() {
			return SvID;
		}
		public void setSvID(Object value) {
			SvID = value;
		}

		public Object getFirstGenAID() {
			return FirstGenAID;
		}
		public void setFirstGenAID(Object value) {
			FirstGenAID = value;
		}
		public Object getFirstGenKernelID() {
			return FirstGenKernelID;
		}
		public void setFirstGenKernelID(Object value) {
			// A non-null value must be a String, or the cast throws. It is stored upper-cased, so
			// "ab" is stored as "AB".
			if(value != null) {
				value = ((String)value).toUpperCase();
			}
			FirstGenKernelID = value;
		}
		public Object getSvIDGroup() {
			return SvIDGroup;
		}
		public void setSvIDGroup(Object value) {
			SvIDGroup = value;
		}
		public Object getTechnology() {
			return Technology;
		}
		public void setTechnology(Object value) {
			Technology = value;
		}
		public Object getTerminalInteraction() {
			return TerminalInteraction;
		}
		public void setTerminalInteraction(Object value) {
			TerminalInteraction = value;
		}
		public ArrayList<String> getTRMCapabilityList() {
			return TRMCapabilityList;
		}
		public void setTRMCapabilityList(Object value) {
			ArrayList<String> list = new ArrayList<String>();
			if(value != null) {
				list.add((String)value);
			}
			TRMCapabilityList = list;
		}
		public void setTRMCapabilityList(ArrayList<String> tRMCapabilityList) {
			TRMCapabilityList = tRMCapabilityList;
		}
		public SvIDList () {
			// The CEID key is read three times, to fill SvID, FirstGenAID and CEID, so all three
			// start from the same lookup result.
			setSvID (TagDataList.getSecGenData("CEID"));	
			setFirstGenAID(TagDataList.getSecGenData("CEID"));
			setFirstGenKernelID(TagDataList.getSecGenData("FirstGenKernelID"));
			setCurrencyCode(TagDataList.getSecGenData("svIDCDO.CurrencyCode"));
			setLabel(TagDataList.getSecGenData("emv.ngse.Label"));
			// The Priority lookup goes through parsing, so a value that does not parse leaves 0
			// here.
			setPriority(TagDataList.getSecGenData("emv.ngse.Priority"));
			setPreferredLanguage(TagDataList.getSecGenData("emv.ngse.SvIDCDO.PreferredLanguage"));
			setPreferredName(TagDataList.getSecGenData("emv.ngse.SvIDCDO.PreferredName"));
			setTechnology(TagDataList.getSecGenData("svIDCDO.Technology"));
			setConfirmationRequired(TagDataList.getSecGenData("svIDCDO.ConfirmationRequired"));
			setSvIDGroup(TagDataList.getSecGenData("svIDCDO.SvIDGroup"));
			setCountryCode(TagDataList.getSecGenData("emv.card.IssuerCountryCode"));
			setIIN(TagDataList.getSecGenData("emv.card.IIN"));
			// A non-null result must be a String, or the wrapping setters called here throw.
			setAdditionalKDIL(TagDataList.getSecGenData("svIDCDO.AdditionalKDIL"));
			setCEID(TagDataList.getSecGenData("CEID"));
			setDataEncoding(TagDataList.getSecGenData("emv.card.DataEncoding"));
			setInteropVersionList(TagDataList.getSecGenData("emv.card.InteropVersionList"));		
			setSCAlgorithmSuiteList(TagDataList.getSecGenData("svIDCDO.SCAlgorithmSuiteList"));
		}
		
		@Override
		public String toString() {
			// Gson serialises the fields by reflection, using the field names such as "SvID" as
			// JSON keys and leaving out null fields by default. The output is then parsed and
			// printed again as compact JSON.
			return new JsonParser().parse(new Gson().toJson(this)).toString();
		}
}
