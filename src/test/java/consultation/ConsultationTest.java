/*
 * Exercises consultations between two doctors through the app's screens: requesting one for a
 * patient, accepting, refusing, writing opinions until it is finished, chatting and video calling
 * through the chat client, and the list's paging and recovery after failed loads. Most tests sign
 * in as doctor 1, reach 我的 > 会诊 with myConsultationsScreen, select a tab with tab(), and open a
 * row with openRow(). Checks then read both the rows' texts and the server's CONSULTATION and
 * CONS_ADVICE rows, while accepted() puts consultation 601 into the accepted state before a test
 * starts. Both doctors' chat accounts log in on this one device, so emLogin switches which side is
 * acting.
 */
package consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import activty.Acitvty_type_s;
import activty.Actitvy_invite_huan;
import activty.Activty_calling;
import activty.Activty_char_record;
import activty.Activty_commit;
import activty.Activty_img_char;
import activty.Activty_invite_fess;
import activty.Activty_invtation_list;
import activty.Activty_invtion_fes;
import activty.Activty_myhuizhen;
import activty.Activty_refuse;
import activty.Acttivty_list_xq;
import fragment.Fragment_home;
import fragment.Fragment_list_hui;
import fragment.Frament_my;
import model.Modle_char_reocrd;
import model.Modle_login;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/**
 * Consultations between doctors. Seed: consultation 601 for 王五, asked by 李院长 (doctor 2, side 611)
 * of 张医生 (doctor 1, side 612), pending; 602 for 赵六, finished. Tabs: 0 all, 1 in progress, 2 done.
 */
public class ConsultationTest extends AppTest {

    // --- the jobs ---

    @Test
    public void aRequestAppearsInTheInvitedDoctorsList() {
        final MainActivity main = main(signInZhang());
        final View home = fragmentView(main, Fragment_home.class);
        // the home tile of module 2 opens the request once the hospital's module list says it is open
        waitFor("the consultation request tile", () -> {
            // The tile starts nothing until the module list allows it, so it is clicked again on
            // each wait round until an activity has been started.
            home.findViewById(R.id.assignment_ma1n).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Activity type = open(main, Acitvty_type_s.class);
        // menzhen_view picks outpatients; the patient list is opened from the type screen.
        type.findViewById(R.id.menzhen_view).performClick();
        Activty_invtation_list patients = (Activty_invtation_list) open(type, Activty_invtation_list.class);
        final ListView list = patients.findViewById(R.id.invtaion_listview);
        waitFor("the patients", () -> list.getAdapter() != null);
        // The names are sorted before comparing, because only which patients appear is checked,
        // not their order.
        assertEquals(Arrays.asList("张三", "李四", "王五", "赵六"), sorted(names(list, R.id.invitation_name)));

        Actitvy_invite_huan form = form(patients, "张三");
        assertEquals("张三", text(form, R.id.invite_name));
        assertEquals("145/92", text(form, R.id.xueya_cm));   // record 801's BLOOD and PULSE
        assertEquals("78", text(form, R.id.maibo_cm));
        // Department index 1 selects the department whose first doctor is doctor 2; fill() asserts
        // that at its end.
        fill(form, "血压控制不佳，请心内科协助", 1);
        // The chosen time is read before submitting, so the stored CONSDATE can be compared with
        // exactly what the form showed.
        String when = text(form, R.id.invite_time);
        form.findViewById(R.id.commit_btc_invite).performClick();
        Activity done = open(form, Activty_invite_fess.class);
        // The result screen is opened with TYPE 0 after a new request.
        assertEquals(0, done.getIntent().getIntExtra("TYPE", -1));

        Map<String, Object> c = server.db.find("CONSULTATION", "PATID", "101");
        assertNotNull("the request is stored", c);
        assertEquals("血压控制不佳，请心内科协助", c.get("REASON"));
        assertEquals("1", c.get("CONSTYPE"));
        // FUNC1 is the first way of holding offered by the viewfang picker, and the address typed
        // with it is stored as CONSADDRESS.
        assertEquals("FUNC1", c.get("CONSFUNC"));
        assertEquals(when, c.get("CONSDATE"));
        assertEquals("心内科门诊3诊室", c.get("CONSADDRESS"));
        // Each side is written as DR:INITIATOR:USEFLAG. The requester, doctor 1, is the initiator,
        // doctor 2 is not, and both start at USEFLAG 0.
        List<String> sides = new ArrayList<>();
        for (Map<String, Object> a : server.db.where("CONS_ADVICE", "CONSID", c.get("ID"))) {
            sides.add(a.get("DR") + ":" + a.get("INITIATOR") + ":" + a.get("USEFLAG"));
        }
        assertEquals(Arrays.asList("1:1:0", "2:0:0"), sorted(sides));

        // 张医生 sees it as 邀请中; 李院长, invited, as 待回应 among those in progress
        done.findViewById(R.id.commit_btc_invite).performClick();
        // The result screen's button leads to the requester's own consultation list.
        Activty_myhuizhen mine = (Activty_myhuizhen) open(done, Activty_myhuizhen.class);
        assertTrue(rows(tab(mine, 0)).contains("张三 邀请中"));
        // Doctor 2 signs in on the same app. His in-progress tab holds the new request, waiting
        // for his answer, and the seeded 601, which he sent and which is therefore still an
        // invitation from his side.
        Activty_myhuizhen his = myConsultations(main(signIn("H001", "li", "123456")));
        assertEquals(Arrays.asList("张三 待回应", "王五 邀请中"), sorted(rows(tab(his, 1))));
    }

    @Test
    public void acceptingMovesTheInvitationOnToBeAnswered() {
        Activty_myhuizhen list = myConsultations(main(signInZhang()));
        // Tab 0 lists everything: 601, waiting for this doctor's answer, and the finished 602.
        assertEquals(Arrays.asList("王五 待回应", "赵六 已完成"), rows(tab(list, 0)));
        Acttivty_list_xq xq = openRow(list, tab(list, 1), "王五");
        // commit_btc_invite1 is the refuse button, shown next to accept while the invitation is
        // pending.
        assertEquals(View.VISIBLE, xq.findViewById(R.id.commit_btc_invite1).getVisibility());
        xq.findViewById(R.id.commit_btc_invite).performClick();

        // Accepting opens the confirmation screen, which names the requesting doctor and gives the
        // consultation time.
        Activity fes = open(xq, Activty_invtion_fes.class);
        assertEquals("您已经接受李院长医生的会诊邀请", text(fes, R.id.fes_name));
        assertEquals("2026/12/20 09:30", text(fes, R.id.fes_time));
        // Accepting sets both sides of 601, 611 and 612, to USEFLAG 1.
        assertEquals("1", side("611").get("USEFLAG"));
        assertEquals("1", side("612").get("USEFLAG"));
        fes.findViewById(R.id.commit_btc_invite).performClick();

        Activty_myhuizhen after = (Activty_myhuizhen) open(fes, Activty_myhuizhen.class);
        // After accepting, 601 waits in progress for this doctor's opinion, and the finished tab
        // is unchanged.
        assertEquals(Collections.singletonList("王五 待提交"), rows(tab(after, 1)));
        assertEquals(Collections.singletonList("赵六 已完成"), rows(tab(after, 2)));
    }

    @Test
    public void aRefusalIsSentWithItsReasonAndMovesToDone() {
        Activty_myhuizhen list = myConsultations(main(signInZhang()));
        Acttivty_list_xq xq = openRow(list, tab(list, 1), "王五");
        // The refuse button starts the reason screen, which start() builds from the started
        // intent.
        xq.findViewById(R.id.commit_btc_invite1).performClick();
        Intent next = nextStarted(xq);
        assertEquals(Activty_refuse.class.getName(), next.getComponent().getClassName());
        Activity refuse = start(next);
        ((EditText) refuse.findViewById(R.id.texit_sa)).setText("本周外出进修，无法参加");
        refuse.findViewById(R.id.commit_btc_invite).performClick();

        Activty_myhuizhen after = (Activty_myhuizhen) open(refuse, Activty_myhuizhen.class);
        assertEquals("您已拒绝成功", ShadowToast.getTextOfLatestToast());
        // Refusing sets both sides to 3 and stores the typed reason as the invited side's OPINION,
        // so the consultation moves from in progress to done.
        assertEquals("3", side("612").get("USEFLAG"));
        assertEquals("本周外出进修，无法参加", side("612").get("OPINION"));
        assertEquals("3", side("611").get("USEFLAG"));
        assertEquals(Collections.<String>emptyList(), rows(tab(after, 1)));
        assertEquals(Arrays.asList("王五 已拒绝", "赵六 已完成"), rows(tab(after, 2)));
        // the reason shows on the refused consultation
        Acttivty_list_xq refused = openRow(after, tab(after, 2), "王五");
        // The detail screen of a refused consultation shows the reason and hides the action
        // button.
        assertEquals("本周外出进修，无法参加", text(refused, R.id.commit_text_one1));
        assertEquals(View.GONE, refused.findViewById(R.id.commit_btc_invite).getVisibility());
    }

    @Test
    public void opinionsOfBothDoctorsFinishTheConsultation() {
        // Set to FUNC1 and accepted on both sides, the detail button offers writing an opinion
        // instead of accepting.
        accepted("FUNC1");
        Activty_myhuizhen list = myConsultations(main(signInZhang()));
        Acttivty_list_xq xq = openRow(list, tab(list, 1), "王五");
        assertEquals("填写建议", text(xq, R.id.commit_btc_invite));
        xq.findViewById(R.id.commit_btc_invite).performClick();
        Activty_commit commit = (Activty_commit) open(xq, Activty_commit.class);
        // an empty opinion is not sent
        commit.findViewById(R.id.commit_list_btv).performClick();
        assertEquals("请填写你的会诊建议", ShadowToast.getTextOfLatestToast());
        // The empty opinion started no screen.
        assertNull(shadowOf(commit).getNextStartedActivity());
        ((EditText) commit.findViewById(R.id.jianyi_tioa)).setText("建议加用氨氯地平5mg每日一次");
        commit.findViewById(R.id.commit_list_btv).performClick();
        // A sent opinion leads to the result screen with its success text.
        Activity fess = open(commit, Activty_invite_fess.class);
        assertEquals("会诊成功", text(fess, R.id.text_commit));
        // the invited side is done; the requesting side is left to answer ("4")
        assertEquals("2", side("612").get("USEFLAG"));
        assertEquals("4", side("611").get("USEFLAG"));
        fess.findViewById(R.id.commit_btc_invite).performClick();
        Activty_myhuizhen mine = (Activty_myhuizhen) open(fess, Activty_myhuizhen.class);
        // For doctor 1 the consultation now counts as finished, although the other side has not
        // answered yet.
        assertEquals(Arrays.asList("王五 已完成", "赵六 已完成"), rows(tab(mine, 2)));

        // 李院长 reads the advice and writes his own: the consultation is finished
        Activty_myhuizhen his = myConsultations(main(signIn("H001", "li", "123456")));
        // Signing in as doctor 2 replaces the session. His in-progress tab still holds 601,
        // because his side is at 4, and its detail shows doctor 1's advice.
        Acttivty_list_xq hisXq = openRow(his, tab(his, 1), "王五");
        assertEquals("建议加用氨氯地平5mg每日一次", text(hisXq, R.id.commit_text_one1));
        hisXq.findViewById(R.id.commit_btc_invite).performClick();
        Activty_commit hisCommit = (Activty_commit) open(hisXq, Activty_commit.class);
        ((EditText) hisCommit.findViewById(R.id.jianyi_tioa)).setText("同意，两周后复查血压");
        hisCommit.findViewById(R.id.commit_list_btv).performClick();
        assertEquals("会诊成功", text(open(hisCommit, Activty_invite_fess.class), R.id.text_commit));
        // Once the second opinion is in, side 611 and the consultation row both reach 2. For
        // doctor 2 nothing is left in progress.
        assertEquals("2", side("611").get("USEFLAG"));
        assertEquals("2", server.db.find("CONSULTATION", "ID", "601").get("USEFLAG"));
        Activty_myhuizhen hisAfter = myConsultations(main(signIn("H001", "li", "123456")));
        assertEquals(Collections.<String>emptyList(), rows(tab(hisAfter, 1)));
        assertTrue(rows(tab(hisAfter, 2)).contains("王五 已完成"));
    }

    @Test
    public void chatMessagesAreSentAndArriveFromTheOtherSide() throws Exception {
        // Accepted with FUNC2, the detail button reads 开始会诊, which chat() expects, and opens the
        // chat.
        accepted("FUNC2");
        Activty_char_record chat = chat(main(signInZhang()));
        assertEquals("李院长", text(chat, R.id.tv_center_title));
        ((EditText) chat.findViewById(R.id.input_commit)).setText("血压控制如何？");
        chat.findViewById(R.id.icos_send).performClick();
        idle();
        final ListView list = chat.findViewById(R.id.list_char);
        assertEquals(Collections.singletonList("血压控制如何？"), chatTexts(list));
        // The sent message is the last in the local conversation with the lower-case account
        // h001li, the one the chat screen sends to.
        List<EMMessage> history = EMClient.getInstance().chatManager().getConversation("h001li").getAllMessages();
        // history.size() - 1 is the newest message, the one just sent.
        EMMessage sent = history.get(history.size() - 1);
        assertEquals("h001li", sent.getTo());
        assertEquals("血压控制如何？", ((EMTextMessageBody) sent.getBody()).getMessage());

        // 李院长, on his device, answers with a text and a picture
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ecg.png");
        // An 8×8 PNG written to the cache directory is the file that the other account sends as an
        // image message.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The device switches to doctor 2's account to send a text and a picture to h001zhang,
        // then back to doctor 1, for whom both messages arrive.
        emLogin("H001li");
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("今天血压150/90", "h001zhang"));
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createImageSendMessage(picture.getPath(), false, "h001zhang"));
        emLogin("H001zhang");
        // Three rows: the sent text, then the incoming text and the incoming picture.
        waitFor("the answers", () -> list.getAdapter().getCount() == 3);
        assertEquals("今天血压150/90", chatTexts(list).get(1));

        // the picture opens full size
        list.getAdapter().getView(2, null, list).findViewById(R.id.one_text).performClick();
        // Tapping the picture row starts the full-size viewer with the message record as the
        // imgurl extra; a type of 4 and a path ending in the file name identify the picture.
        Intent img = nextStarted(chat);
        Modle_char_reocrd record = (Modle_char_reocrd) img.getSerializableExtra("imgurl");
        assertEquals(4, record.getType());
        assertTrue(record.getText().endsWith("ecg.png"));
        assertEquals(Activty_img_char.class.getName(), img.getComponent().getClassName());
        // start() builds the viewer from that intent, and its image view must be present.
        assertNotNull(start(img).findViewById(R.id.img_char_is));
    }

    @Test
    public void aVideoCallIsAnsweredAndEnded() {
        accepted("FUNC2");
        // The listener is added while doctor 1's account is logged in, so the list records the
        // caller's states.
        final List<String> states = recordCallStates();
        Activty_char_record chat = chat(main(signInZhang()));
        chat.findViewById(R.id.viedo_view).performClick();
        // The caller's screen is opened from the chat screen's video button.
        Activity caller = open(chat, Activty_calling.class);
        idle();
        // Right after dialling, the caller's screen already shows the hang-up button and both
        // video surfaces, and hides the answer buttons.
        assertInCall(caller);

        // the callee's device rings: its main screen opens the answering side of the call screen
        emLogin("H001li");
        // A one-element array lets the lambda pass out the intent it took. The ring is the next
        // activity started from the application, not from an activity.
        final Intent[] ring = new Intent[1];
        waitFor("the ring", () -> (ring[0] = shadowOf((android.app.Application) app).getNextStartedActivity()) != null);
        assertEquals(Activty_calling.class.getName(), ring[0].getComponent().getClassName());
        // The ringing intent has no wooassd extra, and the screen built from it shows call_ist and
        // hides me_surfaceview until the call is answered.
        assertFalse(ring[0].hasExtra("wooassd"));
        Activity callee = Robolectric.buildActivity(Activty_calling.class, ring[0]).setup().get();
        assertEquals(View.VISIBLE, callee.findViewById(R.id.call_ist).getVisibility());
        assertEquals(View.GONE, callee.findViewById(R.id.me_surfaceview).getVisibility());
        // call_ist answers the call, after which the callee's screen switches to the same in-call
        // layout.
        callee.findViewById(R.id.call_ist).performClick();
        idle();
        assertInCall(callee);

        // Hanging up on the callee finishes both call screens, and the caller's listener has seen
        // the whole sequence, ending in a disconnect with no error.
        callee.findViewById(R.id.refuse_btv_ss).performClick();
        idle();
        assertTrue(callee.isFinishing());
        assertTrue(caller.isFinishing());
        assertEquals(Arrays.asList("CONNECTING", "CONNECTED", "ACCEPTED", "DISCONNECTED ERROR_NONE"), states);
        // The device returns to doctor 1's account so that any later step acts as that side.
        emLogin("H001zhang");
    }

    @Test
    public void aRejectedVideoCallClosesTheCallersScreen() {
        accepted("FUNC2");
        final List<String> states = recordCallStates();
        Activty_char_record chat = chat(main(signInZhang()));
        chat.findViewById(R.id.viedo_view).performClick();
        Activity caller = open(chat, Activty_calling.class);
        idle();

        emLogin("H001li");
        // Built without an intent, the call screen is the answering side, and refuse_btv_s rejects
        // the ringing call.
        Activity callee = Robolectric.buildActivity(Activty_calling.class).setup().get();
        callee.findViewById(R.id.refuse_btv_s).performClick();
        idle();
        assertTrue(callee.isFinishing());
        assertTrue(caller.isFinishing());
        // With no ACCEPTED state in between, the caller's disconnect comes with the reason
        // REJECTED.
        assertEquals(Arrays.asList("CONNECTING", "CONNECTED", "DISCONNECTED REJECTED"), states);
        emLogin("H001zhang");
    }

    // --- rules and error paths ---

    @Test
    public void theRequestFormStopsAnEmptyReasonAndAPatientAlreadyInConsultation() {
        // Only the sign-in is needed; patients() builds the type screen directly.
        signInZhang();
        Actitvy_invite_huan empty = form(patients(R.id.menzhen_view), "王五");
        // Submitting the untouched form stops at the missing reason, before anything is sent.
        empty.findViewById(R.id.commit_btc_invite).performClick();
        assertEquals("请检查会诊原因是否填写", ShadowToast.getTextOfLatestToast());

        // A new, complete form for the patient of the pending 601. The server refuses it, no
        // screen is started, and CONSULTATION still holds only its two seeded rows.
        Actitvy_invite_huan form = form(patients(R.id.menzhen_view), "王五");
        fill(form, "胸闷加重", 1);
        form.findViewById(R.id.commit_btc_invite).performClick();
        waitFor("the refusal", () -> "该病人已在会诊中".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(2, server.db.t("CONSULTATION").size());
    }

    @Test
    public void patientSearchFindsOnlyThisDoctorsPatients() {
        signInZhang();
        Activty_invtation_list list = patients(R.id.menzhen_view);
        ((EditText) list.findViewById(R.id.search_text)).setText("王");
        // While there is search text, the separate result list invtaion_listviews takes the place
        // of the full list.
        ListView found = list.findViewById(R.id.invtaion_listviews);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.invtaion_listview).getVisibility());
        // Only one of doctor 1's patients has a name that matches.
        assertEquals(Collections.singletonList("王五"), names(found, R.id.invitation_name));
        ((EditText) list.findViewById(R.id.search_text)).setText("");
        // Clearing the text brings the full list back once the main looper has run.
        idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.invtaion_listview).getVisibility());

        // 李院长's department (心血管内科) has 钱九 as outpatient; 张医生's patients are not searched
        signIn("H001", "li", "123456");
        // After the second sign-in, patients() lists the outpatients of doctor 2's department.
        Activty_invtation_list his = patients(R.id.menzhen_view);
        assertEquals(Collections.singletonList("钱九"), names((ListView) his.findViewById(R.id.invtaion_listview), R.id.invitation_name));
        // 住院 lists the department's inpatients instead
        assertEquals(Arrays.asList("周八", "孙七", "王五"), sorted(names((ListView) patients(R.id.zhuyuan_view)
                .findViewById(R.id.invtaion_listview), R.id.invitation_name)));
        ((EditText) his.findViewById(R.id.search_text)).setText("张");
        // A name found only among doctor 1's patients gives no visible result list.
        assertEquals(View.GONE, his.findViewById(R.id.invtaion_listviews).getVisibility());
    }

    @Test
    public void theListComesInPagesOfFive() {
        // five more finished consultations of 张医生, older than the seeded two
        for (int i = 1; i <= 5; i++) {
            Map<String, Object> c = new HashMap<>();
            // IDs 701 to 705, with start times that rise with i, so newest first puts 705 at the
            // top and 701 at the bottom.
            c.put("ID", "70" + i);
            c.put("NAME", "病人" + i);
            c.put("PSEX", "M");
            c.put("CONSFUNC", "FUNC3");
            c.put("SDATE", "2026-10-0" + i + "T09:00:00");
            c.put("USEFLAG", "2");
            server.db.insert("CONSULTATION", c);
            // Each added consultation gets one advice row for doctor 1 as initiator with USEFLAG
            // 2, so it shows as finished in his list.
            Map<String, Object> a = new HashMap<>();
            a.put("CONSID", "70" + i);
            a.put("DR", "1");
            a.put("INITIATOR", "1");
            a.put("USEFLAG", "2");
            a.put("OPINION", "");
            a.put("INDATE", "2026-10-0" + i + "T09:00:00");
            server.db.insert("CONS_ADVICE", a);
        }
        ActivityController<Activty_myhuizhen> screen = myConsultationsScreen(main(signInZhang()));
        Activty_myhuizhen list = screen.get();
        final ListView all = tab(list, 0);
        // Page 1 holds five rows: the two seeded consultations and the three newest of those
        // added.
        assertEquals(Arrays.asList("王五 待回应", "赵六 已完成", "病人5 已完成", "病人4 已完成", "病人3 已完成"), rows(all));
        // The fragment for tab 0 is taken from the pager adapter so that its footer and header
        // callbacks can be called directly; null stands for the refresh view they would receive.
        Fragment_list_hui first = (Fragment_list_hui) ((FragmentPagerAdapter) ((ViewPager) list.findViewById(R.id.sign_viewpager)).getAdapter()).getItem(0);
        first.onFooterRefresh(null);
        // Page 2 is appended, giving seven rows.
        waitFor("the second page", () -> all.getAdapter().getCount() == 7);
        assertEquals(Arrays.asList("病人2 已完成", "病人1 已完成"), rows(all).subList(5, 7));

        // back on the screen page 1 comes again, and the footer asks for page 2 again
        screen.pause().resume();
        // Resuming reloads page 1 and resets the paging, so the list drops back to five rows and
        // the next footer refresh asks for page 2 again.
        waitFor("page 1 again", () -> all.getAdapter().getCount() == 5);
        first.onFooterRefresh(null);
        waitFor("the second page again", () -> all.getAdapter().getCount() == 7);

        // 王五's state changes on the server: after a pull the row and its detail screen show the new one
        Object id = server.db.find("CONSULTATION", "PATID", "103").get("ID");
        // Every advice row of that patient's consultation is set to 3, so only the server knows
        // that it is now refused.
        for (Map<String, Object> a : server.db.where("CONS_ADVICE", "CONSID", id)) {
            a.put("USEFLAG", "3");
        }
        // The header refresh reloads page 1 with the new state, and the detail screen opened from
        // that row shows the same state.
        first.onHeaderRefresh(null);
        waitFor("the pulled page", () -> all.getAdapter().getCount() == 5);
        assertEquals("王五 已拒绝", rows(all).get(0));
        assertEquals("已拒绝", text(openRow(list, all, "王五"), R.id.text_stact));
    }

    @Test
    public void aTabComesBackAfterAFailedLoadAndKeepsItsFilterWhenRecreated() {
        MainActivity main = main(signInZhang());
        // settle() lets the main screen's own requests finish while the URL still works.
        settle();
        String up = Modle_login.dataBeans.getAPP_URL();
        // Port 1 on the loopback address refuses connections, so the tab's first load fails and
        // leaves it without an adapter.
        Modle_login.dataBeans.setAPP_URL("http://127.0.0.1:1"); // no network while the list opens
        ActivityController<Activty_myhuizhen> screen = myConsultationsScreen(main);
        settle();
        Fragment_list_hui first = (Fragment_list_hui) ((FragmentPagerAdapter) ((ViewPager) screen.get()
                .findViewById(R.id.sign_viewpager)).getAdapter()).getItem(0);
        ListView all = first.getView().findViewById(R.id.list_huizhen);
        assertNull(all.getAdapter());
        Modle_login.dataBeans.setAPP_URL(up);
        // With the URL restored, a header refresh on its own fills the list.
        first.onHeaderRefresh(null);
        waitFor("the pulled list", () -> all.getAdapter() != null);
        assertEquals(Arrays.asList("王五 待回应", "赵六 已完成"), rows(all));

        // a load on return fails, the next one brings the list back in sight
        Modle_login.dataBeans.setAPP_URL("http://127.0.0.1:1");
        // A reload on return that fails hides the list, and the next reload that succeeds shows it
        // again.
        screen.pause().resume();
        settle();
        assertEquals(View.GONE, all.getVisibility());
        Modle_login.dataBeans.setAPP_URL(up);
        screen.pause().resume();
        settle();
        assertEquals(View.VISIBLE, all.getVisibility());

        // recreated by the system, the in-progress tab still asks for what is in progress only
        screen.recreate();
        settle();
        // The fragments are found by the tag that FragmentPagerAdapter gives them,
        // android:switcher:<pager id>:<position>, because recreating the activity creates new
        // instances.
        Fragment inProgress = screen.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.sign_viewpager + ":1");
        ListView ongoing = inProgress.getView().findViewById(R.id.list_huizhen);
        waitFor("the in-progress tab", () -> ongoing.getAdapter() != null);
        // Only the pending consultation is listed, so the recreated tab kept its in-progress
        // filter.
        assertEquals(Collections.singletonList("王五 待回应"), rows(ongoing));
    }

    // --- the way there ---

    private static MainActivity main(Intent signedIn) {
        // Only a sign-in that leads to MainActivity is accepted, so a failed login fails the test
        // at this point.
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
    }

    private static Activty_myhuizhen myConsultations(final MainActivity main) {
        return myConsultationsScreen(main).get();
    }

    /** 我的 > 会诊 (the row opens once the hospital's module list says it is open). */
    private static ActivityController<Activty_myhuizhen> myConsultationsScreen(final MainActivity main) {
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // Page 2 of the main pager is the 我的 tab.
        pager.setCurrentItem(2);
        idle();
        final View my = fragmentView(main, Frament_my.class);
        waitFor("my consultations", () -> {
            // The row is clicked on every wait round until it starts an activity, because it stays
            // inactive until the module list has loaded.
            my.findViewById(R.id.btv_qianbao7).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // The screen is built from the intent the main screen started, and it is returned as a
        // controller so tests can pause, resume or recreate it.
        return Robolectric.buildActivity(Activty_myhuizhen.class, nextStarted(main)).setup();
    }

    /** The list of one tab, loaded. */
    private static ListView tab(Activty_myhuizhen a, int index) {
        ViewPager pager = a.findViewById(R.id.sign_viewpager);
        // the tab left behind loses its view: let its reply land first
        settle();
        // The new page is selected only after the old tab's reply has landed.
        pager.setCurrentItem(index);
        idle();
        // getItem returns the fragment the adapter holds for that index. Waiting for both its view
        // and its list's adapter means the tab's data has arrived.
        final Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitFor("tab " + index, () -> f.getView() != null
                && ((ListView) f.getView().findViewById(R.id.list_huizhen)).getAdapter() != null);
        return f.getView().findViewById(R.id.list_huizhen);
    }

    /** "patient status" per row. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            // text_button holds the state label, so each row reads as the patient name followed by
            // the state.
            out.add(text(v, R.id.invite_name) + " " + text(v, R.id.text_button));
        }
        return out;
    }

    private static Acttivty_list_xq openRow(Activty_myhuizhen a, ListView list, String patient) {
        // Rows are compared by patient name. The first match is clicked, and a name with no row
        // fails the test.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (patient.equals(text(v, R.id.invite_name))) {
                // The row view itself is passed so the click handler receives it, and the detail
                // screen is opened from the list screen.
                list.performItemClick(v, i, i);
                return (Acttivty_list_xq) open(a, Acttivty_list_xq.class);
            }
        }
        throw new AssertionError("no row " + patient);
    }

    /** The accepted consultation 601 → 开始会诊 → the chat screen, as 张医生. */
    private static Activty_char_record chat(MainActivity main) {
        Activty_myhuizhen list = myConsultations(main);
        Acttivty_list_xq xq = openRow(list, tab(list, 1), "王五");
        // The detail button is expected to read 开始会诊 for a consultation that accepted() set to
        // FUNC2.
        assertEquals("开始会诊", text(xq, R.id.commit_btc_invite));
        xq.findViewById(R.id.commit_btc_invite).performClick();
        return (Activty_char_record) open(xq, Activty_char_record.class);
    }

    /** 门诊 or 住院 on the type screen → the patient list, loaded. */
    private static Activty_invtation_list patients(int tile) {
        // The type screen is built directly, so the account comes from whichever sign-in happened
        // last.
        Activity type = Robolectric.buildActivity(Acitvty_type_s.class).setup().get();
        type.findViewById(tile).performClick();
        Activty_invtation_list list = (Activty_invtation_list) open(type, Activty_invtation_list.class);
        final ListView l = list.findViewById(R.id.invtaion_listview);
        waitFor("the patients", () -> l.getAdapter() != null);
        return list;
    }

    /** A patient row → the request form with its dictionaries loaded. */
    private static Actitvy_invite_huan form(Activty_invtation_list patients, String name) {
        // Only the full list is searched, not the search-result list.
        ListView list = patients.findViewById(R.id.invtaion_listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (name.equals(text(v, R.id.invitation_name))) {
                // The row view itself is clicked, not the list item, to open the form.
                v.performClick();
                final Actitvy_invite_huan form = (Actitvy_invite_huan) open(patients, Actitvy_invite_huan.class);
                // list_HOSPITAL is the form's private hospital list; once it is non-empty, the
                // pickers that fill() uses have their data.
                waitFor("the dictionaries", () -> !((List<?>) field(form, "list_HOSPITAL")).isEmpty());
                return form;
            }
        }
        throw new AssertionError("no patient " + name);
    }

    /**
     * Fills the form: reason, type 普通会诊, a time after now, 现场 at an address, 东城区人民医院, the
     * department at deptIndex, its first doctor, a remark.
     */
    private static void fill(Actitvy_invite_huan form, String reason, int deptIndex) {
        ((EditText) form.findViewById(R.id.hui_yuanyin)).setText(reason);
        // Index 0 takes the first consultation type.
        choose(form, R.id.view_tepy, 0);
        // date wheels: the first day offered is today (except on a month's last day, when it lies in
        // the next month), so take the next one; then the first half hour
        form.findViewById(R.id.view_time).performClick();
        PopupWindow date = latestPopup();
        // list_day holds the days that the date wheel offers. When there is more than one, row 1
        // is a day after the first one offered.
        if (((List<?>) field(form, "list_day")).size() > 1) {
            tapWheelRow(date.getContentView().findViewById(R.id.wheelview2), 1);
        }
        // Confirming the date opens a second popup for the hour, which is confirmed at its first
        // row.
        date.getContentView().findViewById(R.id.tv_commit).performClick();
        PopupWindow hour = latestPopup();
        // The hour picker must be a new window, not the date popup still showing.
        assertNotSame(date, hour);
        hour.getContentView().findViewById(R.id.tv_commit).performClick();
        idle();
        // The first way of holding, with the address typed just after it.
        choose(form, R.id.viewfang, 0);
        ((EditText) form.findViewById(R.id.bseizhu_text)).setText("心内科门诊3诊室");
        choose(form, R.id.view_hos, 0);
        choose(form, R.id.view_keshi, deptIndex);
        choose(form, R.id.view_name, 0);
        ((EditText) form.findViewById(R.id.beizhu_text)).setText("门诊患者");
        // The department's first doctor has to be doctor 2, the doctor that later steps sign in
        // as.
        assertEquals("李院长", text(form, R.id.invite_names));
    }

    /** Opens a row's wheel picker (it may wait for the server), moves to index and confirms. */
    private static void choose(Activity form, int row, int index) {
        // The popup showing before the click is remembered, so the wait ends only when a new one
        // is showing; that can take until a server reply arrives.
        final PopupWindow before = latestPopup();
        form.findViewById(row).performClick();
        waitFor("a picker", () -> latestPopup() != before && latestPopup().isShowing());
        View content = latestPopup().getContentView();
        // Index 0 is the wheel's starting row, so no tap is needed.
        if (index > 0) {
            tapWheelRow(content.findViewById(R.id.wheelview), index);
        }
        // Confirming closes the picker and writes the choice into the row; idle() lets that be
        // shown.
        content.findViewById(R.id.tv_commit).performClick();
        idle();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** 601 accepted by both doctors, held in the given way. */
    private static void accepted(String func) {
        // The consultation and both sides get USEFLAG 1, the accepted state, written directly into
        // the server's rows.
        Map<String, Object> c = server.db.find("CONSULTATION", "ID", "601");
        c.put("CONSFUNC", func);
        c.put("USEFLAG", "1");
        side("611").put("USEFLAG", "1");
        side("612").put("USEFLAG", "1");
    }

    /**
     * CONS_ADVICE rows are looked up by their own ID: 611 is the requesting doctor's side and 612
     * the invited doctor's.
     */
    private static Map<String, Object> side(String adviceId) {
        return server.db.find("CONS_ADVICE", "ID", adviceId);
    }

    private static List<String> chatTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list).findViewById(R.id.one_text);
            // Text rows have a TextView as one_text. Any other row, such as a picture, is reported
            // as [picture].
            out.add(v instanceof TextView ? ((TextView) v).getText().toString() : "[picture]");
        }
        return out;
    }

    private static void assertInCall(Activity calling) {
        // The in-call layout: both answer and refuse buttons hidden, the hang-up button and both
        // video surfaces visible.
        assertEquals(View.GONE, calling.findViewById(R.id.call_ist).getVisibility());
        assertEquals(View.GONE, calling.findViewById(R.id.refuse_btv_s).getVisibility());
        assertEquals(View.VISIBLE, calling.findViewById(R.id.refuse_btv_ss).getVisibility());
        assertEquals(View.VISIBLE, calling.findViewById(R.id.me_surfaceview).getVisibility());
        assertEquals(View.VISIBLE, calling.findViewById(R.id.you_surfaceview).getVisibility());
    }

    /** The call states 张医生's device sees (a listener of the account logged in now). */
    private static List<String> recordCallStates() {
        // The list is filled by the listener as states arrive, so the caller reads it after the
        // call has ended.
        final List<String> states = new ArrayList<>();
        emLogin("H001zhang");
        EMClient.getInstance().callManager().addCallStateChangeListener(new EMCallStateChangeListener() {
            @Override
            public void onCallStateChanged(CallState callState, CallError error) {
                // A disconnect also records its error, for example "DISCONNECTED REJECTED"; other
                // states are recorded by name alone.
                states.add(callState == CallState.DISCONNECTED ? callState + " " + error : callState.toString());
            }
        });
        return states;
    }

    /** The chat account this device acts as (the other doctor's device is this same hub). */
    private static void emLogin(String user) {
        // The login's outcome is passed to callbacks that ignore it. idle() then runs pending
        // main-looper work so the switch has taken effect before the next step.
        EMClient.getInstance().login(user, "000000", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        idle();
    }

    // --- small helpers ---

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            // The activity class comes from the intent's component, so any started screen can be
            // built from its intent alone.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of being thrown as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    private static List<String> names(ListView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is rebuilt with getView and no recycled view, and the text of the given
            // view is read.
            out.add(text(list.getAdapter().getView(i, null, list), id));
        }
        return out;
    }

    private static List<String> sorted(List<String> list) {
        // A sorted copy is returned, so the caller's list keeps its order.
        List<String> out = new ArrayList<>(list);
        Collections.sort(out);
        return out;
    }

    private static Object field(Object o, String name) {
        // The field is searched for from the runtime class up through its superclasses, because it
        // may be declared in a parent class.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new AssertionError("no field " + name);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
