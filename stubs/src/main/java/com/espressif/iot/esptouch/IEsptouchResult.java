// Stand-in for the EspTouch (SmartConfig) library, which no registry serves: one device's answer
// to a provisioning task.
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
  boolean isSuc();

  String getBssid();

  boolean isCancelled();

  InetAddress getInetAddress();
}
