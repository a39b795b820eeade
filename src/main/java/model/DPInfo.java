package model;

/**
 * 描述：日期信息类
 */
public class DPInfo {
    /**
     * Public fields with no accessors. The booleans start false, and strF and strG start null
     * until assigned.
     */
    public boolean isChoosed;    // 是否选中
    public boolean isToday;      // 是否为今天（特殊标识）
    public boolean isHoliday;    // 是否为节假日（特殊标识）
    public boolean isWeekend;    // 是否为周末（特殊标识）
    public boolean isDeferred;   // 是否为调休日（特殊标识）
    public boolean isFestival;   // 是否是公历节日（特殊标识）
    public boolean isSolarTerms; // 是否是农历节气（特殊标识）
    public boolean isDecorTL, isDecorT, isDecorTR, isDecorL, isDecorR, isDecorBG; // 各种装饰（corner标识）
    public String strF;          // 公历日信息
    public String strG;          // 农历日信息
}
