package mibedex.snaps23.com.networklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkServiceManagerTest {

    /**
     * Gson is used without a naming policy, so these field names must equal the JSON keys of the
     * /me/media body.
     */
    static class Media {
        String id;
        String media_type;
    }

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/me/media", exchange -> {
            byte[] body = "{\"id\":\"17\",\"media_type\":\"IMAGE\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/expired", exchange -> {
            byte[] body = "{\"error\":{\"code\":190}}".getBytes(StandardCharsets.UTF_8);
            // A 400 status whose body carries error code 190; the test below checks only that the
            // status reaches RequestError.
            exchange.sendResponseHeaders(400, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private <T> T answer(String path, AtomicReference<Object> result) throws InterruptedException {
        NetworkServiceManager.getInstance(RuntimeEnvironment.getApplication()).sendRequest(base + path,
                NetworkServiceManager.RequestMethod.GET, Media.class, new Gson(), new RequestCallback<Media, RequestError>() {
                    @Override
                    public void onSuccess(Media response) {
                        result.set(response);
                    }

                    @Override
                    public void onError(RequestError response) {
                        result.set(response);
                    }

                    @Override
                    public void onTimeout(String requestFuture) {
                        result.set(requestFuture);
                    }
                });
        // Up to 500 rounds of 10 ms. Idling the Robolectric main looper runs the callbacks that
        // were posted to it.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer", result.get());
        // The cast is unchecked. If the callback stored a different type from the one the caller
        // expects, the ClassCastException arises at the caller's assignment, not here.
        @SuppressWarnings("unchecked") T t = (T) result.get();
        return t;
    }

    @Test
    public void aJsonAnswerArrivesParsed() throws Exception {
        Media media = answer("/me/media", new AtomicReference<>());
        assertEquals("17", media.id);
        assertEquals("IMAGE", media.media_type);
    }

    @Test
    public void aRefusedRequestCarriesItsStatus() throws Exception {
        // The 400 answer must arrive through onError. A Media arriving through onSuccess would
        // make this assignment throw a ClassCastException.
        RequestError error = answer("/expired", new AtomicReference<>());
        assertEquals(400, error.getStatusCode());
    }
}
