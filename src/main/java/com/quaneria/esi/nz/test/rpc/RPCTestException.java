/*
 * Failure raised by a subclass's test; as an RPCException it reaches the branch in
 * RPCRequest.runTest that reports response code 401.
 */
package com.quaneria.esi.nz.test.rpc;

public class RPCTestException extends RPCException {
	private static final long serialVersionUID = 2478775948601590826L;

	public RPCTestException() {
		super();
	}
	
	public RPCTestException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public RPCTestException(String message) {
		super(message);
	}
	
	public RPCTestException(Throwable cause) {
		super(cause);
	}
}
