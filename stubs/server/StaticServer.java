package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the web servers the app's data points at (the Realtime Database document, the
 * scraped list pages, the jpg/mp3/mp4 media): a small static file server on 127.0.0.1:PORT
 * serving the folder stubs/server/www (or the folder named by the system property
 * "stubs.www"). GET and HEAD only; every answer closes the connection.
 */
public final class StaticServer {
    /** The port; the same number is in res/values/database.xml and in the URLs of www/database.json. */
    public static final int PORT = 8765;

    private static final String STARTED = "stubs.server.started";

    private StaticServer() {
    }

    /**
     * Starts the server once per JVM (Robolectric loads this class again in each sandbox, so the
     * mark is a system property) and returns when it is listening.
     */
    public static void start() throws IOException {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            File root = new File(System.getProperty("stubs.www", "stubs/server/www")).getCanonicalFile();
            ServerSocket listener = new ServerSocket();
            listener.setReuseAddress(true);
            listener.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT));
            Thread acceptor = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = listener.accept();
                        Thread worker = new Thread(() -> answer(client, root), "static-server-client");
                        worker.setDaemon(true);
                        worker.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }, "static-server");
            acceptor.setDaemon(true);
            acceptor.start();
            System.setProperty(STARTED, root.getPath());
        }
    }

    /** For the start command: serves until the process is stopped. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Serving " + System.getProperty(STARTED) + " on http://127.0.0.1:" + PORT + "/");
        Thread.currentThread().join();
    }

    private static void answer(Socket client, File root) {
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            // The request's headers are read and not used.
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
            }
            String[] parts = requestLine == null ? new String[0] : requestLine.split(" ");
            OutputStream out = socket.getOutputStream();
            // A request line without a path gets no answer, only a closed socket, where an HTTP
            // server would send 400.
            if (parts.length < 2) {
                return;
            }
            String path = parts[1];
            int query = path.indexOf('?');
            if (query >= 0) {
                path = path.substring(0, query);
            }
            File file = new File(root, path).getCanonicalFile();
            if (!file.isFile() || !file.getPath().startsWith(root.getPath())) {
                byte[] body = "Not found".getBytes(StandardCharsets.UTF_8);
                out.write(("HTTP/1.1 404 Not Found\r\nContent-Type: text/plain\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + contentType(file.getName()) + "\r\nContent-Length: "
                    + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(parts[0])) {
                out.write(body);
            }
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String contentType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1);
        switch (extension) {
            case "html":
                return "text/html; charset=utf-8";
            case "json":
                return "application/json; charset=utf-8";
            case "jpg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }
}
