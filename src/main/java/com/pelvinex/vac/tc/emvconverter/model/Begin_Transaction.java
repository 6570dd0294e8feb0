package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;

/**
 * This class represents the Begin_Transaction Operation which is a part
 * of EmvOperations Model class
 */
public class Begin_Transaction {

	String To;

	String From;

	/**
	 * Gson writes this field under the key "ParameterContainer"; the other fields use their own
	 * names, capitalized.
	 */
	@SerializedName("ParameterContainer")
	ParameterContainer parameterContainer;

	String EncryptedParameter;

	/**
	 * Constructor for initiating this object of EmvoperationsModel
	 * 
	 * @param to
	 * @param from
	 */
	public Begin_Transaction(String to, String from) {
		super();
		// The container is created before To and From are set; it is an inner class, so it can
		// only be created through an existing Begin_Transaction.
		this.setParameterContainer(new ParameterContainer());
		this.setTo(to);
		this.setFrom(from);
	}

	/**
	 * @return the parameterContainer
	 */
	public ParameterContainer getParameterContainer() {
		return parameterContainer;
	}

	/**
	 * @param parameterContainer
	 *            the parameterContainer to set
	 */
	public void setParameterContainer(ParameterContainer parameterContainer) {
		this.parameterContainer = parameterContainer;
	}

	/**
	 * @return the to
	 */
	public String getTo() {
		return To;
	}

	/**
	 * @param to
	 *            the to to set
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
	 * @param from
	 *            the from to set
	 */
	public void setFrom(String from) {
		From = from;
	}

	public String getEncryptedParameter() {
		return EncryptedParameter;
	}

	public void setEncryptedParameter(String encryptedParameter) {
		EncryptedParameter = encryptedParameter;
	}

	/**
	 * This class represents the ParameterContainer Operation which is a
	 * part of Begin_Transaction
	 */
	public class ParameterContainer {

		@SerializedName("emv.poi.Amount")
		private Object emv_poi_Amount;

		@SerializedName("emv.poi.CountryCode")
		private Object emv_poi_CountryCode;

		@SerializedName("emv.poi.CurrencyCode")
		private Object emv_poi_CurrencyCode;

		@SerializedName("emv.poi.Date")
		private Object emv_poi_Date;

		@SerializedName("emv.poi.FinalTransactionDataIndicator")
		private Object emv_poi_FinalTransactionDataIndicator;

		@SerializedName("emv.poi.MerchantIndicatedHighRiskTransaction")
		private boolean emv_poi_MerchantIndicatedHighRiskTransaction;

		@SerializedName("emv.poi.POID")
		private Object emv_poi_POID;

		/**
		 * Kept as a list so that a single POID and several POIDs serialize the same way, as a JSON
		 * array.
		 */
		@SerializedName("emv.poi.POIDIL")
		private ArrayList<String> emv_poi_POIDIL;

		@SerializedName("emv.poi.Time")
		private Object emv_poi_Time;

		@SerializedName("emv.poi.TransactionType")
		private Object emv_poi_TransactionType;

		@SerializedName("emv.poi.RiskRulesAmount")
		Object emv_poi_RiskRulesAmount;

		@SerializedName("emv.poi.PAServiceStatusList")
		private EmvPoiPAServiceStatusList emv_poi_PAServiceStatusList;
		
		@SerializedName("emv.poi.TransactionID")
		Object emv_poi_TransactionID;
		
		
		/**
		 * Constructor for initializing the object for ParameterContainer
		 * 
		 */
		public ParameterContainer() {
			// Each field is filled from TagDataList through its own setter, so the setters' null
			// and type handling applies to the initial values too.
			super();
			setEmv_poi_Amount(TagDataList
					.getSecGenData("emv.poi.Amount"));
			setEmv_poi_CountryCode(TagDataList
					.getSecGenData("emv.poi.CountryCode"));
			setEmv_poi_CurrencyCode(TagDataList
					.getSecGenData("emv.poi.CurrencyCode"));
			setEmv_poi_Date(TagDataList
					.getSecGenData("emv.poi.Date"));
			// The indicator is always "Final" here and is not read from TagDataList, so a value
			// supplied under that tag is ignored by this constructor.
			setEmv_poi_FinalTransactionDataIndicator("Final");
			// The high-risk flag always starts false; the primitive boolean means it is serialized
			// even when no caller sets it.
			setEmv_poi_MerchantIndicatedHighRiskTransaction(false);
			setEmv_poi_POID(TagDataList
					.getSecGenData("emv.poi.POID"));
			setEmv_poi_POIDIL(TagDataList
					.getSecGenData("emv.poi.POIDIL"));
			setEmv_poi_Time(TagDataList
					.getSecGenData("emv.poi.Time"));
			setEmv_poi_TransactionType(TagDataList
					.getSecGenData("emv.poi.TransactionType"));			
			// A fresh status list is created for each container, so two containers never share one
			// list.
			setEmv_poi_PAServiceStatusList(new EmvPoiPAServiceStatusList());
			setEmv_poi_RiskRulesAmount(TagDataList
					.getSecGenData("emv.poi.RiskRulesAmount"));
			setEmv_poi_TransactionID(TagDataList
					.getSecGenData("emv.poi.TransactionID"));
		}

		/**
		 * @return the emv_poi_CurrencyCode
		 */
		public Object getEmv_poi_CurrencyCode() {
			return emv_poi_CurrencyCode;
		}

		/**
		 * @param emv_poi_CurrencyCode
		 *            the emv_poi_CurrencyCode to set
		 */
		public void setEmv_poi_CurrencyCode(Object emv_poi_CurrencyCode) {
			this.emv_poi_CurrencyCode = Utils.setDataOrQualifier(
					emv_poi_CurrencyCode, false);
		}

		/**
		 * @return the emv_poi_Amount
		 */
		public Object getEmv_poi_Amount() {
			return emv_poi_Amount;
		}

		/**
		 * @param emv_poi_Amount
		 *            the emv_poi_Amount to set
		 */
		public void setEmv_poi_Amount(Object emv_poi_Amount) {
			// A missing amount defaults to the string "0" instead of null, so the amount field is
			// never null after this setter; unlike the sibling fields it bypasses
			// Utils.setDataOrQualifier.
			this.emv_poi_Amount = emv_poi_Amount == null ? "0"
					: emv_poi_Amount;
		}

		/**
		 * @return the emv_poi_CountryCode
		 */
		public Object getEmv_poi_CountryCode() {
			return emv_poi_CountryCode;
		}

		/**
		 * @param emv_poi_CountryCode
		 *            the emv_poi_CountryCode to set
		 */
		public void setEmv_poi_CountryCode(Object emv_poi_CountryCode) {
			this.emv_poi_CountryCode = Utils.setDataOrQualifier(
					emv_poi_CountryCode, false);
		}

		/**
		 * @return the emv_poi_Date
		 */
		public Object getEmv_poi_Date() {
			return emv_poi_Date;
		}

		/**
		 * @param emv_poi_Date
		 *            the emv_poi_Date to set
		 */
		public void setEmv_poi_Date(Object emv_poi_Date) {
			this.emv_poi_Date = Utils.setDataOrQualifier(emv_poi_Date,
					false);
		}

		/**
		 * @return the emv_poi_POID
		 */
		public Object getEmv_poi_POID() {
			return emv_poi_POID;
		}

		/**
		 * @param emv_poi_POID
		 *            the emv_poi_POID to set
		 */
		public void setEmv_poi_POID(Object emv_poi_POID) {
			this.emv_poi_POID = Utils.setDataOrQualifier(emv_poi_POID,
					false);
		}

		/**
		 * @return the emv_poi_POIDIL
		 */
		public ArrayList<String> getEmv_poi_POIDIL() {
			return emv_poi_POIDIL;
		}

		/**
		 * @param emv_poi_POIDIL
		 *            a single POID string or a list of them; null leaves the
		 *            current value unchanged
		 */
		@SuppressWarnings("unchecked")
		public void setEmv_poi_POIDIL(Object emv_poi_POIDIL) {

			// A String becomes a one-element list, so callers may pass either form; an empty
			// string yields an empty list rather than a list holding "".
			if (emv_poi_POIDIL instanceof String) {
				ArrayList<String> lstPOID = new ArrayList<String>();

				if (!emv_poi_POIDIL.equals("")) {
					lstPOID.add((String) emv_poi_POIDIL);
				}
				this.emv_poi_POIDIL = lstPOID;
			} else if (emv_poi_POIDIL != null) {
				// Any other non-null value is cast without checking its element type, so a list
				// holding non-String elements is stored as is and only fails later, when an
				// element is read as a String.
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
		 * @param emv_poi_Time
		 *            the emv_poi_Time to set
		 */
		public void setEmv_poi_Time(Object emv_poi_Time) {
			this.emv_poi_Time = Utils.setDataOrQualifier(emv_poi_Time,
					false);
		}

		/**
		 * @return the emv_poi_TransactionType
		 */
		public Object getEmv_poi_TransactionType() {
			return emv_poi_TransactionType;
		}

		/**
		 * @param emv_poi_TransactionType
		 *            the emv_poi_TransactionType to set
		 */
		public void setEmv_poi_TransactionType(Object emv_poi_TransactionType) {
			this.emv_poi_TransactionType = Utils.setDataOrQualifier(
					emv_poi_TransactionType, false);
		}

		/**
		 * @return the emv_poi_FinalTransactionDataIndicator
		 */
		public Object getEmv_poi_FinalTransactionDataIndicator() {
			return emv_poi_FinalTransactionDataIndicator;
		}

		/**
		 * @param emv_poi_FinalTransactionDataIndicator
		 *            the emv_poi_FinalTransactionDataIndicator to set
		 */
		public void setEmv_poi_FinalTransactionDataIndicator(
				Object emv_poi_FinalTransactionDataIndicator) {
			this.emv_poi_FinalTransactionDataIndicator = Utils.setDataOrQualifier(
					emv_poi_FinalTransactionDataIndicator, false);
		}

		/**
		 * @return the emv_poi_MerchantIndicatedHighRiskTransaction
		 */
		public boolean getEmv_poi_MerchantIndicatedHighRiskTransaction() {
			return emv_poi_MerchantIndicatedHighRiskTransaction;
		}

		/**
		 * @param emv_poi_MerchantIndicatedHighRiskTransaction
		 *            the emv_poi_MerchantIndicatedHighRiskTransaction to set
		 */
		public void setEmv_poi_MerchantIndicatedHighRiskTransaction(
				boolean emv_poi_MerchantIndicatedHighRiskTransaction) {
			this.emv_poi_MerchantIndicatedHighRiskTransaction = emv_poi_MerchantIndicatedHighRiskTransaction;
		}

		/**
		 * @return the emv_poi_MerchantIndicatedHighRiskTransaction
		 */
		public boolean isEmv_poi_MerchantIndicatedHighRiskTransaction() {
			return emv_poi_MerchantIndicatedHighRiskTransaction;
		}

		/**
		 * @return the emv_poi_RiskRulesAmount
		 */
		public Object getEmv_poi_RiskRulesAmount() {
			return emv_poi_RiskRulesAmount;
		}

		/**
		 * @param emv_poi_RiskRulesAmount
		 *            the emv_poi_RiskRulesAmount to set
		 */
		public void setEmv_poi_RiskRulesAmount(Object emv_poi_RiskRulesAmount) {
			this.emv_poi_RiskRulesAmount = Utils.setDataOrQualifier(emv_poi_RiskRulesAmount,
					false);
		}

		/**
		 * @return the emv_poi_PAServiceStatusList
		 */
		public EmvPoiPAServiceStatusList getEmv_poi_PAServiceStatusList() {
			return emv_poi_PAServiceStatusList;
		}

		/**
		 * @param emv_poi_PAServiceStatusList
		 *            the emv_poi_PAServiceStatusList to set
		 */
		public void setEmv_poi_PAServiceStatusList(
				EmvPoiPAServiceStatusList emv_poi_PAServiceStatusList) {
			this.emv_poi_PAServiceStatusList = emv_poi_PAServiceStatusList;
		}
		
		public Object getEmv_poi_TransactionID() {
			return emv_poi_TransactionID;
		}

		/**
		 * Stores the transaction id as a string; null leaves the current value
		 * unchanged
		 * 
		 * @param data
		 */
		public void setEmv_poi_TransactionID(Object data) {
			// Null is ignored rather than stored, so a missing tag keeps the field unset; any
			// other value, a number for instance, is stored through String.valueOf, so 42 becomes
			// "42".
			if (data != null) {
				emv_poi_TransactionID = String.valueOf(data);
			}
		}
		
		
		@Override
		public String toString() {
			// Serializes the whole container to JSON with the @SerializedName keys, such as
			// "emv.poi.Amount"; fields that are null are left out by Gson's default settings.
			return new Gson().toJson(this);
		}
	}

}
