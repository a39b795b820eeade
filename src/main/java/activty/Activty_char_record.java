/*
 * Runs a one-to-one chat between the signed-in staff member and the other party of a consultation
 * record passed in the intent under the key wooassd. Typed text and images picked from the gallery
 * are sent through the EMClient chat manager, and a listener registered in onResume accepts
 * messages only from that peer. Each new entry is staged alone in list_char2, appended to
 * list_char, and then a handler message redraws the list through Charadpater. An entry's type
 * number picks its row layout: 1 own text, 2 received text, 3 own image path, 4 received image
 * URL.
 */
package activty;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import http.Http_wis;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import model.List_hui_model;
import model.Modle_char_reocrd;
import model.Urse_login;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.Bitmap_ys;
import utils.ToastUtils;

public class Activty_char_record extends Activity implements View.OnClickListener {

    @Bind(R.id.list_sort)
    RelativeLayout listSort;
    @Bind(R.id.list_char)
    ListView listChar;
    @Bind(R.id.erroe_iocn)
    ImageView erroe_iocn;
    @Bind(R.id.icon_view)
    LinearLayout iconView;
    @Bind(R.id.viedo_view)
    LinearLayout viedoView;
    @Bind(R.id.chal_view)
    RelativeLayout chalView;
    @Bind(R.id.icos_send)
    RelativeLayout icos_send;
    @Bind(R.id.input_commit)
    EditText input_commit;
    @Bind(R.id.tv_center_title)
    TextView tv_center_title;
    @Bind(R.id.ib_left)
    ImageView ib_left;
    @Bind(R.id.tv_right_btn)
    TextView tv_right_btn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_char_record);
        // Binding must come after setContentView because the Finder looks the views up in the
        // layout that was just set.
        ButterKnife.bind(this);
        // The adapter is a field created with the activity, so it exists here, and it reads
        // list_char, which starts empty.
        listChar.setAdapter(charadpater);
        iconView.setOnClickListener(this);
        viedoView.setOnClickListener(this);
        erroe_iocn.setOnClickListener(this);
        icos_send.setOnClickListener(this);
        ib_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The same consultation record is passed to the next screen under wooassd, the key
               // this screen reads it from.
               Intent intent = new Intent(Activty_char_record.this,Activty_commit.class);
                intent.putExtra("wooassd",dataBean_model);
               startActivity(intent);
            }
        });

        // The listener is only built here. It is added in onResume and removed in onDestroy, so it
        // receives nothing before the first resume.
        emMessageListener = new EMMessageListener() {

            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                //收到消息
                for (final EMMessage eMmessage:messages) {
                    // The peer is whichever login name is not the current user's. For example,
                    // when FQLOGINNAME and the user's STAF_CDE are both "A01", the peer is
                    // HZLOGINNAME; otherwise it is FQLOGINNAME.
                    String peer = dataBean_model.getFQLOGINNAME().equals(Urse_login.urse_login.getData().getRESULT().getSTAF_CDE())
                            ? dataBean_model.getHZLOGINNAME() : dataBean_model.getFQLOGINNAME();
                    // Case is ignored here to match the lower-cased names used when sending, so a
                    // peer "B02" matches a sender "b02". Messages from anyone else are skipped.
                    if (!peer.equalsIgnoreCase(eMmessage.getFrom())) {
                        continue;
                    }
                    // list_char and the adapter are changed only on the UI thread, so each
                    // accepted message is handled in a posted Runnable.
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            list_char2.clear();
                            eMmessage.getChatType();
                            EMMessage.Type type = eMmessage.getType();
                            Log.e("woksoa",type.ordinal()+"个个");
                            // Ordinal 1 of EMMessage.Type is the image type. Of the other types,
                            // only a text body takes the text branch; the rest are skipped.
                            if(type.ordinal() == 1){
                                //图片消息
                                EMImageMessageBody etBody = (EMImageMessageBody) eMmessage.getBody();
                                etBody.getRemoteUrl();
                                // A received image keeps its remote URL as the entry text and gets
                                // type 4, so getView loads it with Picasso into the left image
                                // layout.
                                Modle_char_reocrd modle_char_reocrd = new Modle_char_reocrd();
                                modle_char_reocrd.setText(etBody.getRemoteUrl());
                                modle_char_reocrd.setType(4);
                                list_char2.add(modle_char_reocrd);
                                list_char.addAll(list_char2);
                                handler.sendEmptyMessage(1);
                            }else if (eMmessage.getBody() instanceof EMTextMessageBody){
                                Log.e("nihyaos",((EMTextMessageBody)eMmessage.getBody()).getMessage());
                                // Received text becomes type 2, which getView places in the left
                                // text layout.
                                Modle_char_reocrd modle_char_reocrd = new Modle_char_reocrd();
                                modle_char_reocrd.setText(((EMTextMessageBody)eMmessage.getBody()).getMessage());
                                modle_char_reocrd.setType(2);
                                list_char2.add(modle_char_reocrd);
                                list_char.addAll(list_char2);
                                handler.sendEmptyMessage(1);
                            }
                        }
                    });

                }
            }

            // This callback and the two after it only log the size and the first element of the
            // list they are given.
            @Override
            public void onCmdMessageReceived(List<EMMessage> cmdMessages) {
                Log.e("tiantian",cmdMessages.size()+"ge");
                Log.e("tiantian",cmdMessages.get(0).toString());
            }

            @Override
            public void onMessageReadAckReceived(List<EMMessage> messages) {
                Log.e("tiantian",messages.size()+"ge");
                Log.e("tiantian",messages.get(0).toString());

            }

            @Override
            public void onMessageDeliveryAckReceived(List<EMMessage> message) {
                Log.e("tiantian",message.size()+"ge");
                Log.e("tiantian",message.get(0).toString());
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
            }
        };

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_view:
                // The picked image comes back in onActivityResult, which reads only the URI in the
                // returned data.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 2);
                break;
            case R.id.viedo_view:
                // The call screen receives the consultation record under the same wooassd key.
                Intent intent2 = new Intent(Activty_char_record.this,Activty_calling.class);
                intent2.putExtra("wooassd",dataBean_model);
                startActivity(intent2);
                break;
            case R.id.erroe_iocn:
                // anInt tracks whether chalView is shown. It starts at 0 (hidden), so the first
                // tap shows the view and sets 1, and the next tap hides it and sets 0.
                if (anInt == 0) {
                    anInt =1;
                    chalView.setVisibility(View.VISIBLE);
                } else {
                    anInt = 0;
                    chalView.setVisibility(View.GONE);
                }

                break;
                case  R.id.icos_send:
                    // Empty input only raises a toast; nothing is sent and nothing is added to the
                    // list.
                    if(input_commit.getText().length()!=0){
                        // The recipient is the other party's login name in lower case: HZLOGINNAME
                        // when the user is on the FQ side, FQLOGINNAME otherwise. Both branches
                        // add the same type-1 entry.
                        if(dataBean_model.getFQLOGINNAME().equals(Urse_login.urse_login.getData().getRESULT().getSTAF_CDE())){
                        // list_char2 is cleared first so that addAll appends only this one entry
                        // to list_char.
                        list_char2.clear();
                        EMMessage message = EMMessage.createTxtSendMessage(input_commit.getText().toString(), dataBean_model.getHZLOGINNAME().toLowerCase());
                        EMClient.getInstance().chatManager().sendMessage(message);

                        Modle_char_reocrd modle_char_reocrd = new Modle_char_reocrd();
                        modle_char_reocrd.setText(input_commit.getText().toString());
                            modle_char_reocrd.setType(1);
                            list_char2.add(modle_char_reocrd);

                        list_char.addAll(list_char2);
                        // The input is cleared only after its text has been used for both the
                        // message and the list entry.
                        input_commit.setText("");
                        handler.sendEmptyMessage(1);}
                        else {
                            EMMessage message = EMMessage.createTxtSendMessage(input_commit.getText().toString(), dataBean_model.getFQLOGINNAME().toLowerCase());
                            EMClient.getInstance().chatManager().sendMessage(message);

                            Modle_char_reocrd modle_char_reocrd = new Modle_char_reocrd();
                            modle_char_reocrd.setText(input_commit.getText().toString());
                            modle_char_reocrd.setType(1);
                            list_char2.clear();
                            list_char2.add(modle_char_reocrd);

                            list_char.addAll(list_char2);
                            input_commit.setText("");
                            handler.sendEmptyMessage(1);
                        }
                    }else{
                        ToastUtils.showShortToast("不能发送空的聊天",this);
                    }

                    // The keyboard is hidden after every send attempt, empty or not, but only when
                    // the input manager is active and a focused view with a window token exists,
                    // because hideSoftInputFromWindow needs that token.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()&&getCurrentFocus()!=null){
                        if (getCurrentFocus().getWindowToken()!=null) {
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                    break;
        }

    }

    /**
     * Holds the listener built in onCreate, so onResume and onDestroy add and remove the same
     * instance.
     */
    EMMessageListener emMessageListener = null;

    @Override
    protected void onResume() {
        // The record is read again on every resume and must be present under wooassd, because
        // every later step calls methods on it.
        dataBean_model = (List_hui_model.DataBean)getIntent().getSerializableExtra("wooassd");
        // The title shows the other doctor: FQDRNAME when the user's NAME matches HZDRNAME,
        // HZDRNAME otherwise.
        if(dataBean_model.getHZDRNAME().equals(Urse_login.urse_login.getData().getRESULT().getNAME())){
            tv_center_title.setText(dataBean_model.getFQDRNAME());
        }else{
            tv_center_title.setText(dataBean_model.getHZDRNAME());
        }
        // my_url and sexmy always come from the HZ side and you_url and sexyou from the FQ side,
        // whichever side the user is on.
        my_url = dataBean_model.getHZPHOTO();
        sexmy = dataBean_model.getHZSEX();
        you_url = dataBean_model.getFQPHOTO();
        sexyou = dataBean_model.getFQSEX();
        // The listener is added on each resume and removed only in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(emMessageListener);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(emMessageListener);
        super.onDestroy();
    }

    /**
     * Set in onResume and read by the click handlers, the message listener and the adapter, all of
     * which assume it is not null.
     */
    List_hui_model.DataBean  dataBean_model;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentResolver resolver = getContentResolver();
        String[] proj ={MediaStore.Images.Media.DATA};

        // Neither the request code nor the result code is examined; any non-null data intent is
        // handled as a gallery pick.
        if(data!=null){
        Uri uri = data.getData();
        // loadInBackground is called directly, so the query runs on the calling thread.
        CursorLoader cursorLoader = new CursorLoader(this, uri, proj, null, null, null);
        Cursor cursor = cursorLoader.loadInBackground();
        // The path is read from the MediaStore DATA column of the first row, or else from a copy
        // in the cache. The image message is built from that local path.
        cursor.moveToFirst();
        String path = cursor.getString(cursor.getColumnIndex(proj[0]));
        cursor.close();
        // When the DATA column gives no path, the image bytes are copied into the cache instead,
        // and the method returns if that copy also yields no path.
        if (path == null) {
            path = copyToCache(uri);
        }
        if (path == null) {
            return;
        }
        // The entry is staged alone in list_char2 so that only it is appended to list_char.
        list_char2.clear();
            Log.e("nihao",path);
            // As with text, the image goes to HZLOGINNAME when the user is on the FQ side and to
            // FQLOGINNAME otherwise, lower-cased. Both branches add a type-3 entry holding the
            // local path, which getView decodes with Bitmap_ys.compressPixel.
            if(dataBean_model.getFQLOGINNAME().equals(Urse_login.urse_login.getData().getRESULT().getSTAF_CDE())) {
                EMMessage imageSendMessage = EMMessage.createImageSendMessage(path, false, dataBean_model.getHZLOGINNAME().toLowerCase());
                EMClient.getInstance().chatManager().sendMessage(imageSendMessage);
                Log.e("URL_IMG", path + "第一");
                Modle_char_reocrd modle_char_reocrd2 = new Modle_char_reocrd();
                modle_char_reocrd2.setText(path);
                modle_char_reocrd2.setType(3);
                list_char2.add(modle_char_reocrd2);
                list_char.addAll(list_char2);
                handler.sendEmptyMessage(1);
            }else{
                EMMessage imageSendMessage = EMMessage.createImageSendMessage(path, false, dataBean_model.getFQLOGINNAME().toLowerCase());
                EMClient.getInstance().chatManager().sendMessage(imageSendMessage);
                Modle_char_reocrd modle_char_reocrd2 = new Modle_char_reocrd();
                modle_char_reocrd2.setText(path);
                modle_char_reocrd2.setType(3);
                list_char2.add(modle_char_reocrd2);
                list_char.addAll(list_char2);
                path="";
                handler.sendEmptyMessage(1);
                Log.e("URL_IMG",path+"第二");
            }
        try {
            MediaStore.Images.Media.getBitmap(resolver, uri);

        } catch (IOException e) {
            e.printStackTrace();
        }
        new File(path);
        }
    }

    /**
     * Copies the content behind uri into a new cache file named pick_ plus the current time in
     * milliseconds and returns that file's path. It returns null when the resolver opens no stream
     * or when any read or write throws IOException.
     */
    private String copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis());
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            // Each read fills up to 8192 bytes and exactly n are written. For example, a
            // 20000-byte image could arrive as reads of 8192, 8192 and 3616 bytes before read
            // returns -1.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            out.close();
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getPath();
    }

    String my_url, sexmy;
    String you_url, sexyou;
    List<String> list_sid = new ArrayList<>();
    /**
     * 0 while chalView is hidden and 1 while it is shown; only taps on erroe_iocn change it.
     */
    int anInt = 0;
    Charadpater charadpater = new Charadpater();

    /**
     * Adapter over list_char: getCount follows the list size, while getItem and getItemId return
     * fixed values, so getView reaches entries only by position.
     */
    class Charadpater extends BaseAdapter {
        @Override
        public int getCount() {
            return list_char.size();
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
            // A new row is inflated on every call and convertView is not reused, so each row's
            // layout always matches its entry's type.
            View view = null;
            // Layout by type: 2 is left text, 1 is right text, 4 is left image, and any other
            // value (3 in the shown code) uses the right image layout.
            if (list_char.get(position).getType()==2) {
                view = LayoutInflater.from(Activty_char_record.this).inflate(R.layout.item_l_layout, null);
            } else if(list_char.get(position).getType()==1){
                view = LayoutInflater.from(Activty_char_record.this).inflate(R.layout.item_r_layout, null);
            }else if (list_char.get(position).getType()==4){
                view = LayoutInflater.from(Activty_char_record.this).inflate(R.layout.item_l_img_layout, null);
            }else{
                view = LayoutInflater.from(Activty_char_record.this).inflate(R.layout.item_rimg_layou, null);
            }
            // Types 1 and 2 have a TextView as one_text and use ViewHolder; the other types have
            // an ImageView there and use ViewHolder1.
            if (list_char.get(position).getType() == 1 || list_char.get(position).getType() == 2 ) {
                ViewHolder viewHolder = new ViewHolder(view);
                viewHolder.oneText.setText(list_char.get(position).getText());
                // The avatar on text rows follows the user's side, not the row's sender: FQPHOTO
                // and FQSEX when the user is on the FQ side, otherwise HZPHOTO and HZSEX. These
                // are passed with a 50 by 50 size to Http_wis.getImge3.
                if(dataBean_model.getFQLOGINNAME().equals(Urse_login.urse_login.getData().getRESULT().getSTAF_CDE())) {
                    viewHolder.my_icon.setTag(dataBean_model.getFQPHOTO());
                    if (!dataBean_model.getFQPHOTO().equals(viewHolder.my_icon)) {
                        Http_wis.getImge3(dataBean_model.getFQPHOTO(), viewHolder.my_icon, 50, 50, Activty_char_record.this, dataBean_model.getFQSEX());
                    }
                }else{
                    ViewHolder viewHolder2 = new ViewHolder(view);
                    viewHolder2.my_icon.setTag(dataBean_model.getHZPHOTO());
                    Http_wis.getImge3(dataBean_model.getHZPHOTO(),viewHolder2.my_icon,50,50,Activty_char_record.this,dataBean_model.getHZSEX());
                }
            }else{
                    ViewHolder1 viewHolder = new ViewHolder1(view);
                // Type 3 rows hold a local file path. The avatar is the photo of the user's own
                // side, and the picture is decoded from the path by Bitmap_ys.compressPixel.
                if (list_char.get(position).getType()==3) {
                    boolean isFq = dataBean_model.getFQLOGINNAME().equals(Urse_login.urse_login.getData().getRESULT().getSTAF_CDE());
                    String myPhoto = isFq ? dataBean_model.getFQPHOTO() : dataBean_model.getHZPHOTO();
                    viewHolder.myIcon.setTag(myPhoto);
                    if (!myPhoto.equals(viewHolder.myIcon)) {
                        Http_wis.getImge3(myPhoto, viewHolder.myIcon, 50, 50, Activty_char_record.this, isFq ? dataBean_model.getFQSEX() : dataBean_model.getHZSEX());
                    }
                    Bitmap bitmap = Bitmap_ys.compressPixel(list_char.get(position).getText());
                    viewHolder.oneText.setImageBitmap(bitmap);
                    // Tapping the picture opens Activty_img_char with the whole entry under
                    // imgurl. position is final, so the listener keeps the row it was built for.
                    viewHolder.oneText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Activty_char_record.this,Activty_img_char.class);
                            intent.putExtra("imgurl",list_char.get(position));
                            startActivity(intent);

                        }
                    });
                }else{
                    // Type 4 rows hold a remote URL. The avatar is always FQPHOTO, and Picasso
                    // loads the picture without reading or writing its memory cache, showing
                    // shiliangzhine if the load fails.
                    viewHolder.myIcon.setTag(dataBean_model.getFQPHOTO());
                    if (!dataBean_model.getFQPHOTO().equals(viewHolder.myIcon)) {
                        Http_wis.getImge3(dataBean_model.getFQPHOTO(), viewHolder.myIcon, 50, 50, Activty_char_record.this, dataBean_model.getFQSEX());
                    }
                    Picasso.with(Activty_char_record.this).load(list_char.get(position).getText())
                            .error(R.mipmap.shiliangzhine)
                            .memoryPolicy(MemoryPolicy.NO_CACHE,MemoryPolicy.NO_STORE)//不使用内存缓存
                            .into(viewHolder.oneText);
                    viewHolder.oneText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Activty_char_record.this,Activty_img_char.class);
                            intent.putExtra("imgurl",list_char.get(position));
                            startActivity(intent);

                        }
                    });
                }
            }
            return view;
        }

        /**
         * Holder for text rows. Binding happens in the constructor, so each freshly inflated row
         * gets a new holder.
         */
        class ViewHolder {
            @Bind(R.id.one_text)
            TextView oneText;
            @Bind(R.id.my_icon)
            ImageView my_icon;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
        /**
         * Holder for image rows, whose one_text view is an ImageView.
         */
        class ViewHolder1 {
            @Bind(R.id.my_icon)
            ImageView myIcon;
            @Bind(R.id.one_text)
            ImageView oneText;

            ViewHolder1(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
    int getAnInt = 0;


    /**
     * Every entry the adapter shows, in the order added. It is changed only on the UI thread: in
     * click handling, in onActivityResult, and in the listener's posted Runnable.
     */
    List<Modle_char_reocrd> list_char = new ArrayList<>();
    /**
     * One-entry staging list, which is cleared, given a single new entry, and then appended to
     * list_char.
     */
    List<Modle_char_reocrd> list_char2 = new ArrayList<>();

    /**
     * Every message, whatever its what value, refreshes the adapter and moves the list toward its
     * end by selecting the position equal to the list size. Because it is created as a field, it
     * uses the looper of the thread that constructs the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            charadpater.notifyDataSetChanged();
            listChar.setSelection(list_char.size());
            super.handleMessage(msg);

        }
    };


}
