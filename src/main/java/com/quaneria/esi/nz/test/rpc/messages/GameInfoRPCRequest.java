package com.quaneria.esi.nz.test.rpc.messages;

import com.quaneria.esi.nz.test.rpc.RPCRequest;

import org.apache.jmeter.config.Arguments;

/**
 * Abstract RPCRequest to be subclassed by those RPC calls that needs to pass a game ID argument.
 */
public abstract class GameInfoRPCRequest extends RPCRequest {
    protected static final String GAME_ID_ARG = "gameID";
    protected static final String PRIORITY_ARG = "priority";

    /**
     * Adds the game ID and priority arguments to the inherited defaults.
     */
    @Override
    public Arguments getDefaultParameters() {
        Arguments results = super.getDefaultParameters();
        // Both arguments are registered with a null default, so nothing is sent for them unless
        // the sampler configuration supplies a value.
        results.addArgument(GAME_ID_ARG, null);
        results.addArgument(PRIORITY_ARG, null);
        return results;
    }

}
