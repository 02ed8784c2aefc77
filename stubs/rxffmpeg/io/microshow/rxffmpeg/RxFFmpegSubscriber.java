// Stand-in for RxFFmpeg's RxFFmpegSubscriber: a listener for one ffmpeg run that can be disposed
// (after dispose() the owner should no longer expect callbacks).
package io.microshow.rxffmpeg;

public abstract class RxFFmpegSubscriber implements RxFFmpegInvoke.IFFmpegListener {
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
