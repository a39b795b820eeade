/*
 * Collects photos for a signing step in a grid and passes them on to Activty_xuyue. The grid's add
 * cell opens a popup that offers camera or gallery. After permission checks, onActivityResult
 * decodes the chosen image into the shared field bm and posts message 1, whose handler puts bm
 * into list_bit at slot getGrid_mun and refreshes the adapter. A delete icon posts message 2 to
 * drop that slot, and list_bit, list_image and list_uri are indexed by slot. Submitting writes
 * each bitmap to MediaStore and starts Activty_xuyue with the listobj extra received at launch and
 * the resulting URI strings.
 */
package activty;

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

public class Activty_sign_photo extends ToolBarActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {
    @Bind(R.id.wokaosss)
    LinearLayout wokaosss;
    @Bind(R.id.consult_go)
    Button consult_go;
    @Bind(R.id.gridview_reply)
    GridView gridview_reply;
    /**
     * Service items taken from the launching intent's listobj extra and forwarded unchanged on
     * submit; null if that extra is absent.
     */
    ArrayList<Model_service_list.DataBean> listObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_sign_photo, false);
        listObj = (ArrayList<Model_service_list.DataBean>) getIntent().getSerializableExtra("listobj");
        ButterKnife.bind(this);
        setTitle("签约");
        consult_go.setOnClickListener(this);
        image_model = Image_model.getImage_model();
        // Camera output folder. For example, when external storage is /storage/emulated/0 it
        // becomes /storage/emulated/0/huoyifk/Cache; getOutputMediaFileUri creates it when needed.
        fileCache = Environment.getExternalStorageDirectory() + APP_SD_ROOT_DIR + File.separator + "Cache";
        gridviewApadter = new GridviewApadter();
        gridview_reply.setAdapter(gridviewApadter);
        // A tap stores the cell's index in getGrid_mun and, if list_uri has an entry at that
        // index, opens Activty_img on the image's file path; a cell with no URI at its index only
        // updates getGrid_mun.
        gridview_reply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getGrid_mun = position;
                if (list_uri.size() > position) {
                    Uri uri = list_uri.get(position);
                    String wuli = GetImagePathUtil.getRealFilePath(Activty_sign_photo.this, uri);
                    Intent intent = new Intent(Activty_sign_photo.this, Activty_img.class);
                    intent.putExtra("load", "load");
                    intent.putExtra("icom_url", wuli);
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Request codes for startActivityForResult; TAKE_PHOTO is also used as the camera's permission
     * request code, so both callbacks branch on it.
     */
    private static final int SLECT_PICtURE = 3;
    private static final int TAKE_PHOTO = 4;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.consult_go:
                handler.sendEmptyMessage(3);
                // arrayList is rebuilt on every submit, so repeated taps don't pile up URIs from
                // earlier taps.
                arrayList.clear();
                if (list_bit.size() > 0) {
                    for (int i = 0; i < list_bit.size(); i++) {
                        // Each bitmap is written to MediaStore once. One whose insert fails is
                        // left out, so arrayList can be shorter than list_bit.
                        try {
                            Uri uri = Uri.parse(GetImagePathUtil.insertOnce(getContentResolver(), insertedUris, list_bit.get(i)));
                            arrayList.add(uri.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Starts even when no photos were added, in which case the list passed on is
                // empty.
                Intent intent = new Intent(this, Activty_xuyue.class);
                intent.putExtra("listobj", listObj);
                intent.putStringArrayListExtra("arrayList", arrayList);
                startActivity(intent);
                break;
            case R.id.paishe_img:
                // The camera opens only when all three permissions are granted. Otherwise all
                // three are requested, and the result handler needs every one to be granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intentStart = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        intentStart.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    // getOutputMediaFileUri also stores this URI in imageUri, which
                    // onActivityResult decodes after the capture; if the folder can't be created
                    // it returns null and EXTRA_OUTPUT is null.
                    Uri uri = getOutputMediaFileUri(fileCache);
                    intentStart.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    startActivityForResult(intentStart, TAKE_PHOTO);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, TAKE_PHOTO);
                }

                break;

            case R.id.xiangche_img:
                // The gallery needs only write-storage permission; request code 2 sends the result
                // to onRequestPermissionsResult, which opens the picker once it is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    Intent intentsss = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentsss, SLECT_PICtURE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }
                break;

            case R.id.dismmis_popuwin:
                popupWindow.dismiss();
                break;
            case R.id.add_pothop:
                hintKbTwo();
                init(v);
                image_model.setIs_image(Integer.parseInt("" + v.getTag()));
                break;
            case R.id.shan_icon:
                wokaosss.getChildCount();
                break;
        }
    }

    View view;
    String filePath;
    Image_model image_model;
    private String fileCache;

    /**
     * Dims the window to half opacity and shows a bottom popup with camera, gallery and cancel
     * entries, all handled by this activity's onClick. The dismiss listener holds the same lp
     * object, so it restores full opacity however the popup closes, including outside touches and
     * setGonepopupWindow.
     */
    public void init(View v) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        View popupView = getLayoutInflater().inflate(R.layout.popuwdind_reply, null, false);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        dismmis_popuwin = (TextView) popupView.findViewById(R.id.dismmis_popuwin);
        paishe_img = popupView.findViewById(R.id.paishe_img);
        xiangche_img = popupView.findViewById(R.id.xiangche_img);
        xiangche_img.setOnClickListener(this);
        dismmis_popuwin.setOnClickListener(this);
        paishe_img.setOnClickListener(this);
        popupWindow.setAnimationStyle(com.wang.avi.R.style.Animation_AppCompat_DropDownUp);
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

    }

    PopupWindow popupWindow;
    TextView dismmis_popuwin;
    View paishe_img, xiangche_img;
    ImageView shan_icon;
    private File mediaFile;
    private Uri imageUri;
    private String cameraPath;
    String photopath = null;
    Map<String, Object> map_a = new HashMap<>();
    /**
     * Cell count while fewer than three bitmaps exist. It starts at 1 for the lone add cell, and
     * the handler keeps it at list_bit.size() + 1 by adding one on append and removing one on
     * delete.
     */
    int grid_mun = 1;
    /**
     * The slot the next decoded image goes into, or the slot that message 2 deletes; set by grid
     * taps, add-cell taps and delete taps.
     */
    int getGrid_mun = 0;

    /**
     * Dismisses the popup first for every request code. Both branches leave the decoded image in
     * bm and post message 1, so the handler runs later on this same main thread, reads bm and
     * places it at getGrid_mun.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setGonepopupWindow();
        switch (requestCode) {
            case TAKE_PHOTO:
                try {
                    // imageUri was set by getOutputMediaFileUri just before the camera started, so
                    // the photo is read back from that URI.
                    bm = getBitmapFromUri.getBitmapFormUri1(this, imageUri);
                    Log.e("图片大小---拍照", "onActivityResult: " + bitmapsize.getBitmapSize(bm));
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
            case SLECT_PICtURE:
                try {
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Uri filedata = data.getData();
                    if (filedata != null) {
                        list_uri.add(filedata);
                        // loadInBackground runs the query synchronously here. Only the DATA column
                        // is requested, and the first row's value is taken as the file path; it
                        // stays null if there is no row or no such column.
                        CursorLoader cursorLoader = new CursorLoader(this, filedata, filePathColumns, null, null, null);
                        Cursor cursor = cursorLoader.loadInBackground();
                        String picturePath = null;
                        try {
                            int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                            if (cursor.moveToFirst() && columnIndex != -1)
                                picturePath = cursor.getString(columnIndex);  //获取照片路径
                        } finally {
                            // Closed in finally so the cursor is released even if reading the
                            // column throws.
                            cursor.close();
                        }
                        if (picturePath != null) {
                            picturePath.length();
                        }
                        photopath = picturePath;
                        list_image.add(photopath);
                        bm = getBitmapFromUri.getBitmapFormUri1(Activty_sign_photo.this, filedata);
                        Log.e("图片大小---选择", "onActivityResult: " + bitmapsize.getBitmapSize(bm));
                        handler.sendEmptyMessage(1);
                        File file = new File(picturePath);
                        list_file.add(file);
                        setGonepopupWindow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    setGonepopupWindow();
                }
                break;
        }
    }

    /**
     * popupWindow is null until init runs for the first time.
     */
    private void setGonepopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Source URI per slot, either the camera output URI or the gallery content URI; the grid's
     * item-click listener opens the viewer from these.
     */
    private List<Uri> list_uri = new ArrayList<>();

    /**
     * Sticky subscription on the main thread, so a DataBean posted before this subscriber
     * registers is still delivered; its USEFLAG is kept in map_a.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getclsss(Model_consult.DataBean dataBean) {
        map_a.put("USEFLAG", dataBean.getUSEFLAG());
    }

    Bitmap bm;
    List<String> list_syring = new ArrayList<>();
    List<Map<String, String>> list_map = new ArrayList<>();
    int i = 0;
    List<File> list_file = new ArrayList<>();
    private String timeStamp;
    List<String> list_image = new ArrayList<>();

    /**
     * Once granted, each request goes on with the action that triggered it: code 2 opens the
     * gallery picker and TAKE_PHOTO repeats the camera launch from onClick. Any other code, such
     * as 3 from the grid's add cell, only reports a denial, so after granting the user must tap
     * again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            if (PermissionTool.allGranted(grantResults)) {
                Intent intentsss = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentsss, SLECT_PICtURE);
            } else {
                ToastUtils.showShortToast("添加权限失败", this);
            }
        } else if (requestCode == TAKE_PHOTO) {
            if (PermissionTool.allGranted(grantResults)) {
                Intent intentStart = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intentStart.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                Uri uri = getOutputMediaFileUri(fileCache);
                intentStart.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intentStart, TAKE_PHOTO);
            } else {
                ToastUtils.showShortToast("添加权限失败", this);
            }

        } else {
            if (!PermissionTool.allGranted(grantResults)) {
                ToastUtils.showShortToast("添加权限失败", this);
            }

        }
    }

    /**
     * Creates the folder if needed and returns null when it neither exists nor can be made. As
     * side effects it sets mediaFile, cameraPath and imageUri. The name is the current time to the
     * second plus .png, so two captures within one second share a path.
     */
    protected Uri getOutputMediaFileUri(String path) {
        File folder = new File(path);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        mediaFile = new File(path + File.separator + timeStamp + ".png");
        cameraPath = mediaFile.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this, "regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.fileprovider", mediaFile);
        } else {
            imageUri = Uri.fromFile(mediaFile);

        }
        return imageUri;
    }

    public static final String APP_SD_ROOT_DIR = "/huoyifk";
    GridviewApadter gridviewApadter;
    List<Bitmap> list_bit = new ArrayList<>();
    /**
     * Created on the main thread, so each message runs there after the callback that posted it
     * returns. Message 1 places bm at slot getGrid_mun and message 2 deletes that slot.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // A slot at or past the end appends. Example: with two bitmaps, tapping the
                    // add cell sets getGrid_mun to 2, so 2 <= 2 appends and grid_mun goes from 3
                    // to 4.
                    if (list_bit.size() <= getGrid_mun) {
                        list_bit.add(bm);
                        grid_mun++;
                    } else {
                        // Otherwise the bitmap at that slot is replaced by bm; replaceAll changes
                        // every entry equal to that bitmap, not just the one slot.
                        Collections.replaceAll(list_bit, list_bit.get(getGrid_mun), bm);
                    }

                    gridviewApadter.notifyDataSetChanged();
                    break;
                case 2:
                    // The lists lose the same index so that they stay aligned.
                    insertedUris.remove(list_bit.get(getGrid_mun));
                    // insertedUris was cleared one line earlier because it is keyed by the bitmap
                    // this line removes.
                    list_bit.remove(getGrid_mun);
                    list_image.remove(getGrid_mun);
                    list_uri.remove(getGrid_mun);
                    grid_mun--;
                    gridviewApadter.notifyDataSetChanged();
                    break;

            }
        }
    };

    /**
     * Builds one cell per slot from list_bit, and below three images the last cell is the add
     * cell. It handles clicks on each cell's image and delete icon itself rather than through the
     * activity.
     */
    class GridviewApadter extends BaseAdapter implements View.OnClickListener {

        public GridviewApadter() {
        }

        /**
         * Example: with one bitmap grid_mun is 2, which gives one image cell plus the add cell;
         * with three bitmaps the count is fixed at 3 and the add cell disappears.
         */
        @Override
        public int getCount() {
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

        /**
         * A new cell is inflated on every call and convertView is not reused. The last inflated
         * cell stays in the activity field view, which the add-cell click uses as the popup
         * anchor. Both icons carry the position as their tag so that onClick knows the slot.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            view = LayoutInflater.from(Activty_sign_photo.this).inflate(R.layout.text_p, null);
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
                // Below three images the cell at grid_mun - 1 is the add cell: it gets no bitmap
                // and its delete icon is hidden.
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
                    // A tag below list_bit.size() is an existing image. It is written to
                    // MediaStore once so the viewer gets a file path. Otherwise the tap adds a
                    // photo at that slot.
                    if ((int) v.getTag() < list_bit.size()) {
                        nig = list_bit.get((int) v.getTag());
                        String inserted = GetImagePathUtil.insertOnce(getContentResolver(), insertedUris, nig);
                        if (inserted == null) {
                            break;
                        }
                        Uri uri = Uri.parse(inserted);
                        String wuli = GetImagePathUtil.getRealFilePath(Activty_sign_photo.this, uri);
                        Intent intent = new Intent(Activty_sign_photo.this, Activty_img.class);
                        intent.putExtra("load", "load");
                        intent.putExtra("icom_url", wuli);
                        startActivity(intent);
                    } else {
                        // Without write-storage permission only the request is made, so the popup
                        // opens on a later tap.
                        if (ContextCompat.checkSelfPermission(Activty_sign_photo.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // Set before init so that the picked image lands in this slot.
                            getGrid_mun = (int) v.getTag();
                            hintKbTwo();
                            init(view);

                        } else {
                            ActivityCompat.requestPermissions(Activty_sign_photo.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                        }

                    }
                    break;
                case R.id.shan_icon:

                    // The tapped cell's position becomes getGrid_mun, and message 2 then removes
                    // that slot from the lists along with its insertedUris entry.
                    if ((int) v.getTag() == 2 || (int) v.getTag() == 0) {
                        getGrid_mun = (int) v.getTag();
                    } else {
                        getGrid_mun = (int) v.getTag();
                    }
                    handler.sendEmptyMessage(2);
                    break;
            }
        }
    }

    /**
     * Set to the tapped bitmap before the viewer opens; because it is static, it outlives this
     * activity instance.
     */
    public static Bitmap nig;
    /**
     * Shared by the viewer tap and submit so that both reuse a single MediaStore insert per
     * bitmap; handler message 2 drops the entry for a deleted slot.
     */
    private final Map<Bitmap, String> insertedUris = new HashMap<>();
    private ArrayList<String> arrayList = new ArrayList<>();
}
