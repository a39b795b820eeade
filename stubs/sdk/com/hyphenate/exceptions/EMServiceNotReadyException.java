// Stand-in for the Hyphenate (Easemob) IM SDK: thrown when a call cannot be placed (not logged in, line busy).
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(String message) {
        super(message);
    }
}
