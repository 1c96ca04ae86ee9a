/*
 * Extends the admin-aware player sampler for draw purchases. It adds coupon type, board count,
 * draw count, wager amount and game id arguments, copies them into an input object that the
 * concrete subclass creates, and renders them for the request headers.
 */
package com.quaneria.esi.nz.test.request;

import com.quaneria.esi.nz.value.PurchaseDrawInput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public abstract class PurchaseDrawPlayerRequest<INPUT extends PurchaseDrawInput> extends
        PlayerRequestWithAdminUserName<INPUT> {

    @Override
    protected void addInputArguments(Arguments params) {
        params.addArgument("couponType", "false");
        params.addArgument("numberOfBoards", "0");
        params.addArgument("numberOfDraws", "1");
        params.addArgument("wagerAmount", "1.0");
        params.addArgument("gameId", "${gameId}");
    }

    @Override
    protected INPUT setupInput(JavaSamplerContext context) throws Exception {
        INPUT input = createInputObject(context);
        input.setCouponType(Boolean.parseBoolean(context.getParameter("couponType", "false")));
        // These two calls have no fallback, so a missing or non-integer value throws
        // NumberFormatException, which runTest reports as a technical error.
        input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
        input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
        // BigDecimal.valueOf uses the double's shortest decimal text, so "0.1" becomes 0.1 rather
        // than a long binary expansion.
        input.setWagerAmount(BigDecimal.valueOf(Double.parseDouble(context.getParameter("wagerAmount", "1.0"))));
        input.setGameId(context.getParameter("gameId", "${gameId}"));
        return input;
    }

    protected abstract INPUT createInputObject(JavaSamplerContext context);

    @Override
    protected String inputToString(INPUT input) {
        return "   sessionId=" + input.getSessionId() +"\n"+ "   userId=" + input.getUserId() + "\n"
                + "   couponType=" + input.isCouponType() + "\n" + "   numberOfBoards="
                + input.getNumberOfBoards() + "\n" + "   numberOfDraws=" + input.getNumberOfDraws() + "\n"
                + "   wagerAmount=" + input.getWagerAmount() + "\n" + "   adminId=" + input.getAdminUserName() + "\n";
    }

}
