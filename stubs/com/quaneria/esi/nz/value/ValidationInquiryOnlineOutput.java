/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.math.BigDecimal;

/**
 * Output of the online ticket validation inquiry.
 */
public interface ValidationInquiryOnlineOutput {
    String getResultText();
    BigDecimal getCashAmount();
    int getFreeTicketsNumber();
    BigDecimal getClaimAmount();
    BigDecimal getRefundAmount();
}
