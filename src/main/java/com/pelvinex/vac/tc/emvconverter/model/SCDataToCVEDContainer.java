/*
 * Holds one AlgorithmIndicator string, which the constructor sets to null through its setter and
 * which callers may later replace.
 */
package com.pelvinex.vac.tc.emvconverter.model;

public class SCDataToCVEDContainer {
	String AlgorithmIndicator;
	public SCDataToCVEDContainer() {
		setAlgorithmIndicator(null);
	}
	
	/**
	 * @return the algorithmIndicator
	 */
	public String getAlgorithmIndicator() {
		return AlgorithmIndicator;
	}

	/**
	 * @param algorithmIndicator
	 *            the algorithmIndicator to set
	 */
	public void setAlgorithmIndicator(String algorithmIndicator) {
		AlgorithmIndicator = algorithmIndicator;
	}
	
}
