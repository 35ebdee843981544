package com.sybelio.utils;

/**
 * Thrown when the free space of the sd card or the phone is below what a download or unzip needs.
 */
public class SpaceNotEnoughException extends Exception {

    public SpaceNotEnoughException() {
        super();
    }

    public SpaceNotEnoughException(String message) {
        super(message);
    }
}
