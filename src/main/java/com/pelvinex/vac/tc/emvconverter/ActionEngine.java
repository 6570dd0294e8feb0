/*
 * Holds the six text fields that describe one script action: id, name, type, value, script alias
 * and label.
 */
package com.pelvinex.vac.tc.emvconverter;

/**Class to handle Each action engine*/
public class ActionEngine{
	
	private String actionId;
	private String actionName;
	private String actionType;
	private String actionValue;
	private String scriptAlias;
	private String actionLabel;
	
	/**
	 * Only the id, type and script alias getters are public; the setters and the other getters are
	 * final and package-private, so only code in this package can fill in an action.
	 */
	public String getActionID(){
		return actionId;
	}
	
	final void setActionId(String actionId){
		this.actionId=actionId;
	}
	
	final String getActionName(){
		return actionName;
	}
	
	final void setActionName(String actionName){
		this.actionName=actionName;
	}
	
	public String getActionType(){
		return actionType;
	}
	
	final void setActionType(String actionType){
		this.actionType=actionType;
	}
	
	final String getActionValue(){
		return actionValue;
	}
	
	final void setActionValue(String actionValue){
		this.actionValue=actionValue;
	}
	
	public String getScriptAlias() {
		return scriptAlias;
	}

	final void setScriptAlias(String scriptAlias) {
		this.scriptAlias = scriptAlias;
	}

	final String getActionLabel() {
		return actionLabel;
	}

	final void setActionLabel(String actionLabel) {
		this.actionLabel = actionLabel;
	}
	
}
