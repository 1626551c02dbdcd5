package cc.shinichi.library.view.helper;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Stand-in for cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
 * (BigImageViewPager, which no registry here serves): the view of a large still picture; here a
 * zoomable image view (PhotoView) that shows the picture it is given.
 */
public class SubsamplingScaleImageViewDragClose extends PhotoView {

    public SubsamplingScaleImageViewDragClose(Context context) {
        super(context);
    }

    public SubsamplingScaleImageViewDragClose(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
