/*
 * Shows a single share on a detail page by reusing ShareAdapter.CircleViewHolder and its body-type
 * choice, so the detail row looks and acts like a list row. There is no header row, and the share
 * row appears only after setData gives a non-null share.
 */
package com.brabelor.library.ui.found.newshare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;

/**
 * 分享详情：只有一行，就是这条分享（与分享圈列表的行相同）
 */
public class ShareDetailAdapter extends RecyclerView.Adapter<ShareAdapter.CircleViewHolder> {

    private final Context mContext;
    private ShareSpaceInfo mData;
    private SharePresenter mSharePresenter;
    private long mCurrentUser;

    public ShareDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setSharePresenter(SharePresenter presenter) {
        this.mSharePresenter = presenter;
    }

    public void setCurrentUser(long currentUser) {
        this.mCurrentUser = currentUser;
    }

    public ShareSpaceInfo getData() {
        return mData;
    }

    public void setData(ShareSpaceInfo data) {
        this.mData = data;
        // Unlike ShareAdapter.setDatas, this notifies the view itself.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // getItemViewType and onBindViewHolder are only asked for a row when this returns 1, so
        // they never see a null share.
        return mData == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return ShareAdapter.getBodyType(mData);
    }

    @NonNull
    @Override
    public ShareAdapter.CircleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareAdapter.CircleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_item, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareAdapter.CircleViewHolder holder, int position) {
        // The share position is always 0 here, so presenter callbacks from this page refer to
        // index 0.
        holder.bind(mData, 0, mSharePresenter, mCurrentUser);
    }
}
