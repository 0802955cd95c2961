// Stand-in for the EspTouch (SmartConfig) library, which no registry serves. The device is not
// rebuilt: the task sends one UDP datagram to 127.0.0.1, port `esptouch.port` (system property,
// default 7001), holding the UTF-8 lines `ssid\nbssid\npassword` (bssid as "aa:bb:cc:dd:ee:ff"),
// then waits on the same socket up to `esptouch.timeout.ms` (default 10000) for replies. Each reply
// datagram is a device's BSSID as UTF-8 text and makes one successful result whose inetAddress is
// the reply's sender. No reply in time gives one failed result; interrupt() gives one cancelled one.
package com.espressif.iot.esptouch;

import android.content.Context;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EsptouchTask implements IEsptouchTask {
  private final byte[] ssid;
  private final byte[] bssid;
  private final byte[] password;
  private volatile boolean cancelled;
  private volatile DatagramSocket socket;

  public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
    ssid = apSsid;
    bssid = apBssid;
    password = apPassword;
  }

  // Loopback is the only target here, so broadcast or multicast sends to the same place.
  @Override
  public void setPackageBroadcast(boolean broadcast) {
  }

  @Override
  public void interrupt() {
    cancelled = true;
    DatagramSocket s = socket;
    if (s != null) {
      s.close();
    }
  }

  @Override
  public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
    List<IEsptouchResult> results = new ArrayList<>();
    long deadline = System.currentTimeMillis() + Long.getLong("esptouch.timeout.ms", 10000L);
    try (DatagramSocket s = new DatagramSocket()) {
      socket = s;
      if (!cancelled) {
        StringBuilder bssidText = new StringBuilder();
        for (byte b : bssid) {
          bssidText.append(bssidText.length() == 0 ? "" : ":").append(String.format("%02x", b));
        }
        byte[] message = (new String(ssid, StandardCharsets.UTF_8) + "\n" + bssidText + "\n"
            + new String(password, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        s.send(new DatagramPacket(message, message.length, InetAddress.getLoopbackAddress(),
            Integer.getInteger("esptouch.port", 7001)));
        byte[] buffer = new byte[512];
        // A count of 0 or less waits for every device until the time is up.
        while (expectTaskResultCount <= 0 || results.size() < expectTaskResultCount) {
          long left = deadline - System.currentTimeMillis();
          if (left <= 0) {
            break;
          }
          s.setSoTimeout((int) left);
          DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
          s.receive(reply);
          String deviceBssid =
              new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8).trim();
          results.add(new Result(true, false, deviceBssid, reply.getAddress()));
        }
      }
    } catch (SocketTimeoutException e) {
      // No further reply in time.
    } catch (IOException e) {
      // A closed socket (interrupt) or a failed send ends the wait.
    }
    if (cancelled) {
      return Collections.singletonList(new Result(false, true, null, null));
    }
    if (results.isEmpty()) {
      results.add(new Result(false, false, null, null));
    }
    return results;
  }

  private static final class Result implements IEsptouchResult {
    private final boolean suc;
    private final boolean cancelled;
    private final String bssid;
    private final InetAddress inetAddress;

    Result(boolean suc, boolean cancelled, String bssid, InetAddress inetAddress) {
      this.suc = suc;
      this.cancelled = cancelled;
      this.bssid = bssid;
      this.inetAddress = inetAddress;
    }

    @Override
    public boolean isSuc() {
      return suc;
    }

    @Override
    public String getBssid() {
      return bssid;
    }

    @Override
    public boolean isCancelled() {
      return cancelled;
    }

    @Override
    public InetAddress getInetAddress() {
      return inetAddress;
    }
  }
}
