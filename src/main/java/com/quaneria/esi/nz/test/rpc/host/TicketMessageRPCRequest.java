/*
 * Builds a "Ticket Message" host message output carrying the configured ticket text and,
 * optionally, a game version. Parameters declared in getDefaultParameters are read in setupTest
 * after the parent's. validate rejects a revision that does not parse as an int, and
 * getHostMessageOutput turns the same string into an Integer. The ticket text defaults to "Ticket
 * Message" and the revision defaults to unset.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.domain.GameVersion;
import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.nz.service.gamecatalog.info.TicketMessageInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameVersionInfo;
import com.quaneria.esi.nz.test.rpc.RPCValidationException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class TicketMessageRPCRequest extends GameHostRPCRequest {
	
	private static final String TICKET_MESSAGE_ARG = "ticketMessage";
	private static final String GAME_REVISION_ARG = "gameRevision";
	
	private static final String TICKET_MESSAGE_DEFAULT_VALUE = "Ticket Message";
	
	protected String ticketMessage;
	protected String gameRevision;

	public Arguments getDefaultParameters() {
		Arguments result = super.getDefaultParameters();
		result.addArgument(TICKET_MESSAGE_ARG, TICKET_MESSAGE_DEFAULT_VALUE);
		result.addArgument(GAME_REVISION_ARG, null);
		return result;
	}

	public void setupTest(JavaSamplerContext javaSamplerContext) {
		super.setupTest(javaSamplerContext);
		ticketMessage = javaSamplerContext.getParameter(TICKET_MESSAGE_ARG);
		gameRevision = javaSamplerContext.getParameter(GAME_REVISION_ARG);
	}
	
	protected void validate(JavaSamplerContext javaSamplerContext) throws RPCValidationException {
		super.validate(javaSamplerContext);
		// An absent or empty revision passes and skips the check; "12" passes, while "12a" or
		// "9999999999" (beyond int range) fail and are reported against the gameRevision argument.
		if (gameRevision != null && gameRevision.length() > 0) {
			try {
				Integer.parseInt(gameRevision);
			} catch (NumberFormatException e) {
				throw new RPCValidationException(GAME_REVISION_ARG, "must be a number", e);
			}
		}
	}

	protected HostMessageOutput getHostMessageOutput() {
		HostMessageOutput hostMsgOutput = new HostMessageOutput();
		hostMsgOutput.setMessageName("Ticket Message");
		
		TicketMessageInfo ticketMessageInfo = new TicketMessageInfo(ticketMessage);
		hostMsgOutput.addInfo(ticketMessageInfo);

		// Only a non-empty revision adds version info: "3" builds a GameVersion for gameId with
		// revision 3, and the info gets gameId set as well.
		if (gameRevision != null && gameRevision.length() > 0) {
			GameVersion gameVersion = new GameVersion(gameId, new Integer(gameRevision), "");
			GameVersionInfo gameVersionInfo = new GameVersionInfo(gameVersion);
			gameVersionInfo.setGameID(gameId);
			hostMsgOutput.addInfo(gameVersionInfo);
		}
		
		return hostMsgOutput;
	}
}
