/*
 * Splits an age string into a value and a unit stored in static fields that every caller shares.
 * For example, "3月" gives "3" and "月", while "45" gives "45" and "岁", and "45岁" keeps "45岁" as the
 * value. Null or empty input leaves the previous values in place.
 */
package besa;

/**
 * 获取病人医嘱里的年龄(岁，个月)，判断是否含有月
 */

public class YearString {
    /**私有的静态全局变量，年龄单位（岁或月）*/
    private static String mCompany;
    /** 私有静态全局变量，剔除单位后的年龄值*/
    private static String mYear;

    /**
     * 外部调用这个方法就可以获取到了剔除字段的变量
     * @param _year:刚获取到的字段
     */
    public static void getYear(String _year)
    {
        if (_year!=null&&_year.length()>0)
        {
            if (_year.contains("月"))
            {
                // replace strips every "月" in the string, not only a trailing one.
                mYear=_year.replace("月","");
                mCompany="月";
            }
            else
            {
                mYear =_year;
                mCompany="岁";
            }

        }
    }

    /**
     * 获取剔除单位后的年龄值
     */
    public static String getYear() {
        return mYear;
    }

    /**
     * 设置年龄值
     */
    public  static void setYear(String year) {
        mYear = year;
    }

    /**
     * 获取年龄单位
     */
    public static String getCompany() {
        return mCompany;
    }

    /**
     * 设置年龄单位
     */
    public static void setCompany(String company) {
        mCompany = company;
    }
}
