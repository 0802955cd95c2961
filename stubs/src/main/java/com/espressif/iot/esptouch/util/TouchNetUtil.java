// Stand-in for the EspTouch (SmartConfig) library, which no registry serves: turns a BSSID text
// such as "aa:bb:cc:dd:ee:ff" into its 6 bytes.
package com.espressif.iot.esptouch.util;

public class TouchNetUtil {
  public static byte[] parseBssid2bytes(String bssid) {
    String[] parts = bssid.split(":");
    byte[] bytes = new byte[parts.length];
    for (int i = 0; i < parts.length; i++) {
      bytes[i] = (byte) Integer.parseInt(parts[i], 16);
    }
    return bytes;
  }
}
