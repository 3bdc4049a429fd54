/*
 * Shows a paged message list with an optional footer row after the messages. addMessages adopts
 * the first page it receives and appends later ones to the same list, clearMessages empties it in
 * place, and setShowFooter adds or removes the trailing row. Each message row shows its title, a
 * formatted creation time and the text, and its more view gets a MessageItemClickListener carrying
 * the adapter, the row index and the message attributes.
 */
package com.mibebex.main.topmenu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alretix.china_ad.service.http.responseEntity.ResponseMessage;
import com.alretix.china_ad.service.http.social.MessageContract;
import com.mibebex.R;
import com.mibebex.main.util.AppUtil;
import com.mibebex.main.widget.FootViewHolder;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {




    /**
     * When true, the count is one above the message count and the last position takes the footer
     * view type.
     */
    private boolean showFooter = false;


    /**
     * Starts empty; getItemCount and clearMessages check getData for null, so this counts as zero
     * rows.
     */
    ResponseMessage response = new ResponseMessage();



    private MessageContract.MessagePresenter listener;
    Context context;

    public MessageAdapter(Context context, MessageContract.MessagePresenter listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clearMessages(){
        // The list object is kept, so later pages are appended to it instead of replacing the
        // response.
        if(response.getData()!=null)
        response.getData().clear();
        notifyDataSetChanged();
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    public void addMessages(ResponseMessage response){
        // With no list yet, the incoming response itself is adopted; afterwards each page's data
        // is appended, so two pages of ten give twenty rows.
        if(this.response.getData()!=null){
            this.response.getData().addAll(response.getData());
        }else
        this.response = response;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = null;
        // 10090 is the footer type returned by getItemViewType; every other type gets a message
        // row.
        if(viewType == 10090){
            view = LayoutInflater.from(context).inflate(R.layout.item_foot,parent,false);
           viewHolder = new FootViewHolder(view);

        }else {
            view = LayoutInflater.from(context).inflate(R.layout.listitem_message, parent, false);
            viewHolder = new MessageViewHolder(view);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The footer holder fails this check, so the data index never passes the last message.
        if(holder instanceof MessageViewHolder){
            int layoutIndex = holder.getLayoutPosition();
            ResponseMessage.DataBean.AttributesBean attributes = response.getData().get(layoutIndex).getAttributes();

            ((MessageViewHolder) holder).title.setText(attributes.getTitle());
            ((MessageViewHolder) holder).time.setText(AppUtil.formatLocalTime(attributes.getCreated_at()));
            ((MessageViewHolder) holder).content.setText(attributes.getMessage());

            ((MessageViewHolder) holder).more.setOnClickListener(new MessageItemClickListener(this,layoutIndex,attributes));

        }
    }

    @Override
    public int getItemViewType(int position) {
       // With five messages and the footer on, the count is six: position 5 gets 10090 and
       // positions 0 to 4 get 0. With the footer off, no position matches.
       return showFooter && (position+1) == getItemCount()?10090:0;
    }

    @Override
    public int getItemCount() {

        if(response.getData()==null){
            return 0;
        }
        return showFooter?response.getData().size()+1:response.getData().size() ;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.listitem_message_title)
        TextView title;
        @Bind(R.id.listitem_message_time)
        TextView time;
        @Bind(R.id.listitem_message_content)
        TextView content;
        @Bind(R.id.listitem_message_image)
        ImageView image;
        @Bind(R.id.listitem_message_more)
        TextView more;



        public MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }



}
