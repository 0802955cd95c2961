// Stand-in for the lib_zxing QR scanner library, which no registry serves. The camera is a device,
// so this activity reads the picture from the image file named by the system property
// `capture.image`, decodes it with zxing core and finishes with RESULT_OK and the extras
// `result_type` (1 = decoded, 2 = failed) and `result_string` (the text, or "" on failure).
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String text = decode(System.getProperty("capture.image"));
    Intent data = new Intent();
    data.putExtra("result_type", text == null ? 2 : 1);
    data.putExtra("result_string", text == null ? "" : text);
    setResult(RESULT_OK, data);
    finish();
  }

  private static String decode(String path) {
    Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
    if (bitmap == null) {
      return null;
    }
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int[] pixels = new int[width * height];
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
    BinaryBitmap image =
        new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    try {
      return new MultiFormatReader().decode(image).getText();
    } catch (ReaderException e) {
      return null;
    }
  }
}
