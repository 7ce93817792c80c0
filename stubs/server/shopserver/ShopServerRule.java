package shopserver;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

/**
 * Part of the shop's stand-in server: a JUnit rule that starts it on a free port before a test
 * (or class, as a @ClassRule), points the app's base URLs at it through the system property
 * {@value ShopServer#BASE_URL_PROPERTY}, and stops it afterwards.
 */
public class ShopServerRule extends ExternalResource {

    private ShopServer server;

    @Override
    protected void before() throws Throwable {
        server = ShopServer.start();
        System.setProperty(ShopServer.BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty(ShopServer.BASE_URL_PROPERTY);
        server.stop();
        server = null;
    }

    public ShopServer server() {
        return server;
    }

    public String baseUrl() {
        return server.baseUrl();
    }

    /** One request to the server, with the bearer token when there is one; the answer's body. */
    public String call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
