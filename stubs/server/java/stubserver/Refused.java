// Stand-in for the hospital backend: a business refusal sent back in the reply envelope.
package stubserver;

/**
 * Refused(msg): code 0, bizcode 6101, msg (already signed, slot taken, ...).
 * Refused(code, msg): envelope code = code (e.g. 9001, 9002, 9004, 6203), bizcode 6101, msg.
 */
public class Refused extends Exception {
    public final int code;

    public Refused(String msg) {
        this(0, msg);
    }

    public Refused(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
