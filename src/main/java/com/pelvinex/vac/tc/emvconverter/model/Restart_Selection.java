package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;

public class Restart_Selection {
	
	@SerializedName("ParameterContainer")
	ParameterContainer parameterContainer;
	/**
	 * The field names To, From and EncryptedParameter are used as-is as JSON keys, so renaming
	 * them changes the serialized form.
	 */
	String To;
	String From;
	/**
	 * Null until setEncryptedParameter is called; the constructor never sets it.
	 */
	String EncryptedParameter;
	
	/**
	 * Builds the parameter container from current TagDataList values at construction time. Later
	 * changes to TagDataList are not reflected.
	 */
	public Restart_Selection(String to, String from) {
		setParameterContainer(new ParameterContainer());
		setTo(to);
		setFrom(from);
	}

	/**
	 * @return the parameterContainer
	 */
	public ParameterContainer getParameterContainer() {
		return parameterContainer;
	}

	/**
	 * @param parameterContainer the parameterContainer to set
	 */
	public void setParameterContainer(
			ParameterContainer parameterContainer) {
		this.parameterContainer = parameterContainer;
	}

	/**
	 * @return the to
	 */
	public String getTo() {
		return To;
	}

	/**
	 * @param to the to to set
	 */
	public void setTo(String to) {
		To = to;
	}

	/**
	 * @return the from
	 */
	public String getFrom() {
		return From;
	}

	/**
	 * @param from the from to set
	 */
	public void setFrom(String from) {
		this.From = from;
	}

	/**
	 * @return the encryptedParameter
	 */
	public String getEncryptedParameter() {
		return EncryptedParameter;
	}

	/**
	 * @param encryptedParameter the encryptedParameter to set
	 */
	public void setEncryptedParameter(String encryptedParameter) {
		EncryptedParameter = encryptedParameter;
	}

	/**
	 * Non-static inner class, so an instance needs an enclosing Restart_Selection; the outer
	 * constructor always supplies one.
	 */
	public class ParameterContainer {
		/**
		 * Each value goes through its setter, so the same normalization applies at construction as
		 * on later updates. The order of these calls does not affect the JSON order, which follows
		 * field declarations.
		 */
		public ParameterContainer() {
			setEmv_poi_Amount(TagDataList.getSecGenData("emv.poi.Amount"));
			setEmv_poi_CountryCode(TagDataList.getSecGenData("emv.poi.CountryCode"));
			setEmv_poi_CurrencyCode(TagDataList.getSecGenData("emv.poi.CurrencyCode"));
			setEmv_poi_Date(TagDataList.getSecGenData("emv.poi.Date"));
			// Fixed value rather than one looked up from TagDataList. It still passes through
			// setDataOrQualifier like the looked-up values.
			setEmv_poi_FinalTransactionDataIndicator("Final");
			// Always false at construction. Being a primitive, it is serialized even when never
			// set.
			setEmv_poi_MerchantIndicatedHighRiskTransaction(false);
			setEmv_poi_POID(TagDataList.getSecGenData("emv.poi.POID"));
			setEmv_poi_POIDIL(TagDataList.getSecGenData("emv.poi.POIDIL"));
			setEmv_poi_Time(TagDataList.getSecGenData("emv.poi.Time"));
			setEmv_poi_TransactionType(TagDataList.getSecGenData("emv.poi.TransactionType"));
			// Gets a fresh list object of its own, not a TagDataList lookup.
			setEmv_poi_PAServiceStatusList(new EmvPoiPAServiceStatusList());
			setEmv_poi_RiskRulesAmount(TagDataList.getSecGenData("emv.poi.RiskRulesAmount"));
		}
		// Declaration order determines the JSON field order produced by toString()
		@SerializedName("emv.poi.POID")
		private Object emv_poi_POID;
		@SerializedName("emv.poi.Amount")
		private Object emv_poi_Amount;
		/**
		 * Package-private, unlike its siblings, but Gson serializes it the same way.
		 */
		@SerializedName("emv.poi.RiskRulesAmount")
		Object emv_poi_RiskRulesAmount;
		@SerializedName("emv.poi.CurrencyCode")
		private Object emv_poi_CurrencyCode;
		@SerializedName("emv.poi.Date")
		private  Object emv_poi_Date;
		@SerializedName("emv.poi.Time")
		private Object emv_poi_Time;
		@SerializedName("emv.poi.TransactionType")
		private Object emv_poi_TransactionType;
		@SerializedName("emv.poi.MerchantIndicatedHighRiskTransaction")
		private boolean emv_poi_MerchantIndicatedHighRiskTransaction;
		@SerializedName("emv.poi.CountryCode")
		private Object emv_poi_CountryCode;
		@SerializedName("emv.poi.POIDIL")
		private ArrayList<String> emv_poi_POIDIL;
		@SerializedName("emv.poi.FinalTransactionDataIndicator")
		private Object emv_poi_FinalTransactionDataIndicator;
		@SerializedName("emv.poi.PAServiceStatusList")
		private EmvPoiPAServiceStatusList emv_poi_PAServiceStatusList;
		/**
		 * @return the emv_poi_CurrencyCode
		 */
		public Object getEmv_poi_CurrencyCode() {
			return emv_poi_CurrencyCode;
		}

		/**
		 * @param emv_poi_CurrencyCode the emv_poi_CurrencyCode to set
		 */
		public void setEmv_poi_CurrencyCode(Object emv_poi_CurrencyCode) {
			this.emv_poi_CurrencyCode = Utils.setDataOrQualifier(emv_poi_CurrencyCode);
		}

		/**
		 * @return the emv_poi_Amount
		 */
		public Object getEmv_poi_Amount() {
			return emv_poi_Amount;
		}

		/**
		 * @param emv_poi_Amount the emv_poi_Amount to set
		 */
		public void setEmv_poi_Amount(Object emv_poi_Amount) {
			this.emv_poi_Amount = Utils.setDataOrQualifier(emv_poi_Amount);
		}

		/**
		 * @return the emv_poi_CountryCode
		 */
		public Object getEmv_poi_CountryCode() {
			return emv_poi_CountryCode;
		}

		/**
		 * @param emv_poi_CountryCode the emv_poi_CountryCode to set
		 */
		public void setEmv_poi_CountryCode(Object emv_poi_CountryCode) {
			this.emv_poi_CountryCode = Utils.setDataOrQualifier(emv_poi_CountryCode);
		}

		/**
		 * @return the emv_poi_Date
		 */
		public Object getEmv_poi_Date() {
			return emv_poi_Date;
		}

		/**
		 * @param emv_poi_Date the emv_poi_Date to set
		 */
		public void setEmv_poi_Date(Object emv_poi_Date) {
			this.emv_poi_Date = Utils.setDataOrQualifier(emv_poi_Date);
		}

		/**
		 * @return the emv_poi_POID
		 */
		public Object getEmv_poi_POID() {
			return emv_poi_POID;
		}

		/**
		 * @param emv_poi_POID the emv_poi_POID to set
		 */
		public void setEmv_poi_POID(Object emv_poi_POID) {
			// Uses the two-argument form with false, unlike most other setters. Keep this argument
			// if the call is changed.
			this.emv_poi_POID = Utils.setDataOrQualifier(emv_poi_POID,false);
		}

		/**
		 * @return the emv_poi_POIDIL
		 */
		public ArrayList<String> getEmv_poi_POIDIL() {
			return emv_poi_POIDIL;
		}

		/**
		 * @param emv_poi_POIDIL the emv_poi_POIDIL to set
		 */
		@SuppressWarnings("unchecked")
		public void setEmv_poi_POIDIL(Object emv_poi_POIDIL) {
			// A null argument leaves the current list untouched, so the field stays null only if
			// it was never set.
			if (emv_poi_POIDIL instanceof String) {
				// A single string becomes a one-element list, an empty string an empty list
				ArrayList<String> vs = new ArrayList<String>();
				if (!emv_poi_POIDIL.equals("")){
					vs.add((String) emv_poi_POIDIL);
				}
				this.emv_poi_POIDIL = vs;
			} else if (emv_poi_POIDIL != null) {
				// Unchecked cast. A non-String value that is not an ArrayList throws
				// ClassCastException here.
				this.emv_poi_POIDIL = (ArrayList<String>) emv_poi_POIDIL;
			}
		}

		/**
		 * @return the emv_poi_Time
		 */
		public Object getEmv_poi_Time() {
			return emv_poi_Time;
		}

		/**
		 * @param emv_poi_Time the emv_poi_Time to set
		 */
		public void setEmv_poi_Time(Object emv_poi_Time) {
			this.emv_poi_Time = Utils.setDataOrQualifier(emv_poi_Time);
		}

		/**
		 * @return the emv_poi_TransactionType
		 */
		public Object getEmv_poi_TransactionType() {
			return emv_poi_TransactionType;
		}

		/**
		 * @param emv_poi_TransactionType the emv_poi_TransactionType to set
		 */
		public void setEmv_poi_TransactionType(Object emv_poi_TransactionType) {
			this.emv_poi_TransactionType = Utils.setDataOrQualifier(emv_poi_TransactionType);
		}

		/**
		 * @return the emv_poi_FinalTransactionDataIndicator
		 */
		public Object getEmv_poi_FinalTransactionDataIndicator() {
			return emv_poi_FinalTransactionDataIndicator;
		}

		/**
		 * @param emv_poi_FinalTransactionDataIndicator the emv_poi_FinalTransactionDataIndicator to set
		 */
		public void setEmv_poi_FinalTransactionDataIndicator(
				Object emv_poi_FinalTransactionDataIndicator) {
			this.emv_poi_FinalTransactionDataIndicator = Utils.setDataOrQualifier(emv_poi_FinalTransactionDataIndicator);
		}

		/**
		 * @return the emv_poi_MerchantIndicatedHighRiskTransaction
		 */
		public boolean getEmv_poi_MerchantIndicatedHighRiskTransaction() {
			return emv_poi_MerchantIndicatedHighRiskTransaction;
		}

		/**
		 * @param emv_poi_MerchantIndicatedHighRiskTransaction the emv_poi_MerchantIndicatedHighRiskTransaction to set
		 */
		public void setEmv_poi_MerchantIndicatedHighRiskTransaction(
				boolean emv_poi_MerchantIndicatedHighRiskTransaction) {
			this.emv_poi_MerchantIndicatedHighRiskTransaction = emv_poi_MerchantIndicatedHighRiskTransaction;
		}
		
		/**
		 * Same value as getEmv_poi_MerchantIndicatedHighRiskTransaction; both accessor styles are
		 * kept.
		 */
		public boolean isEmv_poi_MerchantIndicatedHighRiskTransaction(){
			return emv_poi_MerchantIndicatedHighRiskTransaction;
		}

		/**
		 * @return the emv_poi_RiskRulesAmount
		 */
		public Object getEmv_poi_RiskRulesAmount() {
			return emv_poi_RiskRulesAmount;
		}

		/**
		 * @param emv_poi_RiskRulesAmount the emv_poi_RiskRulesAmount to set
		 */
		public void setEmv_poi_RiskRulesAmount(Object emv_poi_RiskRulesAmount) {
			// Like POID, this passes false to setDataOrQualifier.
			this.emv_poi_RiskRulesAmount = Utils.setDataOrQualifier(emv_poi_RiskRulesAmount,false);
		}

		/**
		 * @return the emv_poi_PAServiceStatusList
		 */
		public EmvPoiPAServiceStatusList getEmv_poi_PAServiceStatusList() {
			return emv_poi_PAServiceStatusList;
		}

		/**
		 * @param emv_poi_PAServiceStatusList the emv_poi_PAServiceStatusList to set
		 */
		public void setEmv_poi_PAServiceStatusList(
				EmvPoiPAServiceStatusList emv_poi_PAServiceStatusList) {
			this.emv_poi_PAServiceStatusList = emv_poi_PAServiceStatusList;
		}

		@Override
		public String toString() {
			// A default Gson omits null fields, so values that are still null are absent from the
			// output rather than written as null.
			String message = new Gson().toJson(this);
			return message;
		}
	}
}
