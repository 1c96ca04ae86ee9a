/*
 * Validates a Big Wed purchase through the player bean, reusing the draw-purchase flow of
 * PurchaseDrawPlayerRequest. Unlike the Keno and Lotto variants, wager details are parsed in
 * setupInput after the base class has filled the input, not in createInputObject, which here only
 * creates an empty proxy.
 */
package com.quaneria.esi.nz.test.request.validatepurchase;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PurchaseDrawPlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseBigWedInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class ValidatePurchaseBigWedRequest extends PurchaseDrawPlayerRequest<PurchaseBigWedInput> {

	@Override
	protected PurchaseBigWedInput createInputObject(JavaSamplerContext context) {
		PurchaseBigWedInput input = (PurchaseBigWedInput) ESIMapProxyFactory
				.newInstance(PurchaseBigWedInput.class);
		return input;
	}

	@Override
	protected PurchaseBigWedInput setupInput(JavaSamplerContext context) throws Exception {
		PurchaseBigWedInput input = super.setupInput(context);
		// The parser reads couponType and numberOfBoards, so it runs once the base class has set
		// them. It fills and returns the input object.
		input = RequestUtils.parseBigWedWagerDetails(input, context.getParameter("bigWedWagerDetails", ""));
		return input;
	}

	@Override
	protected String inputToString(PurchaseBigWedInput inputObject) {
		String core = super.inputToString(inputObject);
		core += "   BigWedWagerDetails=" + inputObject.getBigWedWagerDetails() + "\n";
		return core;
	}

	@Override
	protected String executeCommandAndGetResponse(PurchaseBigWedInput inputObject) throws Exception {
		// Returns an empty reply, so the validation outcome shows only as success or a thrown
		// exception.
		getPlayerBean(server).validatePurchaseBigWedCmd(inputObject);
		return "";
	}

	@Override
	protected void addInputArguments(Arguments params) {
		super.addInputArguments(params);
		// The default is empty, so the parser receives "" unless the test plan supplies details.
		params.addArgument("bigWedWagerDetails", "");
	}

}
