package com.brinovio.spgl.videoEdit.VideoHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Builds ffmpeg command lines for the video editor and runs them through RxFFmpeg on the calling
 * thread; the listener hears the progress, the end or the error.
 */
public class EpEditor {

    /** Output settings: path, size (0 keeps the input's), sample aspect ratio, frame rate, bit rate. */
    public static class OutputOption {
        private final String outPath;
        private int width;
        private int height;
        private int sar;
        /** Frames per second; 0 keeps the input's. */
        public int frameRate;
        /** Video bit rate in Mbit/s; 0 lets ffmpeg choose. */
        public int bitRate;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /** 0 leaves the sample aspect ratio as it is; any other value sets it to 1:1. */
        public void setSar(int sar) {
            this.sar = sar;
        }

        private String sizeFilter() {
            String filter = width > 0 && height > 0 ? "scale=" + width + ":" + height : "null";
            return sar != 0 ? filter + ",setsar=1" : filter;
        }

        private void addRateOptions(List<String> cmd) {
            if (frameRate > 0) {
                cmd.add("-r");
                cmd.add(String.valueOf(frameRate));
            }
            if (bitRate > 0) {
                cmd.add("-b:v");
                cmd.add(bitRate + "M");
            }
        }
    }

    /** Re-encodes one video at the output size. */
    public static void exec(EpVideo video, OutputOption option, RxFFmpegInvoke.IFFmpegListener listener) {
        List<String> cmd = start();
        cmd.add("-i");
        cmd.add(video.getVideoPath());
        cmd.add("-vf");
        cmd.add(option.sizeFilter());
        option.addRateOptions(cmd);
        run(cmd, option.outPath, listener);
    }

    /** Joins the videos one after another, each brought to the output size. */
    public static void merge(ArrayList<EpVideo> videos, OutputOption option, RxFFmpegInvoke.IFFmpegListener listener) {
        List<String> cmd = start();
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        for (int i = 0; i < videos.size(); i++) {
            cmd.add("-i");
            cmd.add(videos.get(i).getVideoPath());
            filter.append('[').append(i).append(":v]").append(option.sizeFilter()).append("[v").append(i).append("];");
            concat.append("[v").append(i).append(']');
        }
        filter.append(concat).append("concat=n=").append(videos.size()).append(":v=1:a=0[out]");
        cmd.add("-filter_complex");
        cmd.add(filter.toString());
        cmd.add("-map");
        cmd.add("[out]");
        option.addRateOptions(cmd);
        run(cmd, option.outPath, listener);
    }

    /** Lays the audio track over the video at the given volume (1 keeps it), cut to duration seconds. */
    public static void mixAudio(String videoPath, String audioPath, float volume, String outPath, long duration,
                                RxFFmpegInvoke.IFFmpegListener listener) {
        List<String> cmd = start();
        cmd.add("-i");
        cmd.add(videoPath);
        cmd.add("-i");
        cmd.add(audioPath);
        cmd.add("-filter_complex");
        cmd.add(String.format(Locale.US, "[1:a]volume=%.2f[a]", volume));
        cmd.add("-map");
        cmd.add("0:v");
        cmd.add("-map");
        cmd.add("[a]");
        cmd.add("-c:v");
        cmd.add("copy");
        cmd.add("-t");
        cmd.add(String.valueOf(duration));
        run(cmd, outPath, listener);
    }

    /** Turns a still image into a video of the given size, frame rate and length in seconds. */
    public static void convertVideo(String imagePath, String outPath, int width, int height, float frameRate,
                                    long duration, RxFFmpegInvoke.IFFmpegListener listener) {
        List<String> cmd = start();
        cmd.add("-loop");
        cmd.add("1");
        cmd.add("-i");
        cmd.add(imagePath);
        cmd.add("-t");
        cmd.add(String.valueOf(duration));
        cmd.add("-r");
        cmd.add(String.format(Locale.US, "%.0f", frameRate));
        cmd.add("-vf");
        cmd.add("scale=" + (width / 2 * 2) + ":" + (height / 2 * 2));
        cmd.add("-pix_fmt");
        cmd.add("yuv420p");
        run(cmd, outPath, listener);
    }

    private static List<String> start() {
        List<String> cmd = new ArrayList<>();
        cmd.add("ffmpeg");
        cmd.add("-y");
        return cmd;
    }

    private static void run(List<String> cmd, String outPath, RxFFmpegInvoke.IFFmpegListener listener) {
        cmd.add(outPath);
        RxFFmpegInvoke.getInstance().runCommand(cmd.toArray(new String[0]), listener);
    }
}
