/*
 * Shows the image of one chat record passed as the serializable "imgurl" extra, closing on tap. A
 * record of type 3 is decoded through Bitmap_ys.compressPixel; any other type loads its text with
 * Picasso, showing the shiliangzhine image on error.
 */
package activty;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import model.Modle_char_reocrd;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.Bitmap_ys;

public class Activty_img_char extends Activity {
    @Bind(R.id.img_char_is)
    ImageView imgCharIs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_img_char);
        ButterKnife.bind(this);
        Modle_char_reocrd urlss = (Modle_char_reocrd) getIntent().getSerializableExtra("imgurl");
        if (urlss.getType() == 3) {
            imgCharIs.setImageBitmap(Bitmap_ys.compressPixel(urlss.getText()));
        } else {
            // NO_CACHE and NO_STORE make Picasso neither read from nor write to its memory cache
            // for this image.
            Picasso.with(this).load(urlss.getText()).error(R.mipmap.shiliangzhine).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).into(imgCharIs);
        }
        imgCharIs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
