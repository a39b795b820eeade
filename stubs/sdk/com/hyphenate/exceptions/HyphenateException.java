// Stand-in for the Hyphenate (Easemob) IM SDK: base checked exception.
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
