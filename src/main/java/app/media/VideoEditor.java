/*
 * Builds video edits on EpEditor. Clips are first probed with MediaMetadataRetriever into EpVideo
 * objects whose width and height follow display orientation. They are then scaled, merged, mixed
 * with audio or converted, and results are reported through the RxFFmpeg listener passed in.
 * Scaling and merging use the same fixed output settings: frame rate 30, bit rate 10, SAR 0.
 * totalDuration sums the lengths in a mixed list of photos and videos, giving each still image a
 * fixed length.
 */
package app.media;

import android.media.MediaMetadataRetriever;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.brinovio.spgl.videoEdit.VideoHandle.EpEditor;
import com.brinovio.spgl.videoEdit.VideoHandle.EpVideo;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.util.ArrayList;

public class VideoEditor {

    /**
     * Seconds counted per still image; totalDuration multiplies it by 1000.
     */
    public static final long IMAGE_DURATION = 3l;


    public static void scaleVideo(String inPath, String outPath, float scaleWidth, float scaleHeight, RxFFmpegInvoke.IFFmpegListener listener) {
        EpVideo epVideo = probeVideo(inPath);
        epVideo.scale(scaleWidth, scaleHeight);
        EpEditor.OutputOption bldr = new EpEditor.OutputOption(outPath);
        // The output size is read from epVideo after scale has been applied to it.
        bldr.setWidth(epVideo.width);
        bldr.setHeight(epVideo.height);
        bldr.frameRate = 30;
        bldr.bitRate = 10;
        bldr.setSar(0);
        EpEditor.exec(epVideo, bldr, listener);
    }

    public static void mergeVideos(ArrayList<String> videosPaths, String outPath, RxFFmpegInvoke.IFFmpegListener listener) {
        ArrayList<EpVideo> epVideos = new ArrayList<EpVideo>();
        EpVideo epVideo;
        // Every path is probed before merging, so a single file with unreadable metadata stops the
        // whole merge with an exception.
        for (int i = 0; i < videosPaths.size(); i++) {
            epVideo = probeVideo(videosPaths.get(i));
            epVideos.add(epVideo);
        }

        // The first clip sets the output size; an empty list throws IndexOutOfBoundsException
        // here.
        epVideo = epVideos.get(0);

        EpEditor.OutputOption bldr = new EpEditor.OutputOption(outPath);
        bldr.setWidth(epVideo.width);
        bldr.setHeight(epVideo.height);
        bldr.frameRate = 30;
        bldr.bitRate = 10;
        bldr.setSar(0);

        EpEditor.merge(epVideos, bldr, listener);
    }

    public static void mixAudio(String inPath, String audioPath, float volume, String outPath, long duration, RxFFmpegInvoke.IFFmpegListener listener) {
        EpEditor.mixAudio (inPath, audioPath, volume, outPath,
                duration, listener);
    }

    public static long totalDuration(ArrayList<Photo> videosPhotos) {
        long duration = 0;

        for (int i = 0; i < videosPhotos.size(); i++) {
            Photo photo = videosPhotos.get(i);

            // Any type containing "video" adds the clip's own duration; everything else adds 3000.
            // Example: a video of duration 5000 plus two images gives 5000 + 3000 + 3000 = 11000,
            // in the unit of photo.duration.
            if (photo.type.contains("video")) duration += photo.duration;
            else duration += 1000 * IMAGE_DURATION;
        }

        return duration;
    }

    public static EpVideo probeVideo(String videosPath) {
        EpVideo epVideo = new EpVideo(videosPath);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        String rotate, videosWidth, videosHeight, duration;
        try {
            mmr.setDataSource(epVideo.getVideoPath());
            rotate = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            videosWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            videosHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            try {
                mmr.release();
            } catch (Exception ignored) {
            }
        }
        Logger.error("", "rotation = " + rotate + " width = " + videosWidth + " height = " + videosHeight + " duration = " + duration);

        // extractMetadata can return null, and parseInt then throws NumberFormatException. At 90
        // or 270 degrees the sides are swapped: a 1920x1080 stream with rotation 90 becomes width
        // 1080, height 1920.
        if (Integer.parseInt(rotate) == 90 || Integer.parseInt(rotate) == 270) {
            epVideo.setWidth(Integer.parseInt(videosHeight));
            epVideo.setHeight(Integer.parseInt(videosWidth));
        }
        else {
            epVideo.setWidth(Integer.parseInt(videosWidth));
            epVideo.setHeight(Integer.parseInt(videosHeight));
        }

        epVideo.setDuration(Long.parseLong(duration));
        return epVideo;
    }

    public static void convertVideo(String inputPath, String audioPath, int width, int height, float volume, long duration, RxFFmpegInvoke.IFFmpegListener listener) {
        EpEditor.convertVideo(inputPath, audioPath, width, height, volume, duration, listener);
    }
}
