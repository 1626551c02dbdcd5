package com.brabelor.library.ui.inspection_report;

import com.brabelor.library.ui.common.WebViewActivity;

/**
 * 在线支付的网页：与 WebViewActivity 相同（参数由 setBundle 给出，JS 桥按 mRegisterJS 注册），
 * 支付网页里的 weixin:// 等非 http 链接交给系统打开对应的应用
 */
public class YssPayWebViewActivity extends WebViewActivity {
}
