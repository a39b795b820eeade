package activty;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.io.IOException;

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

        // The image URI arrives as a string under the extra key xiaoxiao.
        String stringExtra = getIntent().getStringExtra("xiaoxiao");
        try {
            // getBitmap loads the image from the content resolver. If the URI can't be read, the
            // IOException is only printed and the view stays empty.
            Bitmap bitmap= MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(stringExtra));

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            imgViews.setImageBitmap(bitmap);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Tapping the image closes the viewer.
        imgViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
