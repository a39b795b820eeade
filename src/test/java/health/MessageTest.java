/*
 * Covers the doctor's message list and the push delivery path. The list test opens the messages
 * from the "my" tab, reads the rows through the adapter, then opens one message's detail. The push
 * test feeds JSON bytes to the app's push intent service and reads the activity it starts from the
 * application's shadow. It then hands that intent to a running main screen through newIntent to
 * check that the screen returns to the home tab and keeps the payload. Pushes of other types, and
 * payloads that are not JSON, start nothing.
 */
package health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;

import activty.Acticty_message_data;
import activty.Activty_message_list;
import com.igexin.sdk.GTIntentService;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import service.GTIntentServicess;

/** Job 3: the doctor's messages, and a Getui push that opens the main screen. */
public class MessageTest extends HealthTest {

    @Test
    public void messageListShowsTheDoctorsMessages() {
        openMain(signInZhang());
        Activty_message_list messages = myRow(R.id.btv_qianbao1, Activty_message_list.class);
        // loaded waits until the adapter exists and has rows.
        ListView list = loaded((ListView) messages.findViewById(R.id.message_list));
        // 张医生's three, newest first; 李院长's is not among them
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("会诊邀请", text(row(list, 0), R.id.PUSH_TITLE));
        assertEquals("李院长邀请您参加王五的会诊。", text(row(list, 0), R.id.mark_text));
        assertEquals("2026-12-15 14:00:00", text(row(list, 0), R.id.text_data));
        assertEquals("签约提醒", text(row(list, 1), R.id.PUSH_TITLE));
        // a read message has the other row layout
        assertEquals("系统通知", text(row(list, 2), R.id.PUSH_TITLE));
        // The read row's time sits in tiem_data, not in the text_data view that unread rows use.
        assertEquals("2026-12-01 18:00:00", text(row(list, 2), R.id.tiem_data));

        list.performItemClick(null, 0, 0);
        Acticty_message_data data = open(Acticty_message_data.class, shadowOf(messages).getNextStartedActivity());
        // Counts the children the detail screen adds under list_data for the opened message.
        assertEquals(3, ((ViewGroup) data.findViewById(R.id.list_data)).getChildCount());
    }

    /** Delivers a payload to the app's push service the way the push service does. */
    private Intent push(String json) {
        // The payload goes in as UTF-8 bytes under the SDK's payload extra key.
        byte[] payload = json.getBytes(StandardCharsets.UTF_8);
        Intent delivery = new Intent(app, GTIntentServicess.class).putExtra(GTIntentService.EXTRA_PAYLOAD, payload);
        // The service is created and given one start command, with no flags and start id 1.
        Robolectric.buildService(GTIntentServicess.class, delivery).create().startCommand(0, 1);
        // Returns null when the service started nothing, which the last two assertions rely on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void typeSixPushOpensMainActivityCarryingThePayload() {
        Intent signedIn = signInZhang();
        String json = "{\"PUSH_TYPE\":\"6\",\"PUSH_TITLE\":\"系统通知\"}";
        Intent started = push(json);
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries the raw payload bytes, unchanged, under sasds.
        assertArrayEquals(json.getBytes(StandardCharsets.UTF_8), started.getByteArrayExtra("sasds"));
        // Only these two flags are masked out, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

        // a running main screen on the "my" tab gets it again and shows the home tab
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class, signedIn).setup();
        ViewPager pager = (ViewPager) running.get().findViewById(R.id.main_viewpager);
        pager.setCurrentItem(2);
        final TextView signed = (TextView) running.get().findViewById(R.id.SIGNNUM_text);
        final View messages = running.get().findViewById(R.id.btv_qianbao1);
        // The signed count and the messages row show that the my tab has loaded before the push
        // arrives.
        waitFor("the my tab", new Condition() {
            @Override
            public boolean holds() {
                return signed.getText().length() > 0 && messages.getVisibility() == View.VISIBLE;
            }
        });
        // newIntent delivers the push intent to the running screen.
        running.newIntent(started);
        assertEquals(0, pager.getCurrentItem());
        // The screen's intent now holds the push bytes, so the new intent replaced the one the
        // screen was built with.
        assertArrayEquals(json.getBytes(StandardCharsets.UTF_8), running.get().getIntent().getByteArrayExtra("sasds"));

        // other types and payloads that are not JSON open nothing
        assertNull(push("{\"PUSH_TYPE\":\"1\"}"));
        assertNull(push("not json"));
    }
}
