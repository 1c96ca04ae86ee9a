/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers call.
 */
package com.quaneria.command;

/**
 * The checked business exception that every player command may throw.
 */
public class CommandException extends Exception {
    private static final long serialVersionUID = 1L;
}
