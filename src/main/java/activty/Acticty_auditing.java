/*
 * Lists records awaiting review in a swipe-menu list and sends each approval or refusal to the
 * server. On every resume, if the logged-in user's ISCHECKMANGER flag is "1", it fetches the
 * pending rows into model_auditing and the refusal reasons into model_sel and list_json, which
 * share one order. Swiping a row shows two stacked menu items: the first opens a bottom wheel
 * popup of reasons whose commit button submits CHECKFLAG "2", and the second submits "1" at once.
 * swipePosition and wheelIndex carry the chosen row and reason from the swipe and the wheel to
 * getdata, which removes the row on success and fetches the list again.
 */
package activty;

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

import custom.WheelView;

import http.HttpUtils;
import http.Http_wis;
import http.SimpleCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Model_auditing;
import model.Model_sel;
import model.Urse_login;

import org.json.JSONArray;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.Line_Recycler;
import utils.ToastUtils;

public class Acticty_auditing extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.swipe_men)
    SwipeMenuRecyclerView swipe_men;
    @Bind(R.id.eorr_vies)
    RelativeLayout eorr_vies;
    /**
     * Replaced by a new instance on each non-empty fetch; getdata notifies whichever instance is
     * current.
     */
    Auditingapater auditingapater;
    /**
     * Holds the rows currently shown. The adapter, getdata and the empty-response branch all read
     * or clear its data list, and it stays null until the first non-empty fetch.
     */
    Model_auditing model_auditing;
    /**
     * Holds reason names in model_sel order, so wheel index i maps to model_sel entry i. It must
     * stay an ArrayList because initWheelView casts it.
     */
    List<String> list_json=new ArrayList<String>();
    Model_sel model_sel;
    String selectedText = null;
    /**
     * Row index captured when a menu item is tapped, used later when the popup's commit button is
     * pressed.
     */
    int swipePosition = 0;
    /**
     * Reason index from the wheel. It is reset to 0 each time the popup opens, which matches the
     * wheel's setDefault(0), so committing without scrolling picks the first reason.
     */
    int wheelIndex = 0;
    WheelView wheelView;
    PopupWindow popupWindow;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.actcity_auditing, null);
        ButterKnife.bind(this, view);
        swipe_men.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipe_men.addItemDecoration(new Line_Recycler());
        // Menu position 0 leaves the menu open and shows the reason wheel, and the refusal is only
        // sent later from onClick. Any other position closes the menu and submits approval for
        // that row immediately.
        swipe_men.setSwipeMenuItemClickListener(new OnSwipeMenuItemClickListener() {
            @Override
            public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
                swipePosition = adapterPosition;
                if (menuPosition == 0) {
                    wheelIndex = 0;
                    initPopuptWindow(swipe_men, list_json);
                } else {
                    swipe_men.smoothCloseMenu();
                    getdata("1", adapterPosition);
                }
            }
        });
        /**
         * 整体创建菜单的样式和数量
         */
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem agree_item = new SwipeMenuItem(getActivity());//添加一个拒绝的按钮
                agree_item.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽度
                agree_item.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置高度
                agree_item.setBackgroundDrawable(R.mipmap.jujue);// 设置背景
                agree_item.setWeight(1);
                SwipeMenuItem notagree_item = new SwipeMenuItem(getActivity());//同意按钮
                notagree_item.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽度
                notagree_item.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高度
                notagree_item.setBackgroundDrawable(R.mipmap.tongye_s);//设置背景
                notagree_item.setWeight(1);
                rightMenu.addMenuItem(agree_item);
                rightMenu.addMenuItem(notagree_item);
                rightMenu.setOrientation(SwipeMenu.VERTICAL);
            }
        };
        swipe_men.setLongPressDragEnabled(true);
        swipe_men.setSwipeMenuCreator(mSwipeMenuCreator);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Requires Urse_login.urse_login to already hold the login result. Any value other than
        // "1" only shows a toast and loads nothing, so the list keeps whatever it showed before.
        if(Urse_login.urse_login.getData().getRESULT().getISCHECKMANGER().equals("1")) {
            getSignData();
            getPower();
        }else{
            ToastUtils.showShortToast("您暂时没有该审核权限",getActivity());
        }
    }

    /**
     * 拒绝的时候获取理由
     */
    private void getPower() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("DICT_TYPE","REFUSEREASON");
        // On success list_json is cleared and rebuilt from model_sel, one name per entry in the
        // same order, so a wheel index can pick the matching DICT_CDE. Failure leaves the previous
        // reasons in place.
        HttpUtils.post(map, "APP_BASEDICTIONARIES_GET", new SimpleCallback(getActivity()) {
            @Override
            public void success(JSONObject jsonObject) {
                model_sel = GsonUtils.getBean(jsonObject.toString(), Model_sel.class);
                list_json.clear();
                for (int i = 0; i < model_sel.getData().size(); i++) {
                    list_json.add(model_sel.getData().get(i).getNAME());
                }
            }

            @Override
            public void fail() {

            }
        });
    }

    /**
     * 获取需要审核数据
     */
    private void getSignData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        map.put("CHECKFLAG", "0");
        // Requests this user's rows with CHECKFLAG "0". The response is parsed once as JSON to
        // test the length of the data array, and again by Gson into Model_auditing.
        HttpUtils.post(map, "APP_SIGN_CHECKDATA_GET", new SimpleCallback(getActivity(),true) {
            @Override
            public void success(JSONObject jsonObject) {
                try {
                    Acticty_auditing.this.progressCancel();
                    JSONObject jsonObject1 = new JSONObject(jsonObject.toString());
                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                    // An empty array shows the error view and empties the rows already shown,
                    // without replacing the adapter.
                    if(jsonArray.length()>0) {
                        model_auditing = GsonUtils.getBean(jsonObject.toString(), Model_auditing.class);
                        // A fresh adapter is set for each non-empty result, so the list redraws
                        // from the new model_auditing.
                        auditingapater = new Auditingapater();
                        swipe_men.setAdapter(auditingapater);
                        if(eorr_vies!=null){
                            eorr_vies.setVisibility(View.GONE);
                        }
                    }else{
                        Acticty_auditing.this.progressCancel();
                        // model_auditing and the adapter exist only after an earlier non-empty
                        // fetch, so on a first empty response there is nothing to clear.
                        if(model_auditing!=null && auditingapater!=null){
                            model_auditing.getData().clear();
                            auditingapater.notifyDataSetChanged();
                        }
                        eorr_vies.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Acticty_auditing.this.progressCancel();
                }
            }
            @Override
            public void fail() {

            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancels:
                popupWindow.dismiss();
                swipe_men.smoothCloseMenu();
                break;
            case R.id.tv_commit:
                // Submits a refusal for the row stored in swipePosition, using the reason at
                // wheelIndex. The popup and the menu close even when getdata returns early because
                // the reasons have not loaded yet.
                getdata("2", swipePosition);
                popupWindow.dismiss();
                swipe_men.smoothCloseMenu();
                break;
        }

    }


    /**
     * Adapter for the review rows. It reads model_auditing directly, so callers must change
     * model_auditing's data list and then notify the adapter.
     */
    class Auditingapater extends SwipeMenuAdapter {

        @Override
        public View onCreateContentView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getActivity()).inflate(R.layout.item_auditing, parent, false);
        }

        @Override
        public Asnw onCompatCreateViewHolder(View realContentView, int viewType) {
            return new Asnw(realContentView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView huan_name_a = (TextView) holder.itemView.findViewById(R.id.huan_name_a);
            TextView timeview_d = (TextView) holder.itemView.findViewById(R.id.time_data);
            TextView huas_naem = (TextView) holder.itemView.findViewById(R.id.huas_naem);
            TextView new_h_text = (TextView) holder.itemView.findViewById(R.id.new_h_text);
            TextView sex_age_text = (TextView) holder.itemView.findViewById(R.id.sex_age_text);
            TextView yuan_h_text = (TextView) holder.itemView.findViewById(R.id.yuan_h_text);
            TextView audi_text = (TextView) holder.itemView.findViewById(R.id.audi_text);
            ImageView sex_mw = (ImageView) holder.itemView.findViewById(R.id.sex_mw);
            ImageView audi_mw = (ImageView) holder.itemView.findViewById(R.id.auditting_icon);
            // Only rows whose PSEX is not "F" set sex_mw to man_icon and add a leading space to
            // the age text. "F" rows leave sex_mw as it is.
            if (model_auditing.getData().get(position).getPSEX().equals("F")) {
                sex_age_text.setText(model_auditing.getData().get(position).getPAGE());
            } else {
                sex_mw.setImageResource(R.mipmap.man_icon);
                sex_age_text.setText(" " + model_auditing.getData().get(position).getPAGE());
            }
            // Loads PHOTO into the auditting_icon view at 50 by 50, and also passes PSEX.
            Http_wis.getImge(model_auditing.getData().get(position).getPHOTO(), audi_mw, 50, 50,getActivity(),model_auditing.getData().get(position).getPSEX());
            yuan_h_text.setText(model_auditing.getData().get(position).getOHOSPNM());
            huan_name_a.setText(model_auditing.getData().get(position).getPATNM());
            audi_text.setText(model_auditing.getData().get(position).getODEPTNM() + " " + model_auditing.getData().get(position).getODRNM());
            new_h_text.setText(model_auditing.getData().get(position).getHOSPNM());
            huas_naem.setText(model_auditing.getData().get(position).getDEPTNM() + " " + model_auditing.getData().get(position).getDRNM());
            // The T between the date and time parts of INDATE is replaced by a space for display.
            timeview_d.setText(model_auditing.getData().get(position).getINDATE().replace("T", " "));
        }

        @Override
        public int getItemCount() {
            // The count is taken from model_auditing, which is always assigned before an adapter
            // is created.
            return model_auditing.getData().size();
        }
    }


    /**
     * Dims the host window to half opacity and shows the wheel layout as a focusable, full-width
     * popup at the bottom of v. The dismiss listener sets opacity back to 1, so the window is
     * undimmed whenever the popup closes.
     */
    protected void initPopuptWindow(View v, List<String> user_list) {
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        View view = getActivity().getLayoutInflater().inflate(R.layout.wheel_ont, null, false);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(false);
        initWheelView(view, user_list);
        TextView tv_cancels = (TextView) view.findViewById(R.id.tv_cancels);
        TextView tv_commit = (TextView) view.findViewById(R.id.tv_commit);
        // Both buttons go to this fragment's onClick, which tells them apart by id.
        tv_cancels.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * The cast holds because list_json is created as an ArrayList. The selecting callback records
     * each index it reports, so wheelIndex follows the item under the wheel as it moves; endSelect
     * does nothing.
     */
    private void initWheelView(View view, List<String> user_list) {
        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        wheelView.setData((ArrayList<String>) user_list);
        wheelView.setDefault(0);
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
            }

            @Override
            public void selecting(int id, String text) {
                Log.i("time", "id:" + id + "text:" + text + id);
                selectedText = text;
                wheelIndex = id;
            }
        });
    }

    /**
     * 提交审核结果，CHECKFLAG 1是同意 2是拒绝
     */
    public void getdata(String checkFlag, final int adapterPosition) {
        // Without loaded reasons a refusal has no DICT_CDE to send, so it stops before showing
        // progress or sending anything.
        if ("2".equals(checkFlag) && list_json.isEmpty()) {
            ToastUtils.showShortToast("拒绝理由尚未加载，请稍后重试", getActivity());
            return;
        }
        progress(getActivity());
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("CHECKFLAG", checkFlag);
        map.put("DR", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
        // OID, ID and PCID come from the row at adapterPosition, so that index must still be valid
        // in model_auditing's current list.
        map.put("OID", model_auditing.getData().get(adapterPosition).getOID());
        map.put("ID", model_auditing.getData().get(adapterPosition).getID());
        map.put("PCID", model_auditing.getData().get(adapterPosition).getPCID());
        // Approval sends an empty CHECKINFO. For a refusal the loop puts the DICT_CDE of model_sel
        // entry wheelIndex: with three reasons and wheelIndex 1 it sends entry 1's code, and if
        // wheelIndex is outside the list no CHECKINFO is added.
        if (Integer.parseInt(checkFlag) == 1) {
            map.put("CHECKINFO", "");
        } else if (Integer.parseInt(checkFlag) == 2 && list_json.size()>0) {
            for (int i = 0; i < list_json.size(); i++) {
                if (wheelIndex == i) {
                    map.put("CHECKINFO", model_sel.getData().get(i).getDICT_CDE());
                }
            }
        }
        HttpUtils.post(map, "APP_SIGN_CHECK", new SimpleCallback(getActivity(), true) {
            @Override
            public void success(JSONObject jsonObject) {
                Log.e("tag", "success: " + jsonObject.toString());
                Acticty_auditing.this.progressCancel();
                // On success the row is removed locally and the adapter is notified before the
                // list is fetched again, so the row disappears before the new data arrives. A list
                // that is already empty only shows the error view.
                if(model_auditing.getData().size()>0){
                    model_auditing.getData().remove(adapterPosition);
                    auditingapater.notifyDataSetChanged();
                    getSignData();
                }else{
                    eorr_vies.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void fail() {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls swipe_men and eorr_vies, so code that runs after this point cannot use
        // them.
        ButterKnife.unbind(this);
    }

    @Override
    protected void lazyLoad() {

    }
}
