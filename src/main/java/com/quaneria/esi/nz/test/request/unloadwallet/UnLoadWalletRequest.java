/*
 * Drives an unload-wallet command for load testing. setupInput builds the input from sampler
 * parameters, and executeCommandAndGetResponse sends it through the player bean and formats the
 * reply. addInputArguments declares the same parameter names and defaults that setupInput falls
 * back on. All four methods override hooks of PlayerRequestWithAdminUserName.
 */
package com.quaneria.esi.nz.test.request.unloadwallet;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.UnLoadWalletInput;
import com.quaneria.esi.nz.value.UnLoadWalletOutput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class UnLoadWalletRequest extends PlayerRequestWithAdminUserName<UnLoadWalletInput> {

	@Override
	protected UnLoadWalletInput setupInput(JavaSamplerContext context) throws Exception {
	    results = initResults(context);

	    UnLoadWalletInput input = (UnLoadWalletInput) ESIMapProxyFactory
				.newInstance(UnLoadWalletInput.class);
	    input.setPassword(context.getParameter("password", "${defaultPassword}"));
	    // new BigDecimal keeps the text exactly, so "11" becomes 11 with scale 0; non-numeric text
	    // throws NumberFormatException out of setupInput.
	    input.setTransferAmount(new BigDecimal(context.getParameter("transferAmount", "11")));

		return input;

	}

	@Override
	protected String inputToString(UnLoadWalletInput inputObject) {
		StringBuilder sb = new StringBuilder();
		sb.append(inputObject);
		return sb.toString();
	}

	@Override
	protected String executeCommandAndGetResponse(UnLoadWalletInput inputObject)
			throws Exception {
		UnLoadWalletOutput output = getPlayerBean(server).unloadWalletCmd(inputObject);
		StringBuilder sb = new StringBuilder();
		// The reply is two newline-ended lines, e.g.
		// "walletbalance=<balance>\nWalletStatus=<status>\n".
		sb.append("walletbalance=").append(output.getWalletBalance()).append("\n");
		sb.append("WalletStatus=").append(output.getWalletStatus()).append("\n");
		return sb.toString();
	}

	@Override
	protected void addInputArguments(Arguments params) {
		params.addArgument("password", "${defaultPassword}");
		params.addArgument("transferAmount", "11");
	}

}
