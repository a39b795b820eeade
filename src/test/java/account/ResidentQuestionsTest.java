/*
 * Drives the resident-question flow end to end through the app's real screens: the home badge, the
 * list of residents who asked, one resident's questions, the thread, and the reply form. After a
 * reply it checks the rows the server stored and the badge once the home screen resumes. The
 * second test checks that a reply that is empty or longer than 200 characters is refused with a
 * toast and changes nothing on the server. The helpers take a photo by feeding a PNG back to the
 * camera intent's output URI, read the reply form's private request map by reflection, and turn
 * list rows into text for comparison.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import activty.ActivtyConsultMan;
import activty.Activty_consult_list;
import activty.Activty_consult_reply;
import activty.Activty_consult_xian;
import fragment.Fragment_home;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;

/**
 * Residents' health questions (job H1). Seed: 张医生 has unread questions 402 (张三, 101) and 403
 * (李四, 102); 401 (张三, answered, with a thread) and 404 (王五) are read.
 */
public class ResidentQuestionsTest extends Screens {

    @Test
    public void aReplyReachesTheTappedQuestionsThreadAndTheUnreadCountDrops() throws Exception {
        // The badge text is checked only inside waitFor, because the unread count is shown some
        // time after setup; "2" matches the two unread questions in the seed.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class, signInZhang()).setup();
        final View home = fragmentView(mc.get(), Fragment_home.class);
        waitFor("the unread badge", () -> home.findViewById(R.id.button_red).getVisibility() == View.VISIBLE
                && text(home, R.id.button_red).equals("2"));

        // the health-consult tile (module 5) opens the residents who asked
        waitFor("the consult tile", () -> {
            // The tile starts nothing until the hospital's module list allows it, so the click is
            // repeated on every wait round until an activity has been started.
            home.findViewById(R.id.assignment_man).performClick();
            return shadowOf(mc.get()).peekNextStartedActivity() != null;
        });
        Activity residents = open(mc.get(), Activty_consult_list.class);
        ListView list = residents.findViewById(R.id.consult_list);
        waitFor("the residents", () -> list.getAdapter() != null);
        // rows() joins each name with the unread marker only when that marker is visible, so a
        // resident whose questions are all read shows the name alone.
        assertEquals(Arrays.asList("李四 1", "张三 1", "王五"), rows(list, R.id.huan_name, R.id.dianwo));

        // 张三's questions, newest first; the unread one is tapped
        list.performItemClick(null, 1, 1);
        // Position 1 is the second row of the list checked above; that resident's questions screen
        // is opened from the residents screen.
        Activity questions = open(residents, ActivtyConsultMan.class);
        ListView asked = questions.findViewById(R.id.consult_man_list);
        waitFor("张三's questions", () -> asked.getAdapter() != null);
        // Newest first puts the unread question 402 in row 0, so position 0 opens its thread.
        assertEquals(Arrays.asList("降压药饭前还是饭后吃", "血压偏高怎么办"), rows(asked, R.id.consult_tiel));
        asked.performItemClick(null, 0, 0);
        Activty_consult_xian thread = (Activty_consult_xian) open(questions, Activty_consult_xian.class);
        ListView talk = thread.findViewById(R.id.consult_lists);
        waitFor("the thread", () -> talk.getAdapter() != null);
        assertEquals("张三", text(thread, R.id.consult_name));
        // One entry only: the question itself, with no answer yet.
        assertEquals(1, talk.getAdapter().getCount());
        assertEquals("氨氯地平是饭前吃还是饭后吃比较好？", text(talk.getAdapter().getView(0, null, talk), R.id.con_sult_text));

        // the reply, with a photo, goes to question 402
        thread.findViewById(R.id.consult_go).performClick();
        // The reply form is started for a result, and its intent carries the id of the question
        // that the saved reply will be linked to.
        ShadowActivity.IntentForResult asked402 = shadowOf(thread).getNextStartedActivityForResult();
        assertEquals("402", asked402.intent.getStringExtra("ID"));
        ActivityController<Activty_consult_reply> rc = Robolectric.buildActivity(Activty_consult_reply.class, asked402.intent).setup();
        Activty_consult_reply reply = rc.get();
        // map_a is read through sent() before anything is typed, so its USEFLAG must have been set
        // when the form opened from the tapped question.
        assertEquals("the tapped question's state goes with the reply", "1", sent(reply).get("USEFLAG"));
        // After takePhoto the grid holds the photo as well as the add cell, so the reply is sent
        // with an image.
        takePhoto(rc);
        ((EditText) reply.findViewById(R.id.into_text)).setText("饭后服用，每天固定时间吃。");
        reply.findViewById(R.id.consult_go).performClick();
        // Saving ends by finishing the form, and waiting for that keeps the server checks below
        // from running before the request has returned.
        waitFor("the reply to be saved", reply::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());

        // The stored reply is linked to question 402 by RELATEID. DR "1" is the signed-in doctor,
        // and an IMAGES path under up/ comes from the uploaded photo.
        List<Map<String, Object>> saved = server.db.where("CONSULT_REPLY", "RELATEID", "402");
        assertEquals(1, saved.size());
        assertEquals("饭后服用，每天固定时间吃。", saved.get(0).get("CONTENT"));
        assertEquals("1", saved.get(0).get("DR"));
        assertTrue(String.valueOf(saved.get(0).get("IMAGES")).startsWith("up/"));
        // Replying also marks the question itself as read on the server.
        assertEquals("1", server.db.find("CONSULT", "ID", "402").get("READFLAG"));

        // back on the thread the doctor's answer follows the question, with its photo
        shadowOf(thread).receiveResult(asked402.intent, Activity.RESULT_OK, shadowOf(reply).getResultIntent());
        // The thread reloads when the reply form's result is delivered just above, and the answer
        // becomes row 1, after the question.
        waitFor("the answer in the thread", () -> talk.getAdapter().getCount() == 2);
        View answer = talk.getAdapter().getView(1, null, talk);
        assertEquals("饭后服用，每天固定时间吃。", text(answer, R.id.text_sa));
        // A visible consult_icosn in the answer row shows that its photo came along.
        assertEquals(View.VISIBLE, answer.findViewById(R.id.consult_icosn).getVisibility());

        // home again: one unread question is left
        mc.pause().resume();
        // Pausing and resuming the main activity makes it load the count again; with 402 now read,
        // only 403 is left.
        waitFor("the badge to drop", () -> text(home, R.id.button_red).equals("1"));
    }

    @Test
    public void aReplyOutsideOneToTwoHundredCharactersIsNotSent() {
        // The main screen is built only to complete the sign-in; the reply form is then opened
        // directly for question 403.
        mainAsZhang();
        Activty_consult_reply reply = Robolectric.buildActivity(Activty_consult_reply.class,
                new Intent(app, Activty_consult_reply.class).putExtra("ID", "403")).setup().get();
        EditText text = reply.findViewById(R.id.into_text);

        // The first tap is with an empty field, which is zero characters and below the minimum.
        reply.findViewById(R.id.consult_go).performClick();
        assertEquals("回复内容不得少于1字", ShadowToast.getTextOfLatestToast());
        // 201 copies of one character is one more than the 200 allowed.
        char[] longText = new char[201];
        Arrays.fill(longText, '好');
        text.setText(new String(longText));
        reply.findViewById(R.id.consult_go).performClick();
        assertEquals("回复内容不得多于200字", ShadowToast.getTextOfLatestToast());

        // After the looper has run, no request has gone out: the form is still open, 403 has no
        // reply row, and its READFLAG is still "0".
        idle();
        assertFalse(reply.isFinishing());
        assertTrue(server.db.where("CONSULT_REPLY", "RELATEID", "403").isEmpty());
        assertEquals("0", server.db.find("CONSULT", "ID", "403").get("READFLAG"));
    }

    /** The add cell, the popup's camera, and the camera's picture written where it was asked. */
    private static void takePhoto(ActivityController<Activty_consult_reply> rc) {
        // Camera and storage permissions are granted before the tap, so the camera option is
        // expected to start the capture intent that is checked below.
        Activty_consult_reply reply = rc.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView grid = reply.findViewById(R.id.gridview_reply);
        // In a grid with no photos, cell 0 is the add cell; its button opens the popup that offers
        // the camera.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.add_pothop).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.paishe_img).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(reply).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera's picture, read back from where the screen asked it to be written
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 40×30 green bitmap is compressed to PNG in memory and served for the output URI, so
        // the screen reads back real image bytes from where it asked the camera to write.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(reply.getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(png.toByteArray()));
        // The result is delivered between pause and resume, as happens when returning from a
        // camera app; the screen then loads the picture from the URI.
        rc.pause();
        shadowOf(reply).receiveResult(shot.intent, Activity.RESULT_OK, null);
        rc.resume();
        idle();
        assertEquals("the photo and the add cell", 2, grid.getAdapter().getCount());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sent(Activty_consult_reply reply) throws Exception {
        // map_a is the reply form's private request map, and reading it by reflection shows what
        // will be sent without waiting for a request.
        Field f = Activty_consult_reply.class.getDeclaredField("map_a");
        f.setAccessible(true);
        return (Map<String, Object>) f.get(reply);
    }

    /** Each row's texts of the given views that show, joined by a space. */
    private static List<String> rows(ListView list, int... ids) {
        // Each row is rebuilt through getView with no view to recycle, so the texts are the
        // adapter's current binding for that position.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder b = new StringBuilder();
            for (int id : ids) {
                // Views that are not VISIBLE are skipped, so a hidden marker adds neither text nor
                // a separating space.
                if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                    b.append(b.length() > 0 ? " " : "").append(text(row, id));
                }
            }
            out.add(b.toString());
        }
        return out;
    }
}
