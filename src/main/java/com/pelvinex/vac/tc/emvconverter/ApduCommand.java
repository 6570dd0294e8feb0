/*
 * Builds a raw APDU byte sequence from an ApduScript's text fields. The constructor parses CLA,
 * INS, P1, P2 and LE as hex bytes and takes DATA unless it is bracketed. getCommand then lays
 * these out as header, optional Lc and data, then Le.
 */
package com.pelvinex.vac.tc.emvconverter;

/** Class to handle APDU command for each action*/
public class ApduCommand {
	private byte cla;
	private byte ins;
	private byte p1;
	private byte p2;
	private byte lc;
	private byte[] data;
	private byte le;
	private byte[] command;
	
	public ApduCommand(ApduScript apduScript) {

		this.cla = parseByte(apduScript.getCLA());
		this.ins = parseByte(apduScript.getINS());

		this.p1 = parseByte(apduScript.getP1());
		this.p2 = parseByte(apduScript.getP2());

		this.le = parseByte(apduScript.getLE());

		// The 0X prefix is stripped from the script's own DATA value, so the caller's ApduScript
		// is changed; data starting with [ is skipped, leaving data null and Lc zero.
		if (apduScript.getDATA() != null) {

			if (apduScript.getDATA().startsWith("0X")) {
				apduScript.setDATA(apduScript.getDATA().replace("0X", ""));
			}

			if (!apduScript.getDATA().startsWith("[")) {
				this.setDATA(apduScript.getDATA());
			}
		}

	}
	
	/**
	 * Gives zero for null, empty, or text holding [ or (. A four-character 0X value is parsed from
	 * its last two digits and shorter text as plain hex, so "A4" becomes 0xA4; longer text gives
	 * zero.
	 */
	private static byte parseByte(String str) {
		if (str != null && !str.equals("") && str.indexOf("[") == -1) {
			if (str.indexOf("(") != -1) {
				return (byte) 0x00;
			}
			if (str.length() == 4) {
				if (str.startsWith("0X")) {
					return toByte(str.replace("0X", ""));
				}
			}

			if (str.length() < 4) {
				return toByte(str);
			}
		}
		return (byte) 0x00;
	}
	
	/*
	 * This is a special method to handle the curious absence of a method in
	 * Java to convert hex strings into bytes...
	 */
	private static byte toByte(String hex) throws NumberFormatException {
		return (byte) Integer.parseInt(hex, 16);
	}
	
	//Returns each APDU command containing byte sequence of data and length
	public byte[] getCommand(){

			// Without data the command is five bytes and Le lands at index 4, over Lc; with three
			// data bytes it is nine: header, Lc, data at 5 to 7, Le at 8.
			int commandLength=5;
			if(data!=null && data.length>0){
				commandLength=6+data.length;
			}
			command = new byte[commandLength]; // declare a byte array for the command
			command[0] = cla; // populate the command
	        command[1] = ins;
	        command[2] = p1;
	        command[3] = p2;
	        command[4] = lc;
	        if(data!=null){
	        	Utils.arrayCopy(data, (short)0, command, (short)5, (short)data.length);
	        }
	        command[commandLength - 1] = le;
		return command;
		
	}
	
	public void setCommand(){
	}

	public byte getCLA() {
		return cla;
	}

	public void setCLA(byte cla) {
		this.cla = cla;
	}

	public byte getINS() {
		return ins;
	}

	public void setINS(byte ins) {
		this.ins = ins;
	}

	public byte getP1() {
		return p1;
	}

	public void setP1(byte p1) {
		this.p1 = p1;
	}

	public byte getP2() {
		return p2;
	}

	public void setP2(byte p2) {
		this.p2 = p2;
	}
	
	
	public byte getLC() {
		return lc;
	}
	
	public void setLC(byte lc) {
		this.lc = lc;
	}
	
	
	public byte[] getDATA() {
		return data;
	}


	public void setDATA(byte[] data) {
		this.data = data;
		// Lc keeps only the low eight bits of the length.
		this.lc=(byte) this.data.length;
	}


	public void setDATA(String strData) {
		this.data = Utils.hexToByteArray(strData);
		this.lc=(byte) this.data.length;
	}

	
	public byte getLE() {
		return le;
	}


	public void setLE(byte le) {
		this.le = le;
	}


}
