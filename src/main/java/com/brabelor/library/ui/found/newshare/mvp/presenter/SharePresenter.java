package com.brabelor.library.ui.found.newshare.mvp.presenter;
/** SKELETON-widgets (being written) */
public class SharePresenter {
}
