/*
 * Feeds a RecyclerView of video pages from a list of VideoEntity records. Each bound row shows the
 * thumbnail, title, id and collect count, and shows one of two like icons depending on whether
 * VideoDatabase reports the id as collected. It also queues the video URL with the shared
 * PreloadManager. The holder looks up every child view once and records the row's URL and position
 * for later use. The list is held by reference, so edits through UpDatePotion or the getter appear
 * only on the next bind, because nothing here notifies the RecyclerView.
 */
package com.fenvelia.callshow.views.videoview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvelia.callshow.R;
import com.fenvelia.callshow.entity.VideoEntity;
import com.fenvelia.callshow.utils.StrUtils;
import com.fenvelia.callshow.utils.dao.VideoDatabase;
import com.fenvelia.callshow.views.LoveRelativeLayout;
import com.fenvelia.callshow.views.videoview.cache.PreloadManager;

import java.util.List;

public class Tiktok3Adapter extends RecyclerView.Adapter<Tiktok3Adapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<VideoEntity> mVideoEntityBeans;

    public List<VideoEntity> getmVideoEntityBeans() {
        return mVideoEntityBeans;
    }

    /**
     * Replaces the entry in place, so position must lie in 0..size-1 or List.set throws. No notify
     * call follows, so an on-screen row keeps its old content until it is rebound.
     */
    public void UpDatePotion(int position, VideoEntity videoEntity){
        mVideoEntityBeans.set(position,videoEntity);
    }

    public Tiktok3Adapter(List<VideoEntity> videoEntityBeans) {
        mVideoEntityBeans = videoEntityBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        VideoEntity videoEntityBean = mVideoEntityBeans.get(position);
        // Queues the video for preloading under its adapter position; onViewDetachedFromWindow
        // removes it again by the URL kept here.
        PreloadManager.getInstance(context).addPreloadTask(videoEntityBean.getVideoUrl(), position);
        holder.mUrl = videoEntityBean.getVideoUrl();
        Glide.with(context)
                .load(videoEntityBean.getThumb())
                .into(holder.mThumb);
        // Captured at bind time and not updated if items later move without a rebind.
        holder.mPosition = position;
        boolean iscollection = VideoDatabase.iscollection(videoEntityBean.getId());
        // Concatenating with an empty string yields a String, so the text overload of setText is
        // used rather than one that takes a number as a resource id.
        holder.tv_videoid.setText(""+videoEntityBean.getId());
        // Exactly one of the two icons is made visible, because recycled holders would otherwise
        // keep the previous row's icon state.
        if (iscollection){
            holder.iv_tiktoklikeno.setVisibility(View.VISIBLE);
            holder.iv_tiktoklike.setVisibility(View.GONE);
        }else {
            holder.iv_tiktoklike.setVisibility(View.VISIBLE);
            holder.iv_tiktoklikeno.setVisibility(View.GONE);
        }
        // A null title is shown as the text "null" through the concatenation.
        holder.title.setText(""+videoEntityBean.getTitle());
        holder.tv_likenub.setText(videoEntityBean.getCollectNumStr());

    }

    public String getStr(Integer number) {
        return StrUtils.getStr(number);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the URL kept at bind time, so this cancels the preload task that onBindViewHolder
        // queued for this row even if the list has changed since.
        PreloadManager.getInstance(holder.itemView.getContext())
                .removePreloadTask(holder.mUrl);
    }

    @Override
    public int getItemCount() {
        // Treating a null list as empty lets the adapter be created before data arrives.
        return mVideoEntityBeans == null ? 0 : mVideoEntityBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public ImageView mThumb;
        public FrameLayout mPlayerContainer;
        public int mPosition;
        public String mUrl;
        public TextView title;
        public ImageView iv_tiktoklike;
        public LinearLayout ll_like;
        public LinearLayout ll_share;
        public TextView tv_videoid;
        public LoveRelativeLayout rl_love;
        public ImageView iv_tiktoklikeno;
        public TextView tv_preview;
        public LinearLayout llck_setbg;
        public LinearLayout ll_setluckbg;
        public LinearLayout ll_setwecharbg;
        public TextView tv_swldx;
        public TextView tv_likenub;

        ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            // The thumbnail is looked up inside the TikTokView, so it must be a descendant of that
            // view in the layout.
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);
            tv_preview = itemView.findViewById(R.id.tv_preview);
            tv_videoid = itemView.findViewById(R.id.tv_videoid);
            mPlayerContainer = itemView.findViewById(R.id.container);
            ll_like = itemView.findViewById(R.id.ll_like);
            ll_setluckbg = itemView.findViewById(R.id.ll_setluckbg);
            ll_setwecharbg = itemView.findViewById(R.id.ll_setwecharbg);
            llck_setbg = itemView.findViewById(R.id.llck_setbg);
            ll_share = itemView.findViewById(R.id.ll_share);
            tv_swldx = itemView.findViewById(R.id.tv_swldx);
            iv_tiktoklike = itemView.findViewById(R.id.iv_tiktoklike);
            iv_tiktoklikeno = itemView.findViewById(R.id.iv_tiktoklikeno);
            rl_love = itemView.findViewById(R.id.loverelativelayout);
            tv_likenub = itemView.findViewById(R.id.tv_likenub);
            title = itemView.findViewById(R.id.title);
            // Storing the holder as the tag lets code that has only itemView recover it with
            // getTag.
            itemView.setTag(this);
        }
    }
}
