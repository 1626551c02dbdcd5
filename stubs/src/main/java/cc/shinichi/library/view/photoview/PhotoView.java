package cc.shinichi.library.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for cc.shinichi.library.view.photoview.PhotoView (BigImageViewPager, which no registry
 * here serves): a zoomable image view, the library's copy of Chris Banes' PhotoView, so the real
 * PhotoView does the work.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
