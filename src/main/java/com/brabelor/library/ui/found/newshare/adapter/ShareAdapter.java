/*
 * Feeds a RecyclerView with a header row for the signed-in user followed by one row per share in
 * mDatas, so adapter position p shows mDatas index p - 1. getItemViewType picks a body type for
 * each share, and onCreateViewHolder inflates the matching stub body once per holder.
 * onBindViewHolder fills the row. Taps do no work in the adapter itself: likes, comments, replies
 * and deletions go to the SharePresenter given by setSharePresenter, with the data index as the
 * position. Without a presenter the taps are ignored, and until setCurrentUser is called the
 * current user number is 0.
 */
package com.brabelor.library.ui.found.newshare.adapter;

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
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.ui.found.newshare.bean.CommentConfig;
import com.brabelor.library.ui.found.newshare.mvp.presenter.SharePresenter;
import com.brabelor.library.ui.found.newshare.widgets.CommentListView;
import com.brabelor.library.ui.found.newshare.widgets.ExpandTextView;
import com.brabelor.library.ui.found.newshare.widgets.MultiImageView;
import com.brabelor.library.ui.found.newshare.widgets.PraiseListView;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.popupwindow.CommentPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习分享圈：第 0 行是当前用户的头部，之后每行一条分享（头像、名字、文字、图片或链接、点赞的人、评论）。
 * 点评论按钮弹出“赞 / 评论”，点一条评论回复它，自己的分享可删除；这些操作交给 SharePresenter。
 */
public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types. The three body types are also passed to CircleViewHolder to choose which stub
     * body to inflate. RecyclerView only reuses a holder for rows of the same type, so a reused
     * holder's body matches its new share.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_TEXT = 1;
    static final int TYPE_IMAGE = 2;
    static final int TYPE_URL = 3;

    private final Context mContext;
    private List<ShareSpaceInfo> mDatas = new ArrayList<>();
    private SharePresenter mSharePresenter;
    /**
     * User number compared with each share's and comment's author to decide what counts as one's
     * own; it stays 0 until setCurrentUser.
     */
    private long mCurrentUser;

    public ShareAdapter(Context context) {
        this.mContext = context;
    }

    public void setSharePresenter(SharePresenter presenter) {
        this.mSharePresenter = presenter;
    }

    public void setCurrentUser(long currentUser) {
        this.mCurrentUser = currentUser;
    }

    /**
     * Returns the live list, so changes made through it alter the rows; the caller then has to
     * notify the adapter.
     */
    public List<ShareSpaceInfo> getDatas() {
        return mDatas;
    }

    /**
     * Null becomes an empty list, leaving only the header row. No notify call is made here, so the
     * caller has to refresh the view.
     */
    public void setDatas(List<ShareSpaceInfo> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header: 3 shares give 4 rows.
        return mDatas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the header; row 2 shows mDatas.get(1).
        return position == 0 ? TYPE_HEADER : getBodyType(mDatas.get(position - 1));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_learning_share_top, parent, false));
        }
        // The view type is passed on so the holder knows which body to inflate into its ViewStub.
        return new CircleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_circle_item, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows never reach the share binding. Other rows shift by one to the data index,
        // and the presenter receives that index, not the adapter position, as the share position.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
            return;
        }
        ((CircleViewHolder) holder).bind(mDatas.get(position - 1), position - 1, mSharePresenter, mCurrentUser);
    }

    /**
     * 分享的内容类型：有图片、有链接或只有文字
     */
    static int getBodyType(ShareSpaceInfo info) {
        // Images win over a link, so a share with both pictures and a jump URL is shown as an
        // image share. Null and empty image lists both count as no images. This method is
        // package-level static so the detail adapter picks the same body.
        if (info.getImages() != null && !info.getImages().isEmpty()) {
            return TYPE_IMAGE;
        }
        if (!TextUtils.isEmpty(info.getJumpUrl())) {
            return TYPE_URL;
        }
        return TYPE_TEXT;
    }

    /**
     * 当前用户的头部
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        HeaderViewHolder(View itemView) {
            super(itemView);
        }

        void bind() {
            // Reads the signed-in user at bind time. With no user info, the header keeps whatever
            // its layout or an earlier bind showed.
            UserBaseInfo user = DataHelper.getInstance().getUserBaseInfo();
            if (user == null) {
                return;
            }
            ImageHelper.setHeadImage(user.getHeadPortrait(), itemView.findViewById(R.id.layout_img_head));
            ((TextView) itemView.findViewById(R.id.layout_tv_nickname)).setText(AppHelper.getShowName(user));
        }
    }

    /**
     * 一条分享（列表和详情共用）
     */
    static class CircleViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mItemImgHead;
        private final TextView mItemTvNickname;
        private final TextView mItemTvTime;
        private final TextView mItemTvDelete;
        private final ExpandTextView mContentTv;
        private final View mDigCommentBody;
        private final View mLinDig;
        private final PraiseListView mPraiseListView;
        private final CommentListView mCommentList;
        private final ImageView mItemImgComment;
        /**
         * Set only for image rows; text and URL rows leave it null, and bind uses that null to
         * skip the image section.
         */
        private MultiImageView mMultiImageView;
        /**
         * Set only for URL rows (together with mUrlContentTv), otherwise null.
         */
        private ImageView mUrlImageIv;
        private TextView mUrlContentTv;

        CircleViewHolder(View itemView, int bodyType) {
            super(itemView);
            mItemImgHead = itemView.findViewById(R.id.item_img_head);
            mItemTvNickname = itemView.findViewById(R.id.item_tv_nickname);
            mItemTvTime = itemView.findViewById(R.id.item_tv_time);
            mItemTvDelete = itemView.findViewById(R.id.item_tv_delete);
            mContentTv = itemView.findViewById(R.id.contentTv);
            mDigCommentBody = itemView.findViewById(R.id.digCommentBody);
            mLinDig = itemView.findViewById(R.id.lin_dig);
            mPraiseListView = itemView.findViewById(R.id.praiseListView);
            mCommentList = itemView.findViewById(R.id.commentList);
            mItemImgComment = itemView.findViewById(R.id.item_img_comment);
            // The stub is inflated at most once, here in the constructor. Text rows leave it
            // uninflated, so they carry no body views.
            ViewStub viewStub = itemView.findViewById(R.id.viewStub);
            if (bodyType == TYPE_IMAGE) {
                viewStub.setLayoutResource(R.layout.viewstub_imgbody);
                mMultiImageView = viewStub.inflate().findViewById(R.id.multiImagView);
            } else if (bodyType == TYPE_URL) {
                viewStub.setLayoutResource(R.layout.viewstub_urlbody);
                View urlBody = viewStub.inflate();
                mUrlImageIv = urlBody.findViewById(R.id.urlImageIv);
                mUrlContentTv = urlBody.findViewById(R.id.urlContentTv);
            }
        }

        /**
         * Sets every view and listener again on each call, because a recycled holder still holds
         * the previous share's state. position is the share's data index, which is passed to the
         * presenter and put into CommentConfig.
         */
        void bind(ShareSpaceInfo info, int position, SharePresenter presenter, long currentUser) {
            Context context = itemView.getContext();
            // For one's own share, the avatar and name come from the signed-in user's info; other
            // authors are looked up among friends. A missing user or friend gives a null avatar
            // and whatever AppHelper.getShowName returns for null.
            boolean isMine = info.getUserNumber() == currentUser;
            if (isMine) {
                UserBaseInfo user = DataHelper.getInstance().getUserBaseInfo();
                ImageHelper.setHeadImage(user == null ? null : user.getHeadPortrait(), mItemImgHead);
                mItemTvNickname.setText(AppHelper.getShowName(user));
            } else {
                FriendMember friend = NewFriendHelper.getInstance().getFriendMember(info.getUserNumber());
                ImageHelper.setHeadImage(friend == null ? null : friend.getHeadPortrait(), mItemImgHead);
                mItemTvNickname.setText(AppHelper.getShowName(friend));
            }
            mItemTvTime.setText(StringUtils.SafeString(info.getCreateDate()));

            // Remarks take precedence. Introduction is used only when remarks are null or empty,
            // and the text view is hidden when both are.
            String words = TextUtils.isEmpty(info.getRemarks()) ? info.getIntroduction() : info.getRemarks();
            mContentTv.setVisibility(TextUtils.isEmpty(words) ? View.GONE : View.VISIBLE);
            // The expand state lives on the share, not on the view. Restoring it here and writing
            // it back through the listener keeps a text expanded after its row is scrolled away
            // and bound again.
            mContentTv.setExpand(info.isExpand());
            mContentTv.setExpandStatusListener(info::setExpand);
            mContentTv.setText(StringUtils.SafeString(words));

            if (mMultiImageView != null) {
                List<String> images = info.getImages();
                mMultiImageView.setList(images);
                // The image list is captured, so a tap opens the big-image view at the tapped
                // index of that same list.
                mMultiImageView.setOnItemClickListener((view, index) ->
                        ImageHelper.showBigImageActivity(context, images, index));
            }
            if (mUrlContentTv != null) {
                mUrlContentTv.setText(StringUtils.SafeString(info.getTitle()));
                ImageHelper.loadImage(info.getFaceImage(), mUrlImageIv);
                ((View) mUrlContentTv.getParent()).setOnClickListener(v -> {
                    if (context instanceof Activity) {
                        WebViewActivity.showActivity((Activity) context, new WebViewParams(info.getJumpUrl(), info.getTitle()));
                    }
                });
            }

            // 点赞的人
            List<String> likeNames = new ArrayList<>();
            // Each liker is turned into a display name by getUserName. Likers who are neither the
            // current user nor found among friends get getShowName of null.
            if (info.hasFavort()) {
                for (Long userNumber : info.getLikeUserNumbers()) {
                    likeNames.add(getUserName(userNumber, currentUser));
                }
            }
            mPraiseListView.setVisibility(likeNames.isEmpty() ? View.GONE : View.VISIBLE);
            mPraiseListView.setNames(likeNames);

            // 评论
            mCommentList.setVisibility(info.hasComment() ? View.VISIBLE : View.GONE);
            // The comment rows are rebuilt on each bind. The index the list reports on a tap is an
            // index into info.getCommentList().
            mCommentList.setDatas(info.getCommentList());
            mCommentList.setOnItemClickListener(commentPosition -> {
                // The list is read at tap time, so commentPosition refers to the list the share
                // holds then.
                ShareSpaceCommentInfo comment = info.getCommentList().get(commentPosition);
                if (comment.getUserNumber() == currentUser) {
                    // A tap on one's own comment deletes it.
                    if (presenter != null) presenter.deleteComment(position, comment.getID());
                    return;
                }
                // Someone else's comment opens the comment box as a reply, carrying the commenter
                // as replyUser and the comment's index.
                CommentConfig config = new CommentConfig();
                config.shareId = info.getID();
                config.sharePosition = position;
                config.commentPosition = commentPosition;
                config.commentType = CommentConfig.Type.REPLY;
                config.replyUser = comment.getUserNumber();
                if (presenter != null) presenter.showEditTextBody(config);
            });
            // The likes-and-comments block shows when either exists; the divider between likes and
            // comments shows only when both do.
            mDigCommentBody.setVisibility(info.hasFavort() || info.hasComment() ? View.VISIBLE : View.GONE);
            mLinDig.setVisibility(info.hasFavort() && info.hasComment() ? View.VISIBLE : View.GONE);

            // The delete button is shown only on one's own share, but its listener is set on every
            // row.
            mItemTvDelete.setVisibility(isMine ? View.VISIBLE : View.GONE);
            mItemTvDelete.setOnClickListener(v -> {
                if (presenter != null) presenter.deleteShare(info.getID());
            });

            mItemImgComment.setOnClickListener(v -> {
                // A positive like ID for the current user means the share is already liked. The
                // popup receives the negation, then reports through onLike which action to take.
                boolean liked = info.getCurUserFavortId(currentUser) > 0;
                CommentPopup popup = new CommentPopup(context, !liked);
                popup.setOnCommentResultListener(new CommentPopup.OnCommentResultListener() {
                    @Override
                    public void onLike(boolean like) {
                        if (presenter == null) return;
                        // like true adds and false removes. Both pass the same data index, so the
                        // view can update that row.
                        if (like) {
                            presenter.addLike(position, info.getID());
                        } else {
                            presenter.deleteLike(position, info.getID());
                        }
                    }

                    @Override
                    public void onComment() {
                        // A direct comment sets no commentPosition or replyUser, so both stay 0,
                        // as CommentConfig describes.
                        CommentConfig config = new CommentConfig();
                        config.shareId = info.getID();
                        config.sharePosition = position;
                        config.commentType = CommentConfig.Type.PUBLIC;
                        if (presenter != null) presenter.showEditTextBody(config);
                    }
                });
                popup.showPopupWindow(mItemImgComment);
            });
        }

        /**
         * Resolves one liker's name the same way the author line does: own info for the current
         * user, the friend list for everyone else.
         */
        private static String getUserName(long userNumber, long currentUser) {
            if (userNumber == currentUser) {
                return AppHelper.getShowName(DataHelper.getInstance().getUserBaseInfo());
            }
            return AppHelper.getShowName(NewFriendHelper.getInstance().getFriendMember(userNumber));
        }
    }
}
