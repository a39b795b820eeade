package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import activty.ActivtyStartUp;
import model.Urse_login;
import stubserver.StubServer;
import utils.SPUtils;

/**
 * Base of the app's tests: one stub server for the run, the app pointed at it through the
 * server.url setting, the server's tables back to the seed before each test, and helpers that
 * wait for replies on the main looper and log in through the app's own start-up.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("server.url", server.base());
    }

    protected Context app;

    @Before
    public void resetServer() throws Exception {
        server.reset();
        app = RuntimeEnvironment.getApplication();
        // Each test starts a new process as far as the app can tell: the home tab is a process-wide
        // singleton, and screens registered on the event bus and its sticky events outlive a test.
        fragment.Fragment_home.fragment_home = null;
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Lets the replies this test's screens are still waiting for arrive now, not in the next test. */
    @After
    public void drainReplies() {
        settle();
    }

    /** Waits until no call to the server is under way and its reply has been handled on the main looper. */
    protected static void settle() {
        final okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        waitFor("the replies still under way", new Condition() {
            @Override
            public boolean holds() {
                return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), 30 s at most. */
    protected static void waitFor(String what, Condition condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Lays a WheelView out at 480×400 (five rows of 80 px, the selected one in the middle at
     * 160-240), taps the row that many rows below the selected one and runs what that queued.
     */
    protected static void tapWheelRow(android.view.View wheel, int below) {
        wheel.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 480, 400);
        float y = 160 + (below + 0.5f) * 80;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 240, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 240, y, 0));
        idle();
    }

    /** Runs what is queued on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the given one starts next, checked for its class, created from that intent and shown. */
    protected static Activity open(Activity from, Class<? extends Activity> type) {
        Intent next = nextStarted(from);
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The view of the host's fragment of that type. */
    protected static android.view.View fragmentView(android.support.v4.app.FragmentActivity host,
            Class<? extends android.support.v4.app.Fragment> type) {
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next activity the given one starts, waited for. */
    protected static Intent nextStarted(final Activity from) {
        final Intent[] next = new Intent[1];
        waitFor("an activity started by " + from.getClass().getSimpleName(), new Condition() {
            @Override
            public boolean holds() {
                next[0] = shadowOf(from).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * Logs in as a returning doctor: the settings a successful login leaves behind (area, hospital,
     * name and password), then the app's start-up screen, which logs in by itself.
     * Returns the intent start-up sends on (MainActivity when the password is right).
     */
    protected Intent signIn(String hospid, String account, String password) {
        String base = server.base();
        SPUtils.put(app, "DATA_CODE", "1");
        SPUtils.put(app, "APP_URL", base);
        SPUtils.put(app, "APP_IMAGE_URL", base + "/img/");
        SPUtils.put(app, "APP_PAGE_URL", base + "/web/");
        SPUtils.put(app, "URL", base);
        SPUtils.put(app, "IMG", base + "/img/");
        SPUtils.put(app, "web", base + "/web/");
        SPUtils.put(app, "wenjian", base + "/file/");
        SPUtils.put(app, "HOSPID", hospid);
        SPUtils.put(app, "hsopid", hospid);
        SPUtils.put(app, "name", account);
        SPUtils.put(app, "suprname", hospid + account);
        SPUtils.put(app, "psw_text", password);
        return nextStart();
    }

    /** A new start of the app with the settings as they are, once this one's replies have landed: where start-up goes. */
    protected static Intent nextStart() {
        settle();
        Urse_login.urse_login = null;
        return nextStarted(Robolectric.buildActivity(ActivtyStartUp.class).setup().get());
    }

    /** Logs in as the seeded family doctor 张医生 (H001, zhang / 123456) and checks it worked. */
    protected Intent signInZhang() {
        Intent main = signIn("H001", "zhang", "123456");
        assertNotNull("logged in", Urse_login.urse_login);
        return main;
    }

    /** Posts JSON straight to the stub server (another device, as far as the app can tell); returns the reply. */
    protected static String post(String url, String json) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.getOutputStream().write(json.getBytes("UTF-8"));
        return text(c.getInputStream());
    }

    /** The page or file at that address, as text (what a browser on this machine would get). */
    protected static String get(String url) throws java.io.IOException {
        return text(new java.net.URL(url).openStream());
    }

    private static String text(java.io.InputStream body) {
        java.util.Scanner in = new java.util.Scanner(body, "UTF-8").useDelimiter("\\A");
        return in.hasNext() ? in.next() : "";
    }

    public interface Condition {
        boolean holds();
    }
}
