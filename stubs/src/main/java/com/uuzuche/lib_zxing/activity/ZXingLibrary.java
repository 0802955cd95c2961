// Stand-in for the lib_zxing QR scanner library, which no registry serves: keeps the display
// metrics of the app, as the scanner's setup call does.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {
  static DisplayMetrics displayMetrics;

  public static void initDisplayOpinion(Context context) {
    displayMetrics = context.getResources().getDisplayMetrics();
  }
}
