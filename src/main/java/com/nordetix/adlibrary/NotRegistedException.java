/*
 * Checked, so callers of isLoaded and takeAd must catch it or declare it.
 */
package com.nordetix.adlibrary;

/**
 * Thrown for a location that was never registered with AdConfigration.registeLocation.
 */
public class NotRegistedException extends Exception {
    public NotRegistedException(int location) {
        super("location " + location + " have not registed");
    }
}
