package common;

/**
 * 全局的用户状态（签约、患者）
 */
public class userconfig {
    /** 开化签约流程：1 走 renlazo 里的开化页面 */
    public static int SING_STATE_KAIHUA;
    /** 待填入签约页的身份证号；等于占位文字时表示没有 */
    public static String mmPCID = "输入身份份证号码";
    /** 当前查看的患者身份证号（健康档案页设置） */
    public static String PCID;

    /** 开化签约：街道 */
    public static String SIGN_REGION_ID;
    /** 开化签约：居委会 */
    public static String SIGN_GROUP_ID;
    /** 开化签约：录入者 id */
    public static String SIGIN_INPUT_ID;
    /** 开化签约：小区名称 */
    public static String SIGN_ADDRESS;
    /** 开化签约：详细地址 */
    public static String SIGIN_INPUT_ADDDERSS;
    /** 开化签约：人群类型（选服务包用） */
    public static String SELECT_SERVECE;
    /** 监护人姓名 */
    public static String SIGN_CUSTODY_NAME;
    /** 监护人电话 */
    public static String SIGN_CUSTODY_PHONE;
    /** 监护人身份证号 */
    public static String SIGIN_CUSTODY_PCID;
    /** 监护人与患者的关系 */
    public static String SIGIN_CUSTODY_FAMILAY_REALTIONSHIPE;

    /** 当前患者的身份证号 */
    public static String getPcid() {
        return PCID;
    }
}
