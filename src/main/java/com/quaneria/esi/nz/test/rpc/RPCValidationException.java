/*
 * Builds its message from the property name and, when one is given, a description; e.g. ("server",
 * "can not be null") gives "Inavlid value for the property : server - can not be null", which
 * runTest reports with code 402.
 */
package com.quaneria.esi.nz.test.rpc;

public class RPCValidationException extends RPCException {
	private static final long serialVersionUID = 8132928724268035263L;

	public RPCValidationException(String propertyName) {
		super("Inavlid value for the property : " + propertyName);
	}
	
	public RPCValidationException(String propertyName, String description) {
		super("Inavlid value for the property : " + propertyName + " - " + description);
	}
	
	public RPCValidationException(String propertyName, Throwable cause) {
		super("Inavlid value for the property : " + propertyName, cause);
	}

	public RPCValidationException(String propertyName, String description, Throwable cause) {
		super("Inavlid value for the property : " + propertyName + " - " + description, cause);
	}
}
