/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the activation confirm command.
 */
public interface ActivationConfirmInput {
    String getActivationId();
    void setActivationId(String activationId);
    void setGeofilterInfo(GeofilterInfo geofilterInfo);
}
