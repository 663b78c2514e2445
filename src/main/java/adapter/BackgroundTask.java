package adapter;

import android.content.Context;
import android.preference.PreferenceManager;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import java.io.IOException;
import java.net.InetAddress;

import app.cache.TestTitleFragment;

/**
 * Kind 4: asks a time server (NTP) for the time and gives it to the test list (TestTitleAdapter.networkTime), 0 when
 * it can't be had. The server is the default preference "ntp_server" ("host" or "host:port"), else pool.ntp.org.
 */
public final class BackgroundTask implements Runnable {
    public static final String NTP_SERVER_KEY = "ntp_server";
    public final TestTitleFragment fragment;
    public final int kind;

    public BackgroundTask(TestTitleFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        long networkTime;
        try (NTPUDPClient ntpClient = new NTPUDPClient()) {
            ntpClient.setDefaultTimeout(5000);
            TimeInfo timeInfo = getTime(ntpClient, fragment.requireContext());
            timeInfo.computeDetails();
            networkTime = timeInfo.getMessage().getReceiveTimeStamp().getTime();
        } catch (Exception e) {
            networkTime = 0;
        }
        fragment.recyclerAdapter.networkTime = networkTime;
    }

    /** Asks the time server of the default preference "ntp_server" ("host" or "host:port"), else pool.ntp.org. */
    public static TimeInfo getTime(NTPUDPClient ntpClient, Context context) throws IOException {
        String[] server = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(NTP_SERVER_KEY, "pool.ntp.org").split(":");
        return server.length > 1
                ? ntpClient.getTime(InetAddress.getByName(server[0]), Integer.parseInt(server[1]))
                : ntpClient.getTime(InetAddress.getByName(server[0]));
    }
}
