package com.pelvinex.vac.tc.emvconverter.model;

/**
 * The Class ResponseStatus.
 */
public class ResponseStatus {

	/** The status. */
	private int status ;
	
	/** The http code. */
	private String httpCode;
	
	/** The message. */
	private String message;
	
	/** The info. */
	private String info;

	/**
	 * Gets the status.
	 *
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 *
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		// Defaults to 0 when never set, so 0 cannot be told apart from an unset status.
		this.status = status;
	}

	/**
	 * Gets the http code.
	 *
	 * @return the httpCode
	 */
	public String getHttpCode() {
		return httpCode;
	}

	/**
	 * Sets the http code.
	 *
	 * @param httpCode the httpCode to set
	 */
	public void setHttpCode(String httpCode) {
		// Held as a String, so it is kept separate from the numeric status and never checked
		// against it.
		this.httpCode = httpCode;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message.
	 *
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		// message and info are free text and null until set.
		this.message = message;
	}

	/**
	 * Gets the info.
	 *
	 * @return the info
	 */
	public String getInfo() {
		// Returns null unless setInfo was called.
		return info;
	}

	/**
	 * Sets the info.
	 *
	 * @param info the info to set
	 */
	public void setInfo(String info) {
		this.info = info;
	}
	
	
	
}
