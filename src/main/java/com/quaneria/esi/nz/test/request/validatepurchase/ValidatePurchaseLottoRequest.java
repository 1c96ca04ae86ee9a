/*
 * Validates a Lotto purchase through the player bean on top of the PurchaseDrawPlayerRequest
 * draw-purchase flow. createInputObject parses the wager details into the new proxy, and the other
 * overrides extend the base logging and parameter list with that one field.
 */
package com.quaneria.esi.nz.test.request.validatepurchase;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PurchaseDrawPlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseLottoInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class ValidatePurchaseLottoRequest extends PurchaseDrawPlayerRequest<PurchaseLottoInput> {

	@Override
	protected PurchaseLottoInput createInputObject(JavaSamplerContext context) {
		PurchaseLottoInput input = (PurchaseLottoInput) ESIMapProxyFactory
				.newInstance(PurchaseLottoInput.class);
		// A missing lottoWagerDetails parameter reaches the parser as an empty string, never as
		// null.
		input.setLottoWagerDetails(RequestUtils.parseLottoWagerDetails(context.getParameter("lottoWagerDetails", "")));
		return input;
	}

	@Override
	protected String inputToString(PurchaseLottoInput inputObject) {
		String core = super.inputToString(inputObject);
		core += "   LottoWagerDetails=" + inputObject.getLottoWagerDetails() + "\n";
		return core;
	}

	@Override
	protected String executeCommandAndGetResponse(PurchaseLottoInput inputObject) throws Exception {
		// The command's result is not kept, so the reply is always empty and success means
		// validation did not throw.
		getPlayerBean(server).validatePurchaseLottoCmd(inputObject);
		return "";
	}

	@Override
	protected void addInputArguments(Arguments params) {
		super.addInputArguments(params);
		params.addArgument("lottoWagerDetails", "");
	}

}
