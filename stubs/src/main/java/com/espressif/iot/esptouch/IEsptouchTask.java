// Stand-in for the EspTouch (SmartConfig) library, which no registry serves: a task that hands a
// Wi-Fi network's credentials to devices and collects their answers.
package com.espressif.iot.esptouch;

import java.util.List;

public interface IEsptouchTask {
  void interrupt();

  void setPackageBroadcast(boolean broadcast);

  List<IEsptouchResult> executeForResults(int expectTaskResultCount);
}
