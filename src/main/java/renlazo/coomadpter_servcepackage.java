/*
 * Binds a list of service items to list rows, each showing the item's service name and an image
 * whose background marks whether that item is selected. The list is kept by reference, not copied,
 * so changes made to it by the caller appear here on the next getView call. getView reuses
 * recycled rows by keeping their child views in a ViewHodler stored as the row's tag.
 */
package renlazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import model.Model_service_list;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

public class coomadpter_servcepackage extends BaseAdapter {

    private Context context;
    private  List<Model_service_list.DataBean.INFOBean> list;
    private String type;

    public coomadpter_servcepackage(List<Model_service_list.DataBean.INFOBean> list, Context context,String type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHodler hodler;
        // A null view means there is no recycled row, so one is inflated without attaching it,
        // since the list view adds the row itself.
        if (view == null) {
            hodler = new ViewHodler();
            view = LayoutInflater.from(context).inflate(R.layout.coomrr, viewGroup, false);
            hodler.textView1 = (TextView)view.findViewById(R.id.mName_tv);
            hodler.checkBox = (ImageView) view.findViewById(R.id.main_list_item_checkBox);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        final Model_service_list.DataBean.INFOBean t = list.get(i);
        hodler.textView1.setText(t.getSERVICENAME());
        // A null flag is shown as unselected. A background is set on every branch because a
        // recycled row would otherwise keep the image from the row it showed before.
        if(list.get(i).getMboolean() !=null){
            if(list.get(i).getMboolean()){
                hodler.checkBox.setBackgroundResource(R.mipmap.btv_cher1);
            }else{
                hodler.checkBox.setBackgroundResource(R.mipmap.btv_null3);

            }
        }else{
            hodler.checkBox.setBackgroundResource(R.mipmap.btv_null3);
        }
        return view;
    }
    /**
     * Holds the child views found once when the row is inflated, so later binds skip findViewById.
     */
    static class ViewHodler {
        private TextView textView1;
        private ImageView checkBox;

    }
}
