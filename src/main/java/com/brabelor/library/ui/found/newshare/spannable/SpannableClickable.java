package com.brabelor.library.ui.found.newshare.spannable;
/** SKELETON-widgets (being written) */
public abstract class SpannableClickable extends android.text.style.ClickableSpan {
}
