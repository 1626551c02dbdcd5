package com.brabelor.library.model.eventbus;

/**
 * The chosen drug store changed, so medicine lists and templates reload for it.
 */
public class ChangeDrugStoreEvent {
}
