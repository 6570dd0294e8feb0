package com.pelvinex.vac.tc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pelvinex.vac.tc.session.VisaTimerTask;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        // The singleton is initialised with a context before any read or write.
        PreferenceManager.INSTANCE().init(application);
    }

    @Test
    public void preferencesAreStored() {
        PreferenceManager preferences = PreferenceManager.INSTANCE();
        // Unset keys read as an empty string, false and 0.
        assertEquals("", preferences.getString("transactionUrl"));
        assertFalse(preferences.getBoolean("init_done"));
        assertEquals(0, preferences.getInt("seqNum"));
        preferences.putString("transactionUrl", "https://pay.test/tx");
        preferences.putBoolean("init_done", true);
        preferences.putInt("seqNum", 7);
        // Initialising again keeps the stored values.
        PreferenceManager.INSTANCE().init(application);
        assertEquals("https://pay.test/tx", preferences.getString("transactionUrl"));
        assertTrue(preferences.getBoolean("init_done"));
        assertEquals(7, preferences.getInt("seqNum"));
    }

    @Test
    public void crashReportNamesTheHostAndTheException() {
        PreferenceManager.INSTANCE().putString("transactionUrl", "https://pay.test/tx");
        // 69 characters, including a tab and a newline.
        String action = "step\tone\n" + "x".repeat(60);
        Map<String, String> report = CrashReportBuilder.fromException(new IllegalStateException("boom"), action);
        // ENV is the host part of transactionUrl.
        assertEquals("pay.test", report.get("ENV"));
        assertEquals("CRASH", report.get("E"));
        assertEquals("ANDROID", report.get("MOBILE_OS"));
        assertTrue(report.get("X").startsWith("java.lang.IllegalStateException: boom at "));
        // The stack trace is flattened onto one line.
        assertFalse(report.get("X").contains("\n"));
        // The tab and newline become spaces, and the text is cut to 50 characters.
        assertEquals(50, report.get("ACTION_DURING_CRASH").length());
        assertTrue(report.get("ACTION_DURING_CRASH").startsWith("step one x"));

        PreferenceManager.INSTANCE().putString("transactionUrl", "not a url");
        // A transactionUrl that cannot be read as a URL yields an empty report.
        assertTrue(CrashReportBuilder.fromException(new RuntimeException(), "a").isEmpty());
    }

    @Test
    public void assetReaderJoinsTheLines() throws Exception {
        String config = new AssetReader(application.getAssets()).getContentsOfFile("cal_config.xml");
        assertTrue(config.startsWith("<?xml"));
        assertTrue(config.contains("<ScriptTable><InterfaceID Name=\"Contactless\">"));
        // Lines are joined without separators, and cal_config.xml must be among the test assets.
        assertFalse(config.contains("\n"));
    }

    @Test
    public void requestHelpers() throws Exception {
        // Form encoding writes a space as + and é as its UTF-8 bytes %C3%A9. Null gives an empty
        // string.
        assertEquals("a+b%26c%3D%C3%A9", Util.urlEncodeUTF8("a b&c=é"));
        assertEquals("", Util.urlEncodeUTF8(null));

        String trace = Util.toString(new IllegalArgumentException("bad", new RuntimeException("cause")));
        assertTrue(trace.startsWith("java.lang.IllegalArgumentException: bad"));
        assertTrue(trace.contains("Caused by: java.lang.RuntimeException: cause"));

        String id = Util.generateCorrelationId(application);
        // A 36-character UUID, a middle part, then the fixed suffix. Each call gives a new one.
        assertTrue(id, id.matches("[0-9a-f-]{36}_.*_VACTC_ANDROID_MBL"));
        assertFalse(id.equals(Util.generateCorrelationId(application)));

        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("HMAC_SECRET_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = HexFormat.of().formatHex(mac.doFinal("payload".getBytes(StandardCharsets.UTF_8)));
        assertEquals(expected, Util.hmacDigest("payload", "ignored", "HmacSHA256"));
        // An unknown algorithm gives null instead of throwing.
        assertNull(Util.hmacDigest("payload", null, "NoSuchAlgorithm"));
    }

    @Test
    public void timerCallsBackWhenItRunsOut() {
        List<String> finished = new ArrayList<>();
        new VisaTimerTask(1000, 100, () -> finished.add("done")).start();
        // The timer runs on the paused main looper, so the test advances its clock. Nothing fires
        // after 500 ms, and one call arrives by 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(finished.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(List.of("done"), finished);
    }

    @Test
    public void exceptionHandlerForwardsAndReinstalls() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> seen = new ArrayList<>();
        Thread.UncaughtExceptionHandler wrapped = (thread, throwable) -> seen.add(throwable);
        CustomExceptionHandler handler = new CustomExceptionHandler(wrapped);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        try {
            RuntimeException error = new RuntimeException("uncaught");
            handler.uncaughtException(Thread.currentThread(), error);
            assertEquals(List.of(error), seen);
            // reset puts the wrapped handler back as the default.
            handler.reset();
            assertSame(wrapped, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            // The default handler is process-wide, so it is restored for the other tests.
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }
}
