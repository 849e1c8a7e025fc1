/*
 * Runs the app interactively under Robolectric as one test method. The class setup starts a stub
 * server and points the app at it. run then launches the app, prints and screenshots the screen at
 * launch and again after five seconds, and reads commands from standard input one line at a time.
 * Each command maps to one AppDriver call, and its failure is printed rather than thrown. The
 * session ends when input runs out or no top activity is left, and show reprints the screen after
 * each command.
 */
package com.tornevel.onlinestudy;

import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Not a test: the start command (./start). Starts the stand-in server, launches the app's
 * launcher activity under Robolectric with the API pointed at it, shows the screen, then takes
 * commands from standard input, one a line:
 *   tap ID|TEXT[#N], type ID TEXT, enter ID, back, wait [SECONDS], screen, shot FILE, pick FILE, network on|off, relaunch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StubServer server;
    /**
     * The toast printed last, compared by identity in show so that a toast already seen is cut
     * from later screens.
     */
    private static android.widget.Toast shownToast;

    @BeforeClass
    public static void serve() throws Exception {
        // A stub.port system property fixes the port; without it, 0 is passed.
        server = new StubServer(StubServer.defaultDataFile()).start(Integer.getInteger("stub.port", 0));
        AppDriver.useServer(server);
        System.out.println("Stand-in server at " + server.url());
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        AppDriver phone = new AppDriver().launch();
        show(phone);
        System.out.println("Screenshot: " + phone.shot(new File("target/screens/splash.png")));
        phone.waitFor(5000);
        show(phone);
        System.out.println("Screenshot: " + phone.shot(new File("target/screens/start.png")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 keeps the rest of the line, spaces included, as the third word, so
            // "type etName Neha Rao" types "Neha Rao". A blank line gives an empty first word, and
            // a line starting with # is skipped.
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "tap":
                        // tap and pick take everything after the command word, so text with spaces
                        // stays whole; a bare "tap" throws from substring and is printed below.
                        phone.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        phone.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        phone.enter(words[1]);
                        break;
                    case "back":
                        phone.back();
                        break;
                    case "wait":
                        // Seconds become milliseconds: "wait 2" waits 2000 ms, and a bare "wait"
                        // waits 3000 ms; a non-number throws NumberFormatException, which is
                        // caught below.
                        phone.waitRealTime(1000L * (words.length > 1 ? Long.parseLong(words[1]) : 3));
                        break;
                    case "screen":
                        break;
                    case "shot":
                        System.out.println("Screenshot: " + phone.shot(new File(words[1])));
                        // continue skips the app-closed check and the reprint, so a shot prints
                        // only the file path.
                        continue;
                    case "pick":
                        phone.pick(new File(line.trim().substring(5).trim()));
                        break;
                    case "network":
                        phone.network(!"off".equals(words[1]));
                        break;
                    case "relaunch":
                        phone.relaunch().waitFor(5000);
                        break;
                    default:
                        System.out.println("commands: tap ID|TEXT[#N], type ID TEXT, enter ID, back, wait [SECONDS], screen, shot FILE, pick FILE, network on|off, relaunch");
                        continue;
                }
            } catch (RuntimeException e) {
                // A failed command is printed after "! ", and the session goes on to show the
                // screen.
                System.out.println("! " + e);
            }
            if (phone.top() == null) {
                System.out.println("(the app has closed)");
                return;
            }
            show(phone);
        }
    }

    /** The screen; a toast only while it is new (a phone's toast goes away). */
    private static void show(AppDriver phone) {
        String screen = phone.screen();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast == shownToast) {
            // Cuts from the last "toast: " marker to the end of the screen text.
            screen = screen.substring(0, screen.lastIndexOf("toast: "));
        }
        shownToast = toast;
        System.out.print(screen);
    }
}
