/*
 * Builds a health push post from a title, a label, body text and up to three pictures, and uploads
 * it to the APP_HEALTH_PUSH_SAVE service. A grid tap stores the cell index in getGrid_mun and
 * opens a popup. The camera or gallery result in onActivityResult sets bm and posts message 1 to
 * the handler, which puts the picture into two index-aligned lists: list_bit holds bitmaps for the
 * grid and list_mit holds their Base64 JPEG text for the request. grid_mun counts grid cells and
 * must change together with those lists.
 */
package activty;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.okhttp.MultipartBuilder;

import http.HttpUtils;
import http.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.ToastUtils;

public class Activty_movenment_data extends ToolBarActivity implements View.OnClickListener {
    @Bind(R.id.movement_grid)
    GridView movement_grid;
    @Bind(R.id.tileit_text)
    EditText tileit_text;
    @Bind(R.id.biaoqian_text)
    EditText biaoqian_text;
    @Bind(R.id.context_text)
    EditText context_text;
    Movenmentadapter movenmentadapter;
    PopupWindow popupWindow;
    TextView dismmis_popuwin;
    View paishe_img;
    View xiangche_img;
    /**
     * Cells shown while there are fewer than three pictures: the picture count plus the trailing
     * add cell, so 1 means an empty form with only the add cell.
     */
    int grid_mun = 1;
    /**
     * Index that the next picture replaces or appends at, or that the next deletion removes; taps
     * write it before the picker or the delete message runs.
     */
    int getGrid_mun = 0;
    /**
     * Where the camera result was last written; each capture overwrites the same file.
     */
    String filePath;
    List<String>list_mit = new ArrayList<>();
    /**
     * Picture most recently returned by the camera or gallery, read by the handler when message 1
     * is processed.
     */
    Bitmap bm;
    List<Bitmap>list_bit = new ArrayList<>();
    /**
     * Runs on the thread that created the activity, so list changes posted from clicks and results
     * happen in queue order after the posting method returns; message 1 stores bm, message 2
     * deletes the selected picture.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 1:
                    // A target index at or past the end appends; for example with two pictures,
                    // tapping the add cell at position 2 gives 2 <= 2 and adds a third, while
                    // tapping cell 0 gives 2 <= 0 false and replaces picture 0.
                    if (list_bit.size() <= getGrid_mun) {
                        list_mit.add(bitmapToBase64(bm));
                        list_bit.add(bm);
                        grid_mun++;
                    }
                    else {
                        // Only the element at getGrid_mun is swapped.
                        list_bit.set(getGrid_mun, bm);
                        list_mit.set(getGrid_mun, bitmapToBase64(bm));
                    }
                    movenmentadapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Removing from both lists at the same index keeps them aligned; after three
                    // appends grid_mun is 4 but getCount shows 3, and one deletion leaves two
                    // pictures with grid_mun 3, which brings the add cell back.
                    list_mit.remove(getGrid_mun);
                    list_bit.remove(getGrid_mun);
                    grid_mun--;
                    movenmentadapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_movement_data, false);
        ButterKnife.bind(this);
        setTitle("新添健康推送");
        setRightTvBtn("保存发送");
        getRightTvBtn().setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   // Fields are checked in the order title, label,
                                                   // body; the first empty one shows its toast and
                                                   // nothing is sent.
                                                   if (tileit_text.getText().toString().length() == 0) {
                                                       ToastUtils.showShortToast("请填写签题", Activty_movenment_data.this);
                                                   } else if (biaoqian_text.getText().toString().length() == 0) {
                                                       ToastUtils.showShortToast("请填写标签", Activty_movenment_data.this);
                                                   } else if (context_text.getText().toString().length() == 0) {
                                                       ToastUtils.showShortToast("请填写正文", Activty_movenment_data.this);
                                                   } else {
                                                       Map<String, Object> stringStringMap = new HashMap<String, Object>();
                                                       // DRID comes from the static logged-in user record,
                                                       // and the chained call needs every step of it to be
                                                       // non-null.
                                                       stringStringMap.put("DRID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                                                       stringStringMap.put("TITLE", tileit_text.getText().toString());
                                                       stringStringMap.put("LABEL", biaoqian_text.getText().toString());
                                                       // Each picture becomes a one-entry map under VALUE,
                                                       // in grid order, so IMAGES is an empty list when no
                                                       // pictures were added.
                                                       List<Map<String, String>> mapList = new ArrayList<Map<String, String>>();
                                                       for (int q=0;q<list_mit.size();q++){
                                                           Map<String,String>s=new HashMap<String, String>();
                                                           s.put("VALUE",list_mit.get(q));
                                                           mapList.add(s);
                                                       }
                                                       stringStringMap.put("IMAGES",mapList);
                                                       stringStringMap.put("CONTENT", context_text.getText().toString());
                                                       HttpUtils.post(stringStringMap, "APP_HEALTH_PUSH_SAVE", new SimpleCallback(Activty_movenment_data.this) {
                                                           @Override
                                                           public void success(JSONObject data) {
                                                               try {
                                                                   // Only bizcode 6100 counts as success and closes the
                                                                   // screen; any other code keeps the form open, and a
                                                                   // missing bizcode key throws JSONException, which is
                                                                   // only printed.
                                                                   if (data.getInt("bizcode") == 6100) {
                                                                       ToastUtils.showShortToast("发布成功", Activty_movenment_data.this);
                                                                       finish();

                                                                   } else {
                                                                       ToastUtils.showShortToast("发布失败", Activty_movenment_data.this);
                                                                   }
                                                               } catch (JSONException e) {
                                                                   e.printStackTrace();
                                                               }
                                                           }

                                                           @Override
                                                           public void fail() {

                                                           }
                                                       });

                                                   }
                                               }
                                           }
        );
        getRightTvBtn().setTextColor(getResources().getColor(R.color.hl_color_white));
        movenmentadapter=new Movenmentadapter();
        movement_grid.setAdapter(movenmentadapter);
        // Tapping a cell outside its add icon records its position in getGrid_mun and opens the
        // picker.
        movement_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getGrid_mun = position;
                init(view);
            }
        });
    }
    /**
     * Shows each picture with a delete icon, plus a trailing add cell while fewer than three
     * pictures exist; clicks on either icon go to this adapter's onClick.
     */
    class Movenmentadapter extends BaseAdapter implements View.OnClickListener{

        @Override
        public int getCount() {
            // With three pictures the add cell is dropped, whatever grid_mun holds.
            if (list_bit.size()==3){
                return 3;
            }
            return grid_mun;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is ignored, so the listeners
            // and tags below are set fresh each time.
            View inflate = LayoutInflater.from(Activty_movenment_data.this).inflate(R.layout.text_p, null);
            ImageView add_pothop= (ImageView) inflate.findViewById(R.id.add_pothop);
            ImageView shan_icon= (ImageView) inflate.findViewById(R.id.shan_icon);
            add_pothop.setOnClickListener(this);
            shan_icon.setOnClickListener(this);
            // The tag carries the position so the shared onClick knows which cell was pressed.
            add_pothop.setTag(position) ;
            shan_icon.setTag(position);
            shan_icon.setVisibility(position);
            if (list_bit.size()==3){
                add_pothop.setImageBitmap(list_bit.get(position));
            }
            else {
                // Under three pictures the last cell is the add cell: it hides the delete icon and
                // keeps the layout's own image, since no bitmap exists at that index.
                if (position==grid_mun-1){
                    shan_icon.setVisibility(View.GONE);
                }
                else{
                    add_pothop.setImageBitmap(list_bit.get(position));
                }
            }

            return inflate;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.add_pothop:
                    // The cell is recorded before the picker opens so the handler can later tell
                    // replace from append.
                    getGrid_mun = (int) view.getTag();
                    hintKbTwo();
                    init(view);
                    break;
                case R.id.shan_icon:
                    if ((int)view.getTag() ==2||(int)view.getTag()==0){
                        getGrid_mun= (int) view.getTag();
                    }
                    else {
                        getGrid_mun= (int) view.getTag();
                    }
                    // The deletion is queued to the handler rather than done here, so it is
                    // ordered with the list updates from picture results.
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }
    /**
     * Handles the three popup buttons; request code 1 is the camera and 2 the gallery, and
     * onActivityResult tells them apart by that code.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.paishe_img:
                Intent paishe_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(paishe_intent, 1);
                break;
            case R.id.xiangche_img:
                Intent xiangche_intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(xiangche_intent, 2);
                break;
            case R.id.dismmis_popuwin:
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Dims the window to half opacity and shows the picker popup at the bottom of the window that
     * holds v. The dismiss listener restores full opacity, so any dismissal, including an outside
     * touch, undims the window. Each call replaces popupWindow with a new popup.
     */
    public void init(View v){
        final WindowManager.LayoutParams lp= getWindow().getAttributes();
        lp.alpha=0.5f;
        getWindow().setAttributes(lp);
        LayoutInflater layoutInflater=getLayoutInflater();
        View view=layoutInflater.inflate(R.layout.popuwdind_reply,null,false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        dismmis_popuwin= (TextView) view.findViewById(R.id.dismmis_popuwin);
        paishe_img=view.findViewById(R.id.paishe_img);
        xiangche_img=view.findViewById(R.id.xiangche_img);
        xiangche_img.setOnClickListener(this);
        dismmis_popuwin.setOnClickListener(this);
        paishe_img.setOnClickListener(this);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha=1f;
                getWindow().setAttributes(lp);
            }
        });


    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing and leaves the popup open.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Gallery result: the file path is read from the DATA column of the picked item, but the
        // bitmap itself is loaded straight from the content URI and handed to the handler.
        if (requestCode == 2) {
            ContentResolver resolver = getContentResolver();
            Uri originalUri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            CursorLoader loader = new CursorLoader(this,originalUri,proj,null,null,null);
            Cursor cursor = loader.loadInBackground();
            String local;
            cursor.moveToFirst();
                local = cursor.getString(cursor
                        .getColumnIndex(proj[0]));
            cursor.close();
            String fileString = null;
            if (local != null) {
                fileString = local.substring(0,
                        local.length());
            }
            try {
                bm = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                handler.sendEmptyMessage(1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            String path = local;
            File photo = path != null ? new File(path) : null;
            popupWindow.dismiss();
            return;
        } else {
            // Camera result: the picture is the bitmap under the data extra of the returned
            // intent, queued for the handler before it is also saved.
            Uri originalUri = data.getData();
            Bundle bundle = data.getExtras();
            Log.e("wokao","icon");
            bm= (Bitmap) bundle.get("data");
            handler.sendEmptyMessage(1);
            File destDir = new File("/sdcard/Image/");
            if(!destDir.exists())
                destDir.mkdirs();
            // Every capture writes JPEG data at quality 50 to this fixed file name, replacing the
            // previous capture.
            filePath="/sdcard/Image/sa.png";
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filePath);
                bm.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                bitmapToBase64(bm);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            MultipartBuilder multipartBuilder = new MultipartBuilder()
                    .type(MultipartBuilder.FORM);
            String path =filePath;
            File photo = new File(path);
            popupWindow.dismiss();
            return;
        }

    }
    /**
     * bitmap转为base64
     */
    public String bitmapToBase64(Bitmap bitmap) {

        // Compresses to JPEG at quality 30 and encodes with Base64.DEFAULT, which breaks the text
        // into lines; a null bitmap yields null.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                baos.close();

                // A ByteArrayOutputStream keeps its bytes after close, so toByteArray still
                // returns the full image.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
