/*
 * A screen where the user writes a reply of 1 to 200 characters to a health consultation, attaches
 * pictures from the camera or gallery, and posts it. Pictures are chosen in a bottom popup, come
 * back in onActivityResult, and go to the handler, which keeps list_bit (bitmaps) and list_syring
 * (Base64 JPEG) in step and refreshes the grid adapter. getGrid_mun, set by grid taps, names the
 * slot that an incoming picture fills or that a delete removes. On send, the reply text, the
 * consultation ID from the launching intent, any USEFLAG from a sticky event and one VALUE map per
 * picture go into map_a and are posted as APP_HEALTH_CONSULT_SAVE.
 */
package activty;

import android.Manifest;
import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.GetImagePathUtil;
import common.getBitmapFromUri;

import http.HttpUtils;
import http.SimpleCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Image_model;
import model.ModleConsultMan;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.ToastUtils;

public class Activty_consult_reply extends ToolBarActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    @Bind(R.id.consult_go)
    Button consult_go;
    Bitmap bm;
    @Bind(R.id.wokaosss)
    LinearLayout wokaosss;
    /**
     * Base64 JPEG strings, one for each bitmap in list_bit at the same index; each becomes a VALUE
     * entry in DR_IMAGES on send.
     */
    List<String> list_syring = new ArrayList<>();
    /**
     * Rebuilt from list_syring on each send, then placed in map_a under DR_IMAGES.
     */
    List<Map<String, String>> list_map = new ArrayList<>();
    int i = 0;
    List<File> list_file = new ArrayList<>();
    /**
     * Gallery file paths or camera Uri strings, appended for each returned picture and trimmed at
     * the grid index on delete.
     */
    List<String> list_image = new ArrayList<>();
    PopupWindow popupWindow;
    TextView dismmis_popuwin;
    View view, paishe_img, xiangche_img;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    GridviewApadter gridviewApadter;
    ImageView shan_icon;
    /**
     * Request body for the save call; the event subscriber may put USEFLAG here before send, and
     * ID, REPLYCONTENT and DR_IMAGES are written on each send attempt.
     */
    Map<String, Object> map_a = new HashMap<>();
    /**
     * Number of grid cells to show, pictures plus one add cell; it starts at 1 so an empty grid
     * shows only the add cell, rises on append and falls on delete.
     */
    int grid_mun = 1;
    /**
     * Pictures in grid order; the adapter draws cell i from element i.
     */
    List<Bitmap> list_bit = new ArrayList<>();
    /** Each picture's MediaStore Uri, so a preview tap writes it to the gallery only once. */
    private final Map<Bitmap, String> insertedUris = new HashMap<>();
    String photopath;
    Image_model image_model;
    /**
     * fileCache is the camera output directory under external storage, set in onCreate; cameraPath
     * holds the path of the last file made there.
     */
    private String fileCache, cameraPath;
    /**
     * 本地存储路径（SD卡）
     */
    public static final String APP_SD_ROOT_DIR = "/huoyifk";
    private String timeStamp;
    /**
     * Camera output Uri from the last getOutputMediaFileUri call; onActivityResult reads the
     * captured picture back from it, so it must be set before the camera intent starts.
     */
    private Uri imageUri;
    private File mediaFile;
    @Bind(R.id.into_text)
    EditText into_text;

    /**
     * Binds the views, starts the grid with a single add cell and sets the directory used for
     * camera files.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_sing_phosa, false);
        // Must run after setContentView so the @Bind fields can be found in the layout.
        ButterKnife.bind(this);
        setTitle("健康咨询回复");
        // The back button hands RESULT_OK with a HEATH extra to the caller before closing.
        getLeftBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(HEATH, HEATH);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        consult_go.setOnClickListener(this);
        image_model = Image_model.getImage_model();
        fileCache = Environment.getExternalStorageDirectory() + APP_SD_ROOT_DIR + File.separator + "Cache";
        gridviewApadter = new GridviewApadter();
        gridview_reply.setAdapter(gridviewApadter);
        // Tapping a filled cell opens the preview; a tap on the add cell, whose position equals
        // list_bit.size(), does nothing here.
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Recorded even for the add cell, so a later picture or delete acts on this slot.
                getGrid_mun = position;
                List<Uri> uriList = new ArrayList<Uri>();
                int po = getGrid_mun;
                if (position < list_bit.size()) {
                    hintKbTwo();
                    if (list_bit.size() > 0) {
                        for (int i = 0; i < list_bit.size(); i++) {
                            try {
                                // A failed insert only skips that bitmap, which would shift every
                                // later index, hence the size check below.
                                uriList.add(Uri.parse(GetImagePathUtil.insertOnce(getContentResolver(), insertedUris, list_bit.get(i))));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // If any insert failed, uriList no longer lines up with grid positions, so the
                    // preview is abandoned.
                    if (uriList.size() < list_bit.size()) {
                        ToastUtils.showShortToast("图片加载失败", Activty_consult_reply.this);
                        return;
                    }
                    // Publishes the tapped bitmap through the static nig field, then sends the
                    // preview screen the file path resolved from its Uri.
                    nig = list_bit.get(po);
                    Uri uri = uriList.get(po);
                    String url = GetImagePathUtil.getRealFilePath(Activty_consult_reply.this, uri);
                    Intent intent = new Intent(Activty_consult_reply.this, Activty_img.class);
                    intent.putExtra("load", "load");
                    intent.putExtra("icom_url", url);
                    startActivity(intent);
                }
            }
        });
    }

    public static Bitmap nig;
    private static String HEATH = "HEATH";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consult_go:
                // Length is counted in chars of the text: empty text gets the at-least-1 toast,
                // 201 chars get the at-most-200 toast, and 1 to 200 chars go on to send.
                if (into_text.getText().length() < 1) {
                    ToastUtils.showShortToast("回复内容不得少于1字", Activty_consult_reply.this);
                } else if (into_text.getText().length() > 200) {
                    ToastUtils.showShortToast("回复内容不得多于200字", Activty_consult_reply.this);
                } else {
                    // The button stays disabled while the request runs and is re-enabled on every
                    // path except success, so a second tap cannot post the reply twice.
                    consult_go.setClickable(false);
                    progress(Activty_consult_reply.this);
                    // ID comes from the intent that started this screen.
                    map_a.put("ID", getIntent().getStringExtra("ID"));
                    map_a.put("REPLYCONTENT", into_text.getText().toString());
                    // Cleared first so a resend after a failure does not duplicate picture
                    // entries; two pictures give exactly two VALUE maps.
                    list_map.clear();
                    for (int i = 0; i < list_syring.size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put("VALUE", list_syring.get(i));
                        list_map.add(map);
                    }
                    map_a.put("DR_IMAGES", list_map);
                    HttpUtils.post(map_a, "APP_HEALTH_CONSULT_SAVE", new SimpleCallback(Activty_consult_reply.this, true) {
                        @Override
                        public void success(JSONObject responsData) {
                            progressCancel();
                            try {
                                // Only bizcode 6100 counts as saved; any other code shows a
                                // failure toast and lets the user retry.
                                if (responsData.getInt("bizcode") == 6100) {
                                    ToastUtils.showShortToast("回复成功", Activty_consult_reply.this);
                                    finish();
                                } else {
                                    ToastUtils.showShortToast("回复失败", Activty_consult_reply.this);
                                    consult_go.setClickable(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                consult_go.setClickable(true);
                            }
                        }

                        @Override
                        public void fail() {
                            progressCancel();
                            consult_go.setClickable(true);
                        }
                    });
                }
                break;
            // Camera button: with CAMERA granted it starts a capture that writes to a new file
            // under fileCache, request code 1; otherwise it asks for CAMERA with request code 2,
            // whose grant starts the same capture.
            case R.id.paishe_img:
                if (ContextCompat.checkSelfPermission(Activty_consult_reply.this, android.Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // On API 23 and up the camera app is given read access to the output Uri.
                    if (Build.VERSION.SDK_INT >= 23) {
                        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
                    startActivityForResult(cameraIntent, 1);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA}, 2);
                }
                break;
            // Gallery button: the pick uses request code 2 while its permission request uses code
            // 1; activity results and permission results are numbered separately.
            case R.id.xiangche_img:
                if (ContextCompat.checkSelfPermission(Activty_consult_reply.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    Intent intent_img = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent_img, 2);
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
                break;
            case R.id.dismmis_popuwin:
                popupWindow.dismiss();
                break;
            // Opens the picture popup and stores the cell's tag as the image model's index.
            case R.id.add_pothop://九宫格选择照片
                hintKbTwo();
                init(v);
                image_model.setIs_image(Integer.parseInt(v.getTag() + ""));
                break;
            case R.id.shan_icon:
                wokaosss.getChildCount();
                break;
        }
    }

    /**
     * Dims the window to half opacity, shows the picture-source popup at the bottom of the given
     * view's window, and restores full opacity when it is dismissed. The popup and its three
     * buttons are rebuilt on each call and kept in fields, and onActivityResult dismisses that
     * same popup.
     */
    public void init(View view) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View vie = getLayoutInflater().inflate(R.layout.popuwdind_reply, null, false);
        popupWindow = new PopupWindow(vie, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        dismmis_popuwin = (TextView) vie.findViewById(R.id.dismmis_popuwin);
        paishe_img = vie.findViewById(R.id.paishe_img);
        xiangche_img = vie.findViewById(R.id.xiangche_img);
        xiangche_img.setOnClickListener(this);
        dismmis_popuwin.setOnClickListener(this);
        paishe_img.setOnClickListener(this);
        popupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(true);
        // A background drawable is set so touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Grid slot targeted by the next picture or delete; set by grid taps.
     */
    int getGrid_mun = 0;

    /**
     * Any result other than cancel is handled: request code 2 is the gallery, and every other code
     * is treated as the camera.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_CANCELED) {
            if (requestCode == 2) {
                try {
                    // Resolves the picked Uri to a file path through the DATA column; a null
                    // intent or empty cursor throws and is swallowed, so nothing is added and the
                    // popup stays open.
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    CursorLoader loader = new CursorLoader(Activty_consult_reply.this, uri, proj, null, null, null);
                    Cursor cursor = loader.loadInBackground();
                    String imgP;
                    try {
                        cursor.moveToFirst();
                        imgP = cursor.getString(cursor.getColumnIndex(proj[0]));
                    } finally {
                        cursor.close();
                    }

                    photopath = imgP;
                    list_image.add(photopath);
                    // The bitmap is left in bm for the handler, which runs after this method
                    // returns.
                    bm = getBitmapFromUri.getBitmapFormUri1(this, uri);
                    handler.sendEmptyMessage(1);
                    File file = new File(imgP);
                    list_file.add(file);
                    popupWindow.dismiss();
                } catch (Exception e) {
                }
            } else {
                try {
                    // Reads the picture back from imageUri set by getOutputMediaFileUri; here
                    // list_image gets the Uri string rather than a file path.
                    bm = getBitmapFromUri.getBitmapFormUri1(this, imageUri);
                    photopath = imageUri.toString();
                    list_image.add(imageUri.toString());
                    handler.sendEmptyMessage(1);
                    popupWindow.dismiss();
                } catch (Exception e) {
                    popupWindow.dismiss();
                }
                // Reached after the try and after the catch, so the popup is dismissed whether or
                // not the camera picture loaded.
                popupWindow.dismiss();
            }
        }
    }


    /**
     * Created on the activity's thread, so its list and adapter changes run on the UI thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://更新九宫格
                    // A slot at or past the end appends and a lower slot replaces. With two
                    // pictures, tapping the add cell gives slot 2, 2 <= 2, so the picture is
                    // appended and grid_mun goes from 3 to 4, while getCount caps the grid at 3
                    // cells because list_bit now holds three.
                    if (list_bit.size() <= getGrid_mun) {
                        list_syring.add(Bitmap2StrByBase64(bm));
                        list_bit.add(bm);
                        grid_mun++;
                    } else {
                        // Only the element at this index is replaced.
                        list_bit.set(getGrid_mun, bm);
                        list_syring.set(getGrid_mun, Bitmap2StrByBase64(bm));
                    }
                    gridviewApadter.notifyDataSetChanged();
                    break;
                case 2://删除选中的图片
                    // Removes the same index from all three lists; grid_mun drops by one so the
                    // add cell moves back.
                    list_syring.remove(getGrid_mun);
                    list_bit.remove(getGrid_mun);
                    list_image.remove(getGrid_mun);
                    grid_mun--;
                    gridviewApadter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Encodes at full JPEG quality, so the string grows with the picture; Base64.DEFAULT wraps the
     * output with line breaks every 76 chars.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 100, bos);//参数100表示最高质量
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Sticky delivery means the question posted by the thread screen before this screen opened
     * still reaches it. USEFLAG is sent with the reply.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(ModleConsultMan.DataBean data) {
        map_a.put("USEFLAG", data.getUSEFLAG());
    }

    /**
     * Request code 1 is the gallery, 2 the camera and 3 the storage request from onResume or the
     * adapter; a grant for 1 or 2 resumes the action that asked, while 3 only reports a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent_img = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent_img, 2);
            } else {//权限被拒绝，做相应的处理
                ToastUtils.showShortToast("添加权限失败", this);
            }
        } else if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 23) {
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
                startActivityForResult(cameraIntent, 1);
            } else {//权限被拒绝，做相应的处理
                ToastUtils.showShortToast("添加权限失败", this);
            }
        } else {
            if (grantResults.length > 0
                    && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                //权限被拒绝
                ToastUtils.showShortToast("添加权限失败", this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Creates the directory if needed and returns a Uri for a new JPEG named by the current time
     * as yyyyMMdd_HHmmss.jpg, or null if the directory cannot be made. It also stores that Uri in
     * imageUri; two captures in the same second get the same name.
     */
    protected Uri getOutputMediaFileUri(String path) {
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            if (!fileDir.mkdirs()) {
                return null;
            }
        }
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        mediaFile = new File(path + File.separator + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        // From API 24 a file Uri cannot be handed to another app, so a FileProvider content Uri is
        // used; the authority must match the provider declared for the app.
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.fileprovider", mediaFile);
        } else {
            imageUri = Uri.fromFile(mediaFile);
        }
        return imageUri;
    }

    /**
     * Keeps the prompt in onResume to once per activity instance, since the permission dialog
     * itself pauses and resumes the activity.
     */
    private boolean permissionRequested;

    /**
     * 申请相机和存储权限
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Fires only when CAMERA is missing; storage is asked for in the same pass with code 3.
        if (!permissionRequested && ContextCompat.checkSelfPermission(Activty_consult_reply.this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA}, 2);
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
        }
    }

    /**
     * Shows one cell per picture plus a trailing add cell, at most three cells in all; each cell
     * carries its position as a tag, which the click handler uses as the slot index.
     */
    class GridviewApadter extends BaseAdapter implements View.OnClickListener {

        @Override
        public int getCount() {
            // No pictures give grid_mun 1, one add cell; two pictures give 3, two pictures and the
            // add cell; three pictures give 3, all pictures and no add cell.
            if (list_bit.size() == 3) {
                return 3;
            } else {
                return grid_mun;
            }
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
            // A new cell is inflated on every call, ignoring convertView, and kept in the view
            // field, which init later uses as the popup anchor.
            view = LayoutInflater.from(Activty_consult_reply.this).inflate(R.layout.text_p, null);
            ImageView add_pothop = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) view.findViewById(R.id.shan_icon);
            add_pothop.setOnClickListener(this);
            shan_icon.setOnClickListener(this);
            add_pothop.setTag(position);
            shan_icon.setTag(position);
            shan_icon.setVisibility(position);
            if (list_bit.size() == 3) {
                add_pothop.setImageBitmap(list_bit.get(position));
            } else {
                //最后一格为添加按钮，不显示删除图标
                if (position == grid_mun - 1) {
                    shan_icon.setVisibility(View.GONE);
                } else {
                    add_pothop.setImageBitmap(list_bit.get(position));
                }
            }
            return view;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.add_pothop:
                    if ((int) v.getTag() < list_bit.size()) {
                        List<Uri> uriList = new ArrayList<Uri>();
                        int po = (int) v.getTag();
                        hintKbTwo();
                        if (list_bit.size() > 0) {
                            for (int i = 0; i < list_bit.size(); i++) {
                                try {
                                    // Each bitmap is inserted into MediaStore, once, to get a content
                                    // Uri for the preview screen. The uriList index matches the grid
                                    // position only while every insert succeeds.
                                    uriList.add(Uri.parse(GetImagePathUtil.insertOnce(getContentResolver(), insertedUris, list_bit.get(i))));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (uriList.size() < list_bit.size()) {
                            ToastUtils.showShortToast("图片加载失败", Activty_consult_reply.this);
                            break;
                        }
                        Uri uri = uriList.get(po);
                        String url = GetImagePathUtil.getRealFilePath(Activty_consult_reply.this, uri);
                        Intent intent = new Intent(Activty_consult_reply.this, Activty_img.class);
                        intent.putExtra("load", "load");
                        intent.putExtra("icom_url", url);
                        startActivity(intent);
                    } else {
                        if (ContextCompat.checkSelfPermission(Activty_consult_reply.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                == PackageManager.PERMISSION_GRANTED) {
                            getGrid_mun = (int) v.getTag();
                            hintKbTwo();
                            init(view);
                        } else {
                            ActivityCompat.requestPermissions(Activty_consult_reply.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                        }
                    }
                    break;
                case R.id.shan_icon:
                    // Both branches store the tapped position, so the delete message removes that
                    // picture.
                    if ((int) v.getTag() == 2 || (int) v.getTag() == 0) {
                        getGrid_mun = (int) v.getTag();
                    } else {
                        getGrid_mun = (int) v.getTag();
                    }

                    // The delete runs in the handler after this click returns.
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }
}
