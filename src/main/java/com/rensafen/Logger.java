/*
 * Declares a logging call that takes a place, a name and variable arguments.
 */
package com.rensafen;

public interface Logger {
    void log(String place, String name, Object... args);
}
