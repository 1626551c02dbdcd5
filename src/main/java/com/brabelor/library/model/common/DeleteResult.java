package com.brabelor.library.model.common;

/**
 * Result of a delete: whether some of the records could not be deleted.
 */
public class DeleteResult {

    private boolean CanNotDelete;

    public boolean isCanNotDelete() {
        return CanNotDelete;
    }

    public DeleteResult() {
    }
}
