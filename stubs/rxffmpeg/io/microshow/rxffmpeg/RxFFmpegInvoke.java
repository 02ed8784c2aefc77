// Stand-in for RxFFmpeg's RxFFmpegInvoke (the entry point that runs an ffmpeg command line).
// There is no native ffmpeg here: running a command answers the listener at once with
// onError("ffmpeg is not available") and returns a non-zero code. exit() has nothing to stop.
package io.microshow.rxffmpeg;

public class RxFFmpegInvoke {
    /** Message given to listeners for every command. */
    private static final String NOT_AVAILABLE = "ffmpeg is not available";

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Runs the command on the calling thread: it always fails, so the listener gets onError. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        if (listener != null) {
            listener.onError(NOT_AVAILABLE);
        }
        return 1;
    }

    /** Cancels the running command; commands end at once here, so there is nothing to cancel. */
    public void exit() {
    }

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }
}
