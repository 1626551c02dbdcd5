package com.meetsl.scardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Stand-in for com.meetsl.scardview.SCardView (SCardView, which no registry here serves): a card
 * with rounded corners and a shadow. SCardView is CardView with more shadow settings, so it is a
 * CardView here, and the CardView layout attributes apply.
 */
public class SCardView extends CardView {

    public SCardView(Context context) {
        super(context);
    }

    public SCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
