/*
 * A RecyclerView view holder with a sticky, main-thread EventBus subscriber that logs only when
 * the posted Integer equals 1.
 */
package activty;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

class Asnw extends RecyclerView.ViewHolder {
    public Asnw(View itemView) {
        super(itemView);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public  void getint(Integer song){
        if(song==1){
            Log.e("rensnsj","sssssssssssssssssss");

        }

    }

}
