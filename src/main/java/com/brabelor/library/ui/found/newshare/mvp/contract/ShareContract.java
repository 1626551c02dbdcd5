package com.brabelor.library.ui.found.newshare.mvp.contract;
/** SKELETON-widgets (being written) */
public interface ShareContract {
}
