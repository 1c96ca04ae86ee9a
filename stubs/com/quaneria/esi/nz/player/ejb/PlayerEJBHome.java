/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.esi.nz.player.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Home of the player bean, found over JNDI under the name "PlayerEJB".
 */
public interface PlayerEJBHome {
    PlayerEJB create() throws CreateException, RemoteException;
}
