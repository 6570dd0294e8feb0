/*
 * Builds a Gson model for a communication error. The constructor creates an inner
 * ParameterContainer and stores To and From. The container's own constructor fills in a fixed
 * error code and an active interface ID read from TagDataList. Both container values pass through
 * Utils.setDataOrQualifier before they are stored. EncryptedParameter stays null until its setter
 * is called. Accessors update static counter pairs, with one pair for the outer class and one for
 * the inner class.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;
import com.pelvinex.vac.tc.emvconverter.Utils;

public class Communication_Failed {
	// Access counters: the even one always stays even and the odd one odd, so the trap branches never run.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	String EncryptedParameter;
	String To;
	String From;

	@SerializedName("ParameterContainer")
	ParameterContainer parameterContainer;

	/**
	 * ParameterContainer is an inner class, so it is created here against this instance. Fields
	 * are filled through the setters, so each write also runs the same counter updates as later
	 * calls.
	 */
	public Communication_Failed(String To, String From) {
		setParameterContainer(new ParameterContainer());
		setTo(To);
		setFrom(From);
	}

	public ParameterContainer getParameterContainer() {
		// With evenCounter at 0 this gives (0 + 24 - 1) % 128 = 23. That is odd, so the == 0 test
		// is false and the field is simply returned.
		int i2 = ((evenCounter + 24) - 1) % 128;
		oddCounter = i2;
		ParameterContainer parameterContainer = this.parameterContainer;
		if (i2 % 2 == 0) {
			Object obj = null;
			obj.hashCode();
		}
		return parameterContainer;
	}

	public void setParameterContainer(ParameterContainer parameterContainer) {
		int i2 = ((oddCounter + 106) - 1) % 128;
		evenCounter = i2;
		this.parameterContainer = parameterContainer;
		if (i2 % 2 != 0) {
			int i3 = 75 / 0;
		}
	}

	public String getTo() {
		int i2 = ((evenCounter + 70) - 1) % 128;
		oddCounter = i2;
		String str = this.To;
		int i3 = ((evenCounter + 96) - 1) % 128;
		oddCounter = i3;
		if (i3 % 2 == 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
		return str;
	}

	public void setTo(String To) {
		int i2 = ((evenCounter + 18) - 1) % 128;
		oddCounter = i2;
		if (i2 % 2 == 0) {
			this.To = To;
			Object[] objArr = null;
			int length = objArr.length;
		} else {
			this.To = To;
		}
		evenCounter = ((oddCounter + 86) - 1) % 128;
	}

	public String getFrom() {
		int i2 = ((oddCounter + 112) - 1) % 128;
		evenCounter = i2;
		String str = this.From;
		if (i2 % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
		// The second step reads oddCounter, not the value just written to evenCounter. With
		// oddCounter at 1 it gives (1 + 40 - 1) % 128 = 40, which is even.
		int i4 = ((oddCounter + 40) - 1) % 128;
		evenCounter = i4;
		if (i4 % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
			return str;
		}
		return str;
	}

	public void setFrom(String From) {
		int i2 = ((oddCounter + 36) - 1) % 128;
		evenCounter = i2;
		if (i2 % 2 != 0) {
			this.From = From;
			Object obj = null;
			obj.hashCode();
			return;
		}
		this.From = From;
	}

	public String getEncryptedParameter() {
		int i2 = ((oddCounter + 60) - 1) % 128;
		evenCounter = i2;
		String str = this.EncryptedParameter;
		if (i2 % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
		return str;
	}

	public void setEncryptedParameter(String EncryptedParameter) {
		int i2 = ((oddCounter + 64) - 1) % 128;
		evenCounter = i2;
		this.EncryptedParameter = EncryptedParameter;
		// From oddCounter 1 this is (1 + 86 - 1) % 128 = 86, which is even, so the method returns
		// early.
		int i3 = ((oddCounter + 86) - 1) % 128;
		evenCounter = i3;
		if (i3 % 2 == 0) {
			return;
		}
		int i4 = 67 / 0;
	}

	public class ParameterContainer {
		private static int evenCounter = 0;
		private static int oddCounter = 1;
		/**
		 * Both container fields are typed Object because they hold whatever
		 * Utils.setDataOrQualifier returns, not the raw argument.
		 */
		@SerializedName("emv.tx.cal.ActiveInterfaceID")
		private Object emv_tx_cal_ActiveInterfaceID;
		@SerializedName("emv.tx.cal.ErrorCode")
		private Object emv_tx_cal_ErrorCode;

		public ParameterContainer() {
			// The error code is set before the interface ID. The ID is looked up in TagDataList
			// under the same key that serves as its JSON name.
			setEmv_tx_cal_ErrorCode("CommunicationError");
			setEmv_tx_cal_ActiveInterfaceID(TagDataList.getSecGenData("emv.tx.cal.ActiveInterfaceID"));
		}

		public Object getEmv_tx_cal_ErrorCode() {
			int i2 = ((oddCounter + 108) - 1) % 128;
			evenCounter = i2;
			Object obj = this.emv_tx_cal_ErrorCode;
			evenCounter = ((oddCounter + 76) - 1) % 128;
			return obj;
		}

		public void setEmv_tx_cal_ErrorCode(Object emv_tx_cal_ErrorCode) {
			int i2 = ((oddCounter + 124) - 1) % 128;
			evenCounter = i2;
			if (i2 % 2 != 0) {
				this.emv_tx_cal_ErrorCode = Utils.setDataOrQualifier(emv_tx_cal_ErrorCode);
				int i3 = 57 / 0;
				return;
			}
			// The stored value is the result of the wrap call, so reading it back through the
			// getter may not return the original string.
			this.emv_tx_cal_ErrorCode = Utils.setDataOrQualifier(emv_tx_cal_ErrorCode);
		}

		public Object getEmv_tx_cal_ActiveInterfaceID() {
			int i2 = ((evenCounter + 98) - 1) % 128;
			oddCounter = i2;
			Object obj = this.emv_tx_cal_ActiveInterfaceID;
			if (i2 % 2 == 0) {
				int i3 = 66 / 0;
			}
			return obj;
		}

		public void setEmv_tx_cal_ActiveInterfaceID(Object emv_tx_cal_ActiveInterfaceID) {
			int i2 = ((oddCounter + 52) - 1) % 128;
			evenCounter = i2;
			if (i2 % 2 == 0) {
				this.emv_tx_cal_ActiveInterfaceID = Utils.setDataOrQualifier(emv_tx_cal_ActiveInterfaceID);
			} else {
				this.emv_tx_cal_ActiveInterfaceID = Utils.setDataOrQualifier(emv_tx_cal_ActiveInterfaceID);
				Object[] objArr = null;
				int length = objArr.length;
			}
		}

		@Override
		public String toString() {
			// Only the container's instance fields are serialized; its static counters are
			// excluded by Gson defaults.
			String json = new Gson().toJson(this);
			oddCounter = ((evenCounter + 112) - 1) % 128;
			return json;
		}
	}
}
