/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.dgf.nz.command;

/**
 * The server command that processes a host message; senders name it by its class name.
 */
public class ProcessHostMessageCmd {
}
