/*
 * Builds a requirement object whose defaults are card not present, completion step CVSuccessful
 * and a fresh NextChoiceCDO, with ProcessedCDO left null. toString serializes it with Gson, using
 * the field names as JSON keys. Every accessor and toString also steps two static counters shared
 * by all instances. They keep contactlessCounter even and buildConfigCounter odd, so the guarded
 * branches that would throw are skipped.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class EmvCardNextCVMRequirementCDO {
	boolean CardPresent;
	String ProcessedCDO;
	String CompletionStep;
	NextChoiceCDO NextChoiceCDO;
	
	/**
	 * ProcessedCDO is not set here, so Gson leaves it out of toString output until setProcessedCDO
	 * stores a non-null value.
	 */
	public EmvCardNextCVMRequirementCDO(){
		setCardPresent(false);
		setCompletionStep("CVSuccessful");
		setNextChoiceCDO(new NextChoiceCDO());
	}
	/**
	 * @return the cardPresent
	 */
	public boolean isCardPresent() {
		// contactlessCounter is even, so adding 1 gives the odd value buildConfigCounter must
		// hold. From 0 this stores 1, and then 1 + 47 = 48 goes back into contactlessCounter.
		int next = contactlessCounter + 1;
		buildConfigCounter = next % 128;
		boolean present = CardPresent;
		next = buildConfigCounter + 47;
		contactlessCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 30 / 0;
		}
		return present;
	}
	/**
	 * @param cardPresent the cardPresent to set
	 */
	public void setCardPresent(boolean cardPresent) {
		int next = buildConfigCounter + 101;
		contactlessCounter = next % 128;
		this.CardPresent = cardPresent;
		if (next % 2 != 0) {
			((EmvCardNextCVMRequirementCDO) null).superHashCode();
		}
	}
	/**
	 * @return the processedCDO
	 */
	public String getProcessedCDO() {
		int next = buildConfigCounter + 31;
		contactlessCounter = next % 128;
		String value = ProcessedCDO;
		if (next % 2 != 0) {
			int trap = 17 / 0;
		}
		return value;
	}
	
	/**
	 * @param processedCDO the processedCDO to set
	 */
	public void setProcessedCDO(String processedCDO) {
		int next = buildConfigCounter + 41;
		contactlessCounter = next % 128;
		this.ProcessedCDO = processedCDO;
		// Both sums start from buildConfigCounter, which this setter does not change, so adding 41
		// and 67 to an odd value gives even results.
		next = buildConfigCounter + 67;
		contactlessCounter = next % 128;
		if (next % 2 != 0) {
			((EmvCardNextCVMRequirementCDO) null).superHashCode();
		}
	}
	
	/**
	 * @return the completionStep
	 */
	public String getCompletionStep() {
		int next = buildConfigCounter + 75;
		contactlessCounter = next % 128;
		String a = CompletionStep;
		next = buildConfigCounter + 55;
		contactlessCounter = next % 128;
		if (next % 2 != 0) {
			((EmvCardNextCVMRequirementCDO) null).superHashCode();
		}
		return a;
	}
	
	/**
	 * @param completionStep the completionStep to set
	 */
	public void setCompletionStep(String completionStep) {
		// With buildConfigCounter at 1, this stores 1 + 19 = 20 and skips the odd-only branch.
		// Then 1 + 101 = 102 overwrites it.
		int next = buildConfigCounter + 19;
		contactlessCounter = next % 128;
		this.CompletionStep = completionStep;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		next = buildConfigCounter + 101;
		contactlessCounter = next % 128;
	}
	
	/**
	 * @return the nextChoiceCDO
	 */
	public NextChoiceCDO getNextChoiceCDO() {
		int next = buildConfigCounter + 95;
		contactlessCounter = next % 128;
		NextChoiceCDO nextCDO = NextChoiceCDO;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return nextCDO;
	}
	
	/**
	 * @param nextChoiceCDO the nextChoiceCDO to set
	 */
	public void setNextChoiceCDO(NextChoiceCDO nextChoiceCDO) {
		int next = buildConfigCounter + 45;
		contactlessCounter = next % 128;
		this.NextChoiceCDO = nextChoiceCDO;
		if (next % 2 != 0) {
			int trap = 92 / 0;
		}
	}

	// Stepped by every accessor; their parities keep the throwing branches unreachable.
	private static int contactlessCounter = 0;
	private static int buildConfigCounter = 1;
	
	@Override
	public String toString(){
		JsonElement jsonTree = new JsonParser().parse(new Gson().toJson(this));
		String json = jsonTree.toString();
		// Even plus 75 is odd, so buildConfigCounter keeps its parity; from 0 this stores 75.
		int next = contactlessCounter + 75;
		buildConfigCounter = next % 128;
		if (next % 2 == 0) {
			((EmvCardNextCVMRequirementCDO) null).superHashCode();
		}
		return json;
	}

	/**
	 * The guarded branches call this through a null reference, which throws NullPointerException
	 * before super.hashCode runs.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
