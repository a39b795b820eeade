package quanotro.adpter.test;

import android.util.Log;

/**
 * Test hook called from test222activity.
 */
public class Dog {

    public static void test() {
        Log.e("Dog", "test");
    }
}
