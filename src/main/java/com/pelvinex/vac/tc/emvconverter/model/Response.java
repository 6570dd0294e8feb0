package com.pelvinex.vac.tc.emvconverter.model;

/**
 * The Class Response.
 */
public class Response {

	/** The response status. */
	private ResponseStatus responseStatus;
	
	/**
	 * Set separately from responseStatus; nothing here ties the two together, so either, both or
	 * neither may be null.
	 */
	private ErrorResponse errorResponse;
	
	/**
	 * Together with error_description this holds a flat error pair, independent of errorResponse.
	 */
	private String error;
	
	/**
	 * The underscore name is kept as is, so any serializer that maps fields by name sees the key
	 * "error_description".
	 */
	private String error_description;

	/**
	 * Gets the response status.
	 *
	 * @return the responseStatus
	 */
	public ResponseStatus getResponseStatus() {
		return responseStatus;
	}

	/**
	 * Sets the response status.
	 *
	 * @param responseStatus
	 *            the responseStatus to set
	 */
	public void setResponseStatus(ResponseStatus responseStatus) {
		this.responseStatus = responseStatus;
	}

	/**
	 * @return the errorResponse
	 */
	public ErrorResponse getErrorResponse() {
		return errorResponse;
	}

	/**
	 * @param errorResponse the errorResponse to set
	 */
	public void setErrorResponse(ErrorResponse errorResponse) {
		this.errorResponse = errorResponse;
	}

	/**
	 * @return the error
	 */
	public String getError() {
		return error;
	}

	/**
	 * @param error the error to set
	 */
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * @return the error_description
	 */
	public String getError_description() {
		return error_description;
	}

	/**
	 * @param error_description the error_description to set
	 */
	public void setError_description(String error_description) {
		this.error_description = error_description;
	}
	
	
}
