/*
 * A JMeter Java sampler that times one call to the player service's loadGlobalCmd and reports the
 * returned global settings, such as prices per board, wallet transfer limits and which games are
 * active. It adds no parameters to those from createRequestArguments, and setupValues only
 * re-initialises the shared results object before the timed call. The output fields are joined
 * into a single key=value; string used as the response message, and failures become unsuccessful
 * samples with a command or technical error code.
 */
package com.quaneria.esi.nz.test.request.loadglobal;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LoadGlobalOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class LoadGlobalRequest extends PlayerRequest {

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	/**
	 * Synchronized so that concurrent calls on one instance cannot interleave updates to the
	 * shared results field.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try{
			System.out.println(getRequestLabel(context));
			setupValues(context);
			
			// Only the remote call lies between sampleStart and sampleEnd; building the report
			// string afterwards is not timed.
			results.sampleStart();
			
			LoadGlobalOutput output = getPlayerBean(server).loadGlobalCmd();
			
			results.sampleEnd();			
			results.setResponseMessageOK();
			
			// Keys are fixed text in this order, so anything that reads the response message
			// depends on these exact spellings, including the isPlay3GameActive and
			// getPlay3PricePerBoard keys.
			String data = 
				"maxWalletWeeklyTransfersFrom="+output.getMaxWalletWeeklyTransfersFrom()+";"+
				"maxWalletWeeklyTransfersTo="+output.getMaxWalletWeeklyTransfersTo()+";"+
				"systemMonthlyLimit="+output.getSystemMonthlyLimit()+";"+
				"systemWeeklyLimit="+output.getSystemWeeklyLimit()+";"+
				"TCCurrentVersion="+output.getTCCurrentVersion()+";"+
				"viewGamingHistoryDefaultNumberDays="+output.getViewGamingHistoryDefaultNumberDays()+";"+
				"viewTransHistoryDefaultNumberDays="+output.getViewTransHistoryDefaultNumberDays()+";"+
				"bigWedPricePerBoard="+output.getBigWedPricePerBoard()+";"+
				"bullseyePricePerBoardFor14Draws="+output.getBullseyePricePerBoardFor14Draws()+";"+
				"bullseyePricePerBoardFor1Draw="+output.getBullseyePricePerBoardFor1Draw()+";"+
				"bullseyePricePerBoardFor7Draws="+output.getBullseyePricePerBoardFor7Draws()+";"+
				"kenoPricePerBoard="+output.getKenoPricePerBoard()+";"+
				"lottoPowerballPricePerBoard="+output.getLottoPowerballPricePerBoard()+";"+
				"lottoPricePerBoard="+output.getLottoPricePerBoard()+";"+
				"maxWalletWeeklyTransferAmountFrom="+output.getMaxWalletWeeklyTransferAmountFrom()+";"+
				"maxWalletWeeklyTransferAmountTo="+output.getMaxWalletWeeklyTransferAmountTo()+";"+
				"strikePricePerBoard="+output.getStrikePricePerBoard()+";"+
				"walletMaxTransfer="+output.getWalletMaxTransfer()+";"+
				"walletMinTransfer="+output.getWalletMinTransfer()+";"+
				"bullseyeGameActive="+output.isBullseyeGameActive()+";"+
				"BWGameActive="+output.isBWGameActive()+";"+
				"kenoGameActive="+output.isKenoGameActive()+";"+
				"lottoGameActive="+output.isLottoGameActive()+";"+
				"isPlay3GameActive="+output.isPlay3GameActive()+";"+
				"getPlay3PricePerBoard="+output.getPlay3PricePerBoard()+";";
				
			results.setResponseMessage(data);
		}
		catch (CommandException e) {
			results.sampleEnd();			
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			// If the failure happened before sampleStart, the sample is started now so that
			// sampleEnd has a start time to measure from.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();			
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		return results;
	}

	/**
	 * loadGlobalCmd takes no input, so only results is re-initialised here.
	 */
	private void setupValues(JavaSamplerContext context) throws Exception {
		results = initResults(context);
	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
