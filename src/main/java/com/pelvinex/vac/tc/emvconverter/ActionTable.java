/*
 * Pairs a map of script actions with an interface number and an identifier; the map stays null
 * until setMap is called.
 */
package com.pelvinex.vac.tc.emvconverter;

import android.util.ArrayMap;

/**Class to handle script Actionable Object*/

public class ActionTable {

	
	private int interfaceId;
	private String svId;
	private ArrayMap<Object, Object> map;
	
	/**
	 * Contactless gives interface 1 and Contact gives 3; any other name leaves it at 0, and a null
	 * name throws.
	 */
	public ActionTable(String interfaceName, String svId) {
		if( interfaceName.equals("Contactless") ) {
			this.interfaceId = 1;
		}else if( interfaceName.equals("Contact") ){
			this.interfaceId = 3;
		}
		this.svId = svId;
	}
	

	public int getInterfaceID() {
		return interfaceId;
	}

	public void setInterfaceID(int interfaceId) {
		this.interfaceId = interfaceId;
	}

	public String getSvID() {
		return svId;
	}

	public void setSvID(String svId) {
		this.svId = svId;
	}


	public ArrayMap<Object, Object> getMap() {
		return map;
	}
	
	public void setMap(ArrayMap<Object, Object> interfaceMap) {
		this.map = interfaceMap;
	}
	
}
