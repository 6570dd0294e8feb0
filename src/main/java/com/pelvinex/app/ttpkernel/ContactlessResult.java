package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Class to store data read from the contactless interface. Provides methods to return the final outcome,
 * the read card records and other data elements required by the host application. 
 */
public class ContactlessResult {

	
	// There should only ever be one instance of a ContactlessResult object that is used
	// shared by all the ContactlessImplementor elements.
	// Follows the singleton pattern
	/**
	 The single instance of the ContactlessResult. 
	 */
	private static ContactlessResult contactlessResult = null;

	
	//The last command sent from the TTP
	private byte[] command;


	//The last response status word received from the card
	private byte[] status;
	
	/**
	 *  The outcome of the transaction, a member of the TtpOutcome enum class
	 */
	private TtpOutcome finalOutcome = TtpOutcome.ABORTED;

	/**
	 * The data returned to the POS has the data tag as the key, and the data is the data stored in TLV format.
	 */
	private HashMap<String,byte[]> resultData = null;
	
	/**
	 * There are some internal data elements that are stored temporarily while a transactions is being processed,
	 * but are not part of the {@link ContactlessResult#resultData} map if they are only relevant to
	 * some internal processing. They are stored here while a transaction is being processed.
	 */
	private HashMap<String,byte[]> internalData = null;
	
	/**
	 * For error cases, the default error reason.
	 */
	private String error = null;
	
	/**
	 * The list of tags stored in {@link ContactlessResult#internalData} instead of
	 * {@link ContactlessResult#resultData}. Default content as below.
	 */
	ArrayList<String> internalDataTags = new ArrayList<String>(){private static final long serialVersionUID = 1L;
	{
		add(ResultDataTags.AUTHRESPCODE);
		add(ResultDataTags.TAG5F25);
		add(ResultDataTags.TAG5F24);
		add(ResultDataTags.ISSUER_APPLICATION_DATA);
		add(ResultDataTags.TVR);
		add(ResultDataTags.CVMResults);
		add(ResultDataTags.TSI);
		add(ResultDataTags.IAC_DENIAL);
		add(ResultDataTags.ICC_PROFILE_CONTROLS);
		add(ResultDataTags.DATA_TO_SEND_INDICATOR);
		add(ResultDataTags.IAC_DEFAULT);
		add(ResultDataTags.UPRN);
		add(ResultDataTags.DS_ODS_INFO);
		
		}
	};
	
	
	/**
	 * Instantiate the single ContactlessResult instance
	 */
	ContactlessResult()
	{
	  resultData = new HashMap<String,byte[]>();
	  internalData = new HashMap<String,byte[]>();
	}
	
	
	/**
	 * Replace the single instance of ContactlessResult with a new one and return it.
	 * @return The new ContactlessResult instance
	 */
	public static ContactlessResult getInstance(int impSession) {
			
		// This overload always discards the previous instance, so any reference still held to the
		// old result no longer sees new data; impSession is not used.
		contactlessResult = new ContactlessResult();
		
	
		return contactlessResult;
	}
	
	
	public static ContactlessResult getInstance() {
		
		
		// Creates the instance lazily on first use without synchronisation, so two threads
		// arriving together could each create one.
		if(contactlessResult==null)
			contactlessResult = new ContactlessResult();
		
		
		return contactlessResult;
	}
	
	
	public TtpOutcome getFinalOutcome() {
		return finalOutcome;
	}

	/**
	 * Set the final outcome of the transaction.
	 * @param finalOutcome
	 */
	public void setFinalOutcome(TtpOutcome finalOutcome) {
		this.finalOutcome = finalOutcome;
	}


	public HashMap<String, byte[]> getData() {
		// Returns the live map, so changes made by the caller alter the stored result data.
		return resultData;
	}
	
	
	/**
	 * Set the resultData elements, all of which are bound for the POS side of the system.
	 * @param data Map of DE tag, byte[] payload pairs
	 */
	public void setData(HashMap<String, byte[]> data) {
		// Use the internalDataTags to filter what goes into the internal and results 
		// data structures
		for(Map.Entry<String, byte[]> e : data.entrySet()){
			// A tag listed in internalDataTags goes only to internalData and never reaches
			// getData(); an existing key in either map is overwritten by the new value.
			if(internalDataTags.contains(e.getKey()))
				internalData.put(e.getKey(),e.getValue());
			else
				resultData.put(e.getKey(),e.getValue());
		}
		
		
	}
	
	/**
	 * Return the error string 
	 * @return The error, null if not set
	 * @deprecated
	 */
	@Deprecated
	public String getError() {
		return error;
	}

	/**
	 * The error string stored
	 * @param error An error string
	 * @deprecated
	 */
	@Deprecated
	protected void setError(String error) {
		this.error = error;
	}

	/**
	 * Internal data that is not necessary set to be handled by the POS
	 * @return Internal data used by the TTP controller
	 */
	public HashMap<String, byte[]> getInternalData() {
		// Returns the live map, so changes made by the caller alter the stored internal data.
		return internalData;
	}
	
	/**
	 * Clear all the result data
	 */
	public void clear()
	{
		// Leaves finalOutcome and error as they were, so a reused instance keeps the previous
		// outcome until it is set again.
		resultData.clear();
		internalData.clear();
		command=null;
		status=null;
	}

	/**
	 * Return the most recent command sent
	 */
	public byte[] getLastApdu()
	{
		return command;
	}
	
	/**
	 * Return the most recent response status word received
	 */
	public byte[] getLastSW()
	{
		return status;
	}

	/**
	 * Method to set the last command sent to the card
	 * @param command Byte array
	 */
	public void setLastCommand(byte[] command)
	{
		// Stores a copy, so later changes to the caller's array do not alter the recorded command;
		// a null command throws here.
		this.command = new byte[command.length];
		Utils.arrayCopy(command,(short) 0, this.command,(short) 0,(short) command.length);
	}
	
	/**
	 * Store the status word, the last two bytes of the given response
	 */
	public void setLastSW(byte[] response)
	{
		// A response of two bytes or fewer is read from offset 0, so a one-byte or empty response
		// makes the two-byte copy read past its end.
		int startOffset = response.length>2?response.length-2:0;
		
		status = new byte[2];
		Utils.arrayCopy(response,(short) startOffset,status,(short) 0,(short) 2);
		
	}

}
