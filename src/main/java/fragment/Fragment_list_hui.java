/*
 * Shows a paged list of consultation records for one STATE value, fetched from
 * APP_GET_CONS_PAT_LIST five at a time for the logged-in user. onResume posts to a handler that
 * reloads page 1 and installs a fresh adapter, while header and footer pulls call http_get, which
 * replaces or appends to the model and refreshes the adapter in place. The adapter builds each row
 * from list_hui_model and stores the row's status label in list_string, and a row click sends that
 * label with the record to a detail screen. ButterKnife binds the views in onCreateView and clears
 * them in onDestroyView, which is why every response callback checks listHuizhen for null first.
 */
package fragment;

import activty.Activty_commit;
import activty.Acttivty_list_xq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import custom.PullToRefreshView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.List_hui_model;
import model.Urse_login;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;

/**
 * Handles both pull directions of smar_layout; onCreateView registers it for each.
 */
public class Fragment_list_hui extends BaseFragment implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    @Bind(R.id.list_huizhen)
    ListView listHuizhen;
    @Bind(R.id.smar_layout)
    PullToRefreshView smar_layout;
    /**
     * Adapter for listHuizhen, built only after list_hui_model holds data, because getCount reads
     * that model.
     */
    List_hui list_hui;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    /**
     * Records the adapter draws and the click handlers read by position; each adapter call reads
     * this field again, so assigning a new model is seen after the next notify.
     */
    List_hui_model list_hui_model;
    /**
     * The page most recently returned to http_get, before it is merged into or replaces
     * list_hui_model.
     */
    List_hui_model list_hui_model2;
    /**
     * Sent as STATE. http_get sends it as text, so a null goes out as "null", while the onResume
     * load puts the value in as is. The no-argument constructor leaves it null. It is kept in the
     * arguments too, so a fragment the system recreates reads it back in onCreateView.
     */
    String sasd = null;
    /**
     * Page number for the next request. The footer pull increments it before sending, and the
     * header pull and the onResume load reset it to 1.
     */
    int pageIndex = 1;
    boolean isgone = false;

    @SuppressLint({"NewApi", "ValidFragment"})
    public Fragment_list_hui() {
    }

    /**
     * Stores the state both in the field and in the arguments bundle under "STATE", so the value
     * survives the fragment being rebuilt from its arguments.
     */
    @SuppressLint({"NewApi", "ValidFragment"})
    public Fragment_list_hui(String string) {
        this.sasd = string;
        Bundle arguments = new Bundle();
        arguments.putString("STATE", string);
        setArguments(arguments);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so layout_ attributes on the layout's root view are not
        // applied against container.
        View view = inflater.inflate(R.layout.my_huizhen_list, null);
        // Must run before the listeners below are set, since smar_layout and listHuizhen are null
        // until bound.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            sasd = getArguments().getString("STATE");
        }
        // day is set only here, so every later header pull shows this same time as the last
        // update.
        day = new Date();
        smar_layout.setLastUpdated("更新与 ：" + df.format(day));
        smar_layout.setOnFooterRefreshListener(this);
        smar_layout.setOnHeaderRefreshListener(this);
        listHuizhen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked record is sent three ways: as a sticky EventBus event and as two
                // Serializable extras. The status label comes from list_string at the same
                // position, where the row's getView put it.
                EventBus.getDefault().postSticky(list_hui_model.getData().get(position));
                Intent intent = new Intent(getActivity(), Acttivty_list_xq.class);
                intent.putExtra("list_string", list_string.get(position));
                intent.putExtra("list_xq", (Serializable) list_hui_model.getData().get(position));
                intent.putExtra("wooassd", (Serializable) list_hui_model.getData().get(position));
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; any response that arrives afterwards sees listHuizhen
        // null and returns without touching views.
        ButterKnife.unbind(this);
    }

    /**
     * Empty; loading is started from onResume through the handler instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // After a reload pageIndex is 1, so the first footer pull requests page 2 with teap 1,
        // which appends it, and the next pull requests page 3.
        pageIndex++;
        Log.e("idea_ics", "foot");
        http_get(pageIndex, 1);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        smar_layout.setLastUpdated("更新与 ：" + df.format(day));
        // Back to page 1 with teap 0, so the response replaces the whole model instead of adding
        // to it.
        pageIndex = 1;
        http_get(pageIndex, 0);
    }


    /**
     * getItem returns null and getItemId 0, so every click handler takes its record from
     * list_hui_model by position rather than through the adapter.
     */
    class List_hui extends BaseAdapter {
        @Override
        public int getCount() {
            return list_hui_model.getData().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not used, so each row starts
            // from the layout's defaults and the branches below only change what differs.
            View view = View.inflate(getActivity(), R.layout.itme_huizhen, null);
            TextView huiname = (TextView) view.findViewById(R.id.invite_name);
            ImageView hui_sex = (ImageView) view.findViewById(R.id.invite_sex);
            TextView age = (TextView) view.findViewById(R.id.invite_age);
            TextView hui_patid = (TextView) view.findViewById(R.id.hui_patid);
            TextView time_text = (TextView) view.findViewById(R.id.time_text);
            ImageView icon_button2 = (ImageView) view.findViewById(R.id.icon_tpey);
            TextView postion = (TextView) view.findViewById(R.id.postion_text);
            TextView text2 = (TextView) view.findViewById(com.wang.avi.R.id.text2);
            TextView text_button = (TextView) view.findViewById(R.id.text_button);
            TextView text1 = (TextView) view.findViewById(com.wang.avi.R.id.text);
            Button buttons = (Button) view.findViewById(R.id.huihen_button);
            TextView time_ymm = (TextView) view.findViewById(R.id.time_ymm);
            ImageView icon_invite = (ImageView) view.findViewById(R.id.invite_icon);
            huiname.setText(list_hui_model.getData().get(position).getNAME());
            Http_wis.getImge(list_hui_model.getData().get(position).getCONSURL(), icon_invite, 50, 50, getActivity(), list_hui_model.getData().get(position).getPSEX());
            final TextView detail = (TextView) view.findViewById(R.id.text_button2);
            time_text.setText(list_hui_model.getData().get(position).getCONSDATE());
            // Only "F" swaps in the female icon; any other value keeps the icon set in the layout.
            if (list_hui_model.getData().get(position).getPSEX().equals("F")) {
                hui_sex.setImageResource(R.mipmap.icon_wuman);
            }
            /**
             * 设置 type 发起 还是被发起
             */
            if (list_hui_model.getData().get(position).getINITIATOR().equals("0")) {
                icon_button2.setImageResource(R.mipmap.invited_i);
            }
            age.setText(list_hui_model.getData().get(position).getPAGE());
            hui_patid.setText("病历号：" + list_hui_model.getData().get(position).getPATID());
            // Keeps the characters from index 10 to the end; a 19-character value keeps its last
            // 9, and a value shorter than 10 characters throws StringIndexOutOfBoundsException.
            time_ymm.setText(list_hui_model.getData().get(position).getSDATE().substring(10, (list_hui_model.getData().get(position).getSDATE()).length()));
            // An empty address hides both the address text and its label text2.
            if (list_hui_model.getData().get(position).getCONSADDRESS().equals("")) {
                text2.setVisibility(View.GONE);
                postion.setVisibility(View.GONE);
            } else {
                postion.setText(list_hui_model.getData().get(position).getCONSADDRESS());
            }

            // CONSFUNC chooses the label prefix; FUNC2, FUNC3 and FUNC4 style detail the same way
            // and differ only in the status wording and in which states change the button's
            // visibility.
            if (list_hui_model.getData().get(position).getCONSFUNC().equals("FUNC2")) {  //视频会诊
                Log.e("func2", "assdass");
                detail.setText(" " + list_hui_model.getData().get(position).getCONSFUNCS() + " ");
                text1.setText("视频会诊：");
                detail.setTextColor(getResources().getColor(R.color.color_c));
                detail.setBackgroundResource(R.drawable.cheng_3);
                // For USEFLAG "0", INITIATOR "0" gives 待回应 and any other value gives 邀请中.
                if (list_hui_model.getData().get(position).getUSEFLAG().equals("0")) {
                    if (list_hui_model.getData().get(position).getINITIATOR().equals("0")) {
                        text_button.setText("待回应");
                    } else {
                        text_button.setText("邀请中");
                    }
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("1")) {
                    text_button.setText("待视频");//待视频
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("2")) {
                    text_button.setText("已完成");
                    // Only USEFLAG "2" and the final else set the button here; states "0", "1" and
                    // "3" keep the layout's visibility.
                    buttons.setVisibility(View.GONE);
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("3")) {
                    text_button.setText("已拒绝");
                } else {
                    text_button.setText("未提交");  //未提交
                    buttons.setVisibility(View.VISIBLE);
                }
            } else if (list_hui_model.getData().get(position).getCONSFUNC().equals("FUNC3")) {//远程会诊
                Log.e("func2", "assdass");
                detail.setText(" " + list_hui_model.getData().get(position).getCONSFUNCS() + " ");
                text1.setText("远程会诊：");
                detail.setTextColor(getResources().getColor(R.color.color_c));
                detail.setBackgroundResource(R.drawable.cheng_3);
                if (list_hui_model.getData().get(position).getUSEFLAG().equals("0")) {
                    if (list_hui_model.getData().get(position).getINITIATOR().equals("0")) {
                        text_button.setText("待回应");
                    } else {
                        text_button.setText("邀请中");
                    }
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("1")) {
                    text_button.setText("待提交");
                    buttons.setVisibility(View.VISIBLE);
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("2")) {
                    text_button.setText("已完成");
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("3")) {
                    text_button.setText("已拒绝");
                } else {
                    text_button.setText("待提交");
                    buttons.setVisibility(View.VISIBLE);
                }
            } else if (list_hui_model.getData().get(position).getCONSFUNC().equals("FUNC4")) {//其它会诊
                Log.e("func2", "assdass");
                detail.setText(" " + list_hui_model.getData().get(position).getCONSFUNCS() + " ");
                text1.setText("其他会诊：");
                detail.setTextColor(getResources().getColor(R.color.color_c));
                detail.setBackgroundResource(R.drawable.cheng_3);

                if (list_hui_model.getData().get(position).getUSEFLAG().equals("0")) {  //0待回应/邀请中   1待提交   2已完成   3已拒绝
                    if (list_hui_model.getData().get(position).getINITIATOR().equals("0")) {
                        text_button.setText("待回应");
                    } else {
                        text_button.setText("邀请中");
                    }
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("1")) {
                    text_button.setText("待提交");
                    buttons.setVisibility(View.VISIBLE);
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("2")) {
                    text_button.setText("已完成");
                    buttons.setVisibility(View.GONE);
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("3")) {
                    text_button.setText("已拒绝");
                } else {
                    text_button.setText("未提交");
                    buttons.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other CONSFUNC leaves text1 and detail as the layout has them, and a USEFLAG
                // outside 0 to 3 leaves text_button's layout text.
                if (list_hui_model.getData().get(position).getUSEFLAG().equals("0")) {  //0待回应/邀请中   1待提交   2已完成   3已拒绝
                    if (list_hui_model.getData().get(position).getINITIATOR().equals("0")) {
                        text_button.setText("邀请中");
                    } else {
                        text_button.setText("待回应");
                    }
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("1")) {
                    text_button.setText("待提交");
                    buttons.setVisibility(View.VISIBLE);
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("2")) {
                    text_button.setText("已完成");
                    buttons.setVisibility(View.GONE);
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("3")) {
                    text_button.setText("已拒绝");
                }

                // Runs after the chain above and overwrites its USEFLAG "0" label: INITIATOR "0"
                // first gets 邀请中 and ends as 待回应, and "1" ends as 邀请中, the same as the FUNC
                // branches; any other INITIATOR keeps the 待回应 set above.
                if (list_hui_model.getData().get(position).getUSEFLAG().equals("0") && list_hui_model.getData().get(position).getINITIATOR().equals("1")) {
                    text_button.setText("邀请中");
                } else if (list_hui_model.getData().get(position).getUSEFLAG().equals("0") && list_hui_model.getData().get(position).getINITIATOR().equals("0")) {
                    text_button.setText("待回应");
                }
            }
            // The listener captures the final position and opens Activty_commit with that record
            // under the same "wooassd" key the row click uses.
            buttons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), Activty_commit.class);
                    intent.putExtra("wooassd", (Serializable) list_hui_model.getData().get(position));
                    getActivity().startActivity(intent);
                }
            });
            // Kept at the row's position, so a click reads the label this row shows now.
            while (list_string.size() <= position) {
                list_string.add("");
            }
            list_string.set(position, text_button.getText().toString());
            return view;
        }
    }

    /**
     * The message's contents are ignored; any message reloads page 1 and resets pageIndex, so the
     * next footer pull asks for page 2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Map<String, Object> httpData = new HashMap<>();
            pageIndex = 1;
            httpData.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());//登录用户id
            httpData.put("PAGEINDEX", 1);
            httpData.put("PAGESIZE", 5);
            httpData.put("STATE", sasd);//	状态
            HttpUtils.post(httpData, "APP_GET_CONS_PAT_LIST", new SimpleCallback(getActivity(), true) {

                @Override
                public void success(JSONObject object) {
                    if (listHuizhen == null) {
                        return;
                    }
                    // list_hui is created here, or by an http_get that answers before this load
                    // has succeeded.
                    list_hui_model = GsonUtils.getBean(object.toString(), List_hui_model.class);
                    // A new adapter is set on every successful reload, whereas http_get keeps the
                    // existing one and only notifies it.
                    list_hui = new List_hui();
                    listHuizhen.setAdapter(list_hui);
                    listHuizhen.setVisibility(View.VISIBLE);
                    // The error view is hidden only here; http_get's success never changes it.
                    eorr_vies.setVisibility(View.GONE);
                }

                @Override
                public void fail() {
                    if (listHuizhen == null) {
                        return;
                    }
                    // On failure only the list is hidden; a later success shows it again.
                    listHuizhen.setVisibility(View.GONE);
                }
            });
            super.handleMessage(msg);
        }
    };
    Date day;
    /**
     * Format for the last-updated label written in onCreateView and onHeaderRefresh.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Status labels indexed by row position, written as getView draws each row and read by the row
     * click; rows not yet drawn hold "" or are missing.
     */
    List<String> list_string = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isgone = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        // The message is queued, not handled inside this call, so list_string is cleared before
        // the reloaded rows are drawn and write their labels again.
        handler.sendEmptyMessage(1);
        list_string.clear();
        super.onResume();
    }

    /**
     * 加载会诊列表数据
     * PAGEINDEX 页数   teap 为 1 时追加到当前列表，否则替换
     */
    public void http_get(int PAGEINDEX, final int teap) {

        Log.e("idea_ics", "xiaominghttp");
        Map<String, Object> httpData = new HashMap<>();
        // Urse_login.urse_login must already hold the logged-in user's data, or this chain fails
        // before any request is sent.
        httpData.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());//登录用户id
        httpData.put("PAGEINDEX", PAGEINDEX);
        httpData.put("PAGESIZE", 5);
        httpData.put("STATE", sasd + "");//	状态
        HttpUtils.post(httpData, "APP_GET_CONS_PAT_LIST", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject object) {
                if (listHuizhen == null) {
                    return;
                }
                list_hui_model2 = GsonUtils.getBean(object.toString(), List_hui_model.class);

                // teap 1 appends the new page to the existing data list; any other value, or no
                // list yet, replaces the whole model.
                if (teap == 1 && list_hui_model != null) {
                    // Appends each record of the new page to the existing data list; the rest of
                    // list_hui_model2 is dropped.
                    for (int i = 0; i < list_hui_model2.getData().size(); i++) {
                        list_hui_model.getData().add(list_hui_model2.getData().get(i));
                    }
                    Log.e("idea_ics", "xiaoming");
                } else {
                    list_hui_model = list_hui_model2;
                }
                // Creates the adapter when no earlier response has made one, so a pull that
                // answers first can still fill the list.
                if (list_hui == null) {
                    list_hui = new List_hui();
                    listHuizhen.setAdapter(list_hui);
                }
                listHuizhen.setVisibility(View.VISIBLE);
                // Because the adapter reads list_hui_model on each call, this redraw picks up both
                // an appended page and a replaced model.
                list_hui.notifyDataSetChanged();
            }

            @Override
            public void fail() {

            }
        });
        // Both pull indicators are ended as soon as the request is sent, without waiting for the
        // callback, whichever pull started it.
        smar_layout.onHeaderRefreshComplete();
        smar_layout.onFooterRefreshComplete();
    }
}
