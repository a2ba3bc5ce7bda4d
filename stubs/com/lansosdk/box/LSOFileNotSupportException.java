package com.lansosdk.box;

/** Stand-in for the LanSong SDK's LSOFileNotSupportException (SDK not served here): thrown when a media file cannot be used. */
public class LSOFileNotSupportException extends Exception {
    public LSOFileNotSupportException(String message) {
        super(message);
    }
}
