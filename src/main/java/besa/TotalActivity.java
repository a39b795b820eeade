/*
 * Keeps a static list of activities behind a lazily created singleton so they can be finished
 * together. Callers add entries with getActivity and remove them with deleteActivity.
 * totalDeleteActivity finishes each non-null entry and then empties the list.
 */
package besa;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有Activity集合的管理
 */
public class TotalActivity {
    /**内部类的私有静态全局变量*/
    private static class SingletonHolder
    {
        /**
         * The holder class loads, and so creates the instance, only on the first Instance call.
         */
        private static final TotalActivity totalActivity=new TotalActivity();//静态初始化器，由JVM来保证线程安全
    }

    /**对Activity保存管理的集合*/
    private static List<Activity> arrayList=new ArrayList<>();

    /**实例该类为单例模式*/
    public static TotalActivity Instance()
    {
        return SingletonHolder.totalActivity;
    }

    /**
     * 存入Activity
     * */
    public void getActivity(Activity activity)
    {
       // Duplicates are kept. remove drops only the first match, so an activity added twice must
       // be removed twice.
       arrayList.add(activity);
    }

    /**删除已在arraylist里保存的Activity*/
    public void deleteActivity(Activity activity)
    {
        arrayList.remove(activity);
    }

    /**结束所有已保存的Activity并清空集合*/
    public  void totalDeleteActivity()
    {

        for (int i = 0; i < arrayList.size(); i++) {
                        ;
        }
        // The size is read once, and the list is cleared only after every finish call.
        for (int i = 0,j=arrayList.size();i<j; i++) {
            if (arrayList.get(i)!=null)
            {
                arrayList.get(i).finish();
            }
        }
        arrayList.clear();

    }
}
