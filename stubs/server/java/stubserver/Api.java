// Stand-in for the hospital backend: one business method of the stub server.
package stubserver;

/** One backend method; returns the envelope's {@code data} (null is sent as []). */
public interface Api {
    Object call(Req r) throws Refused;
}
