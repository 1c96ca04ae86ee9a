/*
 * Validates a generic draw-game purchase through the player bean. setupInput builds the input from
 * only wagerAmount and gameName, whose fallbacks match the defaults declared in addInputArguments.
 * executeCommandAndGetResponse sends the input and returns an empty reply, so success means only
 * that validation did not throw.
 */
package com.quaneria.esi.nz.test.request.validatepurchase;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.ValidatePurchaseDrawGameInput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class ValidatePurchaseRequest extends PlayerRequestWithAdminUserName<ValidatePurchaseDrawGameInput> {

	@Override
	protected void addInputArguments(Arguments params) {
		params.addArgument("gameName", "N/A");
		params.addArgument("wagerAmount", "1.0");
	}

	@Override
	protected String executeCommandAndGetResponse(ValidatePurchaseDrawGameInput inputObject)
			throws Exception {
		getPlayerBean(server).validatePurchaseDrawGameCmd(inputObject);
		return "";
	}

	@Override
	protected ValidatePurchaseDrawGameInput setupInput(JavaSamplerContext context) throws Exception {
		ValidatePurchaseDrawGameInput input = (ValidatePurchaseDrawGameInput) ESIMapProxyFactory
				.newInstance(ValidatePurchaseDrawGameInput.class);
		// Going through a double and then BigDecimal.valueOf uses the double's shortest string
		// form. So "1.0" gives 1.0 and "0.1" gives 0.1 rather than a long binary expansion, while
		// non-numeric text throws NumberFormatException.
		input.setWagerAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
		input.setGameName(context.getParameter("gameName", "N/A"));
		return input;
	}

	@Override
	protected String inputToString(ValidatePurchaseDrawGameInput input) {
		String data = "   sessionId=" + input.getSessionId() + "\n" +
					  "   userId=" + input.getUserId() + "\n" +
					  "   wagerAmount=" + input.getWagerAmount() + "\n" +
					  "   adminId=" + input.getAdminUserName() + "\n" +
					  " gameName=" + input.getGameName();
		return data;
	}

}
