package com.brabelor.library.ui.found.share;
/** SKELETON-widgets (being written) */
public class LearningShareMessageActivity extends com.brabelor.library.ui.common.BaseActivity {
}
