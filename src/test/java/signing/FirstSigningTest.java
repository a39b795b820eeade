/*
 * Drives the doctor's first-signing screens end to end under Robolectric and checks the rows the
 * fake server's database ends up holding. The tests walk from the 签约 tab through crowd type,
 * package, photo and check screens to Activty_fin, or stop at one of the checks on the way. The
 * flag userconfig.SING_STATE_KAIHUA picks between the standard screens and the _kaihua ones, so
 * each test sets it before building Activty_sign_manage. Helpers such as toCheck, pick and scan
 * start each next screen by hand from the intent the previous one started. They hand results back
 * with receiveResult and then idle the main looper so posted work lands before the next assertion.
 * The signDate field is the only state passed between helpers and tests.
 */
package signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import activty.ActivtySignMan;
import activty.Activty_fin;
import activty.Activty_man_type;
import activty.Activty_service_list;
import activty.Activty_sign_manage;
import activty.Activty_sign_photo;
import activty.Activty_xuyue;
import cn.com.daltator.cardocr.lib.CaptureActivity;
import common.userconfig;
import fragment.Fragment_assignment_man;
import model.签约患者bean;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import renlazo.Activty_man_type_kaihua;
import renlazo.Activty_service_list_kaihua;
import renlazo.Activty_sign_photo_kaihua;
import renlazo.Activty_xuyue_kaihua;
import renlazo.Fragment_assignment_man_kaihua;
import renlazo.coomActivity;
import renlazo.coomActivity_servcepacage;
import testsupport.AppTest;

/**
 * First signing of a resident by 张医生 (doctor 1, H001) from the 签约 tab of Activty_sign_manage:
 * the standard chain and the _kaihua chain the home picks when module 6 is there
 * (userconfig.SING_STATE_KAIHUA), the ID-card scan, and the checks on the way.
 */
public class FirstSigningTest extends AppTest {

    /**
     * ID numbers of residents the fake server knows; the trailing comments give the server's id,
     * the age shown on the form and, where it matters, the crowd type the signing stores.
     */
    private static final String CHEN_MING = "33010219860101117X";   // 6001 陈明, 40, crowd 1
    private static final String LIN_XIUYING = "330102195705201222"; // 6002 林秀英, 69
    private static final String XU_LELE = "33010220210303145X";     // 6004 徐乐乐, 5, crowd 3
    /**
     * Written by toCheck from the check screen's date row, so it holds the day the last standard
     * chain picked and is only meaningful after toCheck has run.
     */
    private String signDate;
    /**
     * The _kaihua form refuses this resident on tap, because the lookup finds him under another
     * unit.
     */
    private static final String HE_JIANGUO = "330102197008081332";  // 6003 何建国, a resident of H003

    /**
     * Runs before every test, so each one starts on the standard chain with a new bus, the needed
     * permissions granted and a gallery provider registered.
     */
    @Before
    public void freshState() throws Exception {
        // Screens of earlier tests stay registered and sticky events stay posted: a new default bus.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        // The field is private and static, so reflection must open it first. With it nulled, the
        // next EventBus.getDefault() builds a new bus and drops the old subscribers and sticky
        // events.
        f.setAccessible(true);
        f.set(null, null);
        // A global that the signing screens read; it is reset here because a test that changes it
        // would otherwise leak into the next one.
        userconfig.mmPCID = "输入身份份证号码";
        userconfig.SING_STATE_KAIHUA = 0; // set by the home from module 6; the standard chain unless said
        // Granted up front so the scan and camera buttons go straight to their screens instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Binds Gallery to the media store authority so MediaStore.Images.Media.insertImage writes
        // into memory; without it, keeping the photo has no provider to write to.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        signInZhang();
    }

    @Test
    public void standardSigningWithAPhotoEndsOnSuccessAndListsTheResident() throws Exception {
        // Crowd 普通人群, package 基础服务包 and a camera photo; the resident's name on the check screen
        // carries trailing spaces as displayed.
        Activty_xuyue check = toCheck(CHEN_MING, "普通人群", "基础服务包", true);
        assertEquals("陈明   ", text(check, R.id.huan_name));
        check.findViewById(R.id.commit_btv).performClick();
        Activity fin = open(check, Activty_fin.class);
        assertEquals("签约成功", text(fin, R.id.text_zero));

        // The server stores the chosen crowd and package by id, so crowd 普通人群 appears as CROWDTYPE
        // "1" and 基础服务包 as PACKID "1".
        Map<String, Object> sign = server.db.find("SIGN", "PCID", CHEN_MING);
        assertEquals("1", sign.get("STATE"));
        assertEquals("1", sign.get("PACKID"));
        assertEquals("1", sign.get("CROWDTYPE"));
        assertTrue("the photo is kept as an image: " + sign.get("IMGURL"), ((String) sign.get("IMGURL")).startsWith("up/"));
        // the day shown is the SIGNDATE sent; a day the calendar lacks (the wheels build one at some month ends) is kept as today
        String sent;
        // For example, a wheel value of day 31 in a 30-day month makes LocalDate.parse throw, so
        // the expected day becomes today.
        try {
            sent = LocalDate.parse(signDate).toString();
        } catch (java.time.format.DateTimeParseException e) {
            sent = LocalDate.now().toString();
        }
        // Only the first ten characters are compared, the yyyy-MM-dd part, whatever time the
        // server adds after it.
        assertEquals(sent, ((String) sign.get("SIGNDATE")).substring(0, 10));
        // his timeline starts with the contract
        Map<String, Object> signed = server.db.find("HEALTHTIME", "USERID", server.db.find("PATIENT", "PCID", CHEN_MING).get("USERID"));
        assertEquals("家庭医生签约", signed.get("NAME"));
        assertEquals("签约医生：张医生", signed.get("REMARK1"));
        assertEquals("服务包：基础服务包", signed.get("REMARK2"));

        // the signed residents' list shows him with the chosen package
        ActivtySignMan list = Robolectric.buildActivity(ActivtySignMan.class).setup().get();
        // The list fills after a request returns, so the wait polls through find until the row
        // appears.
        final ListView rows = list.findViewById(R.id.signaptient_list);
        waitFor("陈明 in the list", () -> find(rows, "陈明") != null);
        assertEquals("基础服务包", find(rows, "陈明").getPACK().get(0).getPACKNAME());
    }

    @Test
    public void signingTheSamePersonAgainIsRefused() throws Exception {
        // The first signing takes 老年人服务包; the second picks 基础服务包 so the refusal can be told apart
        // from the package being replaced.
        Activty_xuyue first = toCheck(LIN_XIUYING, "老年人", "老年人服务包", false);
        first.findViewById(R.id.commit_btv).performClick();
        open(first, Activty_fin.class);

        Activty_xuyue again = toCheck(LIN_XIUYING, "老年人", "基础服务包", false);
        again.findViewById(R.id.commit_btv).performClick();
        waitFor("the refusal", () -> "该患者已签约，请勿重复签约".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal starts no screen, so the started queue is empty.
        assertNull(shadowOf(again).getNextStartedActivity());
        // Exactly one SIGN row remains, and its PACKID "4" is still the first signing's package.
        assertEquals(1, server.db.where("SIGN", "PCID", LIN_XIUYING).size());
        assertEquals("4", server.db.find("SIGN", "PCID", LIN_XIUYING).get("PACKID"));
    }

    @Test
    public void aScanFillsTheIdAndTheLookupFillsNameSexAndAge() {
        // The controller is kept, not only the activity, because scan must pause and resume it
        // around the card screen.
        ActivityController<Activty_sign_manage> mc = Robolectric.buildActivity(Activty_sign_manage.class).setup();
        Activty_sign_manage manage = mc.get();
        View form = tab(manage, Fragment_assignment_man.class);
        scan(mc, form, LIN_XIUYING);

        assertEquals(LIN_XIUYING, text(form, R.id.sign_idcar));
        // Sex and age are shown before the lookup row is picked, so they come from the ID number
        // alone; picking the row must leave them as they were.
        assertEquals("女", text(form, R.id.sex_text));      // from the ID
        assertEquals("69岁", text(form, R.id.sign_age));
        pickFound(form, "林秀英");
        assertEquals("林秀英", text(form, R.id.sign_name));
        assertEquals("女", text(form, R.id.sex_text));
        assertEquals("69岁", text(form, R.id.sign_age));

        // the sex row opens the 男/女 wheel; a tap on its middle row, 男, and 提交 put it on the form
        form.findViewById(R.id.sgin_view_sex).performClick();
        PopupWindow sexes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Index 0 is passed to tapWheelRow; the comment above says the tap lands on the wheel's
        // middle row.
        tapWheelRow(sexes.getContentView().findViewById(R.id.wheelview), 0);
        sexes.getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals("男", text(form, R.id.sex_text));
        // Committing closes the popup as well as writing the value.
        assertFalse(sexes.isShowing());

        // a scan after a pick is checked and looked up like the first one
        scan(mc, form, CHEN_MING);
        assertEquals("40岁", text(form, R.id.sign_age));
        // The age follows the scan at once; the found list waits for the lookup, so the looper is
        // settled before row 0 is read.
        settle();
        ListView found = form.findViewById(R.id.my_listview);
        assertEquals("陈明", text(found.getAdapter().getView(0, null, found), R.id.huan_name));
    }

    /** The scan button, then the card stand-in with the number typed in place of the camera. */
    private static void scan(ActivityController<Activty_sign_manage> mc, View form, String number) {
        // The scan button starts CaptureActivity for a result. The next lines play the card screen
        // by typing the number into its edit field and pressing its first button.
        form.findViewById(R.id.sacn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(mc.get()).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Pausing the form's activity mirrors the real lifecycle while the capture screen is on
        // top. The result is then delivered before resume, as Android does.
        mc.pause();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        ((EditText) capture.findViewById(android.R.id.edit)).setText(number);
        capture.findViewById(android.R.id.button1).performClick();
        shadowOf(mc.get()).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        mc.resume();
        // Runs the work the result posted, such as the lookup by ID, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anInfantsAgeFromTheTypedIdIsShownInMonths() {
        // Builds an 18-character ID: six region digits, a birth date 100 days ago as yyyyMMdd,
        // then "123". The loop adds the check character.
        String id = "330102" + LocalDate.now().minusDays(100).toString().replace("-", "") + "123";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Digit i gets the weight 2^(17-i) mod 11. For example, i = 0 gives 131072 mod 11 = 7
            // and i = 16 gives 2; the weighted sum mod 11 indexes the table string below.
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        id += "10X98765432".charAt(sum % 11);
        Activty_sign_manage manage = Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
        View form = tab(manage, Fragment_assignment_man.class);
        ((EditText) form.findViewById(R.id.sign_idcar)).setText(id);
        // The server does not know this person, so its message is awaited. The age still comes
        // from the ID: 100 days is three full months, shown as 3月.
        waitFor("the lookup's message", () -> "公卫系统里无该居民信息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3月", text(form, R.id.sign_age));
    }

    @Test
    public void eachHospitalsHomeTileOpensItsOwnSigningFlow() {
        for (String[] login : new String[][]{{"H001", "zhang"}, {"H003", "zhao"}}) {
            // The home fragment is held in a static field; clearing it makes each sign-in build a
            // fresh home that loads its own modules.
            fragment.Fragment_home.fragment_home = null; // a new start of the app for each doctor
            final regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity main = Robolectric.buildActivity(
                    regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity.class, signIn(login[0], login[1], "123456")).setup().get();
            final View home = fragmentView(main, fragment.Fragment_home.class);
            // The tile only becomes visible once the home modules have loaded, so a click before
            // that would do nothing.
            waitFor("the home modules", () -> home.findViewById(R.id.random_visit).getVisibility() == View.VISIBLE);
            settle();
            home.findViewById(R.id.random_visit).performClick();
            Activty_sign_manage manage = (Activty_sign_manage) open(main, Activty_sign_manage.class);
            // H003's doctor gets the _kaihua form and H001's the standard one; the login name
            // tells which one is expected.
            Class<? extends Fragment> first = login[1].equals("zhao") ? Fragment_assignment_man_kaihua.class : Fragment_assignment_man.class;
            assertNotNull(login[1], tab(manage, first));
        }
    }

    @Test
    public void kaihuaSigningCommitsRegionGroupEntryPersonAndGuardian() {
        // Forces the _kaihua chain without going through the home.
        userconfig.SING_STATE_KAIHUA = 1;
        Activty_sign_manage manage = Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
        View form = tab(manage, Fragment_assignment_man_kaihua.class);
        ((EditText) form.findViewById(R.id.sign_idcar)).setText(XU_LELE);
        pickFound(form, "徐乐乐");
        // Region, community and entry person each open coomActivity; pick returns the name the
        // picker handed back, checked against the row taken.
        assertEquals("青园街道", pick(manage, form.findViewById(R.id.Signing_region_rl_1), 0));
        assertEquals("东园社区", pick(manage, form.findViewById(R.id.Signing_region_rl_2), 1));
        assertEquals("张医生", pick(manage, form.findViewById(R.id.Signing_region_rl_4), 0));
        ((EditText) form.findViewById(R.id.sign_group)).setText("三组");
        ((EditText) form.findViewById(R.id.sign_house_register)).setText("青园街道8号");
        form.findViewById(R.id.btv_sign).performClick();

        // a child: the guardian is asked for, the relationship from RELATIONSHIP
        final Activty_man_type_kaihua type = (Activty_man_type_kaihua) open(manage, Activty_man_type_kaihua.class);
        waitFor("crowd tags", () -> ((ViewGroup) type.findViewById(R.id.text_sview)).getChildCount() > 0);
        type.findViewById(R.id.btv_sign).performClick();
        assertEquals("请输入监护人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) type.findViewById(R.id.edit_type_Name)).setText("徐强");
        // Picked row 3 shows 父母, which the server stores as LINKERRELATION "4".
        assertEquals("父母", pick(type, type.findViewById(R.id.RL_continuer), 3));
        ((EditText) type.findViewById(R.id.edit_type_phone)).setText("13900001111");
        ((EditText) type.findViewById(R.id.edit_type_pcid)).setText(CHEN_MING);
        type.findViewById(R.id.btv_sign).performClick();

        // the packages for crowd 3, and one item of the personalised package
        Activty_service_list_kaihua packs = (Activty_service_list_kaihua) open(type, Activty_service_list_kaihua.class);
        final ListView packList = packs.findViewById(R.id.service_list);
        waitFor("the packages", () -> packList.getAdapter().getCount() > 1);
        // Two packages plus a footer row make a count of 3; waiting for more than one row avoids
        // reading the list before the packages arrive.
        assertEquals("基础服务包, 个性化服务包 and the footer", 3, packList.getAdapter().getCount());
        // Position 1 is the second package row, which opens coomActivity_servcepacage for a result
        // instead of selecting directly.
        packList.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult items = shadowOf(packs).getNextStartedActivityForResult();
        coomActivity_servcepacage itemPicker = Robolectric.buildActivity(coomActivity_servcepacage.class, items.intent).setup().get();
        ((ListView) itemPicker.findViewById(R.id.my_listview)).performItemClick(null, 1, 1);
        itemPicker.findViewById(R.id.btv_sign).performClick();
        shadowOf(packs).receiveResult(items.intent, shadowOf(itemPicker).getResultCode(), shadowOf(itemPicker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        packs.findViewById(R.id.seviece_list_btv).performClick(); // the agreement must be ticked first
        assertEquals("请选择同意套餐协议", ShadowToast.getTextOfLatestToast());
        packs.findViewById(R.id.icon_un_in).performClick();
        packs.findViewById(R.id.seviece_list_btv).performClick();
        Activity photo = open(packs, Activty_sign_photo_kaihua.class);
        photo.findViewById(R.id.consult_go).performClick();
        Activity check = open(photo, Activty_xuyue_kaihua.class);
        settle();
        // Empties the started-activity queue so that open(check, Activty_fin.class) next sees the
        // screen that 提交 starts, not intents left from the steps taken by hand.
        while (shadowOf(check).getNextStartedActivity() != null) {
            // screens the earlier steps started and the test took in hand already
        }
        check.findViewById(R.id.commit_btv).performClick();
        Activity fin = open(check, Activty_fin.class);
        assertEquals("签约成功", text(fin, R.id.text_zero));

        Map<String, Object> sign = server.db.find("SIGN", "PCID", XU_LELE);
        // The package and the picked item are joined by a comma in one PACKID string.
        assertEquals("基础服务包 and the picked item 康复指导", "1,S502", sign.get("PACKID"));
        assertEquals("3", sign.get("CROWDTYPE"));
        // The town and village ids are those of the first picked region row and the second picked
        // community row; ENTRYDR "1" is the entry person picked from row 0.
        assertEquals("330102001", sign.get("TOWNID"));
        assertEquals("330102001002", sign.get("VILLAGEID"));
        assertEquals("三组", sign.get("TOWNGROUP"));
        assertEquals("青园街道8号", sign.get("PREADDRESS"));
        assertEquals("1", sign.get("ENTRYDR"));
        @SuppressWarnings("unchecked")
        Map<String, Object> guardian = (Map<String, Object>) sign.get("LINKERINFO");
        assertEquals("徐强", guardian.get("LINKERNAME"));
        assertEquals("4", guardian.get("LINKERRELATION"));
        assertEquals("13900001111", guardian.get("LINKERPHONE"));
        assertEquals(CHEN_MING, guardian.get("LINKERPCID"));
    }

    @Test
    public void aKaihuaFormTypedByHandWithoutPickingTheFoundRowStops() {
        userconfig.SING_STATE_KAIHUA = 1;
        Activty_sign_manage manage = Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
        View form = tab(manage, Fragment_assignment_man_kaihua.class);
        ((EditText) form.findViewById(R.id.sign_name)).setText("徐乐乐");
        ((EditText) form.findViewById(R.id.sign_idcar)).setText(XU_LELE);
        // Only settles the lookup; the found row is left untapped, so the form never takes the
        // resident from the server.
        settle(); // the lookup lists 徐乐乐; the row is not tapped
        ((EditText) form.findViewById(R.id.sign_phone_num)).setText("13900000000");
        ((EditText) form.findViewById(R.id.sign_path)).setText("青园街道8号");
        pick(manage, form.findViewById(R.id.Signing_region_rl_1), 0);
        pick(manage, form.findViewById(R.id.Signing_region_rl_2), 1);
        pick(manage, form.findViewById(R.id.Signing_region_rl_4), 0);
        ((EditText) form.findViewById(R.id.sign_group)).setText("三组");
        ((EditText) form.findViewById(R.id.sign_house_register)).setText("青园街道8号");
        // Drains the picker intents that the pick calls left on the started queue, so the final
        // assertNull checks only what 下一步 starts.
        while (shadowOf(manage).getNextStartedActivity() != null) {
            // the pickers, taken in hand already
        }
        form.findViewById(R.id.btv_sign).performClick();
        // Typing the name and ID by hand is not enough; the next step needs the resident picked
        // from the lookup.
        assertEquals("公卫系统里无该患者信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manage).getNextStartedActivity());
    }

    @Test
    public void theNextStepNeedsAFoundResidentOfThisUnitAndACrowdType() {
        // nobody with this number: the server's message, and no next step
        Activty_sign_manage manage = Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
        View form = tab(manage, Fragment_assignment_man.class);
        ((EditText) form.findViewById(R.id.sign_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.sign_idcar)).setText("110101199003071234");
        waitFor("the lookup's message", () -> "公卫系统里无该居民信息".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.sign_phone_num)).setText("13900000000");
        ((EditText) form.findViewById(R.id.sign_path)).setText("某路1号");
        form.findViewById(R.id.btv_sign).performClick();
        assertEquals("公卫系统里无该患者信息", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(manage).getNextStartedActivity());

        // a resident of another unit can't be taken into the _kaihua form
        userconfig.SING_STATE_KAIHUA = 1;
        Activty_sign_manage kaihua = Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
        View kform = tab(kaihua, Fragment_assignment_man_kaihua.class);
        ((EditText) kform.findViewById(R.id.sign_idcar)).setText(HE_JIANGUO);
        final ListView found = kform.findViewById(R.id.my_listview);
        // Waits for exactly one row, the resident the lookup found, before tapping it.
        waitFor("the lookup", () -> found.getAdapter() != null && found.getAdapter().getCount() == 1);
        found.performItemClick(null, 0, 0);
        // The tap is refused with a message naming the owning unit, and the name field stays
        // empty, so the form takes nothing from the row.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该居民公卫个人档案归属于"));
        assertEquals("", text(kform, R.id.sign_name));

        // the standard crowd-type step refuses to go on with no type chosen
        userconfig.SING_STATE_KAIHUA = 0;
        // The flag goes back to 0 because toCrowdType builds the standard form and casts to
        // Activty_man_type.
        Activty_man_type type = toCrowdType(CHEN_MING);
        type.findViewById(R.id.btv_sign).performClick();
        assertEquals("请选择病人类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(type).getNextStartedActivity());
    }

    // ---- the standard chain ----

    /** From the 签约 tab to Activty_man_type with the resident found by ID and picked. */
    private Activty_man_type toCrowdType(String pcid) {
        Activty_sign_manage manage = Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
        View form = tab(manage, Fragment_assignment_man.class);
        ((EditText) form.findViewById(R.id.sign_idcar)).setText(pcid);
        // Passing null skips the name check, so any resident the lookup lists first is taken.
        pickFound(form, null);
        form.findViewById(R.id.btv_sign).performClick();
        final Activty_man_type type = (Activty_man_type) open(manage, Activty_man_type.class);
        waitFor("crowd types", () -> ((ViewGroup) type.findViewById(R.id.text_sview)).getChildCount() > 0);
        return type;
    }

    /** The standard chain up to Activty_xuyue: crowd type, one package, a camera photo or none. */
    private Activty_xuyue toCheck(String pcid, String crowd, String pack, boolean photo) throws Exception {
        Activty_man_type type = toCrowdType(pcid);
        tapChip(type, crowd);
        ((EditText) type.findViewById(R.id.edit_type)).setText("13911112222");
        // the sign date row opens the month and day wheels; a tap on the month takes its first day
        type.findViewById(R.id.man_type_time).performClick();
        View wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapWheelRow(wheels.findViewById(R.id.wheelview), 0);
        wheels.findViewById(R.id.tv_commit).performClick();
        idle();
        signDate = text(type, R.id.text_time);
        assertTrue("a picked day, not the default", !signDate.equals((LocalDate.now().getYear() + 1) + "-01-01"));
        type.findViewById(R.id.btv_sign).performClick();
        Intent next = nextStarted(type);
        assertEquals(Activty_service_list.class.getName(), next.getComponent().getClassName());
        // The crowd screen hands TAG_MUN 1 to the package screen; 0 is the fallback, so a missing
        // extra fails here.
        assertEquals(1, next.getIntExtra("TAG_MUN", 0));

        Activty_service_list packs = Robolectric.buildActivity(Activty_service_list.class, next).setup().get();
        final ListView list = packs.findViewById(R.id.service_list);
        waitFor("the packages", () -> list.getAdapter() != null);
        int row = -1;
        // Finds the package by its displayed name, not its position, because the list order comes
        // from the server. If no row matches, row stays -1 and the assert fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.meal_tao);
            if (name != null && pack.equals(name.getText().toString())) {
                row = i;
            }
        }
        assertTrue("package " + pack, row >= 0);
        list.performItemClick(null, row, row);
        packs.findViewById(R.id.seviece_list_btv).performClick();

        ActivityController<Activty_sign_photo> pc = Robolectric.buildActivity(Activty_sign_photo.class, nextStarted(packs)).setup();
        Activty_sign_photo photos = pc.get();
        if (photo) {
            // With a photo, the grid holds two cells, the picture and the add cell.
            takePhoto(pc);
            assertEquals("the photo and the add cell", 2, ((GridView) photos.findViewById(R.id.gridview_reply)).getAdapter().getCount());
        }
        photos.findViewById(R.id.consult_go).performClick();
        Intent check = nextStarted(photos);
        // The check screen gets the photo paths as the arrayList extra: one entry with a photo,
        // none without.
        assertEquals(photo ? 1 : 0, check.getStringArrayListExtra("arrayList").size());
        // back and on again: the same picture, not a second copy in the gallery
        List<String> sent = new ArrayList<>(check.getStringArrayListExtra("arrayList"));
        photos.findViewById(R.id.consult_go).performClick();
        // Pressing 下一步 again must send the same list, so the stored picture is reused rather than
        // inserted again.
        assertEquals(sent, nextStarted(photos).getStringArrayListExtra("arrayList"));
        return (Activty_xuyue) Robolectric.buildActivity(Activty_xuyue.class, check).setup().get();
    }

    /** The add cell, the popup's camera, and the camera's picture written where it was asked. */
    private void takePhoto(ActivityController<Activty_sign_photo> pc) throws Exception {
        // The camera screens' FileProvider, made here: the manifest gives it two authorities ("a;b"),
        // which the support FileProvider can't resolve, and it keeps its paths statically (an
        // earlier test's storage).
        Field paths = FileProvider.class.getDeclaredField("sCache");
        // sCache is private and static in the support FileProvider; clearing it makes the provider
        // built below resolve its paths against this test's storage.
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.fileprovider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);

        Activty_sign_photo photos = pc.get();
        GridView grid = photos.findViewById(R.id.gridview_reply);
        // Cell 0 of the grid is the add cell while no photo is shown; its add_pothop button opens
        // the popup with the camera choice.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.add_pothop).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.paishe_img).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera intent also sits on the plain started list; taking it off here lets the later
        // nextStarted(photos) return the check screen.
        shadowOf(photos).getNextStartedActivity(); // the camera off the started list too
        // The picture is written where the screen asked, its EXTRA_OUTPUT uri. A 40x30 blue PNG is
        // registered as that uri's content, so reading it finds real image bytes.
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(photos.getContentResolver()).registerInputStream(out, new ByteArrayInputStream(png.toByteArray()));
        // Pausing, delivering RESULT_OK and resuming mirrors the return from the camera. The null
        // data intent matches a camera that wrote to the given uri.
        pc.pause();
        shadowOf(photos).receiveResult(camera.intent, Activity.RESULT_OK, null);
        pc.resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Crowd tags are spread over three groups; the first tag whose text equals the name is
     * clicked, and an unknown name fails the test.
     */
    private static void tapChip(Activity type, String name) {
        for (int id : new int[]{R.id.text_sview, R.id.text_sview2, R.id.text_sview3}) {
            ViewGroup group = type.findViewById(id);
            for (int i = 0; i < group.getChildCount(); i++) {
                View chip = group.getChildAt(i);
                if (name.equals(((TextView) chip.findViewById(R.id.mantyppe_text)).getText().toString())) {
                    chip.performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no crowd type " + name);
    }

    // ---- helpers ----

    private static View tab(Activty_sign_manage manage, Class<? extends Fragment> type) {
        // Idles first so pending fragment transactions are committed and the tab's fragment is in
        // the manager before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Waits for the lookup's rows and taps the first (checking its name when given). */
    private static void pickFound(View form, String name) {
        final ListView found = form.findViewById(R.id.my_listview);
        // Waits for at least one row. When a name is given, row 0 must show it, then row 0 is
        // tapped and the looper idled so the form is filled.
        waitFor("the lookup", () -> found.getAdapter() != null && found.getAdapter().getCount() > 0);
        if (name != null) {
            View row = found.getAdapter().getView(0, null, found);
            assertEquals(name, ((TextView) row.findViewById(R.id.huan_name)).getText().toString());
        }
        found.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens coomActivity from the view, takes the row and hands the result back; the name shown. */
    private static String pick(Activity host, View opener, int row) {
        opener.performClick();
        // The opener must start coomActivity for a result; assertNotNull fails early when the
        // click started nothing.
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(asked);
        assertEquals(coomActivity.class.getName(), asked.intent.getComponent().getClassName());
        coomActivity picker = Robolectric.buildActivity(coomActivity.class, asked.intent).setup().get();
        final ListView list = picker.findViewById(R.id.my_listview);
        // Waits until the requested row exists, so row must be below the picker's row count.
        waitFor("the picker's rows", () -> list.getAdapter().getCount() > row);
        list.performItemClick(null, row, row);
        picker.findViewById(R.id.btv_sign).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Intent result = shadowOf(picker).getResultIntent();
        // Each picker returns its label under a different key; the first key the result holds is
        // returned, and null when it holds none.
        for (String k : new String[]{"NAME", "NAME_GROUP", "NAME_INPUTPEOPLE", "FAMILY_RELATIONSHIP_NAME"}) {
            if (result.hasExtra(k)) {
                return result.getStringExtra(k);
            }
        }
        return null;
    }

    /**
     * Returns the signed resident's row whose NAME matches, or null while the adapter is unset or
     * the name is absent, which lets waitFor keep polling.
     */
    private static 签约患者bean.DataBean find(ListView rows, String name) {
        if (rows.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            签约患者bean.DataBean d = (签约患者bean.DataBean) rows.getAdapter().getItem(i);
            if (name.equals(d.getNAME())) {
                return d;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The device's media store, as far as MediaStore.Images.Media.insertImage uses it: pictures kept in memory. */
    public static class Gallery extends ContentProvider {
        private final Map<Uri, byte[]> kept = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Ids count up from 1 with each insert, so the first picture gets id 1 and the second
            // id 2.
            final Uri picture = ContentUris.withAppendedId(uri, kept.size() + 1);
            // An empty array until the writer closes its stream, so a read before the write gives
            // no bytes instead of failing.
            kept.put(picture, new byte[0]);
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            // Closing the output stream stores the written bytes under the picture's uri, and each
            // later read opens a new stream over the latest bytes.
            resolver.registerOutputStreamSupplier(picture, () -> new ByteArrayOutputStream() {
                @Override
                public void close() {
                    kept.put(picture, toByteArray());
                }
            });
            resolver.registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(kept.get(picture)));
            return picture;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // insertImage's path needs no rows, so this returns null.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Every update reports one row changed, and every delete none.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG, whatever was written.
            return "image/jpeg";
        }
    }
}
