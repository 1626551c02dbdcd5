/*
 * Shows a small like/comment popup to the left of an anchor view, centered vertically on it, and
 * forwards the choice through OnCommentResultListener. The constructor sets up outside-touch
 * dismissal and then builds the views, so the content view must contain layout_tv_like,
 * layout_like and layout_comment. showPopupWindow works as a toggle: a second call while the popup
 * is showing closes it. Either button dismisses the popup before notifying the listener, if one is
 * set.
 */
package com.brabelor.library.widgets.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.brabelor.library.R;

/**
 * 学习圈，点赞/评论弹框
 */
public class CommentPopup extends PopupWindow {

    private Context mContext;
    private View mContentView;
    private boolean isLike;

    public CommentPopup(Context context, boolean isLike) {
        this(context, LayoutInflater.from(context).inflate(R.layout.layout_learning_comment, null), isLike);
    }

    public CommentPopup(Context context, View contentView, boolean isLike) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mContext = context;
        mContentView = contentView;
        this.isLike = isLike;

        //设置背景透明，并且设置监听
        setBackgroundDrawable(new BitmapDrawable());

        //设置点击外部可消失
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches close the popup and are consumed; any other event returns false,
                // so normal handling continues.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();

                    return true;
                }
                return false;
            }
        });

        // Runs last because initViews reads mContext, mContentView and isLike, which are set
        // above.
        initViews();
    }

    //弹框距离锚点显示的位置
    private int[] viewLocation;
    private Rect mRect = new Rect();
    private TextView layout_tv_like;

    private void initViews() {
        setAnimationStyle(R.style.DialogNormalAnimation);
        viewLocation = new int[2];
        layout_tv_like = (TextView) mContentView.findViewById(R.id.layout_tv_like);
        // When isLike is true the label shows the like text; when it is false it shows the cancel
        // text.
        layout_tv_like.setText(isLike ? mContext.getString(R.string.str_like) : mContext.getString(R.string.str_cancel));
        //点赞
        mContentView.findViewById(R.id.layout_like).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Flips the label to the opposite text, but the isLike field itself is left
                // unchanged, so onLike receives the value given to the constructor.
                layout_tv_like.setText(!isLike ? mContext.getString(R.string.str_like) : mContext.getString(R.string.str_cancel));
                dismiss();
                if(onCommentResultListener != null){
                    onCommentResultListener.onLike(isLike);
                }
            }
        });

        //评论
        mContentView.findViewById(R.id.layout_comment).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dismiss();
                if(onCommentResultListener != null){
                    onCommentResultListener.onComment();
                }
            }
        });
    }

    private OnCommentResultListener onCommentResultListener;
    public void setOnCommentResultListener(OnCommentResultListener listener){
        onCommentResultListener = listener;
    }

    public interface OnCommentResultListener{
        void onLike(boolean like);
        void onComment();
    }

    /**
     * 显示弹框
     *
     * @param anchor 锚点
     */
    public void showPopupWindow(View anchor) {
        //显示在锚点的左侧，并垂直居中
        anchor.getLocationOnScreen(viewLocation);
        mRect.set(viewLocation[0], viewLocation[1], viewLocation[0] + anchor.getWidth(), viewLocation[1] + anchor.getHeight());

        if (!isShowing()) {
            // Measuring with UNSPECIFIED specs gives the content's natural width and height before
            // it has been laid out, and the position below needs both.
            mContentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // x is the anchor's left edge minus the popup width, and y centers the popup on the
            // anchor. For example, an anchor at (500, 800) that is 40 high, with a 300x100 popup,
            // gives x 200 and y 800 - (100 - 40) / 2 = 770.
            showAtLocation(anchor, Gravity.NO_GRAVITY, viewLocation[0] - mContentView.getMeasuredWidth(), viewLocation[1] - (mContentView.getMeasuredHeight() - anchor.getHeight()) / 2);
        } else {
            // Calling this while the popup is showing closes it instead of showing it again.
            dismiss();
        }
    }
}
