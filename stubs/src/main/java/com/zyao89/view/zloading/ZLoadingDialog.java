// Stand-in for the ZLoading dialog library, which no registry serves: a plain dialog that shows a
// spinning ProgressBar and a TextView with the hint, coloured as set.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog extends Dialog {
  private final ProgressBar progressBar;
  private final TextView hintText;

  public ZLoadingDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setGravity(Gravity.CENTER);
    int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
    content.setPadding(padding, padding, padding, padding);
    progressBar = new ProgressBar(context);
    progressBar.setIndeterminate(true);
    hintText = new TextView(context);
    hintText.setGravity(Gravity.CENTER);
    content.addView(progressBar);
    content.addView(hintText);
    setContentView(content);
  }

  // The spinner is the only drawing here, whatever the type.
  public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
    return this;
  }

  public ZLoadingDialog setLoadingColor(int color) {
    progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    return this;
  }

  public ZLoadingDialog setHintTextSize(float sp) {
    hintText.setTextSize(sp);
    return this;
  }

  public ZLoadingDialog setHintTextColor(int color) {
    hintText.setTextColor(color);
    return this;
  }

  public ZLoadingDialog setHintText(String text) {
    hintText.setText(text);
    return this;
  }
}
