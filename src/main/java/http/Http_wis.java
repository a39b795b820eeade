/*
 * Holds the request codes used by the app's HTTP calls, plus static helpers that load remote or
 * bundled images into an ImageView through Picasso. Each helper first resolves a base address into
 * the shared static IP: from the logged-in data in Modle_login.dataBeans when it is set, otherwise
 * from BaseConfig.SERVER_URL. It then appends the caller's relative url and loads the result with
 * a placeholder and an error image. Because IP is public, static and rewritten on every helper
 * call, it holds whatever base the most recent call chose. Most helpers skip Picasso's memory
 * cache, so each call loads the image again.
 */
package http;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import besa.BaseConfig;

import custom.LIN_yuan;
import custom.Yuan_jie;

import model.Modle_login;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.SPUtils;

public class Http_wis {
    /**
     * Shared base address that every image helper overwrites before use. It starts as the server
     * URL and later holds the image, file or stored address that the last helper call picked.
     */
    public static String IP = BaseConfig.SERVER_URL;

    /**
     * Absolute address built once, at class load, from the server URL. A later change to IP does
     * not affect it.
     */
    public static final String App_icon_text = BaseConfig.SERVER_URL + "/H00001/Enjoyor_Head.png";//App_icon_path路由
    /**
     * Relative path with no host part, so a caller must prefix a base address before loading it.
     */
    public static final String WEB_VIEW = "/Areas/Protocol/Views/SignProtocol.html";


    /**
     * Request codes follow. Each is a plain string constant; most carry their own name as their
     * value.
     */
    public static final String APP_SAVE_CONS_APP = "APP_SAVE_CONS_APP";//提交会诊申请
    public static final String APP_UPDATE_CONS_APP = "APP_UPDATE_CONS_APP";//提交会诊回复
    public static final String APP_GET_CONS_PAT_LIST = "APP_GET_CONS_PAT_LIST";//获取会诊申请信息
    public static final String APP_GET_CONS_PAT_APP = "APP_GET_CONS_PAT_APP";//获取会诊病人信息
    public static final String APP_GET_CONS_DEPT_APP = "APP_GET_CONS_DEPT_APP";//获取申请科室信息
    public static final String APP_GET_CONS_DR_APP = "APP_GET_CONS_DR_APP";//获取被诊断人员信息
    public static final String APP_GET_CONS_DICT_APP = "APP_GET_CONS_DICT_APP";
    public static final String APP_CONSULT_DETAIL_GET = "APP_CONSULT_DETAIL_GET";//亲情会诊申请/会诊记录详情
    public static final String APP_CONSULT_DISEASES_GET = "APP_CONSULT_DISEASES_GET";//获取亲情会诊病种
    public static final String APP_GET_SYS_ICD = "APP_GET_SYS_ICD";//主诊断模糊查询
    public static final String APP_SIGN_COMMIT = "APP_SIGN_COMMIT";//(移动端)提交首次签约
    public static final String APP_PRE_SIGN_GET = "APP_PRE_SIGN_GET";//(移动端)获取预签约信息
    public static final String APP_PRE_SIGN_REFUSE = "APP_PRE_SIGN_REFUSE";
    public static final String APP_PUSH_MSG_GET = "APP_PUSH_MSG_GET";//(移动端)获取健康服务推送消息
    public static final String APP_BASEDICTIONARIES_GET = "APP_BASEDICTIONARIES_GET";//(移动端)获取指标变量信息 已签
    public static final String APP_HEALTH_CONSULT_SAVE = "APP_HEALTH_CONSULT_SAVE";//(APP)保存健康咨询信息
    public static final String APP_HEALTH_CONSULT_NOREADNUM_GET = "APP_HEALTH_CONSULT_NOREADNUM_GET";//(PC)家庭医生端获取未读数量
    public static final String APP_HEALTH_CONSULT_SELECT = "APP_HEALTH_CONSULT_SELECT";//家庭医生获取健康答疑
    public static final String APP_DRPATSIGNLIST_GET = "APP_DRPATSIGNLIST_GET";//（医生端）根据医生多次签约记录信息
    public static final String APP_SIGNPATINFO_GET = "APP_SIGNPATINFO_GET";
    public static final String APP_SICKDR_GET = "APP_SICKDR_GET";//(APP)获取APP用户绑定的医生信息
    public static final String APP_SICKDR_SAVE = "APP_SICKDR_SAVE";
    public static final String APP_DR_MYHEALTH_INTERVENE_GET = "APP_DR_MYHEALTH_INTERVENE_GET";//更多健康
    public static final String APP_DOCTOR_ADVICE_GET = "APP_DOCTOR_ADVICE_GET";
    public static final String APP_DRGOODSICK_GET = "APP_DRGOODSICK_GET";
    public static final String APP_GETDEANDAILY = "APP_GETDEANDAILY";//问卷调查信息
    public static final String APP_SIGNCONTINUE_COMMIIT = "APP_SIGNCONTINUE_COMMIIT";//签约连续签约计划

    public static final String APP_CLIENTID_UPDATE = "APP_CLIENTID_UPDATE";
    public static final String APP_EDITPASSWORDFORDOC = "APP_EDITPASSWORDFORDOC";//修改密码
    public static final String APP_PATSIGN_INFO_GET = "APP_PATSIGN_INFO_GET";//取得当前签约用户的信息
    public static final String APP_PATHEALTHTIME_GET = "APP_PATHEALTHTIME_GET";//健康管理 取个人档案信息
    public static final String APP_HEALTH_PUSH_SAVE = "APP_HEALTH_PUSH_SAVE"; //健康档案个人健康推送
    public static final String APP_HEALTH_PUSH_GET = "APP_HEALTH_PUSH_GET"; //健康档案个人健康推送取得
    public static final String APP_HEALTH_INTERVENE_SAVE = "APP_HEALTH_INTERVENE_SAVE"; //健康档案医生健康干预发送
    public static final String APP_SIGNNUM_LIST = "APP_SIGNNUM_LIST";
    public static final String APP_SIGNPACK_GET = "APP_SIGNPACK_GET"; //(医生端)
    public static final String APP_SIGN_GetTeam = "APP_SIGN_GetTeam";//医生（已签，健康管理里的人）
    public static final String APP_SIGN_GetSignTown = "APP_SIGN_GetSignTown";//医生端
    public static final String APP_SIGN_CANCEL_COMMIT = "APP_SIGN_CANCEL_COMMIT";//（非计）取消签约解约
    public static final String APP_FEE_INFO_GET = "APP_FEE_INFO_GET"; //总费用
    public static final String APP_INSPECT_INFO_GET = "APP_INSPECT_INFO_GET"; //检验检查主窗口信息
    public static final String APP_CHECK_INFO_GET = "APP_CHECK_INFO_GET"; //检验检查副窗口信息
    public static final String APP_DICT_INFO_GET = "APP_DICT_INFO_GET"; //用药副窗口数据
    public static final String APP_SELFTEST_DEL_GET = "APP_SELFTEST_DEL_GET";
    public static final String APP_SIGN_VALIPEOPLE = "APP_SIGN_VALIPEOPLE";
    public static final String APP_OPEN_CITY_GET = "APP_OPEN_CITY_GET"; //获取开通城市列表
    public static final String APP_HOSP_GET_BY_AREAID = "APP_HOSP_GET_BY_AREAID";


    public static final String APP_REGLIST_TODAY_GET = "APP_REGLIST_TODAY_GET"; //获取当日挂号列表信息
    public static final String APP_REGDATA_TODAY_GET = "APP_REGDATA_TODAY_GET"; //获取当日挂号数据信息
    public static final String APP_N_DEPT_LIST_GET = "APP_N_DEPT_LIST_GET"; //科室列表


    public static final String APP_N_DOCTOR_LIST_GET = " APP_N_DOCTOR_LIST_GET"; //医生列表
    public static final String AP_Y_DR_BY_INFO_LIST_GET = "AP_Y_DR_BY_INFO_LIST_GET"; //根据科室取医生
    /**
     * Shares its value with APP_Y_PHONE_APPOINTMENT_SAVE below, so code that compares values
     * cannot tell the two apart.
     */
    public static final String APP_Y_APPOINTMENT_SAVE = "APP_Y_PHONE_APPOINTMENT_SAVE"; //挂号住院系统
    public static final String APP_Y_PHONE_APPOINTMENT_SAVE = "APP_Y_PHONE_APPOINTMENT_SAVE";
    public static final String APP_CASE_HISTORY_GET = "APP_CASE_HISTORY_GET";//病例历史数据信息
    public static final String APP_SICKDR_DEL = "APP_SICKDR_DEL";//亲情号码表删除
    public static final String APP_LOCATION_CITY_GET = "APP_LOCATION_CITY_GET";//APP端根据定位获取城市信息
    public static final String APP_N_DR_SCHEL_GET = " APP_N_DR_SCHEL_GET";//医生排班
    public static final String APP_N_DR_SCHEL_NUMBER_GET = "APP_N_DR_SCHEL_NUMBER_GET";
    public static final String APP_RESCIND_GET = "APP_RESCIND_GET";// 挂起挂号数
    public static final String APP_SIGN_CHECK = "APP_SIGN_CHECK";// 检验签约用户名
    public static final String APP_SIGN_CHECKDATA_GET = "APP_SIGN_CHECKDATA_GET";//获取验证审核数据
    public static final String APP_N_ANDROID_EDITION = "APP_N_ANDROID_EDITION";//安卓版本
    public static final String APP_SIGNASKNUM_GET = "APP_SIGNASKNUM_GET";
    public static final String APP_VISIT_RECORD_LIST_GET = "APP_VISIT_RECORD_LIST_GET";//家属-访视记录信息
    public static final String APP_VISIT_RECORD_DETAIL_GET = "APP_VISIT_RECORD_DETAIL_GET";//家属-访视记录详细信息
    public static final String APP_HEALTH_INTDATA_GET = "APP_HEALTH_INTDATA_GET";//家属-用户指标变量需要与其他人对比的数据集合

    public static final String APP_Y_HOSP_MODULE_GET = "APP_Y_HOSP_MODULE_GET";//取得挂号单的模板
    public static final String APP_Y_APPOINTMENT_GET = "APP_Y_APPOINTMENT_GET";//取得此时段的预约好号
    public static final String APP_Y_ORARE_SAVE = "APP_Y_ORARE_SAVE";
    public static final String APP_Y_APPOINTMENT_DETAIL_GET = "APP_Y_APPOINTMENT_DETAIL_GET";//医生号详细信息
    public static final String APP_Y_APPOINTMENT_CANCEL = "APP_Y_APPOINTMENT_CANCEL";//取消挂号
    public static final String APP_SIGNPATLIST_GET = "APP_SIGNPATLIST_GET";

    public static final String APP_SIGN_DRGROUP_GET = "APP_SIGN_DRGROUP_GET";//获取团队

    /**
     * Loads a portrait with a default image chosen by gender. For "M" the address is
     * BaseConfig.SERVER_URL plus url; any other gender uses the freshly resolved IP plus url. With
     * base B and url "/p/1.png", the load target is "B/p/1.png".
     */
    public static void getImge(String url, ImageView e, int w, int h, Context context, String gender) {
        // Prefers the image address from the login data whenever a login has filled dataBeans, and
        // falls back to the configured server otherwise.
        if (Modle_login.dataBeans != null) {
            IP = Modle_login.dataBeans.getAPP_IMAGE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        // The gender must not be null, because equals is called on it directly.
        if (gender.equals("M")) {
            // A null url loads nothing, so the view keeps whatever it showed before.
            if (url != null) {
                Log.e("男的图片路径公司", "getImge: " + BaseConfig.SERVER_URL + url);
                // NO_CACHE skips the memory-cache lookup and NO_STORE keeps the result out of it,
                // so each call fetches the image again instead of reusing a bitmap from memory.
                Picasso.with(context).load(BaseConfig.SERVER_URL + url)
                        .transform(new Yuan_jie()).error(R.mipmap.shiliangzhine).placeholder(R.mipmap.shiliangzhine)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                        into(e);

            }
        } else {
            // Covers every gender except "M", including "F" and unknown codes, all of which share
            // the second default image.
            if (url != null) {
                Log.e("男的图片路径女", "getImge: " + IP + url);
                Log.e("sdsa", IP + url);
                // Builds the address from IP, which was resolved just above.
                Picasso.with(context).load(IP + url)
                        .transform(new Yuan_jie()).error(R.mipmap.dadadaa).placeholder(R.mipmap.dadadaa)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                        into(e);
            }
        }
    }

    /**
     * Resolves IP like the other helpers, then loads a single fixed remote address into the view
     * with the Yuan_jie transformation and the first default image.
     */
    public static void getImge5(String url, ImageView e, int w, int h, Context context) {
        if (Modle_login.dataBeans != null) {
            IP = Modle_login.dataBeans.getAPP_IMAGE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        Picasso.with(context).load("http://upload-images.jianshu.io/upload_images/4382028-2e9b5a537adc7ed7?imageMogr2/auto-orient/strip%7CimageView2/2/w/1240")
                .transform(new Yuan_jie()).error(R.mipmap.shiliangzhine).placeholder(R.mipmap.shiliangzhine)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                into(e);
    }

    /**
     * Loads an image whose url may be the one-space sentinel. That sentinel selects a fixed remote
     * image, and any other value is appended to IP.
     */
    public static void getImge2(String url, ImageView e, int w, int h, Context context) {
        if (Modle_login.dataBeans != null) {
            IP = Modle_login.dataBeans.getAPP_IMAGE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        // Only the exact string of one space matches. A null or empty url goes to the else branch
        // and is appended to IP.
        if (" ".equals(url)) {

            Picasso.with(context).load("http://p1.qzone.la/upload/9/094ee756-c163-4f0b-9f32-7e8265bcd28c.jpg").transform(new Yuan_jie()).error(R.mipmap.shiliangzhine)
                    .placeholder(R.mipmap.shiliangzhine)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                    into(e);

        } else {
            // Uses the LIN_yuan transformation here instead of the Yuan_jie one used in the
            // sentinel branch.
            Picasso.with(context).load(IP + url)
                    .transform(new LIN_yuan()).error(R.mipmap.shiliangzhine).placeholder(R.mipmap.shiliangzhine)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                    into(e);
        }
    }

    //如果没有图片则加载默认图标
    public static void getImge3(String url, ImageView e, int w, int h, Context context, String gender) {
        // Same gender split as getImge, but with three cases: "M", "F" and all other values each
        // get their own default image, and all of them use IP. As before, the gender must not be
        // null and a null url loads nothing.
        if (Modle_login.dataBeans != null) {
            IP = Modle_login.dataBeans.getAPP_IMAGE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        if (gender.equals("M")) {
            if (url != null) {
            Log.e("sdsa", IP + url);
            // Any exception raised while building or starting this request is caught and dropped,
            // so the caller carries on. The "F" and fallback branches have no such guard.
            try {
                Picasso.with(context).load(IP + url)
                        .transform(new Yuan_jie()).error(R.mipmap.feefefefe)
                        .placeholder(R.mipmap.feefefefe)
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                        into(e);
            } catch (Exception s) {
            }
            }
        } else if (gender.equals("F")) {
            // Memory policy is set before the error and placeholder images here. Picasso's builder
            // does not depend on the order of these calls.
            if (url != null) {
                Log.e("sdsa", IP + url);
                Picasso.with(context).load(IP + url)
                        .transform(new Yuan_jie()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.mipmap.defaultwoman).placeholder(R.mipmap.defaultwoman).into(e);
            }
        } else {
            // Reached for any gender code other than "M" or "F". It uses the same default image as
            // "M".
            if (url != null) {
                Picasso.with(context).load(IP + url)
                        .transform(new Yuan_jie()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .error(R.mipmap.feefefefe).placeholder(R.mipmap.feefefefe).into(e);
            }
        }
    }

    /**
     * Works like getImge2, but the non-sentinel branch scales the image to the caller's w by h.
     * For example, w=100 and h=100 yields a 100x100 bitmap before the Yuan_jie transformation
     * runs.
     */
    public static void getImge4(String url, ImageView e, int w, int h, Context context) {
        if (Modle_login.dataBeans != null) {
            IP = Modle_login.dataBeans.getAPP_IMAGE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        if (" ".equals(url)) {
            Log.e("sdsa", IP + url);
            Picasso.with(context).load("http://p1.qzone.la/upload/9/094ee756-c163-4f0b-9f32-7e8265bcd28c.jpg")
                    .transform(new Yuan_jie()).error(R.mipmap.shiliangzhine)
                    .placeholder(R.mipmap.shiliangzhine)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                    into(e);
        } else {
            Log.e("sdsa", IP + url);
            // resize needs positive w and h. Picasso rejects zero for both dimensions at once and
            // rejects negative values.
            Picasso.with(context).load(IP + url).resize(w, h)
                    .transform(new Yuan_jie()).error(R.mipmap.shiliangzhine).placeholder(R.mipmap.shiliangzhine)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).
                    into(e);
        }
    }

    /**
     * Loads a hospital image. The one-space sentinel shows the bundled hospital icon, and any
     * other url is fetched from IP plus url.
     */
    public static void getImgeyiyuan(String url, ImageView e, int w, int h, Context context) {
        if (Modle_login.dataBeans != null) {
            IP = Modle_login.dataBeans.getAPP_IMAGE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        if (" ".equals(url)) {
            Log.e("sdsa", IP + url);
            // Loads a bundled resource, so no address is used in this branch. The IP computed
            // above only appears in the log.
            Picasso.with(context).load(R.mipmap.yiyuanicon)
                    .error(R.mipmap.yiyuanicon)
                    .placeholder(R.mipmap.yiyuanicon)
                    .into(e);
        } else {
            Log.e("sdsa", IP + url);
            // fit() sizes the request to the view's measured bounds and centerCrop fills them.
            // fit() cannot be combined with resize, which is why this branch has no size
            // arguments.
            Picasso.with(context).load(IP + url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .error(R.mipmap.yiyuanicon).placeholder(R.mipmap.yiyuanicon).fit().centerCrop()
                    .into(e);
        }
    }

    /**
     * Differs from the other helpers in where the base comes from: after login, IP is read from
     * the app's stored preferences under the key "wenjian" instead of from the login data.
     */
    public static void getImgeyiyuan1(String url, ImageView e, int w, int h, Context context) {
        if (Modle_login.dataBeans != null) {
            // The login data is only checked for presence here; the address itself comes from the
            // stored value, with an empty string passed as the default.
            IP = (String) SPUtils.get(context, "wenjian", "");
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        if (" ".equals(url)) {
            Log.e("sdsa", IP + url);
            Picasso.with(context).load(R.mipmap.yiyuanicon)
                    .transform(new Yuan_jie())
                    .error(R.mipmap.yiyuanicon)
                    .into(e);
        } else {
            // The remote image is always scaled to 500x400, whatever w and h the caller passed,
            // before the Yuan_jie transformation.
            Picasso.with(context).load(IP + url)
                    .resize(500, 400).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .transform(new Yuan_jie())
                    .error(R.mipmap.yiyuanicon).placeholder(R.mipmap.yiyuanicon)
                    .into(e);

        }
    }

    /**
     * Like getImgeyiyuan1, but the base comes from the file address in the login data, and no
     * transformation is applied.
     */
    public static void getImgeyiyuan2(String url, ImageView e, int w, int h, Context context) {
        if (Modle_login.dataBeans != null) {
            // Uses getAPP_FILE_URL rather than getAPP_IMAGE_URL, so this helper can point at a
            // different host than the other image helpers.
            IP = Modle_login.dataBeans.getAPP_FILE_URL();
            Log.e("ipss", IP + "ip");
        } else {
            IP = BaseConfig.SERVER_URL;
        }
        if (" ".equals(url)) {
            Log.e("sdsa", IP + url);
            Picasso.with(context).load(R.mipmap.yiyuanicon)
                    .error(R.mipmap.yiyuanicon)
                    .placeholder(R.mipmap.yiyuanicon)
                    .into(e);
        } else {
            Log.e("sdsa", IP + url);
            Picasso.with(context).load(IP + url)
                    .resize(500, 400).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .error(R.mipmap.yiyuanicon).placeholder(R.mipmap.yiyuanicon)
                    .into(e);
        }
    }
}
