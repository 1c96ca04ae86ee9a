/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Output of the validate hint command.
 */
public interface ValidateHintOutput {
    boolean isHintAnswerTrue();
}
