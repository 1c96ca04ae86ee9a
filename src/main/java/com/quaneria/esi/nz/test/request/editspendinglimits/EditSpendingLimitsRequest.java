/*
 * JMeter sampler that sends editSpendingLimitsCmd for one player by filling in the hooks of the
 * generic PlayerRequestWithAdminUserName base. addInputArguments declares the spending-limit
 * parameters, setupInput turns them into a SpendingLimitsInput, inputToString renders that input
 * as text, and executeCommandAndGetResponse makes the bean call.
 */
package com.quaneria.esi.nz.test.request.editspendinglimits;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.SpendingLimitsInput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

/**
 * Test script for EditSpendingLimits.
 * 
 */
public class EditSpendingLimitsRequest extends PlayerRequestWithAdminUserName<SpendingLimitsInput> {


	    @Override
	    protected SpendingLimitsInput setupInput(final JavaSamplerContext context) throws Exception {
	        // results is reassigned from initResults before any value is parsed.
	        results = initResults(context);

        final SpendingLimitsInput input = (SpendingLimitsInput) ESIMapProxyFactory.newInstance(SpendingLimitsInput.class);
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
        input.setAcctNumber(context.getParameter("bankAccountNumber", "${bankAccountNumber}"));
        // new BigDecimal keeps the text exactly, so 10000 becomes 10000 with scale 0; text that is
        // not a number throws NumberFormatException.
        input.setMonthlyActualLimit(new BigDecimal(context.getParameter("monthlyActualLimit", "10000")));
        input.setSpentToDateMonth(new BigDecimal(context.getParameter("spentToDateWeekly", "10000")));
        input.setWeeklyActualLimit(new BigDecimal(context.getParameter("weeklyActual", "10000")));
        return input;
    }

    @Override
    protected String inputToString(final SpendingLimitsInput inputObject) {
        final StringBuilder sb = new StringBuilder();
        // append(Object) uses the proxy's own toString, so that method decides the text shown.
        sb.append(inputObject);
        return sb.toString();
        }

    @Override
    protected String executeCommandAndGetResponse(final SpendingLimitsInput inputObject) throws Exception {
        getPlayerBean(server).editSpendingLimitsCmd(inputObject);
        // The call reports failure only by throwing, and an empty string is returned as the
        // response text.
        return "";
    }

    @Override
    protected void addInputArguments(final Arguments params)
    {
        // These names must match the ones read in setupInput, because a name missing from the
        // context falls back to setupInput's own default.
        params.addArgument("password", "${defaultPassword}");
        params.addArgument("weeklyActual", "10000");
        params.addArgument("monthlyActualLimit", "10000");
        params.addArgument("spentToDateWeekly", "10000");
        params.addArgument("bankAccountNumber", "${bankAccountNumber}");

    }
}
