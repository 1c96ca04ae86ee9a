/*
 * Supplies the "Processing Winners" host message output for one draw. getDefaultParameters
 * declares an optional event id beside the parent's parameters, and setupTest reads it after the
 * parent has read its own. getHostMessageOutput then adds the inherited drawId as an attribute and
 * a game edition state info set to PROCESSING_WINNERS. Only when an event id was given does it
 * also add a matching game event state info.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.GameEdition;
import com.quaneria.dgf.model.GameEvent;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionStateInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEventStateInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class ProcessingWinnersRPCRequest extends DrawHostRPCRequest {
	private static final String HOST_EVENT_PROCESSING_WINNERS_ID_ARG = "hostEventProcessingWinnersId";
	
	protected String hostEventProcessingWinnersId;

	public Arguments getDefaultParameters() {
		Arguments result = super.getDefaultParameters();
		result.addArgument(HOST_EVENT_PROCESSING_WINNERS_ID_ARG, null);
		return result;
	}

	public void setupTest(JavaSamplerContext javaSamplerContext) {
		super.setupTest(javaSamplerContext);
		hostEventProcessingWinnersId = javaSamplerContext.getParameter(HOST_EVENT_PROCESSING_WINNERS_ID_ARG);
	}

	protected HostMessageOutput getHostMessageOutput() {
		HostMessageOutput hostMsgOutput = new HostMessageOutput();
		hostMsgOutput.setMessageName("Processing Winners");

		hostMsgOutput.addMessageAttribute("drawId", this.drawId);

		GameEditionStateInfo gameEditionStateInfo = new GameEditionStateInfo(gameId,
				drawId, GameEdition.State.PROCESSING_WINNERS);
		hostMsgOutput.addInfo(gameEditionStateInfo);

		// A null or empty id skips the event info, so only the edition state is sent; an id such
		// as "7" adds a second info for that event.
		if (hostEventProcessingWinnersId != null && hostEventProcessingWinnersId.length() > 0) {
			GameEventStateInfo gameEventStateInfoProcessingWinners = new GameEventStateInfo(gameId, drawId, hostEventProcessingWinnersId,
					GameEvent.State.PROCESSING_WINNERS);
			hostMsgOutput.addInfo(gameEventStateInfoProcessingWinners);
		}
		
		return hostMsgOutput;
	}
}
