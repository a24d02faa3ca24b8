/*
 * Stand-in for the product's indication logging (com.norbevia.indications), which is not
 * available outside the product: one audit record.
 */
package com.norbevia.indications;

public class LogAuditAccessIndication {

	private final String component;
	private int level;
	private String errorMessage;
	private String objectPath;
	private String status;
	private String operation;
	private String objectType;

	public LogAuditAccessIndication(String component, int buildVersion) {
		this.component = component;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setObjectPath(String objectPath) {
		this.objectPath = objectPath;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String toString() {
		return component + " " + operation + " " + objectType + " " + objectPath + " " + status + ": " + errorMessage;
	}
}
