/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

import java.util.List;

/**
 * Output of the application number and TLA areas command.
 */
public interface ApplicationNumTLAAreaLocOutput {
    String getApplicationNumber();
    List<TLAAreaLocationListInfo> getTLAAreaLocationList();
}
