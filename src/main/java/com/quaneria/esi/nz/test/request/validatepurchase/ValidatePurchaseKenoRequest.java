/*
 * Validates a Keno purchase through the player bean, reusing the draw-purchase flow of
 * PurchaseDrawPlayerRequest. Wager details are parsed when createInputObject builds the proxy.
 * They are also appended to the logged input and to the declared parameters.
 */
package com.quaneria.esi.nz.test.request.validatepurchase;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PurchaseDrawPlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseKenoInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class ValidatePurchaseKenoRequest extends PurchaseDrawPlayerRequest<PurchaseKenoInput> {

	@Override
	protected PurchaseKenoInput createInputObject(JavaSamplerContext context) {
		PurchaseKenoInput input = (PurchaseKenoInput) ESIMapProxyFactory
				.newInstance(PurchaseKenoInput.class);
		// A missing kenoWagerDetails parameter reaches the parser as an empty string, never as
		// null.
		input.setKenoWagerDetails(RequestUtils.parseKenoWagerDetails(context.getParameter("kenoWagerDetails", "")));
		return input;
	}

	@Override
	protected String inputToString(PurchaseKenoInput inputObject) {
		String core = super.inputToString(inputObject);
		core += "   KenoWagerDetails=" + inputObject.getKenoWagerDetails() + "\n";
		return core;
	}

	@Override
	protected String executeCommandAndGetResponse(PurchaseKenoInput inputObject) throws Exception {
		// Nothing from the command is returned; an empty reply means only that validation did not
		// throw.
		getPlayerBean(server).validatePurchaseKenoCmd(inputObject);
		return "";
	}

	@Override
	protected void addInputArguments(Arguments params) {
		super.addInputArguments(params);
		params.addArgument("kenoWagerDetails", "");
	}

}
