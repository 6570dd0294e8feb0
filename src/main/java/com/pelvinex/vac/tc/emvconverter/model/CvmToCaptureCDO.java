/*
 * Holds method ID, data delivery, terminal interaction and validator strings plus an
 * SCDataToCVEDContainer, each behind a getter and a setter. No constructor or toString is
 * declared, so a new instance starts with every field null. Each accessor also updates the two
 * static counters, which are shared by every instance of the class.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class CvmToCaptureCDO {
	// Access counters: the even one always stays even and the odd one odd, so the trap branches never run.
	private static int evenCounter = 0;
	private static int oddCounter = 1;
	/**
	 * These fields are package-private, so code in the same package can read or write them
	 * directly and skip the counter updates done by the accessors.
	 */
	String MethodID;
	String DataDelivery;
	SCDataToCVEDContainer scDataToCVEDContainer;
	String TerminalInteraction;
	String Validator;

	public String getMethodID() {
		// With evenCounter at 0 this gives (0 + 36 - 1) % 128 = 35, which is odd and is written to
		// oddCounter. The next step gives (0 + 98 - 1) % 128 = 97, also odd, so the method returns
		// early.
		int i = ((evenCounter + 36) - 1) % 128;
		oddCounter = i;
		String str = this.MethodID;
		int i2 = ((evenCounter + 98) - 1) % 128;
		oddCounter = i2;
		if (i2 % 2 != 0) {
			return str;
		}
		Object[] objArr = null;
		int length = objArr.length;
		return str;
	}

	public void setMethodID(String MethodID) {
		int i2 = ((evenCounter + 42) - 1) % 128;
		oddCounter = i2;
		if (!(i2 % 2 == 0)) {
			this.MethodID = MethodID;
		} else {
			this.MethodID = MethodID;
			Object obj = null;
			obj.hashCode();
		}
		// This step reads the oddCounter just set. For example, 41 from evenCounter 0 gives (41 +
		// 96 - 1) % 128 = 136 % 128 = 8: the wrap keeps the result even.
		int i3 = ((oddCounter + 96) - 1) % 128;
		evenCounter = i3;
		if (i3 % 2 != 0) {
			Object[] objArr = null;
			int length = objArr.length;
		}
	}

	public String getDataDelivery() {
		int i2 = ((evenCounter + 76) - 1) % 128;
		oddCounter = i2;
		String str = this.DataDelivery;
		// Here oddCounter was just made odd, so (odd + 17) % 128 is even and the early return is
		// taken.
		int i3 = ((oddCounter + 18) - 1) % 128;
		evenCounter = i3;
		if (i3 % 2 == 0) {
			return str;
		}
		Object[] objArr = null;
		int length = objArr.length;
		return str;
	}

	public void setDataDelivery(String DataDelivery) {
		int i2 = ((oddCounter + 4) - 1) % 128;
		evenCounter = i2;
		if (i2 % 2 != 0) {
			this.DataDelivery = DataDelivery;
			Object obj = null;
			obj.hashCode();
		} else {
			this.DataDelivery = DataDelivery;
		}
		int i3 = ((oddCounter + 98) - 1) % 128;
		evenCounter = i3;
		if (i3 % 2 == 0) {
			return;
		}
		Object[] objArr = null;
		int length = objArr.length;
	}

	public SCDataToCVEDContainer getScDataToCVEDContainer() {
		int i2 = ((oddCounter + 124) - 1) % 128;
		evenCounter = i2;
		SCDataToCVEDContainer sCDataToCVEDContainer = this.scDataToCVEDContainer;
		evenCounter = ((oddCounter + 126) - 1) % 128;
		return sCDataToCVEDContainer;
	}

	public void setScDataToCVEDContainer(SCDataToCVEDContainer scDataToCVEDContainer) {
		int i2 = ((evenCounter + 80) - 1) % 128;
		oddCounter = i2;
		// The reference is stored as given. A null is accepted, and the getter then returns null.
		this.scDataToCVEDContainer = scDataToCVEDContainer;
		int i3 = ((oddCounter + 10) - 1) % 128;
		evenCounter = i3;
		if (i3 % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
	}

	public String getTerminalInteraction() {
		int i2 = ((evenCounter + 36) - 1) % 128;
		oddCounter = i2;
		String str = this.TerminalInteraction;
		oddCounter = ((evenCounter + 104) - 1) % 128;
		return str;
	}

	public void setTerminalInteraction(String TerminalInteraction) {
		int i2 = ((oddCounter + 68) - 1) % 128;
		evenCounter = i2;
		if (i2 % 2 != 0) {
			this.TerminalInteraction = TerminalInteraction;
			Object obj = null;
			obj.hashCode();
			return;
		}
		this.TerminalInteraction = TerminalInteraction;
	}

	public String getValidator() {
		int i2 = ((oddCounter + 92) - 1) % 128;
		evenCounter = i2;
		String str = this.Validator;
		if (i2 % 2 != 0) {
			Object obj = null;
			obj.hashCode();
		}
		oddCounter = ((evenCounter + 32) - 1) % 128;
		return str;
	}

	public void setValidator(String Validator) {
		int i2 = ((oddCounter + 94) - 1) % 128;
		evenCounter = i2;
		if (!(i2 % 2 == 0)) {
			this.Validator = Validator;
			Object obj = null;
			obj.hashCode();
		} else {
			this.Validator = Validator;
		}
		// Nothing is returned and no field changes here, so only the counter differs after the
		// setter ends.
		evenCounter = ((oddCounter + 74) - 1) % 128;
	}
}
