/*
 * Sends a map of name/value pairs as a JMS object message through RPCRequest. setupTest parses the
 * "map" setting, written as name=value pairs joined by ";", into the map field. runTest then calls
 * validate, which checks the same string again, and then test, which sends the map and returns it.
 */
package com.quaneria.esi.nz.test.rpc;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class MapMessageRPCRequest extends RPCRequest {
	private static final String MAP_ARG = "map";
	
	protected String mapString;
	protected Map<String, String> map;
	
	
	@Override
	public Arguments getDefaultParameters() {
		Arguments result = super.getDefaultParameters();
		result.addArgument(MAP_ARG, DEFAULT_VALUE);
		return result;
	}

	@Override
	protected void validate(JavaSamplerContext context) throws RPCValidationException {
		// Relies on setupTest having stored mapString. StringTokenizer skips empty pieces, so
		// "a=1;;b=2" and even "a==1" pass, while "a=1=2" or "=1" fail.
		super.validate(context);

		if (mapString != null) {
			StringTokenizer mapStringTokenizer = new StringTokenizer(mapString, ";");

			while (mapStringTokenizer.hasMoreTokens()) {
				String token = mapStringTokenizer.nextToken();
				StringTokenizer tokenStringTokenizer = new StringTokenizer(token, "=");

				if (tokenStringTokenizer.countTokens() != 2) {
					throw new RPCValidationException(MAP_ARG, "must be of form [name=value][;name=value]*");
				}
			}
		}
	}

	@Override
	public void setupTest(JavaSamplerContext context) {
		super.setupTest(context);
		
		mapString = context.getParameter(MAP_ARG);
		// A null setting leaves this map empty.
		map = new HashMap<String, String>();

		if (mapString != null) {
			StringTokenizer mapStringTokenizer = new StringTokenizer(mapString, ";");

			while (mapStringTokenizer.hasMoreTokens()) {
				String token = mapStringTokenizer.nextToken();
				StringTokenizer tokenStringTokenizer = new StringTokenizer(token, "=");

				// Pieces that validate would reject are skipped silently here. A repeated name
				// keeps its last value, so "a=1;a=2" gives {a=2}.
				if (tokenStringTokenizer.countTokens() != 2) {
					continue;
				}

				map.put(tokenStringTokenizer.nextToken(), tokenStringTokenizer.nextToken());				
			}
		}
	}

	@Override
	protected Object test(JavaSamplerContext context) throws RPCTestException {
		// HashMap is Serializable, so the cast holds. The map is also returned so that runTest
		// formats it into the sample.
		sendObjectMessage((Serializable)map);
		return map;
	}
}
