// Stand-in for the Hyphenate (Easemob) IM SDK: thrown when a call operation finds no call to act on.
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String message) {
        super(message);
    }
}
