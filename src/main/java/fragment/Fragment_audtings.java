/*
 * Loads a list of entries for the ID held in Urse_login, shows them in a swipeable RecyclerView
 * and posts a decision for any entry chosen from its swipe menu. onCreateView binds swipeMen and
 * sets up a vertical layout, a row divider and a right-hand menu of two stacked items. onResume
 * posts that ID with CHECKFLAG "0", parses the reply into modle_auditings and installs a new
 * Auditingapater. A tap on a menu item calls get_http, which on success removes the entry with
 * that ID from modle_auditings and redraws the list. The adapter reads modle_auditings directly,
 * so the list must be loaded before any row is counted or bound.
 */
package fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import custom.FlowLayout;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.HashMap;
import java.util.Map;

import model.Modle_auditings;
import model.Urse_login;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.Line_Recycler;

public class Fragment_audtings extends BaseFragment {
/**
 * Set by ButterKnife in onCreateView and cleared in onDestroyView. The onResume callback tests it
 * for null, so a reply that arrives after the view is gone does nothing.
 */
@Bind(R.id.swipe_men) SwipeMenuRecyclerView swipeMen;
    /**
     * Holds the parsed list from the last successful load and is null until the first reply. The
     * adapter, the swipe handler and get_http share it, and get_http removes entries from it.
     */
    Modle_auditings modle_auditings;
    Auditingapater auditingapater;
    /**
     * Replaced on every call to showsever.
     */
    PopupWindow popupWindow;
    EditText label_view;
    /**
     * Adapter position of the last swipe-menu tap, stored before get_http is called.
     */
    int clickedPosition=0;
    int pendingPosition=0;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_dudtings,null);
        // Must run before swipeMen is used below, because this call assigns the field.
        ButterKnife.bind(this,view);
        swipeMen.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeMen.addItemDecoration(new Line_Recycler());
        swipeMen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                Log.e("sdsdsads","ssssssssssss");
            }
        });
        // menuPosition follows the order in which the creator adds items to rightMenu: 0 is item
        // (jujue) and any other value is item2. The position indexes modle_auditings directly,
        // which works because adapter rows map one-to-one onto getData().
        swipeMen.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int position, int menuPosition, int direction) {
                clickedPosition=position;
                if(menuPosition==0){
                    Log.e("daying","拒绝");
                    // Posts check "2" for the row's ID. Unlike the other branch, this one does not
                    // close the menu first.
                    get_http("2","",modle_auditings.getData().get(clickedPosition).getID(),clickedPosition);
                }else{
                    Log.e("daying","接受");
                    swipeMen.smoothCloseMenu();
                    // Closes the open menu, then posts check "1" for the same row.
                    get_http("1","",modle_auditings.getData().get(clickedPosition).getID(),clickedPosition);
                }
            }
        });
        swipeMen.requestDisallowInterceptTouchEvent(false);
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem item = new SwipeMenuItem(getActivity());
                item.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                item.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                item.setBackgroundDrawable(R.mipmap.jujue);
                item.setWeight(1);
                SwipeMenuItem item2 = new SwipeMenuItem(getActivity());
                item2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                item2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                item2.setBackgroundDrawable(R.mipmap.tongye_s);
                item2.setWeight(1);
                rightMenu.addMenuItem(item);
                rightMenu.addMenuItem(item2);
                // The vertical orientation stacks item above item2, and their equal weights give
                // each the same share of the menu.
                rightMenu.setOrientation(LinearLayout.VERTICAL);
            }
        };
        swipeMen.setLongPressDragEnabled(true); // 拖拽排序。
        swipeMen.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeMen.smoothOpenRightMenu(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view is destroyed and nulls swipeMen, which the null check in the
        // onResume callback depends on.
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onResume() {
        // Every resume sends a fresh request. On success the reply replaces modle_auditings and a
        // new adapter is set, so removals made by get_http are replaced by whatever the reply
        // contains.
        Map<String,Object> map=new HashMap<>();
        // Urse_login.urse_login must already hold a login result, or this call chain throws a
        // NullPointerException.
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("CHECKFLAG","0");
        HttpUtils.post(map, "APP_PRE_SIGN_GET", new SimpleCallback(getActivity(),true) {
            @Override
            public void success(JSONObject jsonObject) {
                // The reply can arrive after onDestroyView has nulled swipeMen. Returning here
                // skips parsing and leaves the earlier data in place.
                if(swipeMen==null){
                    return;
                }
                modle_auditings= GsonUtils.getBean(jsonObject.toString(),Modle_auditings.class);
                auditingapater=new Auditingapater();
                swipeMen.setAdapter(auditingapater);
                Log.e("audtingss",jsonObject.toString());
            }

            @Override
            public void fail() {

            }
        });
        super.onResume();
    }

    /**
     * Turns each entry of modle_auditings into an item_auditings row. It reads the fragment's
     * fields instead of keeping its own copy, so removals made in get_http appear after
     * notifyDataSetChanged. It is also the click listener for every row's duiting_look view.
     */
    class Auditingapater extends SwipeMenuAdapter implements View.OnClickListener{
        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching, so the row takes its layout params from
            // the parent. The result becomes realContentView in onCompatCreateViewHolder.
            return LayoutInflater.from(getActivity()).inflate(R.layout.item_auditings,parent,false);
        }

        @Override
        public AuditingViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
            return new AuditingViewHolder(realContentView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int poaition) {
            // Each view is found on holder.itemView by ID on every bind, rather than read from the
            // holder's fields.
            TextView auditingName=(TextView) holder.itemView.findViewById(R.id.auditing_name);
            ImageView auditingIcon=(ImageView)holder.itemView.findViewById(R.id.auditing_icon);
            TextView textSie=(TextView) holder.itemView.findViewById(R.id.text_sie);
            FlowLayout flowLayout=(FlowLayout)holder.itemView.findViewById(R.id.flow_view);
            ImageView auditing_sex=(ImageView)holder.itemView.findViewById(R.id.auditing_sex);
            TextView auditing_age=(TextView)holder.itemView.findViewById(R.id.auditing_age);
            TextView commit_data=(TextView)holder.itemView.findViewById(R.id.commit_data);
            TextView p_name=(TextView)holder.itemView.findViewById(R.id.p_name);
            TextView year_moeny=(TextView)holder.itemView.findViewById(R.id.year_moeny);
            TextView signphone_num=(TextView) holder.itemView.findViewById(R.id.signphone_num);
            View view_bian=holder.itemView.findViewById(R.id.duiting_look);
            auditingName.setText(modle_auditings.getData().get(poaition).getREALNAME());
            // PSEX must not be null, because equals is called on it. "F" shows the female icon and
            // any other value the male one, so a reused row does not keep the last one.
            if(modle_auditings.getData().get(poaition).getPSEX().equals("F")){
                auditing_sex.setImageResource(R.mipmap.icon_wuman);
            }else{
                auditing_sex.setImageResource(R.mipmap.icon_man);
            }
            if(modle_auditings.getData().get(poaition).getPHOTO()==null){
                // When PHOTO is null, the fixed string "ss" is passed in place of a photo value.
                // Both branches request a 50 by 50 image and also pass PSEX.
                Http_wis.getImge("ss",auditingIcon,50,50,getActivity(),modle_auditings.getData().get(poaition).getPSEX());
            }else{
                Http_wis.getImge(modle_auditings.getData().get(poaition).getPHOTO().toString(),auditingIcon,50,50,getActivity(),modle_auditings.getData().get(poaition).getPSEX());
            }
            signphone_num.setText("联系电话："+modle_auditings.getData().get(poaition).getPPHONE());
            // The PAGE value is joined directly to its unit text, with no separator between them.
            auditing_age.setText(modle_auditings.getData().get(poaition).getPAGE()+modle_auditings.getData().get(poaition).getAGEUNITCN());
            year_moeny.setText(modle_auditings.getData().get(poaition).getPACKPRICE()+"元/年");
            // INDATE must be non-null and at least ten characters long, or substring throws. Only
            // its first ten characters are shown.
            commit_data.setText(modle_auditings.getData().get(poaition).getINDATE().substring(0,10));
            // Cleared first because a recycled row still holds the tags of the item it last
            // showed.
            flowLayout.removeAllViews();
            // Each IMPORTANT entry whose PREMARK is non-null adds a tag view and then a divider
            // image, so three such entries give six children; entries with a null PREMARK add
            // nothing. IMPORTANT itself must not be null.
            for(int i=0;i<modle_auditings.getData().get(poaition).getIMPORTANT().size();i++){
                if(modle_auditings.getData().get(poaition).getIMPORTANT().get(i).getPREMARK()!=null){
                    View view=LayoutInflater.from(getActivity()).inflate(R.layout.item_mantype,flowLayout,false);
                    View view_bg=view.findViewById(R.id.item_man_bg);
                    TextView man=(TextView) view.findViewById(R.id.mantyppe_text);
                    view_bg.setBackgroundResource(R.drawable.lanyuan15);
                    man.setTextColor(getResources().getColor(R.color.hl_color_white));
                    man.setText(modle_auditings.getData().get(poaition).getIMPORTANT().get(i).getPREMARK());
                    flowLayout.addView(view);
                    ImageView fence=new ImageView(getActivity());
                    fence.setImageResource(R.mipmap.view1s);
                    flowLayout.addView(fence);
                }
            }
            // Every row shares the adapter as its listener, so onClick cannot tell which row was
            // tapped.
            view_bian.setOnClickListener(this);

        }


        @Override
        public int getItemCount() {
            // Needs modle_auditings to be set; the adapter is created only after the reply has
            // been parsed in onResume.
            return modle_auditings.getData().size();
        }


        @Override
        public void onClick(View v) {
            Log.e("ssssssssssssd","ssssaaaaaaaaaaaaaaaad");
        }
        /**
         * Binding happens in the constructor, so the view passed in must contain all five IDs or
         * construction fails.
         */
        class ViewHolder{
            @Bind(R.id.auditing_icon)
            ImageView auditingIcon;
            @Bind(R.id.auditing_name)
            TextView auditingName;
            @Bind(R.id.text_sie)
            TextView textSie;
            @Bind(R.id.flow_view)
            FlowLayout flowView;
            @Bind(R.id.signphone_num)
            TextView signphone_num;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }



    }


    /**
     * The holder returned for every row. Its constructor only passes the view to
     * RecyclerView.ViewHolder, and onBindViewHolder finds the views on itemView by ID instead of
     * using these fields.
     */
    class AuditingViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.auditing_icon)
        ImageView auditingIcon;
        @Bind(R.id.auditing_name)
        TextView auditingName;
        @Bind(R.id.text_sie)
        TextView textSie;
        @Bind(R.id.flow_view)
        FlowLayout flowView;
        @Bind(R.id.auditing_sex)
        ImageView auditing_sex;
        @Bind(R.id.auditing_age)
        TextView auditing_age;
        @Bind(R.id.p_name)
        TextView p_name;
        @Bind(R.id.year_moeny)
        TextView year_moeny;
        @Bind(R.id.duiting_look)
        RelativeLayout duiting_look;
        @Bind(R.id.commit_data)
        TextView commit_data;

        public AuditingViewHolder(View view) {
            super(view);
        }
    }

    //弹出框
    public void showsever(View view, int i){
        // Dims the activity window to half opacity and shows service_item in a focusable,
        // full-width popup placed at horizontal centre with a y offset of -100. On dismiss it
        // restores full opacity. Both steps change the same params object, so the dismiss listener
        // writes back the attributes captured here.
        final WindowManager.LayoutParams params =  getActivity().getWindow().getAttributes();
        //当弹出Popupwindow时，背景变半透明
        params.alpha=0.5f;
        getActivity().getWindow().setAttributes(params);
        //加载Popupwindow的布局文件
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.service_item, null,false);
        int w = WindowManager.LayoutParams.MATCH_PARENT;
        int h = WindowManager.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(contentView,w,h,true);
        popupWindow.setAnimationStyle( com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(view, Gravity.CENTER_HORIZONTAL, 0, -100);
        //弹出的窗口可点击
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 在dismiss中恢复透明度
            public void onDismiss() {
                // Restores alpha on the params captured above. getActivity() must still return the
                // activity when the popup is dismissed.
                params.alpha=1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }


    /**
     * Posts one decision for a single ID. On success it drops the row with that ID and
     * redraws the list.
     */
    public void get_http(String check,String reason,final String id, final int clickedPosition){
        Map<String,Object> map=new HashMap<>();
        map.put("ID",id);
        map.put("REASON","");
        map.put("CHECKFLAG",check);
        // Success finds the entry by ID rather than by the passed clickedPosition. The removed
        // entry is therefore the one with that ID even if positions changed while the request was
        // in flight, such as after an onResume reload.
        HttpUtils.post(map, "APP_PRE_SIGN_REFUSE", new SimpleCallback(getActivity(),true) {

            @Override
            public void success(JSONObject jsonObject) {
                // This removes the entry with the posted ID at its current position.
                for(int i=0;i<modle_auditings.getData().size();i++){
                    // id must be non-null, since equals is called on it. Only the first match is
                    // removed; if none matches, the list stays as it is but is still redrawn.
                    if(id.equals(modle_auditings.getData().get(i).getID())){
                        modle_auditings.getData().remove(i);
                        break;
                    }
                }
                // A full redraw rather than a single-item removal. Because the adapter reads
                // modle_auditings, the removed row disappears.
                auditingapater.notifyDataSetChanged();
                Log.e("audtings",jsonObject.toString());
            }

            @Override
            public void fail() {

            }
        });

    }
    /**
     * Sticky EventBus subscriber run on the main thread, so an Integer posted before registration
     * is still delivered afterwards. Only the value 0 has an effect, and that effect is a log
     * line.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getint(Integer integer){
        if(integer==0){
            Log.e("rensnsj","aaaaaaaaaaaaaaaaaa");
        }
    }
}
