package com.brabelor.library.model.luckdraw;

/**
 * The prize list changed and is reloaded.
 */
public class RefreshLuckDrawListEvent {
}
