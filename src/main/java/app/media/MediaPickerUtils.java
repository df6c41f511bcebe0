/*
 * Builds intents that pick an image or video from the media store or capture one with the camera,
 * and starts each one for a result under the caller's request code. getPickedPath then turns the
 * URI that comes back into a file path through FileUtils. Each start method casts the context to
 * Activity, so it must be one.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera or the gallery for a result, and reads the picked file's path.
 */
public class MediaPickerUtils {
    public static void pickImage(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void pickVideo(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Takes a photo (photo true) or records a video into output.
     */
    public static void takePhoto(Context context, Uri output, int requestCode, boolean photo) {
        Intent intent = new Intent(photo ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        // A null output leaves EXTRA_OUTPUT unset, so the camera app chooses where the capture
        // goes.
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        // The grant flags let the camera app read and write the output URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static String getPickedPath(Context context, Intent data) {
        // A null result intent gives null instead of failing on data.getData().
        return data == null ? null : getPickedPath(context, data.getData());
    }

    public static String getPickedPath(Context context, Uri uri) {
        return FileUtils.getPathFromUri(context, uri);
    }
}
