package com.brabelor.library.model.eventbus;

/**
 * Asks the screens to refresh the red dot of the prescription permission (开处方权限) application.
 */
public class CaseAuthEvent {
}
