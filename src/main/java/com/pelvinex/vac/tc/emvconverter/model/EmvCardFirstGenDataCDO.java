/*
 * Holds first-generation card data as loose Object fields and turns them into JSON whose keys come
 * from the SerializedName annotations. The constructor fills seven of the fields by passing dotted
 * keys to TagDataList.getSecGenData. TransactionType, Status and ResponseRequirementCDO stay null
 * until a setter runs. Every accessor and toString also steps two static counters shared by all
 * instances. Each write keeps terminalDataCounter even and buildConfigCounter odd, and the guarded
 * branches throw only if that parity is lost.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pelvinex.vac.tc.emvconverter.TagDataList;

public class EmvCardFirstGenDataCDO {
	/**
	 * Gson writes this field under the key AID rather than the Java name, and the other annotated
	 * fields follow the same pattern.
	 */
	@SerializedName("AID")
	Object emv_card_FirstGenDataCDO_AID;

	@SerializedName("AIP")
	Object emv_card_FirstGenDataCDO_AIP;

	@SerializedName("ATC")
	Object emv_card_FirstGenDataCDO_ATC;

	@SerializedName("CardBlob")
	Object emv_card_FirstGenDataCDO_CardBlob;

	@SerializedName("CARD")
	Object emv_card_FirstGenDataCDO_CARD;

	@SerializedName("CID")
	Object emv_card_FirstGenDataCDO_CID;

	@SerializedName("IAD")
	Object emv_card_FirstGenDataCDO_IAD;

	@SerializedName("TransactionType")
	Object emv_card_FirstGenDataCDO_TransactionType;
	
	/**
	 * This field has no annotation, so Gson uses the field name Status itself as the JSON key.
	 */
	Object Status;

	ResponseRequirementCDO ResponseRequirementCDO;

	// Stepped by every accessor; their parities keep the throwing branches unreachable.
	private static int terminalDataCounter = 0;
	/**
	 * This counter starts odd and stays odd: every write stores an odd sum mod 128, and because
	 * 128 is even the modulo never changes parity.
	 */
	private static int buildConfigCounter = 1;

	/**
	 * The setters called here advance the counters too, so building an object already moves them.
	 * If a lookup returns null, that field stays null and Gson leaves it out of toString output.
	 */
	public EmvCardFirstGenDataCDO() {
		setEmv_card_FirstGenDataCDO_AID(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.AID"));
		setEmv_card_FirstGenDataCDO_AIP(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.AIP"));
		setEmv_card_FirstGenDataCDO_ATC(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.ATC"));
		setEmv_card_FirstGenDataCDO_CardBlob(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.CardBlob"));
		setEmv_card_FirstGenDataCDO_CARD(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.CARD"));
		setEmv_card_FirstGenDataCDO_CID(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.CID"));
		setEmv_card_FirstGenDataCDO_IAD(TagDataList.getSecGenData("emv.card.FirstGenDataCDO.IAD"));
	}

	public Object getStatus() {
		// buildConfigCounter is odd, so adding 7 gives an even value. From the starting value 1
		// this is 8, which goes into terminalDataCounter and skips the branch below.
		int next = buildConfigCounter + 7;
		terminalDataCounter = next % 128;
		Object status = Status;
		if (next % 2 != 0) {
			// This throws ArithmeticException at run time, and is reached only if
			// buildConfigCounter were even.
			int trap = 80 / 0;
		}
		next = buildConfigCounter + 77;
		terminalDataCounter = next % 128;
		return status;
	}

	public void setStatus(Object status) {
		// Odd plus 113 is even, as in 1 + 113 = 114, so the odd-only branch is skipped after
		// Status is stored.
		int next = buildConfigCounter + 113;
		terminalDataCounter = next % 128;
		Status = status;
		if (next % 2 != 0) {
			int trap = 82 / 0;
		}
	}

	public ResponseRequirementCDO getResponseRequirementCDO() {
		// terminalDataCounter is even, so adding 51 gives the odd value buildConfigCounter must
		// hold; from 0 this stores 51.
		int next = terminalDataCounter + 51;
		buildConfigCounter = next % 128;
		ResponseRequirementCDO result = ResponseRequirementCDO;
		// Odd plus 121 is even, which restores an even terminalDataCounter before the parity test.
		// Continuing the trace, 51 + 121 = 172, and 172 % 128 = 44.
		next = buildConfigCounter + 121;
		terminalDataCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 1 / 0;
		}
		return result;
	}

	public void setResponseRequirementCDO(
			ResponseRequirementCDO responseRequirementCDO) {
		int next = terminalDataCounter + 37;
		buildConfigCounter = next % 128;
		ResponseRequirementCDO = responseRequirementCDO;
		next = buildConfigCounter + 115;
		terminalDataCounter = next % 128;
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_AID
	 */
	public Object getEmv_card_FirstGenDataCDO_AID() {
		// Even plus 117 is odd, so the even-only branch is skipped; that branch would throw
		// NullPointerException by calling through a null reference.
		int next = terminalDataCounter + 117;
		buildConfigCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_AID;
		if (next % 2 == 0) {
			((EmvCardFirstGenDataCDO) null).superHashCode();
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_AID
	 *            the emv_card_FirstGenDataCDO_AID to set
	 */
	public void setEmv_card_FirstGenDataCDO_AID(Object emv_card_FirstGenDataCDO_AID) {
		int next = terminalDataCounter + 105;
		buildConfigCounter = next % 128;
		this.emv_card_FirstGenDataCDO_AID = emv_card_FirstGenDataCDO_AID;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		// This sum reads terminalDataCounter again, which this method has not changed, so adding 1
		// still gives an odd result.
		next = terminalDataCounter + 1;
		buildConfigCounter = next % 128;
		if (next % 2 == 0) {
			((EmvCardFirstGenDataCDO) null).superHashCode();
		}
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_AIP
	 */
	public Object getEmv_card_FirstGenDataCDO_AIP() {
		int next = terminalDataCounter + 93;
		buildConfigCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_AIP;
		if (next % 2 == 0) {
			int trap = 47 / 0;
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_AIP
	 *            the emv_card_FirstGenDataCDO_AIP to set
	 */
	public void setEmv_card_FirstGenDataCDO_AIP(Object emv_card_FirstGenDataCDO_AIP) {
		// This setter writes terminalDataCounter from buildConfigCounter, then buildConfigCounter
		// from the new terminalDataCounter, so each keeps its parity: 1 + 5 = 6, then 6 + 43 = 49.
		int next = buildConfigCounter + 5;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_AIP = emv_card_FirstGenDataCDO_AIP;
		next = terminalDataCounter + 43;
		buildConfigCounter = next % 128;
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_ATC
	 */
	public Object getEmv_card_FirstGenDataCDO_ATC() {
		int next = terminalDataCounter + 13;
		buildConfigCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_ATC;
		// This sum again starts from the unchanged, even terminalDataCounter, so adding 91 gives
		// an odd result and the even-only test fails.
		next = terminalDataCounter + 91;
		buildConfigCounter = next % 128;
		if (next % 2 == 0) {
			int trap = 90 / 0;
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_ATC
	 *            the emv_card_FirstGenDataCDO_ATC to set
	 */
	public void setEmv_card_FirstGenDataCDO_ATC(Object emv_card_FirstGenDataCDO_ATC) {
		int next = buildConfigCounter + 117;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_ATC = emv_card_FirstGenDataCDO_ATC;
		if (next % 2 != 0) {
			int trap = 39 / 0;
		}
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_CardBlob
	 */
	public Object getEmv_card_FirstGenDataCDO_CardBlob() {
		// Both counters change here but nothing is tested, so this getter only keeps the counter
		// sequence moving.
		int next = buildConfigCounter + 75;
		terminalDataCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_CardBlob;
		next = terminalDataCounter + 21;
		buildConfigCounter = next % 128;
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_CardBlob
	 *            the emv_card_FirstGenDataCDO_CardBlob to set
	 */
	public void setEmv_card_FirstGenDataCDO_CardBlob(
			Object emv_card_FirstGenDataCDO_CardBlob) {
		int next = buildConfigCounter + 89;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_CardBlob = emv_card_FirstGenDataCDO_CardBlob;
		if (next % 2 != 0) {
			((EmvCardFirstGenDataCDO) null).superHashCode();
		}
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_CARD
	 */
	public Object getEmv_card_FirstGenDataCDO_CARD() {
		int next = buildConfigCounter + 121;
		terminalDataCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_CARD;
		if (next % 2 != 0) {
			// Reading length of a null array throws NullPointerException. The branch needs
			// buildConfigCounter + 121 to be odd, which an odd buildConfigCounter never gives.
			int length = ((Object[]) null).length;
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_CARD
	 *            the emv_card_FirstGenDataCDO_CARD to set
	 */
	public void setEmv_card_FirstGenDataCDO_CARD(Object emv_card_FirstGenDataCDO_CARD) {
		int next = buildConfigCounter + 7;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_CARD = emv_card_FirstGenDataCDO_CARD;
		next = terminalDataCounter + 109;
		buildConfigCounter = next % 128;
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_CID
	 */
	public Object getEmv_card_FirstGenDataCDO_CID() {
		int next = buildConfigCounter + 77;
		terminalDataCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_CID;
		next = buildConfigCounter + 37;
		terminalDataCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 9 / 0;
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_CID
	 *            the emv_card_FirstGenDataCDO_CID to set
	 */
	public void setEmv_card_FirstGenDataCDO_CID(Object emv_card_FirstGenDataCDO_CID) {
		int next = buildConfigCounter + 67;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_CID = emv_card_FirstGenDataCDO_CID;
		if (next % 2 != 0) {
			int trap = 58 / 0;
		}
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_IAD
	 */
	public Object getEmv_card_FirstGenDataCDO_IAD() {
		// Both checks start from buildConfigCounter, which this getter leaves alone, so adding 31
		// and then 69 to an odd value is even both times.
		int next = buildConfigCounter + 31;
		terminalDataCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_IAD;
		if (next % 2 != 0) {
			((EmvCardFirstGenDataCDO) null).superHashCode();
		}
		next = buildConfigCounter + 69;
		terminalDataCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_IAD
	 *            the emv_card_FirstGenDataCDO_IAD to set
	 */
	public void setEmv_card_FirstGenDataCDO_IAD(Object emv_card_FirstGenDataCDO_IAD) {
		int next = buildConfigCounter + 123;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_IAD = emv_card_FirstGenDataCDO_IAD;
		// This uses the freshly written even terminalDataCounter, so adding 101 makes
		// buildConfigCounter odd and skips the even-only branch.
		next = terminalDataCounter + 101;
		buildConfigCounter = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * @return the emv_card_FirstGenDataCDO_TransactionType
	 */
	public Object getEmv_card_FirstGenDataCDO_TransactionType() {
		int next = buildConfigCounter + 75;
		terminalDataCounter = next % 128;
		Object value = this.emv_card_FirstGenDataCDO_TransactionType;
		if (next % 2 != 0) {
			((EmvCardFirstGenDataCDO) null).superHashCode();
		}
		return value;
	}

	/**
	 * @param emv_card_FirstGenDataCDO_TransactionType
	 *            the emv_card_FirstGenDataCDO_TransactionType to set
	 */
	public void setEmv_card_FirstGenDataCDO_TransactionType(String emv_card_FirstGenDataCDO_TransactionType) {
		// This setter accepts only a String, but the field is typed Object. Gson reads and writes
		// fields directly, so deserialized JSON can still leave another value type here.
		int next = buildConfigCounter + 115;
		terminalDataCounter = next % 128;
		this.emv_card_FirstGenDataCDO_TransactionType = emv_card_FirstGenDataCDO_TransactionType;
		if (next % 2 != 0) {
			int trap = 31 / 0;
		}
	}

	@Override
	public String toString() {
		// Gson serializes the instance fields by reflection, skipping the static counters and, by
		// default, null fields. Parsing the text back into a JsonElement and printing it yields
		// compact JSON.
		JsonElement jsonTree = new JsonParser().parse(new Gson().toJson(this));
		String json = jsonTree.toString();
		// Even plus 125 is odd, so the even-only branch is skipped after the JSON is built.
		int next = terminalDataCounter + 125;
		buildConfigCounter = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return json;
	}

	/**
	 * The guarded branches call this method through a null reference, which throws
	 * NullPointerException before super.hashCode runs.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
