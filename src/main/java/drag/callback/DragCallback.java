/*
 * Receives drag progress as an int distance, then its end as an int direction.
 */
package drag.callback;

public interface DragCallback {

    void onDragMoved(int distance);

    void onDragEnded(int direction);

}
