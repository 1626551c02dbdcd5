package com.ag.controls.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * ImageView that loads its picture from an address (http(s), file:// or content://) with
 * Universal Image Loader, showing the param's placeholder while loading and on failure.
 */
public class NetImageView extends AppCompatImageView {

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the image the param names. A null param or an empty address shows the fail
     * placeholder (or nothing).
     */
    public void setImageUrl(NetImageParam param) {
        if (param == null || TextUtils.isEmpty(param.getUrl())) {
            if (param != null && param.getFailImage() != 0) {
                setImageResource(param.getFailImage());
            } else {
                setImageDrawable(null);
            }
            return;
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(param.getLoadingImage())
                .showImageForEmptyUri(param.getFailImage())
                .showImageOnFail(param.getFailImage())
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(param.getUrl(), this, options);
    }
}
