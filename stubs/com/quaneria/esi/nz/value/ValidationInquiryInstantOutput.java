/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Output of the instant ticket validation inquiry.
 */
public interface ValidationInquiryInstantOutput {
    String getResultText();
    BigDecimal getAmount();
    int getFreeTicketsNumber();
}
