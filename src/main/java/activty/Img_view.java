/*
 * Displays the image whose URI string arrives in the xiaoxiao intent extra. The image is decoded
 * at a reduced size that fits the screen, and the screen closes when the image is tapped.
 */
package activty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;
import java.io.InputStream;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

//显示照片
public class Img_view extends ToolBarActivity   {
    @Bind(R.id.img_views)
    ImageView imgViews;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.img_view,false);
        ButterKnife.bind(this);
        setTitle("图片查看");

        String stringExtra = getIntent().getStringExtra("xiaoxiao");
        try {
            // The image is decoded from the content resolver, scaled down to the screen size. If the URI
            // can't be read, the IOException is only printed and the view stays empty.
            Uri uri = Uri.parse(stringExtra);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image's width and height into options, without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int maxW = getResources().getDisplayMetrics().widthPixels;
            int maxH = getResources().getDisplayMetrics().heightPixels;
            options.inSampleSize = 1;
            // Doubles the sample size until both scaled sides fit the screen. Example: a 4000 ×
            // 3000 image on a 1080 × 1920 screen tries 1 (4000 too wide), then 2 (2000 too wide),
            // then 4 (1000 by 750), which fits.
            while (options.outWidth / options.inSampleSize > maxW || options.outHeight / options.inSampleSize > maxH) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // RGB_565 uses two bytes per pixel and has no alpha.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            in = getContentResolver().openInputStream(uri);
            // The stream was opened again just above because the first decode has already read
            // through the first one.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            imgViews.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
        imgViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
