/*
 * Lets the user pick a hospital from the locally stored table. onResume opens the xUtils database
 * and shows every row in listView, and typing runs a HOSPNM substring query whose matches go
 * through the handler into search_list. Picking a row in either list, tapping cancel or pressing
 * back sets result code 2 with a hospital under "wokoa" and finishes. dbManager, list_isss and
 * list_isss1 are the state that onResume, the watcher, the handler and the click listeners share.
 */
package activty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import model.Modle_login_adder;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Acitivty_hlist extends Activity {

    @Bind(R.id.search_text)
    EditText searchText;
    @Bind(R.id.img_shanchu)
    ImageView imgShanchu;
    @Bind(R.id.list_text)
    TextView listText;
    @Bind(R.id.list_view)
    ListView listView;
    @Bind(R.id.search_list)
    ListView search_list;
    @Bind(R.id.quxiao_text)
    TextView quxiao_text;
    @Bind(R.id.dei_icon)
    ImageView dei_icon;

    /**
     * Full table read in onResume. listView's adapter and its row-click listener both index this
     * list by position, so both must come from the same read.
     */
    List<Modle_login_adder.DataBean> list_isss;

    /**
     * Latest search result, indexed by search_list positions. It is only replaced when a search
     * finds at least one row.
     */
    List<Modle_login_adder.DataBean> list_isss1;
    /**
     * Opened in onResume from a default DaoConfig, and used afterwards by the search watcher.
     */
    DbManager dbManager;
    DbManager.DaoConfig daoConfig;

    /**
     * Message 1 shows search_list filled from list_isss1; message 0 hides it and restores the
     * all-hospitals label.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    search_list.setVisibility(View.VISIBLE);
                    // The label carries the match count, so 3 matches put 3 into the current-area
                    // hospital count text.
                    if (list_isss1.size() != 0) {
                        search_list.setAdapter(new List_adapter(list_isss1));
                        listText.setText("当前地区" + list_isss1.size() + "家医院");

                    } else {
                        listText.setText("当前地区所有医院");

                    }
                    break;
                case 0:
                    search_list.setVisibility(View.GONE);
                    listText.setText("当前地区所有医院");
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since bind requires every annotated id
        // to be present in it.
        setContentView(R.layout.hostpti_list);
        ButterKnife.bind(this);
        setTitle("医院列表");

        quxiao_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Acitivty_hlist.this, Activty_login.class);
                // Cancel hands back the first hospital as the choice, or none while the table is
                // empty.
                intent.putExtra("wokoa", list_isss == null || list_isss.isEmpty() ? null : list_isss.get(0));
                // The explicit target class does not route a result; the intent only carries the
                // extra back to the activity that started this one for a result.
                Acitivty_hlist.this.setResult(2, intent);
                finish();
            }
        });
        // Clearing the field fires afterTextChanged with length 0, which hides the search list.
        dei_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchText.setText("");
            }
        });

        // Positions map into list_isss, the list this adapter was built from in onResume.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("list_isss", list_isss.get(i).getHOSPNM());
                Intent intent = new Intent(Acitivty_hlist.this, Activty_login.class);
                intent.putExtra("wokoa", list_isss.get(i));
                Acitivty_hlist.this.setResult(2, intent);
                finish();
            }
        });
        // Positions map into list_isss1, the list behind the adapter set in handler case 1.
        search_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(Acitivty_hlist.this, Activty_login.class);
                intent.putExtra("wokoa", list_isss1.get(i));
                Acitivty_hlist.this.setResult(2, intent);
                finish();
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text runs a substring match; typing "ab" queries HOSPNM like "%ab%".
                if (editable.length() != 0) {
                    Message message = new Message();
                    message.obj = editable;
                    message.what = 1;
                    try {
                        List<Modle_login_adder.DataBean> beenss = dbManager.selector(Modle_login_adder.DataBean.class).where("HOSPNM", "like", "%" + editable.toString() + "%").findAll();
                        // A query with no rows sends nothing, so search_list and the label stay as
                        // they were.
                        if (beenss.size() != 0) {
                            list_isss1 = dbManager.selector(Modle_login_adder.DataBean.class).where("HOSPNM", "like", "%" + editable.toString() + "%").findAll();
                            Log.e("wossda", list_isss1.size() + "个");
                            // dispatchMessage runs handleMessage at once on this thread instead of
                            // queueing it, so the list updates before the watcher returns.
                            handler.dispatchMessage(message);
                        }
                    } catch (DbException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Empty text queues message 0 instead, which runs on a later pass of the
                    // looper.
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The database is reopened and re-read on every resume, so the full list shows rows
            // written while this screen was in the background.
            daoConfig = new DbManager.DaoConfig();
            dbManager = x.getDb(daoConfig);
            list_isss = dbManager.findAll(Modle_login_adder.DataBean.class);
            // A null result leaves listView with no new adapter.
            if (list_isss != null) {
                listView.setAdapter(new List_adapter(list_isss));
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.img_shanchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press acts (repeat count 0). Back is reported as handled; every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent(Acitivty_hlist.this, Activty_login.class);
            intent.putExtra("wokoa", list_isss == null || list_isss.isEmpty() ? null : list_isss.get(0));
            Acitivty_hlist.this.setResult(2, intent);
            finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * getView inflates a new item_hlist row for each call and sets its text to that item's HOSPNM.
     */
    class List_adapter extends BaseAdapter {
        List<Modle_login_adder.DataBean> items;

        private List_adapter(List<Modle_login_adder.DataBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // The list is held by reference. list_isss1 is reassigned to a new list on each
            // search, which is why handler case 1 builds a new adapter rather than refreshing this
            // one.
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View view1 = LayoutInflater.from(Acitivty_hlist.this).inflate(R.layout.item_hlist, null);
            ViewHolder v = new ViewHolder(view1);
            v.itemHlistName.setText(items.get(i).getHOSPNM());
            return view1;
        }

        /**
         * Constructing a ViewHolder binds itemHlistName from the given row view through its
         * generated binder.
         */
        public class ViewHolder {
            @Bind(R.id.item_hlist_name)
            TextView itemHlistName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
