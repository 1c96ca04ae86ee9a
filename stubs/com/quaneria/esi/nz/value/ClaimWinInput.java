/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.value;

/**
 * Input of the list claims and pay prize commands.
 */
public interface ClaimWinInput extends UserInfoInput {
    void setPassword(String password);
    int getDrawId();
    void setDrawId(int drawId);
    String getTicketNumber();
    void setTicketNumber(String ticketNumber);
    String getAddressLine1();
    void setAddressLine1(String addressLine1);
    String getAddressLine2();
    void setAddressLine2(String addressLine2);
    String getCity();
    void setCity(String city);
    int getPostalCode();
    void setPostalCode(int postalCode);
    int getPoBox();
    void setPoBox(int poBox);
    String getPhoneNumber();
    void setPhoneNumber(String phoneNumber);
}
