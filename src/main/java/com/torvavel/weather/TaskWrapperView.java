/*
 * A final TaskWrapper that only hands its TaskIterator to the parent constructor.
 */
package com.torvavel.weather;

public final class TaskWrapperView extends TaskWrapper {
    public TaskWrapperView(TaskIterator iterator) {
        super(iterator);
    }
}
