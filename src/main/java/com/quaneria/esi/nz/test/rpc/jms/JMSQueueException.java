/*
 * Signals failures in JMS queue lookup, connection setup and message creation as an RPCException;
 * the four constructors pass their arguments straight to the parent.
 */
package com.quaneria.esi.nz.test.rpc.jms;

import com.quaneria.esi.nz.test.rpc.RPCException;

public class JMSQueueException extends RPCException {

	private static final long serialVersionUID = 2433361677576914556L;

	public JMSQueueException() {
		super();
	}

	public JMSQueueException(String message, Throwable cause) {
		super(message, cause);
	}

	public JMSQueueException(String message) {
		super(message);
	}

	public JMSQueueException(Throwable cause) {
		super(cause);
	}
}
