/*
 * RecyclerView adapter that shows one row per entry in the audit model's data list. Rows are
 * inflated from item_auditings. On bind, each row is filled with the entry's name, sex icon,
 * photo, phone, age with unit, yearly price, date and a set of tag views in a flow layout. Both
 * the count and every bind read the model list live, so removeItem keeps them consistent by
 * changing that list and then refreshing.
 */
package test;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import custom.FlowLayout;

import http.Http_wis;

import model.Modle_auditings;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/**
 * The adapter is its own click listener, and it is set on each bound row's look view.
 */
public class MyAdapter extends RecyclerView.Adapter implements View.OnClickListener{

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Its getData() list backs every row, so any change to that list has to be followed by a
     * notify call.
     */
    private Modle_auditings modle_auditings;



    public MyAdapter(Context context,Modle_auditings modle_auditings){
        this.mContext  = context;
        this.mInflater = LayoutInflater.from(context);
        this.modle_auditings=modle_auditings;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the XML layout params apply.
        return new BaseViewHolder(mInflater.inflate(R.layout.item_auditings,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder, yet every view is
        // still looked up by id on each bind.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        TextView name = (TextView) holder.itemView.findViewById(R.id.auditing_name);
        ImageView userhead = (ImageView) holder.itemView.findViewById(R.id.auditing_icon);
        TextView userAims = (TextView) holder.itemView.findViewById(R.id.text_sie);
        FlowLayout flowlayout = (FlowLayout) holder.itemView.findViewById(R.id.flow_view);
        ImageView userSex = (ImageView) holder.itemView.findViewById(R.id.auditing_sex);
        TextView userage = (TextView) holder.itemView.findViewById(R.id.auditing_age);
        TextView userData = (TextView) holder.itemView.findViewById(R.id.commit_data);
        TextView userP_name = (TextView) holder.itemView.findViewById(R.id.p_name);
        TextView userPackPrice = (TextView) holder.itemView.findViewById(R.id.year_moeny);
        TextView phone_num = (TextView) holder.itemView.findViewById(R.id.signphone_num);
        View itemView = holder.itemView.findViewById(R.id.duiting_look);
        name.setText(modle_auditings.getData().get(position).getREALNAME());
        // "F" shows the female icon and any other value the male one, also on a reused row.
        if (modle_auditings.getData().get(position).getPSEX().equals("F")){
            userSex.setImageResource(R.mipmap.icon_wuman);
        } else {
            userSex.setImageResource(R.mipmap.icon_man);
        }
        // A null photo sends the fixed string "ss" in place of a path. Both branches request a 50
        // by 50 image and pass the entry's sex along.
        if (modle_auditings.getData().get(position).getPHOTO()==null){
            Http_wis.getImge("ss",userhead,50,50,mContext,modle_auditings.getData().get(position).getPSEX());
        }else {
            Http_wis.getImge(modle_auditings.getData().get(position).getPHOTO().toString(),userhead,50,50,mContext,modle_auditings.getData().get(position).getPSEX());
        }
        phone_num.setText("联系电话："+modle_auditings.getData().get(position).getPPHONE());
        userage.setText(modle_auditings.getData().get(position).getPAGE()+modle_auditings.getData().get(position).getAGEUNITCN());
        userPackPrice.setText(modle_auditings.getData().get(position).getPACKPRICE()+"元/年");
        // Keeps the first ten characters, so a yyyy-MM-dd HH:mm:ss stamp becomes its yyyy-MM-dd
        // part. An INDATE shorter than ten characters throws StringIndexOutOfBoundsException.
        userData.setText(modle_auditings.getData().get(position).getINDATE().substring(0,10));
        // Needed because rows are recycled; without this clear, tags from a previously bound entry
        // would stay and the new ones would be appended after them.
        flowlayout.removeAllViews();
        for (int i=0;i<modle_auditings.getData().get(position).getIMPORTANT().size();i++){
            // Entries whose PREMARK is null get no tag, so the layout may end up with fewer views
            // than IMPORTANT has entries.
            if (modle_auditings.getData().get(position).getIMPORTANT().get(i).getPREMARK()!=null) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_mantype, flowlayout, false);
                View item_man_bg = view.findViewById(R.id.item_man_bg);
                TextView mantyppe = (TextView) view.findViewById(R.id.mantyppe_text);
                item_man_bg.setBackgroundResource(R.drawable.lanyuan15);
                mantyppe.setTextColor(mContext.getResources().getColor(R.color.hl_color_white));
                mantyppe.setText(modle_auditings.getData().get(position).getIMPORTANT().get(i).getPREMARK());
                flowlayout.addView(view);
            }
        }

        itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return modle_auditings.getData().size();
    }

    /**
     * position must lie in 0..size-1, otherwise the list throws. The whole list is redrawn, not
     * just the removed row.
     */
    public void removeItem(int position) {
        modle_auditings.getData().remove(position);
        notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {

    }
}
