/*
 * Holds To, From and EncryptedParameter strings plus a nested ParameterContainer, laid out for
 * Gson so that @SerializedName keys map onto Java fields. Each getter or setter reads or writes
 * one field and also updates a pair of static counters. The outer class and the inner container
 * keep separate counter pairs. Only the container defines toString, which renders it as JSON.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Close {
	// Access counters: the even one always stays even and the odd one odd, so the trap branches never run.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	String EncryptedParameter;
	String To;
	String From;

	/**
	 * Fixing the key here lets the Java field be renamed without changing the JSON.
	 */
	@SerializedName("ParameterContainer")
	ParameterContainer parameterContainer;

	public ParameterContainer getParameterContainer() {
		// With oddCounter at 1 this gives (1 + 44 - 1) % 128 = 44. Every constant added in these
		// steps is even, so the step after subtracting 1 is odd and flips parity. Because 128 is
		// even, % 128 keeps values in 0..127 without changing parity, so the i % 2 test here stays
		// false.
		int i = ((oddCounter + 44) - 1) % 128;
		evenCounter = i;
		ParameterContainer parameterContainer = this.parameterContainer;
		if (i % 2 != 0) {
			int i2 = 19 / 0;
		}
		evenCounter = ((oddCounter + 82) - 1) % 128;
		return parameterContainer;
	}

	public void setParameterContainer(ParameterContainer parameterContainer) {
		// The field is assigned in both arms, so the stored value does not depend on which arm the
		// parity selects.
		int i2 = ((evenCounter + 114) - 1) % 128;
		oddCounter = i2;
		if (!(i2 % 2 == 0)) {
			this.parameterContainer = parameterContainer;
		} else {
			this.parameterContainer = parameterContainer;
			int i3 = 62 / 0;
		}
		oddCounter = ((evenCounter + 100) - 1) % 128;
	}

	public String getTo() {
		int i = ((oddCounter + 62) - 1) % 128;
		evenCounter = i;
		String str = this.To;
		evenCounter = ((oddCounter + 62) - 1) % 128;
		return str;
	}

	public void setTo(String To) {
		int i2 = ((oddCounter + 106) - 1) % 128;
		evenCounter = i2;
		if (i2 % 2 != 0) {
			this.To = To;
			Object obj = null;
			obj.hashCode();
		} else {
			this.To = To;
		}
		evenCounter = ((oddCounter + 8) - 1) % 128;
	}

	public String getFrom() {
		int i = ((evenCounter + 126) - 1) % 128;
		oddCounter = i;
		String str = this.From;
		evenCounter = ((oddCounter + 84) - 1) % 128;
		return str;
	}

	public void setFrom(String From) {
		int i2 = ((oddCounter + 78) - 1) % 128;
		evenCounter = i2;
		this.From = From;
		int i3 = ((evenCounter + 12) - 1) % 128;
		oddCounter = i3;
		if (i3 % 2 == 0) {
			int i4 = 68 / 0;
		}
	}

	public String getEncryptedParameter() {
		int i = ((oddCounter + 30) - 1) % 128;
		evenCounter = i;
		String str = this.EncryptedParameter;
		if (i % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		return str;
	}

	public void setEncryptedParameter(String EncryptedParameter) {
		int i2 = ((evenCounter + 66) - 1) % 128;
		oddCounter = i2;
		this.EncryptedParameter = EncryptedParameter;
		int i3 = ((evenCounter + 26) - 1) % 128;
		oddCounter = i3;
		if (i3 % 2 != 0) {
			return;
		}
		Object[] objArr = null;
		int length = objArr.length;
	}

	/**
	 * As a non-static inner class, each container belongs to an enclosing Close. Its own static
	 * counter pair shadows the outer one, so outer and inner accessors never touch each other's
	 * counters.
	 */
	public class ParameterContainer {
		/**
		 * By default Gson skips static fields, so these counters never appear in the JSON produced
		 * by toString.
		 */
		private static int evenCounter = 0;
		private static int oddCounter = 1;
		/**
		 * These JSON keys contain dots, which a Java field name cannot, so explicit names are
		 * required.
		 */
		@SerializedName("emv.tx.sm.EligibleInterfaceList")
		ArrayList<EligibleInterfaceList> eligibleInterfaceList;
		@SerializedName("emv.ngk.dcm.Disconnect")
		String emv_ngk_dcm_Disconnect;

		public ArrayList<EligibleInterfaceList> getEligibleInterfaceList() {
			int i2 = ((oddCounter + 62) - 1) % 128;
			evenCounter = i2;
			ArrayList<EligibleInterfaceList> arrayList = this.eligibleInterfaceList;
			int i3 = ((evenCounter + 32) - 1) % 128;
			oddCounter = i3;
			if (i3 % 2 != 0) {
				return arrayList;
			}
			Object[] objArr = null;
			int length = objArr.length;
			return arrayList;
		}

		public void setEligibleInterfaceList(ArrayList<EligibleInterfaceList> eligibleInterfaceList) {
			int i2 = ((evenCounter + 88) - 1) % 128;
			oddCounter = i2;
			if (i2 % 2 != 0) {
				this.eligibleInterfaceList = eligibleInterfaceList;
			} else {
				this.eligibleInterfaceList = eligibleInterfaceList;
				int i3 = 7 / 0;
			}
		}

		public String getEmv_ngk_dcm_Disconnect() {
			int i2 = ((oddCounter + 44) - 1) % 128;
			evenCounter = i2;
			String str = this.emv_ngk_dcm_Disconnect;
			if (i2 % 2 != 0) {
				Object[] objArr = null;
				int length = objArr.length;
			}
			return str;
		}

		public void setEmv_ngk_dcm_Disconnect(String emv_ngk_dcm_Disconnect) {
			int i2 = ((evenCounter + 28) - 1) % 128;
			oddCounter = i2;
			if (!(i2 % 2 == 0)) {
				this.emv_ngk_dcm_Disconnect = emv_ngk_dcm_Disconnect;
			} else {
				this.emv_ngk_dcm_Disconnect = emv_ngk_dcm_Disconnect;
				Object[] objArr = null;
				int length = objArr.length;
			}
			int i3 = ((evenCounter + 44) - 1) % 128;
			oddCounter = i3;
			if (i3 % 2 == 0) {
				Object[] objArr2 = null;
				int length2 = objArr2.length;
				return;
			}
		}

		@Override
		public String toString() {
			// A new Gson is built on each call and serializes only this container's instance
			// fields. Under Gson defaults, a null list or string is left out of the output.
			String json = new Gson().toJson(this);
			oddCounter = ((evenCounter + 66) - 1) % 128;
			return json;
		}
	}
}
