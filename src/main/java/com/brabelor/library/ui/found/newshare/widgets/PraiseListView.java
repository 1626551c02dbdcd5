/*
 * Renders a list of names as one comma-separated text in which each name is a clickable span that
 * reports its index. setNames rebuilds the whole text on each call. Each span reads
 * mOnItemClickListener when tapped, so the listener can be set at any time.
 */
package com.brabelor.library.ui.found.newshare.widgets;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.brabelor.library.R;
import com.brabelor.library.ui.found.newshare.spannable.SpannableClickable;

import java.util.List;

/**
 * 点赞的人：名字用逗号隔开，每个名字可点，点中回调它的位置
 */
public class PraiseListView extends AppCompatTextView {

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public PraiseListView(Context context) {
        super(context);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PraiseListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNames(List<String> names) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (names != null) {
            int color = getResources().getColor(R.color.color_main_theme);
            for (int i = 0; i < names.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                // The start is taken after the separator, so each span covers only the name. For
                // example, names A and Bob give "A, Bob" with spans [0,1) and [3,6).
                int start = builder.length();
                builder.append(names.get(i));
                final int position = i;
                // The span uses the theme colour. SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at
                // either edge out of the clickable range.
                builder.setSpan(new SpannableClickable(color) {
                    @Override
                    public void onClick(View widget) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClick(position);
                        }
                    }
                }, start, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A null list sets empty text.
        setText(builder);
        // Without LinkMovementMethod, taps never reach the clickable spans.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
