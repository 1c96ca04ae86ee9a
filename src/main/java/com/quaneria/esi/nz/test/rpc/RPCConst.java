/*
 * Shared names for the RPC samplers: response codes for success, test, validation and internal
 * errors, the argument names, and their default values. Defaults written as ${...} refer to JMeter
 * variables.
 */
package com.quaneria.esi.nz.test.rpc;

public interface RPCConst {
	public static final String RESPONSE_CODE_OK                = "200";
	public static final String RESPONSE_CODE_TEST_ERROR        = "401";
	public static final String RESPONSE_CODE_VALIDATION_ERROR  = "402";
	public static final String RESPONSE_CODE_INTERNAL_ERROR    = "500";
	
	public static final String SERVER_ARG           = "server";
	public static final String PORT_ARG             = "port";
	public static final String JMS_QUEUE_JNDI_ARG   = "jndi";
	public static final String JMS_DESTINATION_QUEUE_JNDI_ARG = "destination";
	
	/**
	 * Null default used for the text and map arguments of the subclasses.
	 */
	public static final String DEFAULT_VALUE                            = null;
	public static final String SERVER_DEFAULT_VALUE                     = "${server}";
	public static final String PORT_DEFAULT_VALUE                       = "1098";
	public static final String JMS_QUEUE_JNDI_DEFAULT_VALUE             = "${jndi}";
	public static final String JMS_DESTINATION_QUEUE_JNDI_DEFAULT_VALUE = "${destination}";
}
