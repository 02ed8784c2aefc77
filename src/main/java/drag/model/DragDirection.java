/*
 * Lists four drag directions: up, bottom, left and right.
 */
package drag.model;

public enum DragDirection {
    DragToUp, DragToBottom, DragToLeft, DragToRight
}
