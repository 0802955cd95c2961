// Stand-in for the ZLoading dialog library, which no registry serves: the loading style named by
// the app.
package com.zyao89.view.zloading;

public enum Z_TYPE {
  DOUBLE_CIRCLE
}
