/*
 * Collects the relative API paths of a user web service together with base addresses to join them
 * to. A full request address is formed by concatenation: a base such as ip, which is the server
 * URL plus a trailing slash, followed by one path. Login, for example, resolves to the server URL
 * plus "/api/UserApi/UserLogin". The class holds only static fields and no behaviour, so any
 * ordering or error handling belongs to the callers that send the requests.
 */
package http;

import besa.BaseConfig;

public class Https {
    /**
     * Like every path here, it has no leading slash, because each base already ends with one.
     * Adding a slash on either side would produce a double slash.
     */
    public static final String getClientId = "api/UserApi/GetClientId";
    /**
     * The four bases start out equal. They are non-final, so code elsewhere can repoint any one of
     * them without touching the others, and a path then goes to whichever base it is joined to.
     */
    public static String ip = BaseConfig.SERVER_URL + "/";
    public static String ip2 = BaseConfig.SERVER_URL + "/";

    public static String ip3 = BaseConfig.SERVER_URL + "/";
    public static String ip5 = BaseConfig.SERVER_URL + "/";
    public static final String GetDeptList = "api/UserApi/GetDeptList";
    public static final String GetHospitalList = "api/UserApi/GetHospitalList";
    public static final String GetDoctor = "api/UserApi/GetDoctor";
    public static final String Login = "api/UserApi/UserLogin";//首页登录
    public static final String SaveDefault = "api/UserApi/SaveDefault";//首页默认
    public static final String GetCityList = "api/UserApi/GetCityList";
    public static final String GetHospitalListByCity = "api/UserApi/GetHospitalListByCity";
    /**
     * Shares its value with CommonPath below, so both names reach the same endpoint.
     */
    public static final String GetMessageNo = "api/UserApi/GetDynamic";
    public static final String CommonPath = "api/UserApi/GetDynamic";
    public static final String GetBasicsList = "api/UserApi/GetBasicsList";//搜公众号
    public static final String AddOrDelFriend = "api/UserApi/AddOrDelFriend";//添加关注添加疾病
    public static final String GetFAQList = "api/UserApi/GetFAQList";//常见
    public static final String GetMessageList = "api/UserApi/GetMessageList";
    public static final String UpdateMessage = "api/UserApi/UpdateMessage";
    public static final String GetMessageDetail = "api/UserApi/GetMessageDetail";
    /**
     * The only path that is not final, so code elsewhere can change its value at run time.
     */
    public static String save = "api/UserApi/GetUserSave";          //注册登录
    public static final String GetFamilyList = "api/UserApi/GetFamilyList";//我们医生
    public static final String GetIntelligence = "api/UserApi/GetIntelligence";
    public static final String GetMyFriend = "api/UserApi/GetMyFriend";//我的关注疾病签约
    public static final String SaveContact = "api/UserApi/SaveContact";
    public static final String DeleteUsers = "api/UserApi/DeleteUsers";
    public static final String GetDisease = "api/UserApi/GetDisease";          //疾病大疾病列表
    public static final String GetDiseaseTime = "api/UserApi/GetDiseaseTime";
    public static final String SaveDisease = "api/UserApi/SaveDisease";
    public static final String GetMyDisease = "api/UserApi/GetMyDisease";
    public static final String GetMyMrn = "api/UserApi/GetMyMrn";
    public static final String GetHealthFile = "api/UserApi/GetHealthFile";
    public static final String GetHosAppMenu = "api/UserApi/GetHosAppMenu";
    public static final String GetAskDept = "api/UserApi/GetAskDept";          //咨询
    public static final String GetAskDr = "api/UserApi/GetAskDr";
    public static final String SaveAskOrder = "api/UserApi/SaveAskOrder";          //咨询
    public static final String GetMYorder = "api/UserApi/GetMYorder";          //咨询
    public static final String GetUserSelfListUpdate = "api/UserApi/GetUserSelfListUpdate";
    public static final String InsertGh = "api/UserApi/InsertGh";          //我的预约
    public static final String GetMYAttention = "api/UserApi/GetMYAttention";
    public static final String GetMYK_register = "api/UserApi/GetMYK_register";          //我的预约
    public static final String GetHisDrugNo = "api/UserApi/GetHisDrugNo";
    public static final String GetMClinicport = "api/UserApi/GetMClinicport";          //我的处方
    public static final String GetMClinicportMX = "api/UserApi/GetMClinicportMX";          //我的处方
    public static final String GetKfee = "api/UserApi/GetKfee";          //开放费用
    public static final String GetO_PfeeZ = "api/UserApi/GetO_PfeeZ";          //预交金
    /**
     * This path and GetAliPaySign are the endpoints marked as payment related. The class only
     * supplies their names; it does no signing or payment itself.
     */
    public static final String PayForOrder = "api/UserApi/PayForOrder";          //支付宝
    public static final String SavePafPaid = "api/UserApi/SavePafPaid";          //保存预交金
    public static final String GetVerifyCode = "api/UserApi/GetVerifyCode";          //验证码
    public static final String PafPaidList = "api/UserApi/PafPaidList";
    public static final String GetHisDrugNoDD = "api/UserApi/GetHisDrugNoDD";          //随访
    public static final String ReturnReslut = "api/UserApi/ReturnReslut";          //随访
    public static final String GetYYDelete = "api/UserApi/GetYYDelete";//取消预约
    public static final String GetMyAsk = "api/UserApi/GetMyAsk";          //我的查询
    public static final String EditPassWord = "api/UserApi/EditPassWord";
    public static final String EditPassWordnew = "api/UserApi/EditPassWordnew";
    public static final String GetAliPaySign = "api/UserApi/GetAliPaySign";          //支付宝签名
    public static final String GetdeptListByHosId = "api/UserApi/GetdeptListByHosId";
    public static final String GetdeptListByHosIdGH = "api/UserApi/GetdeptListByHosIdGH";//医生号
    public static final String GetHospital = "api/UserApi/GetHospital";//搜索
    public static final String GetDrListByHosId = "api/UserApi/GetDrListByHosId";
    public static final String GetDrListByHosIdGH = "api/UserApi/GetDrListByHosIdGH";//医生号
    public static final String GetXZDoctorWZ = "api/UserApi/GetXZDoctorWZ";//问诊确认
    /**
     * Relative like the rest of the paths, so callers must pick a base. Joining it to ip gives the
     * server URL plus "/api/UserApi/K_registerYY".
     */
    public static final String K_registerYY = "api/UserApi/K_registerYY";
    public static final String GetDrListByDr = "api/UserApi/GetDrListByDr";
    public static final String SavePImage = "api/UserApi/SavePImage";
    public static final String ValidatePhoneCode = "api/UserApi/ValidatePhoneCode";//验证码
    public static final String GetIDByDeptidDate = "api/UserApi/GetIDByDeptidDate";//获得排班id
    public static final String SaveAttention = "api/UserApi/SaveAttention";//医生关注
    public static final String GetModelMessage = "api/UserApi/GetModelMessage";//模板
    public static final String GetUserSaveOther = "api/UserApi/GetUserSaveOther";//别人注册
}
