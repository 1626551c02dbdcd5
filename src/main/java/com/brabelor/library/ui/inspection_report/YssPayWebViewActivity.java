package com.brabelor.library.ui.inspection_report;
/** SKELETON-widgets (being written) */
public class YssPayWebViewActivity extends com.brabelor.library.ui.common.BaseActivity {
}
