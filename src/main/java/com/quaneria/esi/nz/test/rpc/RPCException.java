package com.quaneria.esi.nz.test.rpc;

/**
 * Base of the RPC samplers' exceptions. It is unchecked, because RPCRequest throws it from methods
 * that declare no checked exception; runTest reports it as code 401.
 */
public class RPCException extends RuntimeException {
	/**
	 * Kept fixed, as for any Serializable class, so serialized copies stay readable after the
	 * class changes.
	 */
	private static final long serialVersionUID = -4286375290151337432L;

	public RPCException() {
		super();
	}

	public RPCException(String message, Throwable cause) {
		super(message, cause);
	}

	public RPCException(String message) {
		super(message);
	}

	public RPCException(Throwable cause) {
		super(cause);
	}
}
