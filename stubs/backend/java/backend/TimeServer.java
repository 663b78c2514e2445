package backend;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Stand-in for the time server (NTP, which can't be reached here): answers each request on 127.0.0.1 with this
 * machine's clock. Tests point the app's "ntp_server" setting at "127.0.0.1:" + port().
 */
public final class TimeServer implements AutoCloseable {
    private static final long SECONDS_1900_TO_1970 = 2208988800L;
    private final DatagramSocket socket;

    public TimeServer() throws IOException {
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve);
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                byte[] answer = new byte[48];
                answer[0] = 0x24; // version 4, mode 4 (server)
                answer[1] = 1; // stratum 1
                System.arraycopy(buffer, 40, answer, 24, 8); // originate = the request's transmit time
                long now = System.currentTimeMillis();
                timestamp(answer, 32, now);
                timestamp(answer, 40, now);
                socket.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                // a lost answer: the client times out
            }
        }
    }

    private static void timestamp(byte[] packet, int at, long millis) {
        long seconds = millis / 1000 + SECONDS_1900_TO_1970;
        long fraction = (millis % 1000) * 0x100000000L / 1000;
        for (int i = 0; i < 4; i++) {
            packet[at + i] = (byte) (seconds >>> (24 - 8 * i));
            packet[at + 4 + i] = (byte) (fraction >>> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
