package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for cc.shinichi.library.view.helper.FingerDragHelper (BigImageViewPager, which no
 * registry here serves): the container of one preview page (the original closes the preview when
 * the picture is dragged down; the stand-in only holds the page).
 */
public class FingerDragHelper extends LinearLayout {

    public FingerDragHelper(Context context) {
        super(context);
    }

    public FingerDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FingerDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
