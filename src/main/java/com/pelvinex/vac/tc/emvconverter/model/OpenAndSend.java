/*
 * Plain message holder with a parameter container, the To and From strings and an encrypted
 * parameter string, each reachable through a getter and a setter.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import com.google.gson.annotations.SerializedName;

public class OpenAndSend {
	
	/**
	 * The annotation makes Gson use the key ParameterContainer for this field instead of its
	 * lowercase field name.
	 */
	@SerializedName("ParameterContainer")
	OpenParameterContainer parameterContainer;
	String To;
	String From;
	String EncryptedParameter;
	public OpenParameterContainer getParameterContainer() {
		return parameterContainer;
	}
	public void setParameterContainer(OpenParameterContainer parameterContainer) {
		this.parameterContainer = parameterContainer;
	}
	
	public String getTo() {
		return To;
	}
	
	public void setTo(String to) {
		this.To = to;
	}
	
	public String getFrom() {
		return From;
	}
	
	public void setFrom(String from) {
		this.From = from;
	}
	
	public String getEncryptedParameter() {
		return EncryptedParameter;
	}
	
	public void setEncryptedParameter(String encryptedParameter) {
		this.EncryptedParameter = encryptedParameter;
	}
}
