package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

public class SendData {
	String To;
	String From;
	/**
	 * Held as an opaque String; nothing here encrypts or decrypts it.
	 */
	String EncryptedParameter;
	/**
	 * Gson reads and writes this field under the key "ParameterContainer"; the others keep their
	 * field names, which already start with a capital.
	 */
	@SerializedName("ParameterContainer")
	OpenParameterContainer parameterContainer;
	/**
	 * @return the parameterContainer
	 */
	public OpenParameterContainer getParameterContainer() {
		// Null until set or filled by deserialization.
		return parameterContainer;
	}
	/**
	 * @param parameterContainer the parameterContainer to set
	 */
	public void setParameterContainer(OpenParameterContainer parameterContainer) {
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
		From = from;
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
	
	
}
