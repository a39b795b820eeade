// Stand-in for the hospital backend: methods of one area (placeholder until its writer fills it in).
package stubserver;

final class RecordApi {
    private RecordApi() {
    }

    static void register(StubServer s) {
    }
}
