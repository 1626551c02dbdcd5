/*
 * RecyclerView adapter showing one share per row: a date plus a body in one of three layouts.
 * getItemViewType classifies each item, onCreateViewHolder passes that type to the holder, and the
 * holder inflates the matching ViewStub body once. bind then fills whichever views that body
 * provided. setDatas only swaps the list reference and triggers no refresh itself.
 */
package com.brabelor.library.ui.found.share.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.found.share.LearningShareDetailActivity;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 某人的学习分享列表：每行是发布日期和内容（纯文字、图文或转载的链接），点一行打开分享详情
 */
public class NewLearnShareAdapter extends RecyclerView.Adapter<NewLearnShareAdapter.ShareViewHolder> {

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE_TEXT = 1;
    private static final int TYPE_LINK = 2;

    private final Context mContext;
    /**
     * getDatas returns this same list, not a copy.
     */
    private List<ShareSpaceInfo> mDatas = new ArrayList<>();

    public NewLearnShareAdapter(Context context) {
        this.mContext = context;
    }

    public List<ShareSpaceInfo> getDatas() {
        return mDatas;
    }

    public void setDatas(List<ShareSpaceInfo> datas) {
        // Null becomes an empty list, so getItemCount and getItemViewType always have a list to
        // read. A non-null list is kept by reference.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters: an item with both a jump URL and images is shown as a link.
        ShareSpaceInfo info = mDatas.get(position);
        if (!TextUtils.isEmpty(info.getJumpUrl())) {
            return TYPE_LINK;
        }
        if (info.getImages() != null && !info.getImages().isEmpty()) {
            return TYPE_IMAGE_TEXT;
        }
        return TYPE_TEXT;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_share_item, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        holder.bind(mDatas.get(position));
    }

    class ShareViewHolder extends RecyclerView.ViewHolder {

        private final TextView mItemTvDate;
        /**
         * Which fields are set depends on the view type. mItemTvWords is set only for text and
         * image-text items, and the three link fields only for link items.
         */
        private TextView mItemTvWords;
        private ImageView mItemImgReprinted;
        private TextView mItemTvReprinted;
        private TextView mItemTvRemark;

        /**
         * A ViewStub can inflate only once, so the body is fixed when the holder is created.
         * RecyclerView reuses holders only for the same view type, so the fields always match the
         * item bound.
         */
        ShareViewHolder(View itemView, int viewType) {
            super(itemView);
            mItemTvDate = itemView.findViewById(R.id.item_tv_date);
            ViewStub viewStub = itemView.findViewById(R.id.viewStub);
            if (viewType == TYPE_LINK) {
                viewStub.setLayoutResource(R.layout.viewstub_share_linkurl);
                View body = viewStub.inflate();
                mItemImgReprinted = body.findViewById(R.id.item_img_reprinted);
                mItemTvReprinted = body.findViewById(R.id.item_tv_reprinted);
                mItemTvRemark = body.findViewById(R.id.item_tv_remark);
            } else if (viewType == TYPE_IMAGE_TEXT) {
                viewStub.setLayoutResource(R.layout.viewstub_share_imgtext);
                View body = viewStub.inflate();
                mItemTvWords = body.findViewById(R.id.item_tv_words);
                // The picture grid needs its own adapter type; the pictures show in the detail page.
                body.findViewById(R.id.item_gridview).setVisibility(View.GONE);
            } else {
                viewStub.setLayoutResource(R.layout.viewstub_share_text);
                mItemTvWords = viewStub.inflate().findViewById(R.id.item_tv_only_words);
            }
        }

        void bind(ShareSpaceInfo info) {
            mItemTvDate.setText(StringUtils.SafeString(info.getCreateDate()));
            // mItemTvReprinted is non-null exactly for link holders, which makes this check equal
            // to the link branch.
            if (mItemTvReprinted != null) {
                mItemTvRemark.setText(StringUtils.SafeString(info.getRemarks()));
                mItemTvReprinted.setText(StringUtils.SafeString(info.getTitle()));
                ImageHelper.loadImage(info.getFaceImage(), mItemImgReprinted);
            } else {
                String words = StringUtils.SafeString(info.getRemarks());
                if (info.getImages() != null && !info.getImages().isEmpty()) {
                    // Appends the picture count, since the grid is hidden. For example, remarks
                    // "Hi" with 3 images shows "Hi（共3张图片）".
                    words = String.format(Locale.CHINA, "%s（共%d张图片）", words, info.getImages().size());
                }
                mItemTvWords.setText(words);
            }
            // The listener is replaced on every bind so it captures the item now shown. With a
            // non-Activity context, a tap does nothing.
            itemView.setOnClickListener(v -> {
                if (mContext instanceof Activity) {
                    LearningShareDetailActivity.showActivity((Activity) mContext, info.getID());
                }
            });
        }
    }
}
