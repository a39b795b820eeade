/*
 * Shows one image full screen and closes when tapped. The "icom_url" extra holds the path; when
 * the "load" extra equals "load" it is read as a local file, otherwise it is appended to
 * Http_wis.IP.
 */
package activty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import http.Http_wis;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class Activty_img extends Activity {
    private String load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_img);
        ButterKnife.bind(this);
        image_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("icom_url");
        load = getIntent().getStringExtra("load");
        // Activty_huan sends no "load" extra, so its photos take the server branch below.
        if (load != null && load.equals("load")) {
            Picasso.with(getBaseContext()).load("file://" + url).into(image_url);
        } else {
            Picasso.with(this).load(Http_wis.IP + url).into(image_url);
        }
    }

    @Bind(R.id.image_url)
    ImageView image_url;

}
