/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the load player profile command.
 */
public interface LoadPlayerProfileInput extends UserInfoInput {
}
