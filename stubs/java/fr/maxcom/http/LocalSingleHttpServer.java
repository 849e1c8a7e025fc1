// Stand-in for LibMedia (fr.maxcom); proprietary, not on Maven Central: only the members this app calls.
package fr.maxcom.http;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import fr.maxcom.libmedia.Licensing;

/**
 * Serves one local file over HTTP on 127.0.0.1, decrypting it on the fly with the Cipher given to
 * setCipher (a length-preserving stream cipher such as ARC4, initialised for decryption).
 * Supports GET/HEAD and single "Range: bytes=a-b" requests. A cipher has one keystream state,
 * so decrypted requests are served one at a time: a new one closes the previous connection.
 * Without a licence (Licensing refuses) it serves nothing: getURL gives "" for every file.
 */
public class LocalSingleHttpServer extends HttpServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final int BUF = 64 * 1024;

    private final Object cipherLock = new Object();
    private final String token = Long.toHexString(new SecureRandom().nextLong() & Long.MAX_VALUE);
    private volatile Cipher cipher;
    private volatile ServerSocket serverSocket;
    private volatile File file;
    private volatile String urlPath;
    private Socket activeCipherClient;

    public void setCipher(Cipher cipher) { this.cipher = cipher; }

    @Override
    public synchronized void start() throws IOException {
        if (serverSocket != null) return;
        ServerSocket ss = new ServerSocket(0, 16, InetAddress.getByName("127.0.0.1"));
        serverSocket = ss;
        Thread t = new Thread(() -> acceptLoop(ss), "LocalSingleHttpServer");
        t.setDaemon(true);
        t.start();
    }

    @Override
    public void stop() {
        ServerSocket ss;
        synchronized (this) {
            ss = serverSocket;
            serverSocket = null;
            closeQuietly(activeCipherClient);
            activeCipherClient = null;
        }
        if (ss != null) {
            try {
                ss.close();
            } catch (IOException ignored) {
            }
        }
    }

    public int getPort() {
        ServerSocket ss = serverSocket;
        return ss == null ? -1 : ss.getLocalPort();
    }

    @Override
    public String getURL(String path) {
        ServerSocket ss = serverSocket;
        if (ss == null || path == null || !Licensing.isAllowed()) return "";
        if (path.startsWith("file://")) path = path.substring("file://".length());
        File f = new File(path);
        if (!f.isFile()) return "";
        String name;
        try {
            name = URLEncoder.encode(f.getName(), "UTF-8").replace("+", "%20");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        file = f;
        urlPath = "/" + token + "/" + name;
        return "http://127.0.0.1:" + ss.getLocalPort() + urlPath;
    }

    private void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            Socket s;
            try {
                s = ss.accept();
            } catch (IOException e) {
                return;
            }
            Thread t = new Thread(() -> {
                try {
                    handle(s);
                } catch (IOException ignored) {
                    // client went away
                } finally {
                    closeQuietly(s);
                }
            }, "LocalSingleHttpServer-client");
            t.setDaemon(true);
            t.start();
        }
    }

    private void handle(Socket socket) throws IOException {
        socket.setSoTimeout(30000);
        InputStream in = socket.getInputStream();
        String requestLine = readLine(in);
        if (requestLine == null) return;
        String range = null;
        for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
            int c = h.indexOf(':');
            if (c > 0 && h.substring(0, c).trim().equalsIgnoreCase("Range")) range = h.substring(c + 1).trim();
        }
        OutputStream out = new BufferedOutputStream(socket.getOutputStream(), BUF);
        String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            status(out, "400 Bad Request");
            return;
        }
        boolean head = parts[0].equals("HEAD");
        if (!head && !parts[0].equals("GET")) {
            status(out, "405 Method Not Allowed");
            return;
        }
        String target = parts[1];
        int q = target.indexOf('?');
        if (q >= 0) target = target.substring(0, q);
        File f = file;
        if (f == null || !target.equals(urlPath) || !f.isFile()) {
            status(out, "404 Not Found");
            return;
        }
        long length = f.length();
        long start = 0;
        long end = length - 1;
        boolean partial = false;
        if (range != null) {
            Matcher m = RANGE.matcher(range);
            if (m.matches() && (!m.group(1).isEmpty() || !m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    start = Math.max(0, length - Long.parseLong(m.group(2)));
                } else {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
                }
                if (start >= length || start > end) {
                    write(out, "HTTP/1.1 416 Range Not Satisfiable\r\nContent-Range: bytes */" + length
                            + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n");
                    out.flush();
                    return;
                }
                partial = true;
            }
        }
        long count = length == 0 ? 0 : end - start + 1;
        String type = URLConnection.guessContentTypeFromName(f.getName());
        if (type == null) type = f.getName().toLowerCase(Locale.ROOT).endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        StringBuilder sb = new StringBuilder("HTTP/1.1 ").append(partial ? "206 Partial Content" : "200 OK").append("\r\n")
                .append("Content-Type: ").append(type).append("\r\n")
                .append("Content-Length: ").append(count).append("\r\n")
                .append("Accept-Ranges: bytes\r\n");
        if (partial) sb.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(length).append("\r\n");
        sb.append("Connection: close\r\n\r\n");
        write(out, sb.toString());
        if (!head && count > 0) {
            Cipher c = cipher;
            if (c == null) copyPlain(f, start, count, out);
            else copyDecrypted(socket, c, f, start, count, out);
        }
        out.flush();
    }

    private static void copyPlain(File f, long start, long count, OutputStream out) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(f, "r");
        try {
            raf.seek(start);
            byte[] buf = new byte[BUF];
            while (count > 0) {
                int n = raf.read(buf, 0, (int) Math.min(buf.length, count));
                if (n < 0) break;
                out.write(buf, 0, n);
                count -= n;
            }
        } finally {
            raf.close();
        }
    }

    private void copyDecrypted(Socket socket, Cipher c, File f, long start, long count, OutputStream out) throws IOException {
        synchronized (this) {
            if (activeCipherClient != null && activeCipherClient != socket) closeQuietly(activeCipherClient);
            activeCipherClient = socket;
        }
        synchronized (cipherLock) {
            if (socket.isClosed()) return;
            InputStream in = new FileInputStream(f);
            try {
                try {
                    c.doFinal(); // back to the state right after init: keystream from byte 0
                } catch (Exception e) {
                    throw new IOException("cipher reset failed", e);
                }
                byte[] buf = new byte[BUF];
                long skip = start;
                while (skip > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, skip));
                    if (n < 0) return;
                    c.update(buf, 0, n);
                    skip -= n;
                }
                while (count > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, count));
                    if (n < 0) break;
                    byte[] plain = c.update(buf, 0, n);
                    if (plain != null) {
                        int w = (int) Math.min(plain.length, count);
                        out.write(plain, 0, w);
                        count -= w;
                    }
                }
            } finally {
                in.close();
                synchronized (this) { if (activeCipherClient == socket) activeCipherClient = null; }
            }
        }
    }

    private static void status(OutputStream out, String status) throws IOException {
        write(out, "HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n");
        out.flush();
    }

    private static void write(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int b;
        while ((b = in.read()) >= 0) {
            if (b == '\n') break;
            if (b != '\r') sb.append((char) b);
            if (sb.length() > 8192) throw new IOException("header line too long");
        }
        return b < 0 && sb.length() == 0 ? null : sb.toString();
    }

    private static void closeQuietly(Socket s) {
        if (s == null) return;
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
