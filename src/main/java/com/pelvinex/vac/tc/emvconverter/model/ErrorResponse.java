/*
 * Plain data holder for an error reply: a numeric status, a reason, a message and a list of
 * per-location details, each set and read through getters and setters.
 */
package com.pelvinex.vac.tc.emvconverter.model;

import java.util.List;

public class ErrorResponse {
	private int status;
    private String reason;
    private String message;
    private List<ErrorResponseDetail> details;

    public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getReason() {
		return this.reason;
	}

	/**
	 * The reason field is written only through this setter.
	 */
	public void setResponse(String reason) {
		this.reason = reason;
	}

	public String getMessage() {
		return this.message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<ErrorResponseDetail> getDetails() {
		return this.details;
	}

	public void setDetails(List<ErrorResponseDetail> details) {
		this.details = details;
	}

	/**
	 * As a non-static inner class, each detail instance must be created through an enclosing
	 * ErrorResponse.
	 */
	public class ErrorResponseDetail{
		public String message;
		public String location;
	}
}
