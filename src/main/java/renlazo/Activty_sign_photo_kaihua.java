/*
 * Collects photos for a signing step in a grid of cells and then forwards them to
 * Activty_xuyue_kaihua. Tapping the add cell opens a bottom popup whose buttons start the camera
 * or the gallery after permission checks. onActivityResult decodes the result into currentBitmap
 * and posts handler message 1, which appends it or replaces the bitmap at the index held in
 * getGrid_mun. A cell's delete icon posts message 2, which removes that index. The confirm button
 * inserts each bitmap into the MediaStore once, keyed in insertedUris, and passes the URI strings
 * on with listobj.
 */
package renlazo;

import activty.Activty_img;

import android.Manifest;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import common.GetImagePathUtil;
import common.bitmapsize;
import common.getBitmapFromUri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Image_model;
import model.Model_consult;
import model.Model_service_list;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.PermissionTool;
import utils.ToastUtils;

/**
 * 签约图片上传
 */
public class Activty_sign_photo_kaihua extends ToolBarActivity implements View.OnClickListener,ActivityCompat.OnRequestPermissionsResultCallback {

    //请求相机
    private String timeStamp;
    private File mediaFile;
    /**
     * Set with mediaFile and cameraPath on each call to getOutputMediaFileUri. It is the camera
     * output that the TAKE_PHOTO result decodes, so it must still point at the launched capture
     * when that result arrives.
     */
    private Uri imageUri;
    private String cameraPath;
    @Bind(R.id.wokaosss)
    LinearLayout wokaosss;
    @Bind(R.id.consult_go)
    Button consult_go;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    private List<Uri> list_uri = new ArrayList<>();
    TextView dismmis_popuwin;
    View paishe_img, xiangche_img;
    PopupWindow popupWindow;
    List<String> list_syring = new ArrayList<>();
    List<Map<String, String>> list_map = new ArrayList<>();
    int i = 0;
    List<File> list_file = new ArrayList<>();
    /**
     * Request codes for startActivityForResult. Both are also reused as permission request codes,
     * which onRequestPermissionsResult sends to its last branch.
     */
    private static final int SLECT_PICtURE = 3;
    private static final int TAKE_PHOTO = 4;
    List<String> list_image = new ArrayList<>();
    String photopath = null;
    View view;
    Map<String, Object> map_a = new HashMap<>();
    Image_model image_model;
    private String fileCache;

    public static final String APP_SD_ROOT_DIR = "/huoyifk";

    /**
     * Number of grid cells while fewer than three bitmaps are held: the bitmaps plus one add cell.
     * It starts at 1 for an empty grid, and message 1 and message 2 keep it one above
     * list_bit.size().
     */
    int grid_mun = 1;
    /**
     * Index of the cell last chosen for adding or deleting. Handler messages 1 and 2 act on this
     * index, so it must be set before either message is posted.
     */
    int getGrid_mun = 0;
    ImageView shan_icon;
    GridviewApadter gridviewApadter;
    /**
     * The picked bitmaps in grid order. The adapter, the delete handler and the confirm button all
     * read this list.
     */
    List<Bitmap> list_bit = new ArrayList<>();
    Bitmap currentBitmap;
    private  ArrayList<String> arrayList = new ArrayList<String>();
    ArrayList<Model_service_list.DataBean> listObj;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_sign_photo,false);
        // Read before binding and passed unchanged to the next activity on confirm. It is null if
        // the starting intent carried no listobj.
        listObj=(ArrayList<Model_service_list.DataBean>) getIntent().getSerializableExtra("listobj");
        ButterKnife.bind(this);
        setTitle("签约");
        consult_go.setOnClickListener(this);
        image_model = Image_model.getImage_model();
        // Camera captures are written under this directory on external storage;
        // getOutputMediaFileUri creates it when needed.
        fileCache = Environment.getExternalStorageDirectory() + APP_SD_ROOT_DIR + File.separator + "Cache";
        gridviewApadter = new GridviewApadter();
        gridview_reply.setAdapter(gridviewApadter);
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Records the tapped position. The viewer opens only when a URI was recorded at
                // that position, and that URI is resolved to a file path first.
                getGrid_mun = i;
                if (list_uri.size() > i) {
                    Uri uri = list_uri.get(i);
                    String end = GetImagePathUtil.getRealFilePath(Activty_sign_photo_kaihua.this, uri);
                    Intent intent = new Intent(Activty_sign_photo_kaihua.this, Activty_img.class);
                    intent.putExtra("load", "load");
                    intent.putExtra("icom_url", end);
                    startActivity(intent);

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        int viewid = view.getId();
        switch (viewid) {
            case R.id.consult_go://签约跳转
                handler.sendEmptyMessage(3);
                // Rebuilt on each tap; each bitmap is inserted into the MediaStore only once.
                arrayList.clear();
                if (list_bit.size()>0) {
                    for (int i = 0; i < list_bit.size(); i++) {
                        // An exception for one bitmap is printed and that bitmap is left out, so
                        // the forwarded list can be shorter than list_bit.
                        try {
                            Uri uri = Uri.parse(GetImagePathUtil.insertOnce(getContentResolver(), insertedUris, list_bit.get(i)));
                            arrayList.add(uri.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                Intent intent=new Intent(this,Activty_xuyue_kaihua.class);
                intent.putExtra("listobj",listObj);
                intent.putStringArrayListExtra("arrayList",arrayList);
                startActivity(intent);
                break;
            case R.id.paishe_img://拍照添加照片
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // All three are requested, under code 4, which onRequestPermissionsResult
                    // handles in its last branch; that branch only toasts on denial, so the camera
                    // opens on the next tap.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},TAKE_PHOTO);
                } else {
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= 23) {
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    }
                    // getOutputMediaFileUri also stores the target in imageUri, which the
                    // TAKE_PHOTO result reads back. If the cache directory cannot be created, it
                    // returns null and imageUri keeps its earlier value.
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
                    startActivityForResult(intent1, TAKE_PHOTO);
                }
                break;
            case R.id.xiangche_img://相册选取照片
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The outcome comes back under code 2, and onRequestPermissionsResult opens
                    // the gallery itself when the permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {//打开相册
                    Intent PICK = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(PICK, SLECT_PICtURE);
                }
                break;
            case R.id.dismmis_popuwin://关闭popuwin
                popupWindow.dismiss();
                break;
            case R.id.add_pothop://添加图片
                hintKbTwo();
                init(view);
                // The tag must hold a cell index. A view with no tag gives the string null, and
                // parseInt then throws.
                String shouji = view.getTag() + "";
                int b = Integer.parseInt(shouji);
                image_model.setIs_image(b);
                break;
            case R.id.shan_icon:
                wokaosss.getChildCount();

                break;
        }
    }

    /**
     * 半透明背景的PopupWnidow
     */
    public void init(View view) {
        // The dismiss listener captures this same LayoutParams object and restores full opacity,
        // so the window stays dimmed to 0.5 until the popup closes.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View contentView = getLayoutInflater().inflate(R.layout.popuwdind_reply, null, false);
        // The last argument makes the popup focusable, so it takes touch and key focus while open.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dismmis_popuwin = (TextView) contentView.findViewById(R.id.dismmis_popuwin);
        paishe_img = contentView.findViewById(R.id.paishe_img);
        xiangche_img = contentView.findViewById(R.id.xiangche_img);
        // All three popup buttons go to the activity's onClick switch.
        xiangche_img.setOnClickListener(this);
        dismmis_popuwin.setOnClickListener(this);
        paishe_img.setOnClickListener(this);
        popupWindow.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        // The anchor only supplies the window token; the popup is placed at the bottom of that
        // window.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setTouchable(true);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closed first for any request code, so a cancelled or failed result still removes the
        // popup.
        setGonepopupWindow();
        // Only request codes 3 and 4 are handled, and resultCode is not read.
        switch (requestCode) {
            case SLECT_PICtURE:
                try {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // A cancelled pick can deliver null data. The exception from getData is then
                    // caught, and the only effect is that the popup closes.
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Added before the path lookup; a missing row or path column leaves
                        // imgNo null.
                        list_uri.add(uri);
                        //查询内容提供者中得到路径
                        CursorLoader loader = new CursorLoader(this, uri, proj, null, null, null);
                        // Called directly, so the query runs on the calling thread.
                        Cursor query = loader.loadInBackground();
                        String imgNo = null;
                        try {
                            int column = query.getColumnIndex(proj[0]);
                            if (query.moveToFirst() && column != -1)
                                imgNo = query.getString(column);
                        } finally {
                            query.close();
                        }
                        if (imgNo != null)
                            imgNo.length();
                        photopath = imgNo;
                        list_image.add(photopath);
                        // Handler message 1 reads currentBitmap. That message runs only after this
                        // method returns, because the handler posts to the same main thread.
                        currentBitmap = getBitmapFromUri.getBitmapFormUri1(this, uri);
                        Log.e("图片大小---选择", "onActivityResult: " + bitmapsize.getBitmapSize(currentBitmap));
                        handler.sendEmptyMessage(1);
                        // With imgNo null this throws after message 1 is already queued, so the
                        // bitmap still appears in the grid but no file is recorded.
                        File file = new File(imgNo);
                        list_file.add(file);
                        setGonepopupWindow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setGonepopupWindow();
                }
                break;
            case TAKE_PHOTO:
                try {
                    // Decodes the file the camera wrote to imageUri, which was set when the
                    // capture was launched.
                    currentBitmap = getBitmapFromUri.getBitmapFormUri1(this, imageUri);
                    Log.e("图片大小---拍照", "onActivityResult: " + bitmapsize.getBitmapSize(currentBitmap));
                    list_uri.add(imageUri);
                    photopath = imageUri.toString();
                    list_image.add(imageUri.toString());
                    handler.sendEmptyMessage(1);
                    setGonepopupWindow();

                } catch (Exception e) {
                    e.printStackTrace();
                    setGonepopupWindow();
                }

                break;
        }
    }

    /**
     * Handler() binds to the looper of the thread that builds the activity, which is the main
     * thread, so messages run after the current callback returns.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Appends when getGrid_mun points at or past the end, which is the add cell,
                    // and grows grid_mun by one; otherwise it replaces. Example: with one bitmap
                    // and grid_mun 2, tapping the add cell at index 1 gives size 1 <= 1, so the
                    // bitmap is appended and grid_mun becomes 3.
                    if (list_bit.size() <= getGrid_mun) {
                        list_bit.add(currentBitmap);
                        grid_mun++;
                    } else {
                        // replaceAll swaps every slot holding that same Bitmap object, because
                        // Bitmap equality here is by reference.
                        Collections.replaceAll(list_bit, list_bit.get(getGrid_mun), currentBitmap);
                    }
                    gridviewApadter.notifyDataSetChanged();
                    break;
                case 2:
                    // The cached MediaStore URI is dropped along with the bitmap. Example: with
                    // three bitmaps and grid_mun 4, deleting index 1 leaves two bitmaps and
                    // grid_mun 3, and the grid shows them plus the add cell.
                    insertedUris.remove(list_bit.get(getGrid_mun));
                    list_bit.remove(getGrid_mun);
                    list_image.remove(getGrid_mun);
                    grid_mun--;
                    gridviewApadter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Checks for null because popupWindow exists only after init has run once.
     */
    private void setGonepopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * As a sticky subscriber on the main thread, it receives the latest posted
     * Model_consult.DataBean once registered and keeps only its USEFLAG in map_a.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(Model_consult.DataBean dataBean) {
        map_a.put("USEFLAG", dataBean.getUSEFLAG());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 comes from the gallery button. Code 1 launches the camera when granted. Codes 3
        // and 4 fall through to the last branch.
        if (requestCode == 2) {
            if (PermissionTool.allGranted(grantResults)) {
                Intent PICK = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(PICK, 2);
            } else {
                ToastUtils.showShortToast("添加权限失败", this);
            }
        } else if (requestCode == 1) {
            if (PermissionTool.allGranted(grantResults)) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= 23) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
                startActivityForResult(intent, 1);
            } else {
                ToastUtils.showShortToast("添加权限失败", this);
            }
        } else {
            // Code 3, from the adapter's add cell, also lands here. A grant opens nothing, so the
            // cell must be tapped again.
            if (!PermissionTool.allGranted(grantResults)) {
                ToastUtils.showShortToast("添加权限失败", this);
            }

        }

    }

    //获得图片路径
    protected Uri getOutputMediaFileUri(String fileCache) {
        File file = new File(fileCache);
        // Returns null when the directory neither exists nor can be created; the camera is then
        // started with a null output URI.
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        // Create a media file name
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name comes from a timestamp with one-second resolution, so two captures in the same
        // second map to the same file.
        mediaFile = new File(fileCache + File.separator + timeStamp + ".png");
        cameraPath = mediaFile.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this, "regionalmedicalcom.tpe570" +
                    ".wisdomhealthforkaihuadoc.fileprovider", mediaFile);
        } else {
            imageUri = Uri.fromFile(mediaFile);
        }
        return imageUri;
    }

    /**
     * Static, so the last bitmap opened for viewing stays referenced beyond this activity
     * instance.
     */
    public static Bitmap nig;
    /**
     * Maps each bitmap object to the MediaStore URI string it was inserted under. The delete
     * handler removes a bitmap's entry when it removes the bitmap.
     */
    private final Map<Bitmap, String> insertedUris = new HashMap<>();

    /**
     * Builds grid cells from list_bit and grid_mun. getItem and getItemId carry no data.
     */
    class GridviewApadter extends BaseAdapter implements View.OnClickListener {
        @Override
        public int getCount() {//返回数量
            // Three bitmaps fill the grid and leave out the add cell. Otherwise grid_mun counts
            // the bitmaps plus the add cell.
            if (list_bit.size() == 3) {
                return 3;
            } else {
                return  grid_mun;
            }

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
            // A new cell is inflated every time and stored in the activity's view field. The
            // add-cell click uses that field as the popup anchor.
            view = Activty_sign_photo_kaihua.this.view = LayoutInflater.from(Activty_sign_photo_kaihua.this).inflate(R.layout.text_p, null);
            ImageView add_img = (ImageView) view.findViewById(R.id.add_pothop);
            ImageView shan_icon = (ImageView) view.findViewById(R.id.shan_icon);
            add_img.setOnClickListener(this);
            shan_icon.setOnClickListener(this);
            // Both icons carry the cell index as their tag, which onClick reads back.
            add_img.setTag(i);
            shan_icon.setTag(i);
            shan_icon.setVisibility(i);
            if (list_bit.size() == 3) {
                add_img.setImageBitmap(list_bit.get(i));
            } else {
                // While fewer than three bitmaps are held, the last cell is the add cell: it shows
                // no bitmap and its delete icon is hidden.
                if (i == grid_mun - 1) {
                    shan_icon.setVisibility(View.GONE);
                } else {
                    add_img.setImageBitmap(list_bit.get(i));
                }
            }

            return view;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.add_pothop:
                    // Filled cell: the bitmap is inserted into the MediaStore once to get a path
                    // for the viewer.
                    if ((int) view.getTag() < list_bit.size()){
                        nig=  list_bit.get((int) view.getTag());
                        // When the result is null, the viewer is not opened.
                        String inserted = GetImagePathUtil.insertOnce(getContentResolver(), insertedUris, nig);
                        if (inserted == null) {
                            break;
                        }
                        Uri uri = Uri.parse(inserted);
                        String end = GetImagePathUtil.getRealFilePath(Activty_sign_photo_kaihua.this, uri);
                        Intent intent = new Intent(Activty_sign_photo_kaihua.this, Activty_img.class);
                        intent.putExtra("load", "load");
                        intent.putExtra("icom_url", end);
                        startActivity(intent);

                    } else {
                        // The request uses SLECT_PICtURE as its code, which
                        // onRequestPermissionsResult handles only in its last branch.
                        if (ContextCompat.checkSelfPermission(Activty_sign_photo_kaihua.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(Activty_sign_photo_kaihua.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, SLECT_PICtURE);
                        } else {
                            // Example: with two bitmaps and grid_mun 3, the add cell has tag 2.
                            // getGrid_mun becomes 2, so the next message 1 appends.
                            getGrid_mun = (int) view.getTag();
                            hintKbTwo();
                            init(Activty_sign_photo_kaihua.this.view);
                        }
                    }
                    break;
                case R.id.shan_icon:
                    if ((int) view.getTag() == 2 || (int) view.getTag() == 0) {
                        getGrid_mun = (int) view.getTag();
                    } else {
                        getGrid_mun = (int) view.getTag();
                    }
                    // Both branches above store the tapped index, and message 2 deletes that
                    // position from list_bit and list_image.
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }

}
