/*
 * Captures an ID card or a photo for this screen. A tap on the imgsNid image checks the camera and
 * storage permissions, asks for all three together when any is missing, and otherwise opens the
 * card OCR library's capture screen for the card front. onActivityResult logs any IdCardInfo
 * returned under "bean" and, for a TAKE_PHOTO result, shows the photo at imageUri. takePhoto and
 * getOutputMediaFileUri share imageUri, mediaFile, cameraPath and timeStamp, so
 * getOutputMediaFileUri must run before a TAKE_PHOTO result arrives. chooseCamera sends the user
 * to this app's settings page when permissions are absent.
 */
package activty;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.com.daltator.cardocr.lib.CaptureActivity;
import cn.com.daltator.cardocr.lib.bean.IdCardInfo;
import cn.com.daltator.cardocr.lib.common.CardType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class TextActivty extends ToolBarActivity {


    @Bind(R.id.imgs_nid)
    ImageView imgsNid;
    private CheckBox checkbox;
    private String fileCache;
    private String timeStamp;


    private Uri imageUri;
    private File mediaFile;

    public static final String APP_SD_ROOT_DIR = "/huoyifk";
    private static final int PERMISSIONS_ALBUM = 0;
    private static final int PERMISSIONS_CAMERA = 1;
    /**
     * Request code sent with the three-permission request made from the image's click listener.
     */
    private static final int PERMISSIONS_CAMERA_1 = 222;
    /**
     * PICK_IMAGE and TAKE_PHOTO are the request codes matched in onActivityResult; TAKE_PHOTO is
     * the one that takePhoto passes to startActivityForResult.
     */
    private static final int PICK_IMAGE = 3;
    private static final int TAKE_PHOTO = 4;

    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textactvity, false);
        ButterKnife.bind(this);
        checkbox = (CheckBox) findViewById(R.id.checkbox);
        // The cache folder is built from the external storage root, so a root of
        // /storage/emulated/0 gives /storage/emulated/0/huoyifk/Cache.
        fileCache = Environment.getExternalStorageDirectory() + APP_SD_ROOT_DIR
                + File.separator + "Cache";
        imgsNid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // saveDir is passed to the capture screen only while the checkbox is ticked; when
                // it is unticked, null is passed instead.
                String saveDir = Environment.getExternalStorageDirectory() + "/images";
                // If any one of the camera, write-storage or read-storage permissions is not
                // granted, all three are requested together and capture does not start on this
                // tap.
                if (ContextCompat.checkSelfPermission(TextActivty.this, android.Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(TextActivty.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(TextActivty.this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(TextActivty.this,
                            new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ,android.Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSIONS_CAMERA_1);
                } else {
                    CaptureActivity.startAction(TextActivty.this,
                            CardType.TYPE_ID_CARD_FRONT, checkbox.isChecked() ? saveDir
                                    : null, 0);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("返回值的类型", "onActivityResult: "+requestCode+"    "+resultCode);
        // 取消或拍照返回时可能没有 Intent 或识别结果
        IdCardInfo idCardInfo= data != null ? (IdCardInfo) data.getSerializableExtra("bean") : null;
        if (idCardInfo != null) {
            Log.e("身份证id", "onActivityResult: "+idCardInfo.getId());
        }
        switch (requestCode) {
            case PICK_IMAGE:
                // For PICK_IMAGE only a failure is logged; a successful result is not read here.
                if (resultCode != RESULT_OK) {
                    Log.i("PICK_IMAGE", "失败");
                }
                break;
            case TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // imageUri comes from the last getOutputMediaFileUri call. If it was never
                    // set, toString throws NullPointerException, which this catch turns into a
                    // toast.
                    try {
                        Log.e("--------", "onActivityResult: "+imageUri.toString().length() );
                        Log.e("--------", "onActivityResult: "+imageUri.toString());
                        imgsNid.setImageURI(imageUri);
                    } catch (Exception e) {
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Log.i("TAKE_PHOTO", "失败");
                }
                break;
        }
    }

    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 23 the camera app is granted read access to the output Uri along with the
        // intent.
        if (Build.VERSION.SDK_INT >= 23) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The camera writes the full-size picture to this Uri, which getOutputMediaFileUri also
        // stores in imageUri for onActivityResult to display.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(fileCache));
        startActivityForResult(intent, TAKE_PHOTO);
    }

    /**
     * 创建一个文件，用于存取图片
     */
    protected Uri getOutputMediaFileUri(String picPath) {
        // Creates picPath and any missing parent folders if needed, returning null when that
        // fails. Otherwise it names the file from the current time with the pattern
        // yyyyMMdd_HHmmss plus .jpg, so the name changes once per second.
        File file = new File(picPath);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return null;
            }
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        timeStamp = dateFormat.format(new Date());
        mediaFile = new File(picPath + File.separator + timeStamp + ".jpg");
        // cameraPath keeps the absolute path of the file the camera is asked to write.
        cameraPath = mediaFile.getAbsolutePath();
        String authority = getPackageName() + ".fileprovider";
        //Android 7.0 及以上通过 FileProvider 获取 Uri
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(this,
                    "regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.fileprovider",
                    mediaFile);

        } else {
            imageUri = Uri.fromFile(mediaFile);
        }

        return imageUri;
    }
    private void chooseCamera() {
        // If any of the three permissions is missing, the user is sent to this app's system
        // details page to grant them by hand instead of being prompted. Only when all three are
        // granted does it go on to takePhoto.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package scheme with this app's package name selects which app's details page
            // opens.
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            takePhoto();
        }
    }


}
