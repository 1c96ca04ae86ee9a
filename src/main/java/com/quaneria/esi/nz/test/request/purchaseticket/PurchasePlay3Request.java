/*
 * Buys Play3 tickets by filling the hooks of PurchaseDrawPlayerRequest. The hooks add the
 * play3WagerDetails parameter, build the typed input with its parsed wager details, extend the
 * logged input text, and send purchasePlay3Cmd. A command failure caused by a liability breach
 * becomes a summary that names the board; other command failures yield null.
 */
package com.quaneria.esi.nz.test.request.purchaseticket;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.player.Exception.LiabilityExceededException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PurchaseDrawPlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchasePlay3Input;
import com.quaneria.esi.nz.value.PurchasePlay3Output;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class PurchasePlay3Request
    extends PurchaseDrawPlayerRequest<PurchasePlay3Input>
{

	@Override
	protected PurchasePlay3Input createInputObject(
			JavaSamplerContext context)
	{
		PurchasePlay3Input input = (PurchasePlay3Input) ESIMapProxyFactory
				.newInstance(PurchasePlay3Input.class);

		// If the parameter is absent, the name Play3-single-exact-sample.txt is passed to
		// parsePlay3WagerDetails.
		input.setPlay3WagerDetails(
				RequestUtils.parsePlay3WagerDetails(
						context.getParameter("play3WagerDetails", "Play3-single-exact-sample.txt")));

		return input;
	}

	@Override
	protected String inputToString(PurchasePlay3Input inputObject)
	{
		// Adds the Play3 wager line after the text the parent class builds.
		String core = super.inputToString(inputObject);
		core += "   Play3Wager=" + inputObject.getPlay3WagerDetails() + "\n";

		return core;
	}


	@Override
	protected String executeCommandAndGetResponse(
			PurchasePlay3Input inputObject) throws Exception
	{
		try
		{
			PurchasePlay3Output output = getPlayerBean(server)
					.purchasePlay3Cmd(inputObject);

			results.setResponseMessageOK();

			// Pairs end with ';' and a line break, unlike the single-line summaries of the Keno
			// and Lotto samplers.
			String data =
					"Play3Tickets=" + output.getPlay3Tickets()+ ";"+ "\n" +
							"gameTransactionNumber=" + output.getGameTransactionNumber() + ";"+ "\n" +
							"voucherTicket=" + output.getVoucherTicket() + ";"+ "\n" +
							"wagerAmount=" + output.getWagerAmount() + ";"+ "\n" +
							"walletBalance=" + output.getWalletBalance() + ";"+ "\n" +
							"promoTicketReturned=" + output.isPromoTicketReturned() + ";"+ "\n" +
							"spentToDateMonth=" + output.getSpentToDateMonth()+ ";"+ "\n" +
							"spentToDateWeek=" + output.getSpentToDateWeek()+ ";";

			results.setResponseMessage(data);
			return (data);
		}
		catch (CommandException ex)
		{
			// A liability breach is reported as a response naming the offending board
			if ((ex.getCause() != null) &&
					(ex.getCause() instanceof LiabilityExceededException))
			{
				// Concatenating the Class object yields "class " followed by the full class name,
				// so the text reads exception=class ...LiabilityExceededException;.
				String data =
						"exception=" + LiabilityExceededException.class+ ";" + "\n" +
								"boardNumber=" + ((LiabilityExceededException) ex.getCause()).getBoardNumber()+ ";";

				// Marks the sample as having one error. This data is returned but not written to
				// the response message.
				results.setErrorCount(1);
				return (data);

			}
			// Any other command failure gives a null response. Non-command exceptions are not
			// caught here and propagate to the caller.
			return null;
		}
	}

	@Override
	protected void addInputArguments(Arguments params)
	{
		super.addInputArguments(params);
		params.addArgument("play3WagerDetails", "Play3-single-exact-sample.txt");
	}

}
