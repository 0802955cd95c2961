/*
 * Loads, stores and converts images and raw bytes for the app, keeping every file under the one
 * directory returned by getResourcesPath. A single, lazily created instance holds the context
 * taken from MainApplication.app, and every directory lookup, resource load, content resolver call
 * and FileProvider call uses it. Images move between Bitmap, Base64 text, streams, files and Uris,
 * and are always written as PNG. Update payloads and arbitrary byte arrays go to files named by
 * the caller, and most writers first pass through createNewFile, which deletes and recreates the
 * target. Caught failures are never rethrown: callers get null, false, 0 or an empty string, and
 * bytes2File reports nothing at all.
 */
package com.lanmeno.wuneng.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.lanmeno.wuneng.MainApplication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * FileUtil 本地文件处理
 *
 * 图片等本地文件处理
 */
public class FileUtil {
    /**
     * Log tag comes from stack frame 2, where 0 is getStackTrace and 1 is the constructor; only
     * getInstance calls the private constructor, so frame 2 is getInstance and the tag is this
     * class's source file name.
     */
    private String TAG = Thread.currentThread().getStackTrace()[2].getFileName();
    private static FileUtil mInstance;
    /**
     * Captured once when the singleton is built and kept for its whole life; used for storage
     * directories, resources, the content resolver and the FileProvider authority.
     */
    private Context context;

    /**
     * Builds the instance on the first call, checking null again inside the class lock so that two
     * threads racing past the first check still construct it only once; whatever
     * MainApplication.app holds at that moment is kept for good.
     */
    public static FileUtil getInstance() {
        if (mInstance == null) {
            synchronized (FileUtil.class) {
                if (mInstance == null) {
                    mInstance = new FileUtil(MainApplication.app);
                }
            }
        }
        return mInstance;
    }

    private FileUtil(Context context) {
        this.context = context;
    }

    /* 将Bitmap转换成字符串 */
    public String convertBitmap2String(Bitmap bitmap) {
        // PNG is lossless, so the quality of 100 has no effect; Base64.DEFAULT wraps long output
        // with line breaks, and convertString2Bitmap decodes the same format back.
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /* 将字符串转换成Bitmap */
    public Bitmap convertString2Bitmap(String string) {
        // 将字符串转换成Bitmap类型
        // Returns null when the text is not valid Base64 or the bytes do not decode to an image.
        try {
            byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, while malformed Base64
            // makes decode throw; both cases end in null.
            return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /* App相关文件 */
    /* 存储资源的路径 */
    public String getResourcesPath() {
        // The directory is chosen anew on each call. With external storage mounted it is the app's
        // external files root on Android 10 (Q) and later, or that root's Pictures subfolder
        // before Android 10; otherwise it is the internal files dir. A file written while storage
        // was mounted is therefore looked for in a different place if storage is later unmounted.
        File resourcesFile;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                resourcesFile = context.getExternalFilesDir(null);
            } else {
                resourcesFile = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            }
        } else {
            resourcesFile = context.getFilesDir();
        }
        Log.d(TAG, "resourcesFile: " + resourcesFile.toString());
        return resourcesFile.toString();
    }

    /* 获取FileProvider的authority */
    public String getFileProviderName() {
        // Authority passed to FileProvider.getUriForFile in getCameraUri, where it has to equal
        // the authority of a FileProvider declared for this package or that call throws; for
        // package "a.b" it is "a.b.provider".
        return context.getPackageName() + ".provider";
    }

    // Bitmap转换 && 存储Bitmap图片
    /* 获取Wuneng图片File */
    public File getImageFile(String imageId) {
        // 图片路径（Bitmap）转化文件路径（File）
        return new File(getResourcesPath(), imageId + ".png");
    }

    /* 获取升级File */
    public File getUpdateFile(String checkSum) {
        // Update files are named by the checksum itself, with no extension; bytes2UpdateFile
        // writes to this same path.
        return new File(getResourcesPath(), checkSum);
    }

    /* 将Bitmap转换成File并存储到本地 */
    public boolean saveBitmap2ResourcesFile(Bitmap bm, String imageId) {
        // Opening the stream truncates any earlier image saved under the same id, and the quality
        // of 80 is ignored for lossless PNG; the result is whatever compress reports, or false on
        // an IOException.
        File file = getImageFile(imageId);
        // The image file's name ends in .png, so the data is PNG as well
        try (FileOutputStream out = new FileOutputStream(file)) {
            boolean isResult = bm.compress(Bitmap.CompressFormat.PNG, 80,
                    out);
            out.flush();
            return isResult;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /* App相关文件 */
    /* 流（stream）转换 && 存储文件 */
    /* 将输入流inputStream转为Bitmap */
    public boolean stream2Bitmap(InputStream inputStream, String id) {
        // The caller keeps ownership of inputStream; it is decoded here but never closed.
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // A stream that is not an image decodes to null
            if (bitmap == null) return false;
            File file = getImageFile(id);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The image is re-encoded as PNG whatever its source format was, and it replaces
                // any file already stored for the same id.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            return true;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /* 将字节数组转为升级文件 */
    public String bytes2UpdateFile(byte[] bytes, String checkSum) {
        // An empty string is the failure result; on success this becomes the written file's path,
        // built on the directory returned by getResourcesPath.
        String absolutePath = "";
        try {
            File file = new File(getResourcesPath(), checkSum);
            Log.d(TAG, "bytes2UpdateFile-createNewFile");
            // Any older file with the same checksum is deleted and an empty one created before the
            // bytes are written.
            createNewFile(file);

            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(bytes);
                fos.flush();
            }
            Log.d(TAG, "path: " + file.getAbsolutePath());
            absolutePath = file.getPath();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return absolutePath;
    }

    /* 根据图片的文件路径转为Bitmap */
    public Bitmap filePath2Bitmap(String path) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null itself for a missing or undecodable file, so callers get
            // null both in that case and when an exception is caught.
            bitmap = BitmapFactory.decodeFile(path);
        }
        catch (Exception e) {
            return null;
        }
        return bitmap;
    }

    /* 根据Uri获取Bitmap */
    public Bitmap uri2Bitmap(Uri uri) {
        try {
            // 获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
            File file = new File(uri.getPath());
            // The EXIF angle is read by treating the Uri's path as a plain file path, while the
            // pixels below are read through the content resolver.
            int degree = getExifRotation(file);

            Bitmap bitmap;
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            // An angle of 0 returns the decoded bitmap as it is; any other angle returns an
            // unfiltered rotated copy, so a 4000x3000 image tagged 90 comes back as 3000x4000.
            if (degree == 0) {
                return bitmap;
            } else {
                Matrix matrix = new Matrix();
                matrix.setRotate(degree);
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        matrix, false);
            }
        }
        catch (IOException e) {
            // An IOException from opening or closing the stream gives null.
            return null;
        }
    }

    /**
     * 获取照片旋转角度
     *
     * @param imageFile
     *            图片文件
     * @return 照片旋转角度
     */
    private int getExifRotation(File imageFile) {
        // A null file, unreadable EXIF and every orientation other than the three plain rotations
        // (mirrored and undefined included) all give 0; for example ORIENTATION_ROTATE_270 maps to
        // 270.
        if (imageFile == null)
            return 0;
        // 1.获取相片的旋转角度
        int degree = 0;
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            ExifInterface exifInterface = new ExifInterface(imageFile.getAbsolutePath());

            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Drawable转Bitmap
     *
     * @param res
     *            drawable资源id
     */
    private Bitmap drawable2Bitmap(int res) {
        // Draws the resource at its intrinsic size into an ARGB_8888 bitmap. A missing resource,
        // or a drawable with no intrinsic size (which reports -1), throws inside the try, and the
        // method then returns null.
        try {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), res, null);
            // 取 drawable 的长宽
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            Bitmap.Config config = Bitmap.Config.ARGB_8888;

            // 建立对应 bitmap
            Bitmap bitmap = Bitmap.createBitmap(w, h, config);
            // 建立对应 bitmap 的画布
            Canvas canvas = new Canvas(bitmap);
            // A drawable's bounds start out empty, so without this call it would draw nothing; the
            // bounds are set to the full canvas size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            // 把 drawable 内容画到画布中
            drawable.draw(canvas);
            return bitmap;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param src
     *            图片文件路径
     * @param desc
     *            裁剪后的图片文件路径
     */
    public Intent getIntent(Uri src, Uri desc) {
        // Holds only data and extras, with no action or component. The extras are plain string
        // keys, so the receiver must read exactly "aspect_x", "aspect_y", "max_x" and "max_y";
        // they ask for a 1:1 crop no larger than 600 by 600, written to desc.
        Intent intent = new Intent();
        intent.setData(src);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desc);
        intent.putExtra("aspect_x", 1);
        intent.putExtra("aspect_y", 1);
        intent.putExtra("max_x", 600);
        intent.putExtra("max_y", 600);
        return intent;
    }

    public Uri getCutUri() {
        try {
            /* 重新创建裁剪用的临时图片文件 */
            File file = new File(getResourcesPath(), "tempCutPicture.png");
            Log.d(TAG, "getCutUri-createNewFile");
            createNewFile(file);
            Uri outputUri = Uri.fromFile(file);
            Log.d(TAG, "outputUri: " + outputUri);
            return outputUri;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取相机的Uri路径
     */
    public Uri getCameraUri() {
        // Each call wipes tempCameraPicture.png and returns a FileProvider content Uri for it. The
        // result is null if the authority does not match a declared provider or the provider's
        // configured paths do not cover this file.
        Uri uri = null;
        File file = new File(getResourcesPath(), "tempCameraPicture.png");
        try {
            Log.d(TAG, "getCameraUri-createNewFile");
            createNewFile(file);
            uri = FileProvider.getUriForFile(context, this.getFileProviderName(), file);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * 将文件以字节流来输出
     */
    public byte[] file2InputStream(String fileUri) {
        // fileUri is used as a filesystem path, not parsed as a Uri. A single read fills a buffer
        // sized from available() and the byte count it returned is logged; a missing file or read
        // error gives null.
        try {
            File file = new File(fileUri);
            FileInputStream inputStream = new FileInputStream(file);
            @SuppressWarnings("resource")
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            byte[] buffer = new byte[bis.available()];
            int result = bis.read(buffer);
            Log.d(TAG, "inputStream.read: " + result);
            bis.close();
            inputStream.close();
            return buffer;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 以字节流的形式将文件转成文件输入出
     * @param fileName
     *            文件名
     * @param buffer
     *            写入的字节
     */
    public void bytes2File(String fileName, byte[] buffer) {
        // Writes the bytes to fileName inside the resources directory, recreating the file first;
        // failures are only logged, so the caller cannot tell whether the write happened.
        File file = new File(getResourcesPath(), fileName);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            Log.d(TAG, "bytes2File-createNewFile");
            createNewFile(file);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buffer);
            bos.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            // Each close has its own catch, so a failure closing one stream does not skip closing
            // the other.
            if (fos != null) {
                try {
                    fos.close();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (null != bos) {
                try {
                    bos.close();
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Deletes and recreates the file so that it starts out empty. Failures are only logged; each
     * caller then opens a FileOutputStream, which creates or truncates the file in any case.
     */
    private void createNewFile(File file) {
        try {
            Log.d(TAG, "file.exists: " + file.exists());
            if (file.exists()) {
                boolean result = file.delete();
                Log.d(TAG, "file.delete: " + result);
            }

            boolean createResult = file.createNewFile();
            Log.d(TAG, "file.createNewFile: " + createResult);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
