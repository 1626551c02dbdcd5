/*
 * Renders a share's comments as one TextView per comment, stacked vertically, and reports taps by
 * the comment's index in the list given to setDatas. ShareAdapter calls setDatas on every bind and
 * sets the listener afterwards. That order works because each row reads mOnItemClickListener only
 * when tapped.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.model.share.ShareSpaceCommentInfo;

import java.util.List;

/**
 * 分享下面的评论：每条一行“名字: 内容”（一行一个子视图，便于按位置找到被回复的评论），点一条回调它的位置
 */
public class CommentListView extends LinearLayout {

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDatas(List<ShareSpaceCommentInfo> comments) {
        // Cleared first, so binding a recycled row again replaces the old comments instead of
        // adding to them. Null leaves the list empty.
        removeAllViews();
        if (comments == null) {
            return;
        }
        int nameColor = getResources().getColor(R.color.color_main_theme);
        for (int i = 0; i < comments.size(); i++) {
            ShareSpaceCommentInfo comment = comments.get(i);
            TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_comment, this, false);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(StringUtils.SafeString(comment.getName()));
            // The color span covers only the name, because it is set before the separator and
            // content are appended: name "ab" with content "ok" gives "ab: ok", with characters 0
            // to 2 colored.
            builder.setSpan(new ForegroundColorSpan(nameColor), 0, builder.length(),
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(": ").append(StringUtils.SafeString(comment.getContent()));
            textView.setText(builder);
            // Each row keeps its own index for its tap.
            final int position = i;
            textView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
            addView(textView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
