package com.brabelor.library.model.eventbus;

/**
 * Transaction records were deleted, so balances and record lists reload.
 */
public class DelTransationEvent {
}
