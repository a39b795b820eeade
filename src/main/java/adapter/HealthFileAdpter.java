/*
 * Shows health record rows in two layouts chosen by each bean's getType. getView reuses
 * convertView and its tagged holder when one is passed in, and inflates
 * jiangkangdangan_listview_item with a ViewHodler when it is not. For TYPE_1 it writes string1 to
 * string4 into four text views, and for TYPE_2 it writes string1 and string3 into two.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.HealthRecrdBean;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class HealthFileAdpter extends Myadpyer<HealthRecrdBean> {
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;

    final int TYPE_3 = 2;

    public HealthFileAdpter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getViewTypeCount() {
        // ListView expects every getItemViewType result to fall in 0..1 here, so getType must
        // return TYPE_1 or TYPE_2.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean's getType, with no mapping.
        return getData().get(position).getType();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HealthRecrdBean healthRecrdBean = getItem(position);

        int type = getItemViewType(position);
        //初始化Holder对象
        ViewHodler hodler = null;
        ViewHodler2 hodler2 = null;

        // ListView passes back only a view of the same type, so the tag cast below matches the
        // type of the row being drawn.
        if (convertView == null) {
            switch (type) {
                case TYPE_1:

                    convertView = getInflater().inflate(R.layout.jiangkangdangan_listview_item, parent, false);
                    //初始化Holder对象
                    hodler = new ViewHodler();
                    hodler.textView1 = (TextView) convertView.findViewById(R.id.text1);
                    hodler.textView2 = (TextView) convertView.findViewById(R.id.TextView2);
                    hodler.textView3 = (TextView) convertView.findViewById(R.id.TextView3);
                    hodler.textView4 = (TextView) convertView.findViewById(R.id.TextView4);
                    hodler.linearLayout = (LinearLayout) convertView.findViewById(R.id.LinearLayout);
                    hodler.imageView = (ImageView) convertView.findViewById(R.id.image1);
                    convertView.setTag(hodler);
                    break;


            }

        } else {
            switch (type) {
                case TYPE_1:
                    hodler = (ViewHodler) convertView.getTag();
                    break;

                case TYPE_2:
                    hodler2 = (ViewHodler2) convertView.getTag();
                    break;


            }

        }
        //获取Item里面的数据

        getData();
        HealthRecrdBean healthRecrdBean1 = getItem(position);
        // Binds the text for the row's type. The holders' linearLayout and image views are not set
        // here.
        switch (type) {

            case TYPE_1:
                hodler.textView1.setText(healthRecrdBean1.getString1());
                hodler.textView2.setText(healthRecrdBean1.getString2());
                hodler.textView3.setText(healthRecrdBean1.getString3());
                hodler.textView4.setText(healthRecrdBean1.getString4());
                break;
            case TYPE_2:
                hodler2.textView1.setText(healthRecrdBean1.getString1());
                hodler2.textView2.setText(healthRecrdBean1.getString3());
                break;

        }
        return convertView;

    }


    /**
     * Caches the TYPE_1 row's views so a recycled row skips findViewById.
     */
    static class ViewHodler {
        private TextView textView1;
        private TextView textView2;
        private TextView textView3;
        private TextView textView4;
        private LinearLayout linearLayout;
        private ImageView imageView;


    }

    /**
     * Holder for TYPE_2 rows, holding two text views and an image.
     */
    static class ViewHodler2 {

        private TextView textView1;
        private ImageView imageView2;
        private TextView textView2;

    }


}
